// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this project calls. Ads "load" at once with a plain placeholder view and call back as shown.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onPageDismiss();

        void onRewardVerify();

        void onAdClicked();
    }

    /** An ad can be shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays nothing: start, reward, end and close follow at once. */
    public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
        shown = true;
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onRewardVerify();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }
    }
}
