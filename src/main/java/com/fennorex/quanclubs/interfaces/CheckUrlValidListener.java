/*
 * Reports the outcome of a URL check as valid or error, with no details.
 */
package com.fennorex.quanclubs.interfaces;

public interface CheckUrlValidListener {
    void valid();

    void error();
}
