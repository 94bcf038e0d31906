/*
 * Pairs an order id with a payInfo String, both stored and returned unchanged through plain
 * accessors.
 */
package com.fennorex.quanclubs.mvp.model;

public class PayOrdersBean {
    private String ordersId;
    private String payInfo;

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
