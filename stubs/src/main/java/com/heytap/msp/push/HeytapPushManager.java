// Stand-in for the Heytap (OPPO) push SDK (com.heytap.msp, not served): only the members this project calls.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * The Heytap push client. No Heytap push service runs here: push is not supported, and a
 * registration reports a failure code with no register id.
 */
public final class HeytapPushManager {
    /** The response code of a request made where the push service is missing. */
    public static final int CODE_SERVICE_MISSING = -2;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void requestNotificationPermission() {
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService resultService) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                resultService.onRegister(CODE_SERVICE_MISSING, null);
            }
        });
    }

    /** Asks the push service for the register id again; with no service nothing answers. */
    public static void getRegister() {
    }
}
