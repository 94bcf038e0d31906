// Stand-in for the Oneway ad SDK (mobi.oneway.export, not served): only the members this project calls. Ads "load" at once and call back as shown, rewarded and closed.
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;

public class OWRewardedAd {
    private final String placementId;
    private OWRewardedAdListener listener;
    private boolean ready;

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) listener.onAdReady();
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays nothing: shown, finished (rewarded) and closed follow at once. */
    public void show(Activity activity) {
        ready = false;
        if (listener != null) {
            listener.onAdShow(placementId);
            listener.onAdFinish(placementId, OnewayAdCloseType.COMPLETED, "");
            listener.onAdClose(placementId, OnewayAdCloseType.COMPLETED);
        }
    }

    public void destory() {
        listener = null;
    }
}
