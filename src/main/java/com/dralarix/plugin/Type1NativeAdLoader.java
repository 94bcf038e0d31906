/*
 * Turns the JSON array in the slot config's response into NativeAdData objects that share the
 * loader's listener, and reports either the whole list at once or a no-match error.
 */
package com.dralarix.plugin;

import android.app.Activity;

import com.dralarix.fusionsdk.ads.nativ.NativeAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** Native ads of the slot's server answer: one NativeAd per material, or SDK_NO_AD_MATCH. */
public class Type1NativeAdLoader extends BaseAdLoader<NativeAdLoadListener> {

    public Type1NativeAdLoader(Activity activity, AdSlotConfig config, NativeAdLoadListener listener) {
        super(activity, config, listener);
    }

    @Override
    public void loadAd() {
        JSONArray ads = config.response == null ? null : config.response.data;
        // A missing response, a missing data array and an empty array all end in the same
        // SDK_NO_AD_MATCH error.
        if (ads == null || ads.length() == 0) {
            listener.onError(config.sdkType, ErrorCode.SDK_NO_AD_MATCH.code, ErrorCode.SDK_NO_AD_MATCH.message);
            return;
        }
        List<NativeAd> list = new ArrayList<>();
        // Each entry becomes one ad in the same order, so three entries give a list of three.
        for (int i = 0; i < ads.length(); i++) {
            list.add(new NativeAdData(ads.optJSONObject(i), listener));
        }
        listener.onNativeAdLoad(list);
    }
}
