/*
 * Builds a new EvvitraLoadingRenderer for the given context on each call.
 */
package cn.evvitra.ad.news;

import android.content.Context;

/**
 * 按属性 evvitra_loading_renderer 选加载动画；目前只有一种
 */
public class LoadingRendererFactory {
    public static EvvitraLoadingRenderer createRenderer(Context context, int id) {
        return new EvvitraLoadingRenderer(context);
    }
}
