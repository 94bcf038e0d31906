// Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk, not served): only the members this project calls.
package com.dralarix.fusionsdk;

import android.app.Activity;
import android.content.Context;

import com.dralarix.fusionsdk.ads.rewardvideo.RewardVideoAd;
import com.dralarix.fusionsdk.ads.rewardvideo.RewardVideoAdListener;
import com.dralarix.fusionsdk.model.AdCode;

import stubs.ads.AdNetwork;

public class FusionAdSDK {
    public static void init(Context context, String appId) {
        // Nothing to set up: the stand-in has no server.
        FusionNative.sContext = context.getApplicationContext();
    }

    /** The SDK version its plug-in checks against (2900 and later: plug-ins; 2905: reward switch). */
    public static int getSdkVersion() {
        return 2957;
    }

    /** Loads at once (offline: an error). */
    public static void loadRewardVideoAd(final Activity activity, final AdCode adCode, final RewardVideoAdListener listener) {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (AdNetwork.reachable(activity)) {
                    listener.onRewardVideoAdLoad(new RewardVideoAd(listener));
                } else {
                    listener.onError(-1, 0, "network unavailable");
                }
            }
        });
    }
}
