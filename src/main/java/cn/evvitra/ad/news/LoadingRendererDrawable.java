/*
 * Drawable that animates a renderer. A repeating linear ValueAnimator runs progress from 0 to 1
 * each second; each update stores the value and invalidates. draw() then passes the current bounds
 * and progress to the renderer. start() and stop() control the animator.
 */
package cn.evvitra.ad.news;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * 让加载动画每秒转一圈的 Drawable
 */
public class LoadingRendererDrawable extends Drawable implements Animatable {
    private final EvvitraLoadingRenderer renderer;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public LoadingRendererDrawable(EvvitraLoadingRenderer renderer) {
        this.renderer = renderer;
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // invalidateSelf asks the attached view to redraw, so each animator frame leads to a
        // draw() with the new progress.
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        if (renderer != null) {
            renderer.draw(canvas, getBounds(), progress);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, since the arc covers only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The isStarted check stops a second start() from restarting the spin at progress 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves progress at its last value, so a later draw shows the arc where it
        // stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
