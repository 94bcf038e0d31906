// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this project calls. Ads "load" at once with a plain placeholder view and call back as shown.
package com.kwad.sdk.api;

public class SdkConfig {
    String appId;
    boolean showNotification;
    boolean debug;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            config.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
