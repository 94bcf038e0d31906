// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this project calls. Ads "load" at once with a plain placeholder view and call back as shown.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        return KsPlaceholder.view(context, () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdClicked();
        });
    }
}
