// Stand-in for the ZJ ad SDK (com.zj.zjsdk, not served): only the members this project calls.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import stubs.ads.AdNetwork;

/** Loads at once into the container as a plain placeholder view, then reports it shown (offline: an error). */
public class ZjNativeExpressAd {
    private final Activity activity;
    private final ZjNativeExpressAdListener listener;
    private final ViewGroup container;

    public ZjNativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener listener, ViewGroup container) {
        this.activity = activity;
        this.listener = listener;
        this.container = container;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setSize(ZjSize size) {
    }

    public void loadAd() {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!AdNetwork.reachable(activity)) {
                    listener.onZjAdError(new ZjAdError(-1, "network unavailable"));
                    return;
                }
                container.removeAllViews();
                container.addView(new View(activity));
                listener.onZjAdLoaded();
                listener.onZjAdShow();
            }
        });
    }
}
