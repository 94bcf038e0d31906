// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): only the members this project calls.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import stubs.ads.AdNetwork;

/**
 * Shows a plain placeholder view in the container, ticks once a second for SHOW_TIME ms and is then
 * dismissed; a click on the skip view dismisses it at once. Offline it answers onNoAD.
 */
public class SplashAD {
    static final int SHOW_TIME = 3000;

    private final Activity activity;
    private final View skipContainer;
    private final SplashADListener listener;
    private boolean dismissed;

    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipContainer = skipContainer;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!AdNetwork.reachable(activity)) {
                    listener.onNoAD(new AdError(5004, "network unavailable"));
                    return;
                }
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
                container.addView(new View(activity));
                listener.onADPresent();
                listener.onADExposure();
                skipContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                tick(SHOW_TIME);
            }
        });
    }

    private void tick(final long left) {
        if (dismissed) return;
        if (left <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(left);
        AdNetwork.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick(left - 1000);
            }
        }, 1000);
    }

    private void dismiss() {
        if (dismissed) return;
        dismissed = true;
        listener.onADDismissed();
    }
}
