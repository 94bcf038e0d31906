// Stand-in for the ZJ ad SDK (com.zj.zjsdk, not served): only the members this project calls.
package com.zj.zjsdk.ad;

public interface ZjSplashAdListener {
    void onZjAdLoadTimeOut();

    void onZjAdLoaded();

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdTickOver();

    void onZjAdDismissed();

    void onZjAdError(ZjAdError error);
}
