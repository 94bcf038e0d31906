/*
 * Sets the shared PluginHost to the app context; run this before attaching listeners.
 */
package com.dralarix.plugin;

import android.content.Context;

public class PluginLoader {

    public static void init(Context context) {
        PluginHost.current = new PluginHost(context.getApplicationContext());
    }
}
