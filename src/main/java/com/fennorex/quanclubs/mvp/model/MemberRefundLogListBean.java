/*
 * Holds one member's refund record as a tree of plain objects: an outer holder wraps a single
 * RefundVoBean, which in turn carries the core refund row, an extra-details object, an untyped
 * image list and an ordered list of log entries, each with its own typed image list. No method
 * here does anything but read or write one field, and no class declares a constructor, so each is
 * built with the implicit no-argument constructor and filled through setters. Nothing validates,
 * copies or converts values, so whatever a caller stores is exactly what later getters return.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Top-level holder whose only content is one RefundVoBean; a new instance has refundVo set to
 * null, so callers reaching into the tree should check it before walking further.
 */
public class MemberRefundLogListBean {

    /**
     * The single entry point into the refund data; every other value in this file is reached
     * through it.
     */
    private RefundVoBean refundVo;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this holder too.
     */
    public RefundVoBean getRefundVo() {
        return refundVo;
    }

    public void setRefundVo(RefundVoBean refundVo) {
        this.refundVo = refundVo;
    }

    /**
     * Static nested class, so it can be created on its own without an outer
     * MemberRefundLogListBean and attached later with setRefundVo.
     */
    public static class RefundVoBean {

        /**
         * Core refund row; left null until set, and getRefund does not create one on demand.
         */
        private RefundBean refund;
        /**
         * Kept as text here, while RefundBean has its own int field of the same name; the two are
         * separate values and nothing in this file derives one from the other.
         */
        private String refundType;
        /**
         * Text form of the reason, distinct from the int refundReason inside RefundBean; setting
         * one never updates the other.
         */
        private String refundReason;
        private String goodsImageSrc;
        private String refundStateName;
        private String refundStateFullName;
        /**
         * Plain int rather than boolean, so any int can be stored; a bean whose setter was never
         * called reads 0.
         */
        private int isRefund;
        private int isReturn;
        /**
         * Binary floating point, so an amount such as 19.9 is held as the nearest double rather
         * than exactly; printing it with default formatting can therefore show extra digits.
         */
        private double goodsPriceAmount;
        /**
         * Held as int, so unlike goodsPriceAmount it carries no fractional part; passing 2.5 would
         * need an explicit cast that drops the .5 and stores 2.
         */
        private int goodsDiscountAmount;
        /**
         * Secondary details object; separate from the Object-typed refundMore field in RefundBean,
         * and nothing here links the two.
         */
        private RefundMoreVoBean refundMoreVo;
        /**
         * Wildcard element type, so elements read back only as Object and the compiler allows
         * adding nothing but null through this reference.
         */
        private List<?> refundImageList;
        /**
         * Log entries in whatever order the caller supplies; no sorting by logTime happens here.
         */
        private List<RefundLogVoListBean> refundLogVoList;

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

        public RefundMoreVoBean getRefundMoreVo() {
            return refundMoreVo;
        }

        public void setRefundMoreVo(RefundMoreVoBean refundMoreVo) {
            this.refundMoreVo = refundMoreVo;
        }

        /**
         * Hands back the same list instance that was stored, or null if none was set; callers need
         * to cast each element themselves.
         */
        public List<?> getRefundImageList() {
            return refundImageList;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * are visible through this bean.
         */
        public void setRefundImageList(List<?> refundImageList) {
            this.refundImageList = refundImageList;
        }

        /**
         * Returns the live list, not a copy, so adding or removing entries on the result alters
         * this bean's log history.
         */
        public List<RefundLogVoListBean> getRefundLogVoList() {
            return refundLogVoList;
        }

        /**
         * Accepts null, which getRefundLogVoList then returns unchanged; an empty list and null
         * are kept as different states.
         */
        public void setRefundLogVoList(List<RefundLogVoListBean> refundLogVoList) {
            this.refundLogVoList = refundLogVoList;
        }

        /**
         * Flat record of one refund and its order line, mixing String, int, double and Object
         * fields; Object-typed fields accept any value, so readers must check the runtime type
         * with instanceof before casting.
         */
        public static class RefundBean {

            /**
             * Identifiers in this class are kept as String, so leading zeros or non-numeric
             * characters survive untouched, and an unset id is null rather than 0.
             */
            private String refundId;
            private String refundSn;
            /**
             * Declared as Object, so any value type fits; unlike refundSn it has no fixed type to
             * rely on.
             */
            private Object refundOutSn;
            /**
             * Numeric code with no meaning defined in this file; an unset bean reads 0, which
             * cannot be told apart from a stored 0.
             */
            private int refundType;
            private int refundState;
            /**
             * Numeric counterpart of the String refundReason in RefundVoBean; the two fields are
             * set independently.
             */
            private int refundReason;
            private String refundMobile;
            /**
             * Timestamps in this class are plain text; nothing parses them, so ordering or
             * comparing times needs the caller to parse first.
             */
            private String refundAddTime;
            private String refundNote;
            /**
             * Object-typed, whereas the log entry's refundImage is a String; code reading both
             * cannot treat them the same way without a type check.
             */
            private Object refundImage;
            private String refundAutoCloseTime;
            private String goodsName;
            private String goodsSpec;
            private String goodsImage;
            /**
             * Money fields in this class use double, so a price like 0.1 is stored approximately
             * and summing several can drift by tiny fractions.
             */
            private double goodsPrice;
            private String commonId;
            private String goodsId;
            private String ordersGoodsId;
            private double goodsPayAmount;
            /**
             * Quantity as int; defaults to 0 when never set, and nothing stops a negative value
             * from being stored.
             */
            private int goodsNum;
            private String ordersId;
            private String ordersSn;
            private String ordersSupplierSn;
            /**
             * Order total kept alongside goodsPayAmount with no rule here tying one to the other,
             * so they may disagree if set from different sources.
             */
            private double ordersAmount;
            private int ordersState;
            /**
             * int, unlike the String ids around it, so an unset member reads 0 rather than null.
             */
            private int memberId;
            private String memberName;
            /**
             * Object-typed state, so it stays null until set and may hold any type.
             */
            private Object adminState;
            private String adminRefuseReason;
            private String adminTime;
            private Object adminRefundTime;
            /**
             * Object-typed amount, unlike the double money fields above; arithmetic on it needs a
             * cast to a numeric type first.
             */
            private Object adminRefundAmount;
            private Object adminRefundFreight;
            private Object adminRefundRebateMember;
            private Object adminRefundRebateSupplier;
            /**
             * Address fields are all Object-typed here, while the log entry keeps its address in a
             * single Object field refundAddress.
             */
            private Object addressMobile;
            private Object addressDetail;
            private Object addressUser;
            /**
             * Shipping fields are Object here but String in RefundLogBean, so copying between the
             * two needs a conversion step.
             */
            private Object expressName;
            private Object expressCode;
            private Object expressSn;
            private Object expressTime;
            private String refundCloseTime;
            private String refundCloseReason;
            /**
             * Separate from RefundVoBean.refundMoreVo; setting one has no effect on the other.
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

            /**
             * Returns whatever object was stored, or null, with no conversion to String.
             */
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

            /**
             * Returns the raw count; no check against goodsPayAmount or any price happens here.
             */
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

            /**
             * Reads 0 both for a member id of 0 and for one never set, since the int field has no
             * null state.
             */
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
             * Returns an untyped value; a caller expecting a number should test it with instanceof
             * Number before calling doubleValue.
             */
            public Object getAdminRefundAmount() {
                return adminRefundAmount;
            }

            public void setAdminRefundAmount(Object adminRefundAmount) {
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

            public Object getAddressMobile() {
                return addressMobile;
            }

            public void setAddressMobile(Object addressMobile) {
                this.addressMobile = addressMobile;
            }

            public Object getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(Object addressDetail) {
                this.addressDetail = addressDetail;
            }

            public Object getAddressUser() {
                return addressUser;
            }

            public void setAddressUser(Object addressUser) {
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

            public String getRefundCloseTime() {
                return refundCloseTime;
            }

            public void setRefundCloseTime(String refundCloseTime) {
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
         * Static nested holder of five Object-typed fields; each starts null and accepts any
         * value, so it carries no type guarantees at all.
         */
        public static class RefundMoreVoBean {

            /**
             * Object type means a date here may be text, a number or null; nothing here picks one
             * form.
             */
            private Object apiRefundDate;
            private Object apiRefundState;
            private Object apiRefundAccount;
            private Object apiApplyRefundAmount;
            private Object apiRefundAmount;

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

            public void setApiRefundAmount(Object apiRefundAmount) {
                this.apiRefundAmount = apiRefundAmount;
            }
        }

        /**
         * One step in the refund history, pairing a log record with the images attached to that
         * step; both parts are null until set.
         */
        public static class RefundLogVoListBean {

            private RefundLogBean refundLog;
            /**
             * Typed element list, unlike RefundVoBean's wildcard refundImageList, so each element
             * is read as a RefundImageListBean without casting.
             */
            private List<RefundImageListBean> refundImageList;

            public RefundLogBean getRefundLog() {
                return refundLog;
            }

            public void setRefundLog(RefundLogBean refundLog) {
                this.refundLog = refundLog;
            }

            /**
             * Returns the live list reference, so edits through it change this log entry.
             */
            public List<RefundImageListBean> getRefundImageList() {
                return refundImageList;
            }

            public void setRefundImageList(List<RefundImageListBean> refundImageList) {
                this.refundImageList = refundImageList;
            }

            /**
             * Log record whose fields are mostly String, including type and reason, unlike
             * RefundBean where the same names are int.
             */
            public static class RefundLogBean {

                private String logId;
                private String logTitle;
                /**
                 * Text timestamp; the enclosing list is not sorted on it, so display order follows
                 * list order.
                 */
                private String logTime;
                private String logRole;
                private String refundId;
                private String refundReason;
                private String refundType;
                private String refundNote;
                private String refundMobile;
                /**
                 * Single String here, compared with the Object-typed refundImage in RefundBean and
                 * the separate image list beside this record.
                 */
                private String refundImage;
                private String adminRefundReason;
                /**
                 * Object-typed, whereas RefundBean keeps refundCloseReason as a String; a direct
                 * assignment between them needs a cast or toString call.
                 */
                private Object refundCloseReason;
                /**
                 * Object-typed address with no structure defined here; readers must inspect its
                 * runtime type.
                 */
                private Object refundAddress;
                /**
                 * String here, while RefundBean declares expressName and expressSn as Object.
                 */
                private String expressName;
                private String expressSn;

                public String getLogId() {
                    return logId;
                }

                public void setLogId(String logId) {
                    this.logId = logId;
                }

                public String getLogTitle() {
                    return logTitle;
                }

                public void setLogTitle(String logTitle) {
                    this.logTitle = logTitle;
                }

                public String getLogTime() {
                    return logTime;
                }

                public void setLogTime(String logTime) {
                    this.logTime = logTime;
                }

                public String getLogRole() {
                    return logRole;
                }

                public void setLogRole(String logRole) {
                    this.logRole = logRole;
                }

                public String getRefundId() {
                    return refundId;
                }

                public void setRefundId(String refundId) {
                    this.refundId = refundId;
                }

                public String getRefundReason() {
                    return refundReason;
                }

                public void setRefundReason(String refundReason) {
                    this.refundReason = refundReason;
                }

                public String getRefundType() {
                    return refundType;
                }

                public void setRefundType(String refundType) {
                    this.refundType = refundType;
                }

                public String getRefundNote() {
                    return refundNote;
                }

                public void setRefundNote(String refundNote) {
                    this.refundNote = refundNote;
                }

                public String getRefundMobile() {
                    return refundMobile;
                }

                public void setRefundMobile(String refundMobile) {
                    this.refundMobile = refundMobile;
                }

                public String getRefundImage() {
                    return refundImage;
                }

                public void setRefundImage(String refundImage) {
                    this.refundImage = refundImage;
                }

                public String getAdminRefundReason() {
                    return adminRefundReason;
                }

                public void setAdminRefundReason(String adminRefundReason) {
                    this.adminRefundReason = adminRefundReason;
                }

                public Object getRefundCloseReason() {
                    return refundCloseReason;
                }

                public void setRefundCloseReason(Object refundCloseReason) {
                    this.refundCloseReason = refundCloseReason;
                }

                public Object getRefundAddress() {
                    return refundAddress;
                }

                public void setRefundAddress(Object refundAddress) {
                    this.refundAddress = refundAddress;
                }

                public String getExpressName() {
                    return expressName;
                }

                public void setExpressName(String expressName) {
                    this.expressName = expressName;
                }

                public String getExpressSn() {
                    return expressSn;
                }

                public void setExpressSn(String expressSn) {
                    this.expressSn = expressSn;
                }
            }

            /**
             * Name and url pair for one image; both are plain strings with no format checks, and
             * either may be null.
             */
            public static class RefundImageListBean {
                /**
                 * Label for the image, kept separate from url so a caller can show one and load
                 * the other.
                 */
                private String name;
                private String url;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns the stored text unchanged; nothing checks that it is a well-formed
                 * address.
                 */
                public String getUrl() {
                    return url;
                }

                /**
                 * Accepts any string, including an empty one or null, and stores it as given.
                 */
                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
