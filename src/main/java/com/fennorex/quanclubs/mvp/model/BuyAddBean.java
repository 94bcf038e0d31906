/*
 * Result of placing an order: the order id, a payment code and a flag for cash payment.
 */
package com.fennorex.quanclubs.mvp.model;

public class BuyAddBean {

    private String ordersId;
    private String paymentCode;
    /**
     * A primitive boolean, so it reads false when never set.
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

    public boolean isCashPayment() {
        return cashPayment;
    }

    public void setCashPayment(boolean cashPayment) {
        this.cashPayment = cashPayment;
    }
}
