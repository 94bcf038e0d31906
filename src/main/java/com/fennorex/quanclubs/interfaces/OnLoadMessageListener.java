/*
 * Signals, with no data, that a message load has finished.
 */
package com.fennorex.quanclubs.interfaces;

public interface OnLoadMessageListener {
    void onComplete();
}
