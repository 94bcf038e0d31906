// Stand-in for the Wannuo ad SDK (com.wannuosili.sdk, not served): only the members this project calls. A reward video "loads" at once and calls back as shown, rewarded and closed.
package com.wannuosili.sdk;

import android.app.Activity;

public class WNRewardVideoAd {
    private InteractionListener listener;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onLoad(WNRewardVideoAd ad);
    }

    public interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onVideoComplete();

        void onRewardVerify(boolean verified, int amount, String errorMsg);
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in's ads are never app downloads (type 5). */
    public int getType() {
        return 0;
    }

    public void setDownloadListener(WNAdDownloadListener listener) {
    }

    /** Plays nothing: shown, complete, reward and close follow at once. */
    public void showRewardVideoAd(Activity activity) {
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "");
            listener.onAdClose();
        }
    }
}
