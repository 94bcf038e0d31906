package com.dralarix.plugin;

/** An action run on a loaded plug-in of an ad type, in an environment (1: the running app). */
public interface PluginAction {

    boolean run(int type, int env, Object... args) throws ReflectiveOperationException;
}
