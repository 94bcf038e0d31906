/*
 * Passes one string result back to the implementer through callback.
 */
package com.fennorex.quanclubs.interfaces;

/**
 * cmd离线消息回调
 */
public interface ImCmdCallbackListener {
    void callback(String result);
}
