// Stand-in for the ByteDance/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import stubs.ads.AdNetwork;

/** A plain placeholder view; once a listener is set it shows and its countdown runs out after SHOW_TIME ms. */
public class TTSplashAd {
    static final int SHOW_TIME = 3000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;

    TTSplashAd(Context context) {
        view = new View(context);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        listener.onAdShow(view, 0);
        AdNetwork.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        }, SHOW_TIME);
    }
}
