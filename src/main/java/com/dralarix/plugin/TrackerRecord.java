package com.dralarix.plugin;

/** A tracker the host registered under its class name (AdPluginUtils.trackerMap). */
public class TrackerRecord {
}
