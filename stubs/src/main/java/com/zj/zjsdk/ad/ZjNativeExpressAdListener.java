// Stand-in for the ZJ ad SDK (com.zj.zjsdk, not served): only the members this project calls.
package com.zj.zjsdk.ad;

public interface ZjNativeExpressAdListener {
    void onZjAdError(ZjAdError error);

    void onZjAdLoaded();

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdClosed();
}
