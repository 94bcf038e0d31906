// Stand-in for the JD ad SDK (com.jd.ad.sdk, not served): only the members this project calls. Ads "load" at once with a plain placeholder view.
package com.jd.ad.sdk.imp.interstitial;

import android.app.Activity;

import com.jd.ad.sdk.imp.JadAd;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.work.JadPlacementParams;

public class InterstitialAd extends JadAd {
    public InterstitialAd(Activity activity, JadPlacementParams params, JadListener listener) {
        super(activity, params, listener);
    }

    @Override
    protected void afterShow() {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
