package com.fennorex.quanclubs.mvp.model;

/**
 * One goods tile of a chat group's shop: the goods, its image and whether it comes from the market.
 */
public class ShoppingSettingBean {

    private String imageUrl;
    private String goodsId;
    private boolean market;

    public ShoppingSettingBean() {
    }

    public ShoppingSettingBean(String imageUrl, String goodsId, boolean market) {
        this.imageUrl = imageUrl;
        this.goodsId = goodsId;
        this.market = market;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isMarket() {
        return market;
    }

    public void setMarket(boolean market) {
        this.market = market;
    }
}
