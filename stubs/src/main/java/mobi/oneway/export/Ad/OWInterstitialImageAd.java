// Stand-in for the Oneway ad SDK (mobi.oneway.export, not served): only the members this project calls. Ads "load" at once and call back as shown, rewarded and closed.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;

public class OWInterstitialImageAd {
    private final String placementId;
    private final OWInterstitialImageAdListener listener;

    public OWInterstitialImageAd(Activity activity, String placementId, OWInterstitialImageAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdReady();
    }

    /** Shows nothing: shown and closed follow at once. */
    public void show(Activity activity) {
        listener.onAdShow(placementId);
        listener.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
    }
}
