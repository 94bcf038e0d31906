// Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk, not served): only the members this project calls.
package com.dralarix.fusionsdk.ads.nativ;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A native ad's material; its views are registered so that the SDK counts its shows and clicks. */
public interface NativeAd {
    String getTitle();

    String getDesc();

    String getImageUrl();

    List<String> getImageUrls();

    String getIconUrl();

    String getVideoUrl();

    int getWidth();

    int getHeight();

    String getHtmlSnippet();

    void registerViewForInteraction(ViewGroup container, View clickView);
}
