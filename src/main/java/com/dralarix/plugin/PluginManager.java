/*
 * Keeps, per ad type, the loaded plug-in record and its class loader in two static maps, and adds
 * host listeners to, or removes them from, the shared PluginHost.
 */
package com.dralarix.plugin;

import android.content.Context;
import android.util.SparseArray;

/** The plug-ins the host has loaded, by ad type, with the class loader each came in. */
public class PluginManager {

    private static final SparseArray<PluginRecord> plugins = new SparseArray<>();
    private static final SparseArray<ClassLoader> loaders = new SparseArray<>();

    /**
     * A second add for the same type replaces both the loader and the record.
     */
    public static synchronized void addPlugin(int type, ClassLoader loader, PluginRecord plugin) {
        loaders.put(type, loader);
        plugins.put(type, plugin);
    }

    public static synchronized ClassLoader getClassLoader(int type) {
        return loaders.get(type);
    }

    public static synchronized PluginRecord getPlugin(int type) {
        return plugins.get(type);
    }

    /**
     * PluginLoader.init must have run first, since PluginHost.current is read without a null
     * check.
     */
    public static void attachListener(Context context, SdkListener listener) {
        PluginHost.current.listeners.add(listener);
    }

    public static void detachListener(Context context, SdkListener listener) {
        PluginHost.current.listeners.remove(listener);
    }
}
