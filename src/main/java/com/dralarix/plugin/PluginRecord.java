package com.dralarix.plugin;

import android.util.SparseArray;

/** A loaded plug-in: its entry point per environment. */
public class PluginRecord {

    public final SparseArray<PluginEntry> entries = new SparseArray<>();

    public PluginEntry getEntry(int env) {
        return entries.get(env);
    }
}
