/*
 * Holds the order id returned after a group purchase is placed.
 */
package com.fennorex.quanclubs.mvp.model;

public class BuyGroupAddBean {

    private String ordersId;

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }
}
