/*
 * Pairs an int member id with a string order id as two plain mutable fields. memberId reads 0 if
 * never set.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * 钱包支付回调请求
 */
public class BuyWalletCallbackRequestBean {

    private int memberId;
    private String ordersId;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }
}
