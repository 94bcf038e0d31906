/*
 * Carries the values of one product as shown for sharing: names, prices, image sources, sales
 * counts and several int flags. Every member is a getter or setter over one field, so nothing is
 * parsed, rounded or validated, and prices stay in whatever String form they were given. Int
 * fields read 0, isGroupGoods reads false and Strings read null until a setter runs.
 */
package com.fennorex.quanclubs.mvp.model;

public class ShareProductInfoBean {

    private String businessNickname;
    private String goodsName;
    private String shareIntro;
    /**
     * A String here, while SettingsToeditBean keeps groupId as an int, so values passed between
     * the two need converting.
     */
    private String groupId;
    /**
     * All price fields, lessPrice, originalPrice, goodsPrice and rebatePrice, are Strings, so any
     * arithmetic on them needs parsing first, and a null or non-numeric value would fail there
     * rather than here.
     */
    private String lessPrice;
    private String originalPrice;
    private String goodsImageUrl;
    private String goodsPrice;
    /**
     * An int count, while stockSales, stockGiveCount and cashGiveCount are Strings; the class does
     * not relate goodsSales to any of them.
     */
    private int goodsSales;
    private String goodsId;
    private int persons;
    /**
     * The only boolean field; its accessors are isGroupGoods and setGroupGoods, unlike the int
     * flags, which use getIs and setIs names.
     */
    private boolean isGroupGoods;
    /**
     * Int flags such as isGoodsTagNew, isGoodsTagHot, isShowPoints, isShowRebate and isStock hold
     * whatever int is set; no value range is enforced, and 0 is what they read when never set.
     */
    private int isGoodsTagNew;
    private int isGoodsTagHot;
    private int suppliesLevel;
    private String rebatePrice;
    private int isShowPoints;
    private int isShowRebate;
    /**
     * Stored independently of goodsImageUrl; setting one leaves the other unchanged.
     */
    private String localPicUrl;
    private int isStock;
    private String stockSales;
    private String stockGiveCount;
    /**
     * stockStatus and cashStatus are int codes stored next to their String counts and are not
     * derived from them.
     */
    private int stockStatus;
    private String cashGiveCount;
    private int cashStatus;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLessPrice() {
        return lessPrice;
    }

    public void setLessPrice(String lessPrice) {
        this.lessPrice = lessPrice;
    }

    public int getPersons() {
        return persons;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public boolean isGroupGoods() {
        return isGroupGoods;
    }

    public void setGroupGoods(boolean groupGoods) {
        isGroupGoods = groupGoods;
    }

    public int getIsStock() {
        return isStock;
    }

    public void setIsStock(int isStock)
    {
        this.isStock = isStock;
    }

    public String getStockSales() {
        return stockSales;
    }

    public void setStockSales(String stockSales) {
        this.stockSales = stockSales;
    }

    public String getStockGiveCount() {
        return stockGiveCount;
    }

    public void setStockGiveCount(String stockGiveCount) {
        this.stockGiveCount = stockGiveCount;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getCashGiveCount() {
        return cashGiveCount;
    }

    public void setCashGiveCount(String cashGiveCount) {
        this.cashGiveCount = cashGiveCount;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public String getLocalPicUrl() {
        return localPicUrl;
    }

    public void setLocalPicUrl(String localPicUrl) {
        this.localPicUrl = localPicUrl;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public int getIsGoodsTagNew() {
        return isGoodsTagNew;
    }

    public void setIsGoodsTagNew(int isGoodsTagNew) {
        this.isGoodsTagNew = isGoodsTagNew;
    }

    public int getIsGoodsTagHot() {
        return isGoodsTagHot;
    }

    public void setIsGoodsTagHot(int isGoodsTagHot) {
        this.isGoodsTagHot = isGoodsTagHot;
    }

    public int getSuppliesLevel() {
        return suppliesLevel;
    }

    public void setSuppliesLevel(int suppliesLevel) {
        this.suppliesLevel = suppliesLevel;
    }

    public String getRebatePrice() {
        return rebatePrice;
    }

    public void setRebatePrice(String rebatePrice) {
        this.rebatePrice = rebatePrice;
    }

    public int getIsShowPoints() {
        return isShowPoints;
    }

    public void setIsShowPoints(int isShowPoints) {
        this.isShowPoints = isShowPoints;
    }

    public int getIsShowRebate() {
        return isShowRebate;
    }

    public void setIsShowRebate(int isShowRebate) {
        this.isShowRebate = isShowRebate;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShareIntro() {
        return shareIntro;
    }

    public void setShareIntro(String shareIntro) {
        this.shareIntro = shareIntro;
    }

    public int getGoodsSales() {
        return goodsSales;
    }

    public void setGoodsSales(int goodsSales) {
        this.goodsSales = goodsSales;
    }

    public String getBusinessNickname() {
        return businessNickname;
    }

    public void setBusinessNickname(String businessNickname) {
        this.businessNickname = businessNickname;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
