/*
 * Pairs a server config with the app. Each new AdContext overwrites the static app the getters
 * return.
 */
package com.elravo.sdk.business.engine;

import android.app.Application;
import android.content.Context;

import com.elravo.sdk.business.config.server.ServerConfig;

/** The SDK's app and the server config it runs with. */
public class AdContext {

    /**
     * Static and null until the first AdContext is built, so the app getters return null before
     * that.
     */
    private static Application application;
    private final ServerConfig config;

    public AdContext(Application app, ServerConfig config) {
        application = app;
        this.config = config;
    }

    public ServerConfig getConfig() {
        return config;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getApplicationContext() {
        return application;
    }
}
