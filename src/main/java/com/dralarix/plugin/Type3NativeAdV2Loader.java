package com.dralarix.plugin;

import android.app.Activity;

/** CSJ's native ads (version 2 and later): the slot's server answer carries their material as for type 1. */
public class Type3NativeAdV2Loader extends Type1NativeAdLoader {

    public Type3NativeAdV2Loader(Activity activity, AdSlotConfig config, NativeAdLoadListener listener) {
        super(activity, config, listener);
    }
}
