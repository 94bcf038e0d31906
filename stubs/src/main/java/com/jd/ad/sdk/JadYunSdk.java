// Stand-in for the JD ad SDK (com.jd.ad.sdk, not served): only the members this project calls. Ads "load" at once with a plain placeholder view.
package com.jd.ad.sdk;

import android.content.Context;

public class JadYunSdk {
    public static void init(Context context, JadYunSdkConfig sdkConfig) {
        // Nothing to set up: the stand-in has no server.
    }
}
