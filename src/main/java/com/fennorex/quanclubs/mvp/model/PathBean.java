/*
 * Bundles twelve String fields for a pay request: a pay channel, order and address ids, client
 * type and equipment number, two user ids, two amounts, a creation time and a name and description
 * pair. Each field sits behind a plain getter and setter, and nothing converts, validates or links
 * the values.
 */
package com.fennorex.quanclubs.mvp.model;

public class PathBean {
    private String payChannel;
    private String addressId;
    private String ordersId;
    private String clientType;
    /**
     * tuserId and userId are separate values with their own accessors; no code here links them.
     */
    private String tuserId;
    private String equipmentNo;
    private String userId;
    /**
     * strAmount and amount are both Strings and neither is derived from the other, so a caller
     * that changes one must also set the other if both are read later.
     */
    private String strAmount;
    private String amount;
    /**
     * The creation time is kept as raw text, with no parsing or format check in this class.
     */
    private String orderCreateTime;
    private String commonName;
    private String commonDesc;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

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

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public String getStrAmount() {
        return strAmount;
    }

    public void setStrAmount(String strAmount) {
        this.strAmount = strAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
