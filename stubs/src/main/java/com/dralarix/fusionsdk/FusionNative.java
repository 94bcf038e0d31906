// Stand-in for the Fusion ad SDK (com.dralarix.fusionsdk, not served): only the members this project calls.
package com.dralarix.fusionsdk;

import android.content.Context;

/** What the SDK shares with its plug-in: the app and the channel code it was started with. */
public class FusionNative {
    public static Context sContext;
    public static String sTempCodeId;
}
