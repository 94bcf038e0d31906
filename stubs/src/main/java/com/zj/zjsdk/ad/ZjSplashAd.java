// Stand-in for the ZJ ad SDK (com.zj.zjsdk, not served): only the members this project calls.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import stubs.ads.AdNetwork;

/** Shows a plain placeholder view in the container and ticks over after SHOW_TIME ms (offline: an error). */
public class ZjSplashAd {
    static final int SHOW_TIME = 3000;

    private final Activity activity;
    private final ZjSplashAdListener listener;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
    }

    /** The stand-in reads no device data, so it lacks no permission. */
    public boolean checkAndRequestPermission() {
        return true;
    }

    public boolean hasAllPermissionsGranted(int requestCode, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!AdNetwork.reachable(activity)) {
                    listener.onZjAdError(new ZjAdError(-1, "network unavailable"));
                    return;
                }
                container.addView(new View(activity));
                listener.onZjAdLoaded();
                listener.onZjAdShow();
                AdNetwork.MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onZjAdTickOver();
                    }
                }, SHOW_TIME);
            }
        });
    }
}
