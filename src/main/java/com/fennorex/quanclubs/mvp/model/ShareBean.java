/*
 * A plain holder of seven strings; each getter returns the value last set, or null if none was
 * set.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * What a share carries: the card's title, text, image and link, the saved card image and the goods.
 */
public class ShareBean {

    private String title;
    private String des;
    private String imageUrl;
    private String linkUrl;
    /**
     * localPicUrl is separate from imageUrl; setting one leaves the other as it was.
     */
    private String localPicUrl;
    private String goodsId;
    /**
     * goodsPrice is a String, unlike the double prices in SettingsListBean, so it is kept as given
     * and has to be parsed before arithmetic.
     */
    private String goodsPrice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLocalPicUrl() {
        return localPicUrl;
    }

    public void setLocalPicUrl(String localPicUrl) {
        this.localPicUrl = localPicUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
