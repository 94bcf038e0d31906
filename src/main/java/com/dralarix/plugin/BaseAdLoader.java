package com.dralarix.plugin;

import android.app.Activity;

/** Loads the ads of one slot for an activity and tells the listener. */
public abstract class BaseAdLoader<L> {

    public Activity activity;
    public AdSlotConfig config;
    public L listener;
    /** Set by the host to hear of the advertised app's download and install. */
    public AppDownloadListener downloadListener;

    public BaseAdLoader(Activity activity, AdSlotConfig config, L listener) {
        this.activity = activity;
        this.config = config;
        this.listener = listener;
    }

    public abstract void loadAd();
}
