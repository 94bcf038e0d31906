/*
 * Holds the inputs of a freight query as five plain fields with getters and setters, and no field
 * is checked or derived.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * 换地址后的运费请求
 */
public class BuyFreightInfoRequestBean {

    private String addressId;
    /**
     * Reads 0 when never set.
     */
    private int buyNum;
    /**
     * cartIdList and goodsId are both nullable and independent here, so nothing stops a caller
     * from setting both or neither.
     */
    private List<String> cartIdList;
    private String goodsId;
    /**
     * Reads 0 when never set.
     */
    private int memberId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public List<String> getCartIdList() {
        return cartIdList;
    }

    public void setCartIdList(List<String> cartIdList) {
        this.cartIdList = cartIdList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
