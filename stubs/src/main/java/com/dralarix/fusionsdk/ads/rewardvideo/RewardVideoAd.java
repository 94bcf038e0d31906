// Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk, not served): only the members this project calls.
package com.dralarix.fusionsdk.ads.rewardvideo;

import android.app.Activity;

import stubs.ads.AdNetwork;

/** Plays nothing: shown, complete, reward and close follow at once. */
public class RewardVideoAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onReward("");
                listener.onAdClosed();
            }
        });
    }
}
