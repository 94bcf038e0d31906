/*
 * Contract for ad modules: init returns an ADModuleError outcome, and onConfigChanged receives
 * later engine configuration.
 */
package com.tz.sdk.core.module;

import android.content.Context;

import com.tz.sdk.core.engine.ADEngineConfig;

/**
 * 广告执行模块，由引擎按类名加载
 */
public interface IADModule {
    ADModuleError init(Context context, ADEngineConfig config);

    void onConfigChanged(ADEngineConfig config);
}
