/*
 * Draws a 270-degree arc whose start angle follows progress, e.g. progress 0.25 starts it at 90
 * degrees.
 */
package cn.evvitra.ad.news;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 加载动画：转动的圆弧，progress 为 0..1 的一圈
 */
public class EvvitraLoadingRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float stroke;

    public EvvitraLoadingRenderer(Context context) {
        // Stroke is 3dp converted to pixels; e.g. density 2 gives 6px.
        stroke = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#F23030"));
    }

    public void draw(Canvas canvas, Rect bounds, float progress) {
        RectF arc = new RectF(bounds);
        // Insetting by the stroke width keeps the thick outline inside the bounds.
        arc.inset(stroke, stroke);
        canvas.drawArc(arc, 360 * progress, 270, false, paint);
    }
}
