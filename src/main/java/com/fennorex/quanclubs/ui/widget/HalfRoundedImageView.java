/*
 * ImageView whose drawing is clipped to a rectangle with the top two corners rounded by 4 dp and
 * the bottom two square.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 上边两个角为圆角(4dp)、下边为直角的图片(商品卡片顶部图)
 */
public class HalfRoundedImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public HalfRoundedImageView(Context context) {
        this(context, null);
    }

    public HalfRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 4 dp to pixels, for example 12 px at density 3.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners are rounded; the path is rebuilt on each draw to follow the
        // current size.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        // The clip is set before super.onDraw so the image is cut; the background, drawn earlier,
        // is not.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
