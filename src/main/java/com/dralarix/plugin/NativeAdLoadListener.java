/*
 * Receives a native-ad load's outcome, either the ad list or an error with its sdkType, code and
 * message, and then each ad's show and click.
 */
package com.dralarix.plugin;

import android.view.View;

import com.dralarix.fusionsdk.ads.nativ.NativeAd;

import java.util.List;

public interface NativeAdLoadListener {

    void onNativeAdLoad(List<NativeAd> list);

    void onError(int sdkType, int what, String msg);

    void onAdShow(NativeAd ad);

    void onAdClicked(NativeAd ad, View view);
}
