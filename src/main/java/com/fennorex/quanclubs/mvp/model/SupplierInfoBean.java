/*
 * Carries one supplier's profile and counters as mutable fields with a getter and setter each, and
 * no logic beyond storing and returning values.
 */
package com.fennorex.quanclubs.mvp.model;

public class SupplierInfoBean {

    private int userId;
    private String nickName;
    private String avatar;
    /**
     * The score and the two stock values, supplierStock and mingStock, are Strings while
     * goodsTotal and brandTotal are ints, so callers that compare or sum them must parse the
     * Strings first.
     */
    private String supplierScore;
    private String userBanner;
    private int goodsTotal;
    private int brandTotal;
    /**
     * Kept apart from userBanner, and neither setter touches the other field, so updating one
     * leaves the other unchanged.
     */
    private String userBannerUrl;

    private String supplierStock;
    /**
     * This is an int read through getIsIssue, so bean tools name the property isIssue. Unlike
     * fennoRex below, it is not a boolean.
     */
    private int isIssue;
    private String mingStock;
    /**
     * A real boolean, so its getter takes the is-prefix form isFennoRex and the JavaBeans property
     * is fennoRex; it is false until set.
     */
    private boolean fennoRex;

    public boolean isFennoRex() {
        return fennoRex;
    }

    public void setFennoRex(boolean fennoRex) {
        this.fennoRex = fennoRex;
    }

    public String getMingStock() {
        return mingStock;
    }

    public void setMingStock(String mingStock) {
        this.mingStock = mingStock;
    }

    public int getIsIssue() {
        return isIssue;
    }

    public void setIsIssue(int isIssue) {
        this.isIssue = isIssue;
    }

    public String getSupplierStock() {
        return supplierStock;
    }

    public void setSupplierStock(String supplierStock) {
        this.supplierStock = supplierStock;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSupplierScore() {
        return supplierScore;
    }

    public void setSupplierScore(String supplierScore) {
        this.supplierScore = supplierScore;
    }

    public String getUserBanner() {
        return userBanner;
    }

    public void setUserBanner(String userBanner) {
        this.userBanner = userBanner;
    }

    public int getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(int goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public int getBrandTotal() {
        return brandTotal;
    }

    public void setBrandTotal(int brandTotal) {
        this.brandTotal = brandTotal;
    }

    public String getUserBannerUrl() {
        return userBannerUrl;
    }

    public void setUserBannerUrl(String userBannerUrl) {
        this.userBannerUrl = userBannerUrl;
    }
}
