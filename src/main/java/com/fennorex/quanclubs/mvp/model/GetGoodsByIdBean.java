/*
 * Holds eight fields with getters and setters and no logic: price and freight are double,
 * ordersState and goodsCount are int, and the rest are strings.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetGoodsByIdBean {

    /**
     * ordersState is a bare int with no named codes in this class, and it reads 0 when never set.
     */
    private int ordersState;
    /**
     * price and freight are kept apart; no total combining them, or multiplying by goodsCount, is
     * computed here.
     */
    private double price;
    private String ordersId;
    private String goodsImageUrl;
    /**
     * refundId and the other String fields stay null when unset, so callers must check before use.
     */
    private String refundId;
    private String comName;
    private int goodsCount;
    private double freight;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getOrdersState() {
        return ordersState;
    }

    public void setOrdersState(int ordersState) {
        this.ordersState = ordersState;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

}
