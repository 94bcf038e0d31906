package com.dralarix.plugin;

/** A plug-in's entry point: a class with a public no-argument constructor and a method taking Object[]. */
public class PluginEntry {

    public final String className;
    public final String methodName;

    public PluginEntry(String className, String methodName) {
        this.className = className;
        this.methodName = methodName;
    }
}
