/*
 * Callbacks for the ad engine's states: starting, started, idle, and failed with a code and
 * message.
 */
package com.tz.sdk.core.engine;

/**
 * 广告引擎状态回调
 */
public interface IADEngineState {
    void onStarted();

    void onStarting();

    void onFailed(int code, String message);

    void onIdle();
}
