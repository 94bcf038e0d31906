// Stand-in for the Oneway ad SDK (mobi.oneway.export, not served): only the members this project calls. Ads "load" at once and call back as shown, rewarded and closed.
package mobi.oneway.export.Ad;

import android.app.Activity;

public class OnewaySdk {
    public static void configure(Activity activity, String publishId) {
        // Nothing to set up: the stand-in has no server.
    }
}
