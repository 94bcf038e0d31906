// Stand-in for the JD ad SDK (com.jd.ad.sdk, not served): only the members this project calls. Ads "load" at once with a plain placeholder view.
package com.jd.ad.sdk.imp;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.work.JadPlacementParams;

/** What the four ad kinds share: loadAd() loads, renders a plain view and shows it at once. */
public abstract class JadAd {
    protected Activity activity;
    protected JadPlacementParams params;
    protected JadListener listener;

    protected JadAd(Activity activity, JadPlacementParams params, JadListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        listener.onAdLoadSuccess();
        View view = new View(activity);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumWidth(params.width);
        view.setMinimumHeight(params.height);
        view.setOnClickListener(v -> listener.onAdClicked());
        if (params.viewGroup != null) {
            params.viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        listener.onAdRenderSuccess(view);
        listener.onAdExposure();
        afterShow();
    }

    /** Splash and interstitial close after being shown. */
    protected void afterShow() {
    }

    public void destroy() {
        listener = null;
    }
}
