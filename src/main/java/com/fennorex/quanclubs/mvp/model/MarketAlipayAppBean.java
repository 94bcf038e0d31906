/*
 * Holds one payInfo string, stored and returned unchanged by its setter and getter.
 */
package com.fennorex.quanclubs.mvp.model;

public class MarketAlipayAppBean {

    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
