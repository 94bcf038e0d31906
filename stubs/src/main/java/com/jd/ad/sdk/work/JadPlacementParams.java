// Stand-in for the JD ad SDK (com.jd.ad.sdk, not served): only the members this project calls. Ads "load" at once with a plain placeholder view.
package com.jd.ad.sdk.work;

import android.view.ViewGroup;

public class JadPlacementParams {
    public String placementId;
    public int width;
    public int height;
    public boolean supportDeepLink;
    public ViewGroup viewGroup;
    public int timeout;

    public static class Builder {
        private final JadPlacementParams params = new JadPlacementParams();

        public Builder setPlacementId(String placementId) {
            params.placementId = placementId;
            return this;
        }

        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            params.supportDeepLink = support;
            return this;
        }

        public Builder setViewGroup(ViewGroup viewGroup) {
            params.viewGroup = viewGroup;
            return this;
        }

        public Builder setTimeout(int timeout) {
            params.timeout = timeout;
            return this;
        }

        public JadPlacementParams build() {
            return params;
        }
    }
}
