package com.dralarix.plugin;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** What a plug-in entry is handed of its host: the app and the SDK listeners attached for the running action. */
public class PluginHost {

    public static PluginHost current;

    public final Context context;
    public final List<SdkListener> listeners = new ArrayList<>();

    public PluginHost(Context context) {
        this.context = context;
    }
}
