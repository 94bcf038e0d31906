// Stand-in for the vivo push SDK (com.vivo.push, not served): only the members this project calls.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The vivo push client. No vivo push service runs here: it is not supported and gets no reg id. */
public final class PushClient {
    /** The state reported when the device has no vivo push service. */
    public static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public void turnOnPush(final IPushActionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStateChanged(STATE_NOT_SUPPORTED);
            }
        });
    }

    public String getRegId() {
        return null;
    }
}
