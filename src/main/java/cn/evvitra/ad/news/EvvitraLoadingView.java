/*
 * An ImageView that draws a loading animation through a LoadingRendererDrawable. When it is built
 * from XML, the renderer is picked from the evvitra_loading_renderer attribute through
 * LoadingRendererFactory. The code-only constructor leaves it blank until setLoadingRenderer is
 * called. The animation runs while the view is attached and visible, and it is stopped on detach
 * or when the view or an ancestor is hidden.
 */
package cn.evvitra.ad.news;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.evvitra.ad.R;

/**
 * Loading view.
 */
public class EvvitraLoadingView extends ImageView {

    private LoadingRendererDrawable loadingDrawable;

    public EvvitraLoadingView(Context context) {
        super(context);
    }

    public EvvitraLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EvvitraLoadingView);
            // The attribute defaults to 0 when the layout does not set it.
            int loadingRendererId = array.getInt(R.styleable.EvvitraLoadingView_evvitra_loading_renderer, 0);
            EvvitraLoadingRenderer loadingRenderer = LoadingRendererFactory.createRenderer(context, loadingRendererId);
            setLoadingRenderer(loadingRenderer);
            array.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param loadingRenderer EvvitraLoadingRenderer
     */
    public void setLoadingRenderer(EvvitraLoadingRenderer loadingRenderer) {
        // The new drawable is not started here. It only starts on the next attach or when the view
        // becomes visible again.
        loadingDrawable = new LoadingRendererDrawable(loadingRenderer);
        this.setImageDrawable(loadingDrawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRendering();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRendering();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both the ancestor whose visibility changed and this view itself must be VISIBLE for the
        // animation to run.
        boolean isVisible = visibility == VISIBLE && getVisibility() == VISIBLE;
        if (isVisible) {
            startRendering();
        } else {
            stopRendering();
        }
    }

    private void startRendering() {
        // The null check covers a view built in code that never got a renderer.
        if (loadingDrawable != null){
            loadingDrawable.start();
        }

    }

    private void stopRendering() {
        if (loadingDrawable != null) {
            loadingDrawable.stop();
        }
    }
}
