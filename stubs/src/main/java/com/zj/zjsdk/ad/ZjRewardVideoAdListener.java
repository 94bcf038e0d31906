// Stand-in for the ZJ ad SDK (com.zj.zjsdk, not served): only the members this project calls.
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onZjAdLoaded(String zjTransId);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdShowError(ZjAdError error);

    void onZjAdExpose();

    void onZjAdClick();

    void onZjAdVideoComplete();

    void onZjAdReward(String transId);

    void onZjAdClose();

    void onZjAdTradeId(String tradeId);

    void onZjAdError(ZjAdError error);
}
