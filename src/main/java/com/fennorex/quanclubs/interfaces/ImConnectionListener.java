/*
 * Reports connection state as one boolean, true when connected.
 */
package com.fennorex.quanclubs.interfaces;

public interface ImConnectionListener {
    void callBack(boolean isConnected);
}
