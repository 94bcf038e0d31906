/*
 * Carries a single orders id string, which is null until its setter runs.
 */
package com.fennorex.quanclubs.mvp.model;

public class BuyWalletCallbackBean {
    private String ordersId;

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }
}
