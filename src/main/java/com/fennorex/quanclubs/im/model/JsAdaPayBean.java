/*
 * Holds the fields of a payment request for an order, all as strings. It does no checking or
 * conversion, so the caller formats the amount and time before setting them and parses them after
 * reading.
 */
package com.fennorex.quanclubs.im.model;

public class JsAdaPayBean {
    /**
     * addressId : 0-立即购买 其他-购物车购买
     * ordersId : 订单ID，同 addressId 一律传空
     * tuserId : 用户Id
     * amount : 支付金额
     * orderCreateTime : 订单创建时间
     * commonName : 订单描述
     * commonDesc : 详细描述
     */

    private String addressId;
    private String ordersId;
    private String tuserId;
    /**
     * Kept as text, so it holds whatever decimal form the caller gives; arithmetic needs parsing
     * first, e.g. new BigDecimal("12.50").
     */
    private String amount;
    private String orderCreateTime;
    private String commonName;
    private String commonDesc;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getTuserId() {
        return tuserId;
    }

    public void setTuserId(String tuserId) {
        this.tuserId = tuserId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getCommonDesc() {
        return commonDesc;
    }

    public void setCommonDesc(String commonDesc) {
        this.commonDesc = commonDesc;
    }
}
