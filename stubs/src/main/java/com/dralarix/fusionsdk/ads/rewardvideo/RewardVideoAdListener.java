// Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk, not served): only the members this project calls.
package com.dralarix.fusionsdk.ads.rewardvideo;

public interface RewardVideoAdListener {
    void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd);

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onVideoComplete();

    void onReward(String info);

    void onError(int code, int subCode, String message);
}
