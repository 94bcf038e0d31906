// Stand-in for the ZJ ad SDK (com.zj.zjsdk, not served): only the members this project calls.
package com.zj.zjsdk;

import android.content.Context;

public class ZjSdk {
    public static void init(Context context, String appId) {
        // Nothing to set up: the stand-in has no server.
    }
}
