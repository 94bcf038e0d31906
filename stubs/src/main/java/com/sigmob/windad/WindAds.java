// Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): only the members this project calls.
package com.sigmob.windad;

public class WindAds {
    public static String getVersion() {
        return "stand-in";
    }
}
