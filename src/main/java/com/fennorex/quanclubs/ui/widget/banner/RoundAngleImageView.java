/*
 * An AppCompatImageView that clips its drawing to a rounded rectangle, with a 4dp corner radius,
 * covering the view's current bounds.
 */
package com.fennorex.quanclubs.ui.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四角为圆角(默认4dp)的图片
 */
public class RoundAngleImageView extends AppCompatImageView {

    /**
     * Reused on every draw rather than allocated inside onDraw.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels once; at density 3 this gives 12px.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping happens before super.onDraw, so the image content is drawn inside the rounded
        // shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
