// Stand-in for the Wannuo ad SDK (com.wannuosili.sdk, not served): only the members this project calls. A reward video "loads" at once and calls back as shown, rewarded and closed.
package com.wannuosili.sdk;

public class WNAdManager {
    public void loadRewardVideoAd(WNAdSlot slot, WNRewardVideoAd.RewardVideoAdListener listener) {
        listener.onLoad(new WNRewardVideoAd());
    }
}
