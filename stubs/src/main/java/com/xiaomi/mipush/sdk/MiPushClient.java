// Stand-in for the Xiaomi push SDK (com.xiaomi, not served): only the members this project calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;

/** The Xiaomi push client. No Xiaomi push service runs here, so registering only logs that. */
public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush " + appId + ": no Xiaomi push service on this device");
    }
}
