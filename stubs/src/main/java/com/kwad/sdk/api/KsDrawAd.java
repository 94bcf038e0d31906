// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this project calls. Ads "load" at once with a plain placeholder view and call back as shown.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd {
    private AdInteractionListener listener;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            view = KsPlaceholder.view(context, () -> {
                if (listener != null) listener.onAdShow();
            }, () -> {
                if (listener != null) listener.onAdClicked();
            });
        }
        return view;
    }
}
