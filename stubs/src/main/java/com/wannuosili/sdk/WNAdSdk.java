// Stand-in for the Wannuo ad SDK (com.wannuosili.sdk, not served): only the members this project calls. A reward video "loads" at once and calls back as shown, rewarded and closed.
package com.wannuosili.sdk;

public class WNAdSdk {
    private static final WNAdManager MANAGER = new WNAdManager();

    public static void initialize(WNAdConfig config) {
        // Nothing to set up: the stand-in has no server.
    }

    public static WNAdManager getAdManager() {
        return MANAGER;
    }
}
