// Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk, not served): only the members this project calls.
package com.dralarix.fusionsdk.ads.nativ;

import android.view.View;

/** A template ad: rendered into its view by render(). */
public interface NativeExpressAd {
    View getNativeExpressView();

    void render();

    void destroy();
}
