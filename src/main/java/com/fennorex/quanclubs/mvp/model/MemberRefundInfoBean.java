/*
 * Holds refund details for one member's order as a tree of mutable holder objects with no
 * behaviour beyond storing and returning values. The outer bean carries a permission flag and a
 * RefundVoBean, which in turn carries a RefundBean, a RefundMoreVoBean and two untyped lists. Data
 * moves in only through setters and out only through getters, and no call order is needed. Every
 * field starts at its Java default (null, 0, 0.0 or false) until set, and nothing here creates
 * nested objects, so code walking the tree must null-check each level.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Top-level holder; its two fields are independent, so nothing forces refundVo to be non-null when
 * allowRefund is true or null when it is false.
 */
public class MemberRefundInfoBean {

    /**
     * Stays null until setRefundVo is called; the getter hands back this same object, so changes
     * made through it show up for every holder of the outer bean.
     */
    private RefundVoBean refundVo;
    /**
     * Defaults to false, so a bean whose flag was never set reads as not allowed.
     */
    private boolean allowRefund;

    /**
     * Uses the is-prefix accessor form for a primitive boolean and simply returns the stored flag.
     */
    public boolean isAllowRefund() {
        return allowRefund;
    }

    public void setAllowRefund(boolean allowRefund) {
        this.allowRefund = allowRefund;
    }

    public RefundVoBean getRefundVo() {
        return refundVo;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null clears the
     * nested details.
     */
    public void setRefundVo(RefundVoBean refundVo) {
        this.refundVo = refundVo;
    }

    /**
     * Static nested class, so it can be created without an outer instance, e.g. new
     * MemberRefundInfoBean.RefundVoBean().
     */
    public static class RefundVoBean {

        /**
         * A primitive int defaults to 0 when never set, so a stored 0 cannot be told apart from a
         * missing value.
         */
        private int ordersType;
        /**
         * Amounts here are kept as text, so arithmetic needs parsing first; Double.parseDouble
         * throws NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String shouldRefundAmount;
        private String buyerLossAmount;
        private RefundBean refund;
        /**
         * This String refundType and the String refundReason below are separate fields from the
         * int refundType and int refundReason in RefundBean; nothing here keeps the pairs in step.
         */
        private String refundType;
        private String refundReason;
        /**
         * Separate from RefundBean.goodsImage; each is set and read on its own.
         */
        private String goodsImageSrc;
        private String refundStateName;
        private String refundStateFullName;
        /**
         * isRefund and isReturn are ints, not booleans, so any int is accepted and their getters
         * use the get-prefix form, getIsRefund and getIsReturn.
         */
        private int isRefund;
        private int isReturn;
        /**
         * goodsPriceAmount is a double while goodsDiscountAmount is an int; mixing them promotes
         * the int to double, and double arithmetic is binary, so for example 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double goodsPriceAmount;
        private int goodsDiscountAmount;
        private RefundMoreVoBean refundMoreVo;
        /**
         * Wildcard lists: elements can be read only as Object, and through this type only null can
         * be added; both lists are null until set.
         */
        private List<?> refundImageList;
        private List<?> refundLogVoList;

        public int getOrdersType() {
            return ordersType;
        }

        public void setOrdersType(int ordersType) {
            this.ordersType = ordersType;
        }

        public String getShouldRefundAmount() {
            return shouldRefundAmount;
        }

        public void setShouldRefundAmount(String shouldRefundAmount) {
            this.shouldRefundAmount = shouldRefundAmount;
        }

        public String getBuyerLossAmount() {
            return buyerLossAmount;
        }

        public void setBuyerLossAmount(String buyerLossAmount) {
            this.buyerLossAmount = buyerLossAmount;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getGoodsImageSrc() {
            return goodsImageSrc;
        }

        public void setGoodsImageSrc(String goodsImageSrc) {
            this.goodsImageSrc = goodsImageSrc;
        }

        public String getRefundStateName() {
            return refundStateName;
        }

        public void setRefundStateName(String refundStateName) {
            this.refundStateName = refundStateName;
        }

        public String getRefundStateFullName() {
            return refundStateFullName;
        }

        public void setRefundStateFullName(String refundStateFullName) {
            this.refundStateFullName = refundStateFullName;
        }

        /**
         * Returns the raw int as stored; callers decide what each value means.
         */
        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public int getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(int isReturn) {
            this.isReturn = isReturn;
        }

        /**
         * Returns the stored double unchanged; 0.0 if never set.
         */
        public double getGoodsPriceAmount() {
            return goodsPriceAmount;
        }

        public void setGoodsPriceAmount(double goodsPriceAmount) {
            this.goodsPriceAmount = goodsPriceAmount;
        }

        public int getGoodsDiscountAmount() {
            return goodsDiscountAmount;
        }

        public void setGoodsDiscountAmount(int goodsDiscountAmount) {
            this.goodsDiscountAmount = goodsDiscountAmount;
        }

        /**
         * Null until setRefundMoreVo is called; returns the same nested object, not a copy.
         */
        public RefundMoreVoBean getRefundMoreVo() {
            return refundMoreVo;
        }

        public void setRefundMoreVo(RefundMoreVoBean refundMoreVo) {
            this.refundMoreVo = refundMoreVo;
        }

        /**
         * Returns the stored list object itself, so edits made through another reference to it are
         * visible here.
         */
        public List<?> getRefundImageList() {
            return refundImageList;
        }

        public void setRefundImageList(List<?> refundImageList) {
            this.refundImageList = refundImageList;
        }

        /**
         * Same contract as the image list: null until set, and the very list passed to the setter
         * is returned.
         */
        public List<?> getRefundLogVoList() {
            return refundLogVoList;
        }

        public void setRefundLogVoList(List<?> refundLogVoList) {
            this.refundLogVoList = refundLogVoList;
        }

        /**
         * Flat record nested inside RefundVoBean, reachable as
         * MemberRefundInfoBean.RefundVoBean.RefundBean; as a static class it needs no enclosing
         * instance.
         */
        public static class RefundBean {

            /**
             * Identifiers and serial numbers are Strings, while memberId below is an int.
             */
            private String refundId;
            private String refundSn;
            /**
             * Object-typed fields such as this one, refundImage, adminState and the express fields
             * hold whatever was set; callers must test with instanceof before casting, or a wrong
             * cast throws ClassCastException.
             */
            private Object refundOutSn;
            private int refundType;
            private int refundState;
            private int refundReason;
            private String refundMobile;
            /**
             * Times are stored as plain Strings and never parsed here, so any ordering or date
             * arithmetic must parse them first.
             */
            private String refundAddTime;
            private String refundNote;
            private Object refundImage;
            private String refundAutoCloseTime;
            private String goodsName;
            private String goodsSpec;
            private String goodsImage;
            /**
             * goodsPrice, goodsPayAmount and ordersAmount are doubles that default to 0.0, while
             * adminRefundAmount further down is a String.
             */
            private double goodsPrice;
            private String commonId;
            private String goodsId;
            private String ordersGoodsId;
            private double goodsPayAmount;
            /**
             * Primitive count that defaults to 0 when never set.
             */
            private int goodsNum;
            private String ordersId;
            private String ordersSn;
            private String ordersSupplierSn;
            private double ordersAmount;
            private int ordersState;
            /**
             * The only identifier stored as an int; it defaults to 0 rather than null when absent.
             */
            private int memberId;
            private String memberName;
            private Object adminState;
            private String adminRefuseReason;
            private String adminTime;
            private Object adminRefundTime;
            /**
             * Text amount, separate from RefundVoBean.shouldRefundAmount; nothing here relates the
             * two values.
             */
            private String adminRefundAmount;
            private Object adminRefundFreight;
            private Object adminRefundRebateMember;
            private Object adminRefundRebateSupplier;
            private String addressMobile;
            private String addressDetail;
            private String addressUser;
            private Object expressName;
            private Object expressCode;
            private Object expressSn;
            private Object expressTime;
            private Object refundCloseTime;
            private String refundCloseReason;
            /**
             * Untyped Object, distinct from RefundVoBean.refundMoreVo, which is typed as
             * RefundMoreVoBean; the two are set independently.
             */
            private Object refundMore;

            public String getRefundId() {
                return refundId;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
            }

            public String getRefundSn() {
                return refundSn;
            }

            public void setRefundSn(String refundSn) {
                this.refundSn = refundSn;
            }

            public Object getRefundOutSn() {
                return refundOutSn;
            }

            public void setRefundOutSn(Object refundOutSn) {
                this.refundOutSn = refundOutSn;
            }

            public int getRefundType() {
                return refundType;
            }

            public void setRefundType(int refundType) {
                this.refundType = refundType;
            }

            /**
             * Returns the stored int with no mapping; a never-set state reads as 0.
             */
            public int getRefundState() {
                return refundState;
            }

            public void setRefundState(int refundState) {
                this.refundState = refundState;
            }

            public int getRefundReason() {
                return refundReason;
            }

            public void setRefundReason(int refundReason) {
                this.refundReason = refundReason;
            }

            public String getRefundMobile() {
                return refundMobile;
            }

            public void setRefundMobile(String refundMobile) {
                this.refundMobile = refundMobile;
            }

            public String getRefundAddTime() {
                return refundAddTime;
            }

            public void setRefundAddTime(String refundAddTime) {
                this.refundAddTime = refundAddTime;
            }

            public String getRefundNote() {
                return refundNote;
            }

            public void setRefundNote(String refundNote) {
                this.refundNote = refundNote;
            }

            public Object getRefundImage() {
                return refundImage;
            }

            public void setRefundImage(Object refundImage) {
                this.refundImage = refundImage;
            }

            public String getRefundAutoCloseTime() {
                return refundAutoCloseTime;
            }

            public void setRefundAutoCloseTime(String refundAutoCloseTime) {
                this.refundAutoCloseTime = refundAutoCloseTime;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getOrdersGoodsId() {
                return ordersGoodsId;
            }

            public void setOrdersGoodsId(String ordersGoodsId) {
                this.ordersGoodsId = ordersGoodsId;
            }

            public double getGoodsPayAmount() {
                return goodsPayAmount;
            }

            public void setGoodsPayAmount(double goodsPayAmount) {
                this.goodsPayAmount = goodsPayAmount;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getOrdersId() {
                return ordersId;
            }

            public void setOrdersId(String ordersId) {
                this.ordersId = ordersId;
            }

            public String getOrdersSn() {
                return ordersSn;
            }

            public void setOrdersSn(String ordersSn) {
                this.ordersSn = ordersSn;
            }

            public String getOrdersSupplierSn() {
                return ordersSupplierSn;
            }

            public void setOrdersSupplierSn(String ordersSupplierSn) {
                this.ordersSupplierSn = ordersSupplierSn;
            }

            public double getOrdersAmount() {
                return ordersAmount;
            }

            public void setOrdersAmount(double ordersAmount) {
                this.ordersAmount = ordersAmount;
            }

            public int getOrdersState() {
                return ordersState;
            }

            public void setOrdersState(int ordersState) {
                this.ordersState = ordersState;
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

            /**
             * Returns the stored Object as is; its runtime type depends entirely on what was
             * passed to setAdminState.
             */
            public Object getAdminState() {
                return adminState;
            }

            public void setAdminState(Object adminState) {
                this.adminState = adminState;
            }

            public String getAdminRefuseReason() {
                return adminRefuseReason;
            }

            public void setAdminRefuseReason(String adminRefuseReason) {
                this.adminRefuseReason = adminRefuseReason;
            }

            public String getAdminTime() {
                return adminTime;
            }

            public void setAdminTime(String adminTime) {
                this.adminTime = adminTime;
            }

            public Object getAdminRefundTime() {
                return adminRefundTime;
            }

            public void setAdminRefundTime(Object adminRefundTime) {
                this.adminRefundTime = adminRefundTime;
            }

            /**
             * Returns the text exactly as set; null if never set.
             */
            public String getAdminRefundAmount() {
                return adminRefundAmount;
            }

            public void setAdminRefundAmount(String adminRefundAmount) {
                this.adminRefundAmount = adminRefundAmount;
            }

            public Object getAdminRefundFreight() {
                return adminRefundFreight;
            }

            public void setAdminRefundFreight(Object adminRefundFreight) {
                this.adminRefundFreight = adminRefundFreight;
            }

            public Object getAdminRefundRebateMember() {
                return adminRefundRebateMember;
            }

            public void setAdminRefundRebateMember(Object adminRefundRebateMember) {
                this.adminRefundRebateMember = adminRefundRebateMember;
            }

            public Object getAdminRefundRebateSupplier() {
                return adminRefundRebateSupplier;
            }

            public void setAdminRefundRebateSupplier(Object adminRefundRebateSupplier) {
                this.adminRefundRebateSupplier = adminRefundRebateSupplier;
            }

            public String getAddressMobile() {
                return addressMobile;
            }

            public void setAddressMobile(String addressMobile) {
                this.addressMobile = addressMobile;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getAddressUser() {
                return addressUser;
            }

            public void setAddressUser(String addressUser) {
                this.addressUser = addressUser;
            }

            public Object getExpressName() {
                return expressName;
            }

            public void setExpressName(Object expressName) {
                this.expressName = expressName;
            }

            public Object getExpressCode() {
                return expressCode;
            }

            public void setExpressCode(Object expressCode) {
                this.expressCode = expressCode;
            }

            public Object getExpressSn() {
                return expressSn;
            }

            public void setExpressSn(Object expressSn) {
                this.expressSn = expressSn;
            }

            public Object getExpressTime() {
                return expressTime;
            }

            public void setExpressTime(Object expressTime) {
                this.expressTime = expressTime;
            }

            public Object getRefundCloseTime() {
                return refundCloseTime;
            }

            public void setRefundCloseTime(Object refundCloseTime) {
                this.refundCloseTime = refundCloseTime;
            }

            public String getRefundCloseReason() {
                return refundCloseReason;
            }

            public void setRefundCloseReason(String refundCloseReason) {
                this.refundCloseReason = refundCloseReason;
            }

            public Object getRefundMore() {
                return refundMore;
            }

            public void setRefundMore(Object refundMore) {
                this.refundMore = refundMore;
            }
        }

        /**
         * Sibling of RefundBean under RefundVoBean; all of its fields are untyped Objects and stay
         * null until their setters run.
         */
        public static class RefundMoreVoBean {

            private Object apiRefundDate;
            private Object apiRefundState;
            private Object apiRefundAccount;
            private Object apiApplyRefundAmount;
            private Object apiRefundAmount;

            /**
             * Returns the stored Object unchanged; callers must check its type before use.
             */
            public Object getApiRefundDate() {
                return apiRefundDate;
            }

            public void setApiRefundDate(Object apiRefundDate) {
                this.apiRefundDate = apiRefundDate;
            }

            public Object getApiRefundState() {
                return apiRefundState;
            }

            public void setApiRefundState(Object apiRefundState) {
                this.apiRefundState = apiRefundState;
            }

            public Object getApiRefundAccount() {
                return apiRefundAccount;
            }

            public void setApiRefundAccount(Object apiRefundAccount) {
                this.apiRefundAccount = apiRefundAccount;
            }

            public Object getApiApplyRefundAmount() {
                return apiApplyRefundAmount;
            }

            public void setApiApplyRefundAmount(Object apiApplyRefundAmount) {
                this.apiApplyRefundAmount = apiApplyRefundAmount;
            }

            public Object getApiRefundAmount() {
                return apiRefundAmount;
            }

            /**
             * Stores any Object, including null, with no conversion or check.
             */
            public void setApiRefundAmount(Object apiRefundAmount) {
                this.apiRefundAmount = apiRefundAmount;
            }
        }
    }
}
