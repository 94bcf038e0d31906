// Stand-in for the JD ad SDK (com.jd.ad.sdk, not served): only the members this project calls. Ads "load" at once with a plain placeholder view.
package com.jd.ad.sdk;

public class JadYunSdkConfig {
    String appId;
    boolean enableLog;

    public static class Builder {
        private final JadYunSdkConfig config = new JadYunSdkConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            config.enableLog = enableLog;
            return this;
        }

        public JadYunSdkConfig build() {
            return config;
        }
    }
}
