package com.dralarix.plugin;

import android.app.Activity;

/** GDT's native ads (version 2): the slot's server answer carries their material as for type 1. */
public class GdtNativeAdLoader extends Type1NativeAdLoader {

    public GdtNativeAdLoader(Activity activity, AdSlotConfig config, NativeAdLoadListener listener) {
        super(activity, config, listener);
    }
}
