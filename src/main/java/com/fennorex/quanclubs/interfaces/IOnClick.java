/*
 * Callback pair: a positive action that carries edit text, and a negative action with no data.
 */
package com.fennorex.quanclubs.interfaces;

public interface IOnClick {
    void onPositive(String editText);

    void onNegative();
}
