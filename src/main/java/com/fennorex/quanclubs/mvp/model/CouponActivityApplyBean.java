/*
 * Holds a list of coupon activities, each entry a CouponActivityListBean. An entry combines
 * activity timing and limits, the coupon's value and usage rules, issue counts, and the goods,
 * brand, supplier and category names it applies to. Beside the int flags, each entry carries two
 * booleans, isGet and expand, which default to false and change only through their setters.
 * Nothing here validates, sorts or derives values, so counts, time strings and state codes come
 * back exactly as stored. The outer list is null until set, so callers must check it before
 * iterating.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class CouponActivityApplyBean   {

    /**
     * This stays null until setCouponActivityList runs, so anything that loops over it must handle
     * both a missing list and an empty one.
     */
    private List<CouponActivityListBean> couponActivityList;

    public List<CouponActivityListBean> getCouponActivityList() {
        return couponActivityList;
    }

    public void setCouponActivityList(List<CouponActivityListBean> couponActivityList) {
        this.couponActivityList = couponActivityList;
    }

    /**
     * As a static nested class, entries can be built and held without an outer instance.
     */
    public static class CouponActivityListBean {
        /**
         * Under bean naming, the accessor pair isGet/setGet exposes this as a property called get,
         * not isGet, so tools that map by accessor names see it under that name.
         */
        private boolean isGet;
        private boolean expand;  //优惠券列表展开
        private String activityId;
        private String activityName;
        private int activityType;
        /**
         * Times are kept as strings and never parsed here, so comparing or formatting them needs
         * parsing first, and no ordering between start and end is checked.
         */
        private String activityStartTime;
        private String activityEndTime;
        private int activityLimitNum;
        private int activityState;
        private String activityAddTime;
        private String activityUpdateTime;
        /**
         * This is a double here, while CouponActivityInfoBean keeps the same-named value as an
         * int. Copying from this class to that one needs an explicit cast that drops any fraction,
         * so 9.5 becomes 9.
         */
        private double cardPrice;
        /**
         * This amount is held as text, unlike cardPrice, so arithmetic on it requires parsing and
         * a plan for null or non-numeric values.
         */
        private String cardLimitOrdersAmount;
        private int cardUseTimeType;
        private String cardUseStartTime;
        private String cardUseEndTime;
        private int cardUseValidDays;
        private int cardUseGoodsRange;
        private int cardUseGoodsOriginalPrice;
        private String cardUseExplain;
        /**
         * Total, given-out and used counts are independent ints, and no relation between them is
         * enforced. Remaining stock, such as 100 total minus 40 given out = 60, must be computed
         * and bounds-checked by the caller.
         */
        private int cardTotalNum;
        private int cardGiveoutNum;
        private int cardUsedNum;
        private int cardMemberType;
        private int whoGive;
        /**
         * Numeric flags like isReceived and isDraw accept any int, unlike the boolean isGet; which
         * values mean yes is decided outside this class.
         */
        private int isReceived;
        private int isDraw;
        private String goodsName;
        private String brandName;
        private String supplierNickName;
        /**
         * The three category names are stored side by side with no ordering or nesting enforced,
         * and any of them may be null on its own.
         */
        private String categoryName1;
        private String categoryName2;
        private String categoryName3;

        public boolean isGet() {
            return isGet;
        }

        /**
         * The field is assigned without this because the parameter is named get and does not
         * shadow isGet.
         */
        public void setGet(boolean get) {
            isGet = get;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public int getActivityLimitNum() {
            return activityLimitNum;
        }

        public void setActivityLimitNum(int activityLimitNum) {
            this.activityLimitNum = activityLimitNum;
        }

        public int getActivityState() {
            return activityState;
        }

        public void setActivityState(int activityState) {
            this.activityState = activityState;
        }

        public String getActivityAddTime() {
            return activityAddTime;
        }

        public void setActivityAddTime(String activityAddTime) {
            this.activityAddTime = activityAddTime;
        }

        public String getActivityUpdateTime() {
            return activityUpdateTime;
        }

        public void setActivityUpdateTime(String activityUpdateTime) {
            this.activityUpdateTime = activityUpdateTime;
        }

        public double getCardPrice() {
            return cardPrice;
        }

        public void setCardPrice(double cardPrice) {
            this.cardPrice = cardPrice;
        }

        public String getCardLimitOrdersAmount() {
            return cardLimitOrdersAmount;
        }

        public void setCardLimitOrdersAmount(String cardLimitOrdersAmount) {
            this.cardLimitOrdersAmount = cardLimitOrdersAmount;
        }

        public int getCardUseTimeType() {
            return cardUseTimeType;
        }

        public void setCardUseTimeType(int cardUseTimeType) {
            this.cardUseTimeType = cardUseTimeType;
        }

        public String getCardUseStartTime() {
            return cardUseStartTime;
        }

        public void setCardUseStartTime(String cardUseStartTime) {
            this.cardUseStartTime = cardUseStartTime;
        }

        public String getCardUseEndTime() {
            return cardUseEndTime;
        }

        public void setCardUseEndTime(String cardUseEndTime) {
            this.cardUseEndTime = cardUseEndTime;
        }

        public int getCardUseValidDays() {
            return cardUseValidDays;
        }

        public void setCardUseValidDays(int cardUseValidDays) {
            this.cardUseValidDays = cardUseValidDays;
        }

        public int getCardUseGoodsRange() {
            return cardUseGoodsRange;
        }

        public void setCardUseGoodsRange(int cardUseGoodsRange) {
            this.cardUseGoodsRange = cardUseGoodsRange;
        }

        public int getCardUseGoodsOriginalPrice() {
            return cardUseGoodsOriginalPrice;
        }

        public void setCardUseGoodsOriginalPrice(int cardUseGoodsOriginalPrice) {
            this.cardUseGoodsOriginalPrice = cardUseGoodsOriginalPrice;
        }

        public String getCardUseExplain() {
            return cardUseExplain;
        }

        public void setCardUseExplain(String cardUseExplain) {
            this.cardUseExplain = cardUseExplain;
        }

        public int getCardTotalNum() {
            return cardTotalNum;
        }

        public void setCardTotalNum(int cardTotalNum) {
            this.cardTotalNum = cardTotalNum;
        }

        public int getCardGiveoutNum() {
            return cardGiveoutNum;
        }

        public void setCardGiveoutNum(int cardGiveoutNum) {
            this.cardGiveoutNum = cardGiveoutNum;
        }

        public int getCardUsedNum() {
            return cardUsedNum;
        }

        public void setCardUsedNum(int cardUsedNum) {
            this.cardUsedNum = cardUsedNum;
        }

        public int getCardMemberType() {
            return cardMemberType;
        }

        public void setCardMemberType(int cardMemberType) {
            this.cardMemberType = cardMemberType;
        }

        public int getWhoGive() {
            return whoGive;
        }

        public void setWhoGive(int whoGive) {
            this.whoGive = whoGive;
        }

        public int getIsReceived() {
            return isReceived;
        }

        public void setIsReceived(int isReceived) {
            this.isReceived = isReceived;
        }

        public int getIsDraw() {
            return isDraw;
        }

        public void setIsDraw(int isDraw) {
            this.isDraw = isDraw;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getSupplierNickName() {
            return supplierNickName;
        }

        public void setSupplierNickName(String supplierNickName) {
            this.supplierNickName = supplierNickName;
        }

        public String getCategoryName1() {
            return categoryName1;
        }

        public void setCategoryName1(String categoryName1) {
            this.categoryName1 = categoryName1;
        }

        public String getCategoryName2() {
            return categoryName2;
        }

        public void setCategoryName2(String categoryName2) {
            this.categoryName2 = categoryName2;
        }

        public String getCategoryName3() {
            return categoryName3;
        }

        public void setCategoryName3(String categoryName3) {
            this.categoryName3 = categoryName3;
        }
    }
}
