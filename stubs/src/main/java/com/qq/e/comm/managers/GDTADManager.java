// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): only the members this project calls.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: the stand-in has no server. */
    public boolean initWith(Context context, String appId) {
        return true;
    }
}
