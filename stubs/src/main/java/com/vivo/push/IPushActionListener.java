// Stand-in for the vivo push SDK (com.vivo.push, not served): only the members this project calls.
package com.vivo.push;

/** Told the outcome of a push switch request; state 0 means success. */
public interface IPushActionListener {
    void onStateChanged(int state);
}
