// Stand-in for the TZ "coral" ad module (com.tz.sdk.coral, not served), which the TZ engine loads by
// class name: it starts at once and keeps the config it is given.
package com.tz.sdk.coral;

import android.content.Context;

import com.tz.sdk.core.engine.ADEngineConfig;
import com.tz.sdk.core.module.ADModuleError;
import com.tz.sdk.core.module.IADModule;

public class CoralADModule implements IADModule {
    private ADEngineConfig config;

    private CoralADModule() {
    }

    @Override
    public ADModuleError init(Context context, ADEngineConfig config) {
        this.config = config;
        return ADModuleError.MODULE_OK;
    }

    @Override
    public void onConfigChanged(ADEngineConfig config) {
        this.config = config;
    }
}
