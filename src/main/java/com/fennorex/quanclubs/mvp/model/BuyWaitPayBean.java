/*
 * Groups an orders id string, a payment code string and a boolean flag, each set and read through
 * its own accessor pair.
 */
package com.fennorex.quanclubs.mvp.model;

public class BuyWaitPayBean {
    private String ordersId;
    private String paymentCode;
    /**
     * 是否选择的现金支付
     */
    private boolean cashPayment;

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * Uses the is- prefix allowed for booleans, so the JavaBeans property is cashPayment. Returns
     * false until set.
     */
    public boolean isCashPayment() {
        return cashPayment;
    }

    public void setCashPayment(boolean cashPayment) {
        this.cashPayment = cashPayment;
    }
}
