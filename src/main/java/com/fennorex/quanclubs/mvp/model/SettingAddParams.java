/*
 * Gathers the values for one shop setting: identifiers, a shop name, an icon image with an int
 * showIcon switch, a group id and a list of ShopSettingsCommonListBean goods entries. Every getter
 * and setter only stores and returns its value, with no checks.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class SettingAddParams {

    private String iconImage;
    private String memberId;
    private String settingsId;
    private String shopName;
    /**
     * An int rather than a boolean, so any value is stored; it reads 0 until set.
     */
    private int showIcon;
    private String groupId;
    /**
     * Null until set. The getter and setter pass the same list reference, so later changes made by
     * either side are shared.
     */
    private List<ShopSettingsCommonListBean> shopSettingsCommonList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(int showIcon) {
        this.showIcon = showIcon;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSettingsId() {
        return settingsId;
    }

    public void setSettingsId(String settingsId) {
        this.settingsId = settingsId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<ShopSettingsCommonListBean> getShopSettingsCommonList() {
        return shopSettingsCommonList;
    }

    public void setShopSettingsCommonList(List<ShopSettingsCommonListBean> shopSettingsCommonList) {
        this.shopSettingsCommonList = shopSettingsCommonList;
    }

    /**
     * One goods entry with three String fields; shopMarket is kept as text, not as a number.
     */
    public static class ShopSettingsCommonListBean {

        private String commonId;
        private String goodsImage;
        private String shopMarket;

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getShopMarket() {
            return shopMarket;
        }

        public void setShopMarket(String shopMarket) {
            this.shopMarket = shopMarket;
        }
    }
}
