package com.dralarix.plugin;

import android.view.View;

import com.dralarix.fusionsdk.ads.nativ.NativeExpressAd;

import java.util.List;

/** The host's listener of template ads: loaded, rendered (or not), shown, clicked. */
public interface NativeExpressLoadListener {

    void onNativeExpressAdLoad(List<NativeExpressAd> list);

    void onError(int sdkType, int what, String msg);

    void onRenderSuccess(NativeExpressAd ad);

    void onRenderFail(NativeExpressAd ad);

    void onAdShow(NativeExpressAd ad);

    void onAdClicked(NativeExpressAd ad, View view);
}
