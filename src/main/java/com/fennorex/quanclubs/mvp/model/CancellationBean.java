/*
 * Wraps one double value behind a getNMoney and setNMoney pair. It reads 0.0 until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class CancellationBean {
    private double nMoney;

    public double getNMoney() {
        return nMoney;
    }

    public void setNMoney(double NMoney) {
        this.nMoney = NMoney;
    }
}
