/*
 * Holds one settings record as plain mutable state: the top-level fields describe the record, and
 * shopSettingsCommonList carries its item rows as ShopSettingsCommonListBean objects. Every
 * accessor only reads or writes one field, so no value is checked, converted or derived. Until a
 * setter runs, ints read 0 and references read null. The outer class and each row carry their own
 * settingsId, and nothing here keeps them equal, so code that builds or edits rows sets each one
 * separately.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class SettingsToeditBean {

    private String settingsId;
    private int groupId;
    private int memberId;
    private String shopName;
    private int showIcon;
    private String iconImage;
    private String createTime;
    /**
     * Typed as Object, so it takes whatever value is assigned, with no cast or format; readers
     * have to check the runtime type before using it as text or a number.
     */
    private Object updateTime;
    private int deleted;
    /**
     * Also Object, unlike iconImage, which is a String; the two fields are stored apart and
     * neither is filled from the other.
     */
    private Object iconImageUrl;
    /**
     * Null until set; the setter stores the given list reference itself, so later changes made
     * through that list are visible through the getter.
     */
    private List<ShopSettingsCommonListBean> shopSettingsCommonList;

    public String getSettingsId() {
        return settingsId;
    }

    public void setSettingsId(String settingsId) {
        this.settingsId = settingsId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public Object getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(Object iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public List<ShopSettingsCommonListBean> getShopSettingsCommonList() {
        return shopSettingsCommonList;
    }

    public void setShopSettingsCommonList(List<ShopSettingsCommonListBean> shopSettingsCommonList) {
        this.shopSettingsCommonList = shopSettingsCommonList;
    }

    /**
     * One row of the outer list, with its own settingsId, a String commonId and an int shopMarket;
     * like the outer class it only stores values.
     */
    public static class ShopSettingsCommonListBean {

        private int settingsCommonId;
        private String settingsId;
        private String commonId;
        private String goodsImage;
        private String createTime;
        private int shopMarket;

        public int getSettingsCommonId() {
            return settingsCommonId;
        }

        public void setSettingsCommonId(int settingsCommonId) {
            this.settingsCommonId = settingsCommonId;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getShopMarket() {
            return shopMarket;
        }

        public void setShopMarket(int shopMarket) {
            this.shopMarket = shopMarket;
        }
    }
}
