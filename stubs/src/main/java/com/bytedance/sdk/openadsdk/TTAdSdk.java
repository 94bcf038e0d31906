// Stand-in for the ByteDance/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig config) {
        // Nothing to set up: the stand-in has no server.
        manager = new TTAdManager();
    }

    /** Null until init. */
    public static TTAdManager getAdManager() {
        return manager;
    }
}
