/*
 * Holds one market system message for a multi-type list. The bodyType, order id, goods id, ext
 * text and timestamp come with the message. The itemType is a separate layout code that only
 * setItemType changes.
 */
package com.fennorex.quanclubs.market.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MarketSystemMessageBean implements MultiItemEntity {

    private int itemType;
    private int bodyType;
    private String orderId;
    private String marketGoodsId;
    private String ext;
    private long timestamp;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMarketGoodsId() {
        return marketGoodsId;
    }

    public void setMarketGoodsId(String marketGoodsId) {
        this.marketGoodsId = marketGoodsId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Multi-item adapters call this to choose a row layout; it returns 0 until setItemType runs,
     * whatever bodyType holds.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
