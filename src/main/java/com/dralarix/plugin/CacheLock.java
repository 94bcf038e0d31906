package com.dralarix.plugin;

/** Guards the opening of AdPluginUtils.diskCache. */
public final class CacheLock {
}
