// Stand-in for MobSDK (com.mob, not served): only the members this project calls.
package com.mob;

import android.content.Context;

/** Keeps the application context that the ShareSDK stand-in works with. */
public final class MobSDK {
    private static Context context;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
