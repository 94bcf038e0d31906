package com.dralarix.plugin;

import android.app.Activity;

/** CSJ's native ads (versions 0 and 1): the slot's server answer carries their material as for type 1. */
public class Type3NativeAdLoader extends Type1NativeAdLoader {

    public Type3NativeAdLoader(Activity activity, AdSlotConfig config, NativeAdLoadListener listener) {
        super(activity, config, listener);
    }
}
