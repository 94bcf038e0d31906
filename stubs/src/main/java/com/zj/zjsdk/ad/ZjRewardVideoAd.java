// Stand-in for the ZJ ad SDK (com.zj.zjsdk, not served): only the members this project calls.
package com.zj.zjsdk.ad;

import android.app.Activity;

import stubs.ads.AdNetwork;

/** Loads and caches at once (offline: an error); plays nothing: shown, complete, reward and close follow at once. */
public class ZjRewardVideoAd {
    private final Activity activity;
    private final String posId;
    private final ZjRewardVideoAdListener listener;
    private String userId;

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void loadAd() {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!AdNetwork.reachable(activity)) {
                    listener.onZjAdError(new ZjAdError(-1, "network unavailable"));
                    return;
                }
                listener.onZjAdLoaded(posId + ":" + userId);
                listener.onZjAdVideoCached();
            }
        });
    }

    public void showAD() {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onZjAdShow();
                listener.onZjAdExpose();
                listener.onZjAdVideoComplete();
                listener.onZjAdReward(posId + ":" + userId);
                listener.onZjAdClose();
            }
        });
    }
}
