/*
 * FrameLayout that clips its children's drawing to its own bounds with 8 dp rounded corners.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 子view按圆角(8dp)裁剪的FrameLayout(广告位容器)
 */
public class RoundFrameLayout extends FrameLayout {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8 dp to pixels, for example 24 px at density 3.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rebuilt on each draw so the clip follows the current size.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the children; the background is drawn before
        // dispatchDraw and stays unclipped.
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
