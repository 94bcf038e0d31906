/*
 * Holds a list of coupon entries. Each ListBean pairs text about what the coupon applies to (goods
 * name, three category names, brand and supplier nickname) with an int state, an int member type,
 * a clickable flag and a nested CouponCardBean. The card carries its own id, price text, order
 * limit, activity name and id, start and end time text, usage explanation, state and an expand
 * flag. The types only store values through plain getters and setters, and objects and lists stay
 * null until set.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class CouponListBean {

    /**
     * The setter keeps the list it is given rather than a copy, so later changes to that list show
     * through getList, which returns null before setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The entry's own state, held apart from CouponCardBean.state; setting one leaves the
         * other unchanged, so a reader must choose which one to test.
         */
        private int state;
        private boolean clickable = true; // AlertCoupon marks only the unusable cards not clickable
        private String goodsName;
        /**
         * The three category levels are independent Strings, and any of them may be null while the
         * others are set, so text built from them should skip nulls.
         */
        private String categoryName1;
        private String categoryName2;
        private String categoryName3;
        private String brandName;
        private String supplierNickName;
        /**
         * An int code, so an entry whose member type was never set reads as 0, the same as one set
         * to 0.
         */
        private int cardMemberType;
        /**
         * Null until set, so a chain such as getCouponCard().getCardPrice() throws
         * NullPointerException on an entry without a card.
         */
        private CouponCardBean couponCard;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Unlike expand, which starts false, clickable starts true from its field initializer, so
         * a ListBean made with the default constructor reads as clickable until
         * setClickable(false) is called.
         */
        public boolean isClickable() {
            return clickable;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public int getCardMemberType() {
            return cardMemberType;
        }

        public void setCardMemberType(int cardMemberType) {
            this.cardMemberType = cardMemberType;
        }

        public CouponCardBean getCouponCard() {
            return couponCard;
        }

        public void setCouponCard(CouponCardBean couponCard) {
            this.couponCard = couponCard;
        }

        public static class CouponCardBean {

            private String cardId;
            /**
             * Starts false and changes only through setExpand; each card holds its own value, so
             * toggling one card leaves the others as they are.
             */
            private boolean expand;
            private int cardUseGoodsRange;
            /**
             * cardPrice and cardLimitOrdersAmount are text, so arithmetic needs parsing first:
             * Double.parseDouble("10.5") gives 10.5, while null or non-numeric text makes that
             * call throw.
             */
            private String cardPrice;
            private String cardLimitOrdersAmount;
            private String activityName;
            /**
             * Start and end times are kept as text and set separately; no method here compares
             * them or keeps the start before the end.
             */
            private String cardUseStartTime;
            private String cardUseEndTime;
            /**
             * The card's own state, distinct from the enclosing ListBean.state.
             */
            private int state;
            /**
             * An int, unlike the String cardPrice, so only whole numbers fit: a value such as 9.9
             * must be rounded or scaled before setCardUseGoodsOriginalPrice accepts it.
             */
            private int cardUseGoodsOriginalPrice;
            private String cardUseExplain;
            /**
             * activityId and activityName are stored separately; setting one does not look up or
             * change the other.
             */
            private String activityId;

            public String getCardId() {
                return cardId;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public int getCardUseGoodsRange() {
                return cardUseGoodsRange;
            }

            public void setCardUseGoodsRange(int cardUseGoodsRange) {
                this.cardUseGoodsRange = cardUseGoodsRange;
            }

            public String getCardPrice() {
                return cardPrice;
            }

            public void setCardPrice(String cardPrice) {
                this.cardPrice = cardPrice;
            }

            public String getCardLimitOrdersAmount() {
                return cardLimitOrdersAmount;
            }

            public void setCardLimitOrdersAmount(String cardLimitOrdersAmount) {
                this.cardLimitOrdersAmount = cardLimitOrdersAmount;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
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

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }
        }
    }
}
