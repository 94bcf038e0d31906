/*
 * Bundles four string fields, two amounts, an order id and a payment code, with plain accessors
 * and a toString that prints all four.
 */
package com.fennorex.quanclubs.mvp.model;

public class BuyWaitPayRequestBean {

    // 现金支付总额
    private String cashPayAmount;
    // 订单ID
    private String ordersId;
    // 支付类型
    private String paymentCode;
    // 余额支付金额
    private String walletPayAmount;

    /**
     * The amounts are strings, so this class never adds, compares or rounds them.
     */
    public String getCashPayAmount() {
        return cashPayAmount;
    }

    public void setCashPayAmount(String cashPayAmount) {
        this.cashPayAmount = cashPayAmount;
    }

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

    public String getWalletPayAmount() {
        return walletPayAmount;
    }

    public void setWalletPayAmount(String walletPayAmount) {
        this.walletPayAmount = walletPayAmount;
    }

    /**
     * Builds the text by concatenation, so a null field prints as the word null inside quotes, for
     * example cashPayAmount='null'. Amounts print exactly as stored, with no formatting.
     */
    @Override
    public String toString() {
        return "BuyWaitPayRequestBean{" +
                "cashPayAmount='" + cashPayAmount + '\'' +
                ", ordersId='" + ordersId + '\'' +
                ", paymentCode='" + paymentCode + '\'' +
                ", walletPayAmount='" + walletPayAmount + '\'' +
                '}';
    }
}
