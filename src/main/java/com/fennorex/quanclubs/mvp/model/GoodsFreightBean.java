/*
 * Holds a freight result for goods: an int allow-send flag and a double freight amount, both zero
 * until set through the plain setters.
 */
package com.fennorex.quanclubs.mvp.model;

public class GoodsFreightBean {

    private int allowSend;
    private double freightAmount;

    public int getAllowSend() {
        return allowSend;
    }

    public void setAllowSend(int allowSend) {
        this.allowSend = allowSend;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }
}
