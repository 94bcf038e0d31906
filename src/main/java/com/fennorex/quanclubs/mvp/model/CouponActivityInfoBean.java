/*
 * Describes one coupon activity as a flat set of fields: scope names for goods, brand, supplier
 * and three category levels, plus activity timing, limit and state, coupon value and usage rules,
 * issue counts and a countdown value. It overlaps CouponActivityApplyBean.CouponActivityListBean
 * field by field. It differs by having no isGet, expand, isReceived or isDraw, by adding
 * activityCountDownTime, and by storing cardPrice as an int. Every accessor is a direct read or
 * write with no checks, so unset ints read 0 and unset strings read null.
 */
package com.fennorex.quanclubs.mvp.model;

public class CouponActivityInfoBean {

    /**
     * Each scope name may be null on its own, and nothing here requires at least one of them to be
     * set.
     */
    private String goodsName;
    private String brandName;
    private String supplierNickName;
    private String categoryName1;
    private String categoryName2;
    private String categoryName3;
    private String activityId;
    private String activityName;
    /**
     * Type and state are plain int codes; any int is accepted, and their meaning is defined
     * outside this class.
     */
    private int activityType;
    /**
     * Start and end are unparsed strings, so no ordering between them is checked and comparing
     * them needs parsing first.
     */
    private String activityStartTime;
    private String activityEndTime;
    private int activityLimitNum;
    private int activityState;
    private String activityAddTime;
    private String activityUpdateTime;
    /**
     * As an int, this field cannot hold a fractional amount such as 9.5, which would have to be
     * rounded or truncated before storing. CouponActivityApplyBean keeps the same value as a
     * double.
     */
    private int cardPrice;
    /**
     * This is kept as text while cardPrice is numeric, so comparing the two needs parsing and
     * handling of null or malformed strings.
     */
    private String cardLimitOrdersAmount;
    /**
     * This is stored beside both the fixed start/end strings and cardUseValidDays, and this class
     * does not choose between them, so readers must branch on the type value themselves.
     */
    private int cardUseTimeType;
    private String cardUseStartTime;
    private String cardUseEndTime;
    private int cardUseValidDays;
    private int cardUseGoodsRange;
    private int cardUseGoodsOriginalPrice;
    private String cardUseExplain;
    /**
     * Issue counts are independent ints, for example 100 total, 40 given out and 10 used are
     * stored as given. No check keeps used at or below given out, or given out at or below total.
     */
    private int cardTotalNum;
    private int cardGiveoutNum;
    private int cardUsedNum;
    private int cardMemberType;
    private int whoGive;
    /**
     * As an int, this value cannot exceed Integer.MAX_VALUE; this class fixes no unit, and
     * counting it down is left to whoever reads it.
     */
    private int activityCountDownTime;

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

    public int getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(int cardPrice) {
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

    public int getActivityCountDownTime() {
        return activityCountDownTime;
    }

    public void setActivityCountDownTime(int activityCountDownTime) {
        this.activityCountDownTime = activityCountDownTime;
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
