// Stand-in for the AdaPay SDK (com.chinapnr.android.adapay, not served): only the members this project calls.
package com.chinapnr.android.adapay;

import android.app.Activity;

import com.chinapnr.android.adapay.bean.PayResult;

/**
 * Starts a payment from the parameters the server made. No payment channel is reachable here, so
 * every payment answers as cancelled, on the main thread.
 */
public final class AdaPay {
    public static final String RESULT_CANCELLED = "P_CANCEL";

    private AdaPay() {
    }

    public static void doPay(Activity activity, String payParams, final PayCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onPayment(new PayResult(RESULT_CANCELLED, "payment cancelled"));
            }
        });
    }
}
