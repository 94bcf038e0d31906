/*
 * Carries order and jump-path values for a mini program, all as plain strings; nothing is parsed
 * or checked, and each getter returns exactly what its setter stored.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * Description: 小程序数据
 *
 */

public class MiniProgramBean {

    /**
     * 订单编号
     */
    private String ordersId;
    /**
     * 虚拟会员id
     */
    private String tuserId;

    /**
     * 订单价格
     */
    private String amount;
    /**
     * 名称
     */
    private String commonName;
    /**
     * 描述
     */
    private String commonDesc;
    /**
     * 订单下每的时间
     */
    private String orderCreateTime;
    /**
     * 收货地址id
     */
    private String addressId;
    /**
     * 跳转小程序地址
     */
    private String path;

    /**
     * The accessor pairs come in a different order from the field declarations; each pair only
     * stores and returns its own field, which is null until set.
     */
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

    /**
     * amount stays text: a value set as "12.50" comes back as "12.50", not as a number, so any
     * arithmetic needs a parse step that fails on non-numeric text.
     */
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

    /**
     * Returned exactly as set; nothing here checks that it is a valid path.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
