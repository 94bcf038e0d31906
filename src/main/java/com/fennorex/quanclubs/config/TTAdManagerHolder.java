/*
 * Starts the TTAdSdk ad SDK once per process, tracked by a static flag, and hands out its
 * TTAdManager; get throws a RuntimeException if init has not run.
 */
package com.fennorex.quanclubs.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.fennorex.quanclubs.R;

/**
 * 穿山甲广告SDK初始化与获取
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        // The flag is set only after TTAdSdk.init returns, so later calls do nothing; the flag is
        // a plain static and not synchronized.
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_TT_APP_ID")
                    .appName(context.getString(R.string.app_name))
                    .build());
            sInit = true;
        }
    }
}
