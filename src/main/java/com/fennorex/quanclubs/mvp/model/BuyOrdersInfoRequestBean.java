/*
 * Holds the inputs of a settlement-info request as five plain fields. Unlike
 * BuyGroupOrderInfoPostBean, clientType here is a settable field rather than a fixed value.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * 结算信息请求：购物车 cartIdList 或立即购买 goodsId+buyNum
 */
public class BuyOrdersInfoRequestBean {

    /**
     * Reads 0 when never set, and nothing here checks it against cartIdList.
     */
    private int buyNum;
    private List<String> cartIdList;
    /**
     * Null unless the caller sets it, because no default is filled in.
     */
    private String clientType;
    private String goodsId;
    /**
     * Reads 0 when never set.
     */
    private int memberId;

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

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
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
