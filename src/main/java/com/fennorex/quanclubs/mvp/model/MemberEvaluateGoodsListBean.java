/*
 * Models a list of entries, each wrapping one nested record of 35 fields together with an image
 * URL, two loosely typed extras and a list of strings. The outer class only holds the list; each
 * OrdersGoodsVoListBean holds one OrdersGoodsBean plus its own fields, and all three levels are
 * plain mutable holders with no validation or derived values. Reading a value means walking the
 * outer list, then an entry, then getOrdersGoods(), and any level may be null when it was never
 * set.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class MemberEvaluateGoodsListBean {

    /**
     * Null until set; an empty list and an unset one are different states here, so callers
     * iterating it must check for null first.
     */
    private List<OrdersGoodsVoListBean> ordersGoodsVoList;

    public List<OrdersGoodsVoListBean> getOrdersGoodsVoList() {
        return ordersGoodsVoList;
    }

    public void setOrdersGoodsVoList(List<OrdersGoodsVoListBean> ordersGoodsVoList) {
        this.ordersGoodsVoList = ordersGoodsVoList;
    }

    /**
     * Static nested, so instances need no enclosing MemberEvaluateGoodsListBean and can be created
     * and filled on their own.
     */
    public static class OrdersGoodsVoListBean {

        private OrdersGoodsBean ordersGoods;
        /**
         * Declared as Object, so whatever value is stored keeps its own runtime type; callers must
         * check with instanceof before casting, as casting a String to Double fails with
         * ClassCastException.
         */
        private Object adminRefundAmount;
        private String goodsImageUrl;
        /**
         * This entry-level goodsRefundState is an Object, while the nested OrdersGoodsBean has its
         * own int field of the same name; the two are separate fields and setting one never
         * changes the other.
         */
        private Object goodsRefundState;
        /**
         * Stored by reference: the setter keeps the passed list itself, so adding to that list
         * afterwards also changes what getCommitmentNameList returns.
         */
        private List<String> commitmentNameList;

        public OrdersGoodsBean getOrdersGoods() {
            return ordersGoods;
        }

        public void setOrdersGoods(OrdersGoodsBean ordersGoods) {
            this.ordersGoods = ordersGoods;
        }

        public Object getAdminRefundAmount() {
            return adminRefundAmount;
        }

        public void setAdminRefundAmount(Object adminRefundAmount) {
            this.adminRefundAmount = adminRefundAmount;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public void setGoodsImageUrl(String goodsImageUrl) {
            this.goodsImageUrl = goodsImageUrl;
        }

        public Object getGoodsRefundState() {
            return goodsRefundState;
        }

        public void setGoodsRefundState(Object goodsRefundState) {
            this.goodsRefundState = goodsRefundState;
        }

        public List<String> getCommitmentNameList() {
            return commitmentNameList;
        }

        public void setCommitmentNameList(List<String> commitmentNameList) {
            this.commitmentNameList = commitmentNameList;
        }

        /**
         * Flat record of string ids, int counts and categories, double prices and several
         * Object-typed fields, each with a plain getter and setter.
         */
        public static class OrdersGoodsBean {

            /**
             * Identifiers such as ordersGoodsId, ordersId and goodsId are strings, while memberId
             * and userId are ints, so comparing ids across these types needs an explicit
             * conversion.
             */
            private String ordersGoodsId;
            private String createTime;
            /**
             * Primitive ints default to 0, so a value that was never set cannot be told apart from
             * a real 0.
             */
            private int goodsNum;
            /**
             * Three of the four category fields are ints, but categoryId3 is an Object, so it
             * alone can hold null or a non-numeric value.
             */
            private int categoryId1;
            private int categoryId2;
            private Object categoryId3;
            private int categoryId;
            private String commonId;
            private String goodsSpec;
            private String goodsId;
            private String goodsImage;
            private String goodsName;
            /**
             * Amounts are doubles, so sums carry binary rounding: adding 0.1 and 0.2 gives
             * 0.30000000000000004, and exact totals need rounding or BigDecimal at the point of
             * use.
             */
            private double goodsPayAmount;
            private double goodsPrice;
            /**
             * goodsPrice and goodsPrice2 are two separate doubles; nothing here derives one from
             * the other or from goodsPayAmount.
             */
            private double goodsPrice2;
            private Object goodsDiscount;
            private int memberId;
            private String ordersId;
            private String ordersSupplierSn;
            private String contract;
            private String goodsSerial;
            private int goodsRefundState;
            private Object refundId;
            private Object virtualCodeOverdueRefund;
            private int rebate;
            /**
             * rebate and points are ints, but rebateAmount is a double while pointsAmount is an
             * int, so only rebateAmount can hold a fractional value.
             */
            private double rebateAmount;
            private int points;
            private int pointsAmount;
            private String supplierNickname;
            private int userId;
            private String goodsSendTime;
            /**
             * These Object-typed fields, like goodsDiscount, refundId and virtualCodeOverdueRefund
             * above, carry no type guarantee and read as null until set.
             */
            private Object idNumber;
            private Object ordersGoodsFreight;
            /**
             * expressDetail is an int defaulting to 0, while the matching expressDetailTime below
             * is an Object, so the two can be set independently and neither checks the other.
             */
            private int expressDetail;
            private Object expressDetailTime;

            public String getOrdersGoodsId() {
                return ordersGoodsId;
            }

            public void setOrdersGoodsId(String ordersGoodsId) {
                this.ordersGoodsId = ordersGoodsId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getCategoryId1() {
                return categoryId1;
            }

            public void setCategoryId1(int categoryId1) {
                this.categoryId1 = categoryId1;
            }

            public int getCategoryId2() {
                return categoryId2;
            }

            public void setCategoryId2(int categoryId2) {
                this.categoryId2 = categoryId2;
            }

            /**
             * Returns Object rather than int, so a caller expecting a number must check its type
             * before casting or unboxing.
             */
            public Object getCategoryId3() {
                return categoryId3;
            }

            public void setCategoryId3(Object categoryId3) {
                this.categoryId3 = categoryId3;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Returns the stored double as is, with no rounding applied by this accessor.
             */
            public double getGoodsPayAmount() {
                return goodsPayAmount;
            }

            public void setGoodsPayAmount(double goodsPayAmount) {
                this.goodsPayAmount = goodsPayAmount;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsPrice2() {
                return goodsPrice2;
            }

            public void setGoodsPrice2(double goodsPrice2) {
                this.goodsPrice2 = goodsPrice2;
            }

            public Object getGoodsDiscount() {
                return goodsDiscount;
            }

            public void setGoodsDiscount(Object goodsDiscount) {
                this.goodsDiscount = goodsDiscount;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getOrdersId() {
                return ordersId;
            }

            public void setOrdersId(String ordersId) {
                this.ordersId = ordersId;
            }

            public String getOrdersSupplierSn() {
                return ordersSupplierSn;
            }

            public void setOrdersSupplierSn(String ordersSupplierSn) {
                this.ordersSupplierSn = ordersSupplierSn;
            }

            public String getContract() {
                return contract;
            }

            public void setContract(String contract) {
                this.contract = contract;
            }

            public String getGoodsSerial() {
                return goodsSerial;
            }

            public void setGoodsSerial(String goodsSerial) {
                this.goodsSerial = goodsSerial;
            }

            /**
             * Returns the int field of this record, not the Object value held by the enclosing
             * entry's own goodsRefundState.
             */
            public int getGoodsRefundState() {
                return goodsRefundState;
            }

            public void setGoodsRefundState(int goodsRefundState) {
                this.goodsRefundState = goodsRefundState;
            }

            public Object getRefundId() {
                return refundId;
            }

            public void setRefundId(Object refundId) {
                this.refundId = refundId;
            }

            public Object getVirtualCodeOverdueRefund() {
                return virtualCodeOverdueRefund;
            }

            public void setVirtualCodeOverdueRefund(Object virtualCodeOverdueRefund) {
                this.virtualCodeOverdueRefund = virtualCodeOverdueRefund;
            }

            public int getRebate() {
                return rebate;
            }

            public void setRebate(int rebate) {
                this.rebate = rebate;
            }

            public double getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(double rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public int getPointsAmount() {
                return pointsAmount;
            }

            public void setPointsAmount(int pointsAmount) {
                this.pointsAmount = pointsAmount;
            }

            public String getSupplierNickname() {
                return supplierNickname;
            }

            public void setSupplierNickname(String supplierNickname) {
                this.supplierNickname = supplierNickname;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getGoodsSendTime() {
                return goodsSendTime;
            }

            public void setGoodsSendTime(String goodsSendTime) {
                this.goodsSendTime = goodsSendTime;
            }

            public Object getIdNumber() {
                return idNumber;
            }

            public void setIdNumber(Object idNumber) {
                this.idNumber = idNumber;
            }

            public Object getOrdersGoodsFreight() {
                return ordersGoodsFreight;
            }

            public void setOrdersGoodsFreight(Object ordersGoodsFreight) {
                this.ordersGoodsFreight = ordersGoodsFreight;
            }

            public int getExpressDetail() {
                return expressDetail;
            }

            public void setExpressDetail(int expressDetail) {
                this.expressDetail = expressDetail;
            }

            /**
             * Returns whatever Object was last stored, or null; no conversion to a time type is
             * done here, so callers parse or cast it themselves.
             */
            public Object getExpressDetailTime() {
                return expressDetailTime;
            }

            public void setExpressDetailTime(Object expressDetailTime) {
                this.expressDetailTime = expressDetailTime;
            }
        }
    }
}
