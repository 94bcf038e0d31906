package com.dralarix.plugin;

/** What happened to a template ad on its way to the screen; AdSlotConfig.trackEvent keeps them per slot. */
public enum AdEvent {
    RENDER, RENDER_LOADED, RENDER_SUCCESS, RENDER_FAIL, RENDER_TIMEOUT,
    PAGE_STARTED, PAGE_FINISHED, CONSOLE_MESSAGE, WEB_ERROR
}
