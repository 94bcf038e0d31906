/*
 * Holds one payInfo string, null until set, with a getter and a setter.
 */
package com.fennorex.quanclubs.mvp.model;

public class AlipayAppBean {

    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
