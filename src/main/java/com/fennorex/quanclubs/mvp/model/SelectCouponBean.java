/*
 * Holds the coupon cards listed for an order. Each FindCouponCardListOfOrdersBean pairs an int
 * state with a CouponCardInfoVoBean, which wraps one CouponCardBean card record plus Object-typed
 * goods, brand, supplier and category names. All nested types only store and return values through
 * getters and setters, with no validation or derived fields, so calls can come in any order. Unset
 * fields read null, or 0 for ints, and getters return the stored references rather than copies.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class SelectCouponBean {

    /**
     * Null until set rather than an empty list, so callers iterating
     * getFindCouponCardListOfOrders() must check for null first.
     */
    private List<FindCouponCardListOfOrdersBean> findCouponCardListOfOrders;

    public List<FindCouponCardListOfOrdersBean> getFindCouponCardListOfOrders() {
        return findCouponCardListOfOrders;
    }

    public void setFindCouponCardListOfOrders(List<FindCouponCardListOfOrdersBean> findCouponCardListOfOrders) {
        this.findCouponCardListOfOrders = findCouponCardListOfOrders;
    }

    /**
     * One coupon offered for the order: the card details plus an int state kept beside them.
     */
    public static class FindCouponCardListOfOrdersBean {

        private CouponCardInfoVoBean couponCardInfoVo;
        /**
         * Separate from CouponCardBean.cardState. Nothing keeps the two in step, and both read 0
         * until set.
         */
        private int state;

        public CouponCardInfoVoBean getCouponCardInfoVo() {
            return couponCardInfoVo;
        }

        public void setCouponCardInfoVo(CouponCardInfoVoBean couponCardInfoVo) {
            this.couponCardInfoVo = couponCardInfoVo;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Wraps the card record together with name values for what it applies to. The card itself
         * is null until setCouponCard runs.
         */
        public static class CouponCardInfoVoBean {

            private CouponCardBean couponCard;
            /**
             * These six name fields are typed as Object, so any value or null is accepted. Readers
             * must check the type before casting or calling String methods.
             */
            private Object goodsName;
            private Object brandName;
            private Object supplierNickName;
            private Object categoryName1;
            private Object categoryName2;
            private Object categoryName3;

            public CouponCardBean getCouponCard() {
                return couponCard;
            }

            public void setCouponCard(CouponCardBean couponCard) {
                this.couponCard = couponCard;
            }

            public Object getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(Object goodsName) {
                this.goodsName = goodsName;
            }

            public Object getBrandName() {
                return brandName;
            }

            public void setBrandName(Object brandName) {
                this.brandName = brandName;
            }

            public Object getSupplierNickName() {
                return supplierNickName;
            }

            public void setSupplierNickName(Object supplierNickName) {
                this.supplierNickName = supplierNickName;
            }

            public Object getCategoryName1() {
                return categoryName1;
            }

            public void setCategoryName1(Object categoryName1) {
                this.categoryName1 = categoryName1;
            }

            public Object getCategoryName2() {
                return categoryName2;
            }

            public void setCategoryName2(Object categoryName2) {
                this.categoryName2 = categoryName2;
            }

            public Object getCategoryName3() {
                return categoryName3;
            }

            public void setCategoryName3(Object categoryName3) {
                this.categoryName3 = categoryName3;
            }

            /**
             * The coupon card record. Several numeric-looking values are kept as Strings, so
             * arithmetic on them needs parsing first.
             */
            public static class CouponCardBean {

                private String cardId;
                private String activityId;
                private String activityName;
                /**
                 * Codes such as activityType, cardState, cardUseGoodsRange and whoGive are plain
                 * ints with no check of allowed values.
                 */
                private int activityType;
                private String cardCode;
                /**
                 * A String, not a number, so parse it before use, for example new
                 * BigDecimal("5.50"). Parsing a non-numeric value throws NumberFormatException,
                 * and parsing null throws NullPointerException.
                 */
                private String cardPrice;
                private int cardState;
                private String cardAddTime;
                /**
                 * Also a String, so a textual comparison gives the wrong order:
                 * "100".compareTo("20") is negative because '1' sorts before '2', yet 100 is
                 * larger. Convert both values to numbers before comparing.
                 */
                private String cardLimitOrdersAmount;
                /**
                 * An int here, as in RefundBean, but a String in SettingAddParams.
                 */
                private int memberId;
                private String memberName;
                /**
                 * Start and end times are unparsed Strings, and nothing checks that the start
                 * comes before the end.
                 */
                private String cardUseStartTime;
                private String cardUseEndTime;
                private int cardUseGoodsRange;
                /**
                 * Stored as an int, so only whole values fit.
                 */
                private int cardUseGoodsOriginalPrice;
                private String cardUseExplain;
                /**
                 * Both order links are Object-typed and read null until set, so check them before
                 * use.
                 */
                private Object fkOrdersId;
                private Object fkOrdersSn;
                private int whoGive;

                public String getCardId() {
                    return cardId;
                }

                public void setCardId(String cardId) {
                    this.cardId = cardId;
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

                public String getCardCode() {
                    return cardCode;
                }

                public void setCardCode(String cardCode) {
                    this.cardCode = cardCode;
                }

                public String getCardPrice() {
                    return cardPrice;
                }

                public void setCardPrice(String cardPrice) {
                    this.cardPrice = cardPrice;
                }

                public int getCardState() {
                    return cardState;
                }

                public void setCardState(int cardState) {
                    this.cardState = cardState;
                }

                public String getCardAddTime() {
                    return cardAddTime;
                }

                public void setCardAddTime(String cardAddTime) {
                    this.cardAddTime = cardAddTime;
                }

                public String getCardLimitOrdersAmount() {
                    return cardLimitOrdersAmount;
                }

                public void setCardLimitOrdersAmount(String cardLimitOrdersAmount) {
                    this.cardLimitOrdersAmount = cardLimitOrdersAmount;
                }

                public int getMemberId() {
                    return memberId;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public String getMemberName() {
                    return memberName;
                }

                public void setMemberName(String memberName) {
                    this.memberName = memberName;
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

                public Object getFkOrdersId() {
                    return fkOrdersId;
                }

                public void setFkOrdersId(Object fkOrdersId) {
                    this.fkOrdersId = fkOrdersId;
                }

                public Object getFkOrdersSn() {
                    return fkOrdersSn;
                }

                public void setFkOrdersSn(Object fkOrdersSn) {
                    this.fkOrdersSn = fkOrdersSn;
                }

                public int getWhoGive() {
                    return whoGive;
                }

                public void setWhoGive(int whoGive) {
                    this.whoGive = whoGive;
                }
            }
        }
    }
}
