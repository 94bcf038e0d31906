// Stand-in for the ByteDance/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this project calls.
// Loads answer at once (on the main looper) with a placeholder ad, or with an error when offline.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stubs.ads.AdNetwork;

public class TTAdNative {
    static final int ERROR_NETWORK = -2;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The slot and timeout are ignored and onTimeout is never called here, whereas the SDK loads
     * the ad named by the slot's code id and calls onTimeout when loading outlasts timeout ms.
     */
    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (AdNetwork.reachable(context)) {
                    listener.onSplashAdLoad(new TTSplashAd(context));
                } else {
                    listener.onError(ERROR_NETWORK, "network unavailable");
                }
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (AdNetwork.reachable(context)) {
                    listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                    listener.onRewardVideoCached();
                } else {
                    listener.onError(ERROR_NETWORK, "network unavailable");
                }
            }
        });
    }

    public void loadBannerAd(AdSlot slot, final BannerAdListener listener) {
        AdNetwork.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (AdNetwork.reachable(context)) {
                    listener.onBannerAdLoad(new TTBannerAd(context));
                } else {
                    listener.onError(ERROR_NETWORK, "network unavailable");
                }
            }
        });
    }
}
