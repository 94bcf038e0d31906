// Stand-in for the ByteDance/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/** A plain placeholder view; nothing slides and nobody dislikes it. */
public class TTBannerAd {
    private final View view;

    TTBannerAd(Context context) {
        view = new View(context);
    }

    public View getBannerView() {
        return view;
    }

    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
    }
}
