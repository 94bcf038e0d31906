/*
 * Carries the refund-and-return shipping data as plain mutable beans. The outer object pairs one
 * RefundVoBean with a list of ExpressListBean entries. RefundVoBean nests a RefundBean, a
 * RefundMoreVoBean, a list of image strings and a list of RefundLogVoListBean entries, each
 * pairing a RefundLogBean with its own image entries. Nothing is computed or checked: the tree is
 * filled through setters and read back through getters, which hand out the stored objects
 * themselves, so edits made through a returned list or nested bean change this tree.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Description: 退款退货发货信息
 *
 */

public class MemberRefundSendInfoBean {

    /**
     * Null until setRefundVo is called, and a missing value is not replaced by an empty object, so
     * callers must check it before reaching into the nested refund, log and image data.
     */
    private RefundVoBean refundVo;
    /**
     * Kept separately from refundVo and not linked to it by any code here, so this list can be
     * set, null or empty independently of the refund beside it.
     */
    private List<ExpressListBean> expressList;

    /**
     * Returns the stored reference, not a copy, so setting fields on the result changes this
     * bean's own refund data.
     */
    public RefundVoBean getRefundVo() {
        return refundVo;
    }

    public void setRefundVo(RefundVoBean refundVo) {
        this.refundVo = refundVo;
    }

    /**
     * Returns the list object itself, so adding or removing entries through it alters what this
     * bean holds; returns null if no list was ever set.
     */
    public List<ExpressListBean> getExpressList() {
        return expressList;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * are seen here too; passing null clears the field.
     */
    public void setExpressList(List<ExpressListBean> expressList) {
        this.expressList = expressList;
    }

    /**
     * Summary of a single refund: text fields for type, reason, state names and image source sit
     * next to the raw RefundBean record and the RefundMoreVoBean extras, plus one list of pictures
     * and one list of log entries.
     */
    public static class RefundVoBean {

        /**
         * refundType and refundReason are text here, while RefundBean keeps fields of the same
         * names as int; they are separate fields, and nothing in this class converts one into the
         * other or keeps them equal.
         */
        private String refundType;
        private String refundReason;
        private String goodsImageSrc;
        /**
         * Two separate labels for the refund state; neither is derived from the other or from
         * RefundBean's refundState, and each returns only what was set.
         */
        private String refundStateName;
        private String refundStateFullName;
        /**
         * int values with no declared range; like every primitive field in these beans they read 0
         * when never set, so an unset value cannot be told apart from an explicit 0.
         */
        private int isRefund;
        private int isReturn;
        /**
         * Price is a double and the discount below is an int. Unset, they read 0.0 and 0. The
         * discount holds whole numbers only, so a fractional value must be rounded or truncated
         * before it is set; for example, casting 2.9 to int stores 2.
         */
        private double goodsPriceAmount;
        private int goodsDiscountAmount;
        /**
         * Null until setRefund is called; holds the raw refund record that the text fields above
         * sit beside.
         */
        private RefundBean refund;
        /**
         * Its fields are all declared as Object, so readers must check the runtime type of each
         * value before using it.
         */
        private RefundMoreVoBean refundMoreVo;
        /**
         * Plain strings, unlike RefundLogVoListBean's list of the same name, whose elements are
         * name/url objects; code reading both must not treat them alike.
         */
        private List<String> refundImageList;
        /**
         * Kept in the order given to the setter; nothing here sorts entries by log time, so any
         * displayed order is the order the list arrived in.
         */
        private List<RefundLogVoListBean> refundLogVoList;

        /**
         * Returns the nested record itself, or null if none was set, in which case a chained call
         * such as getRefund().getGoodsName() throws NullPointerException.
         */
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
         * Returns the stored int unchanged, 0 when never set; no mapping to a boolean happens
         * here.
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
         * Null until set; the object returned is the one stored, and all of its getters return
         * Object.
         */
        public RefundMoreVoBean getRefundMoreVo() {
            return refundMoreVo;
        }

        public void setRefundMoreVo(RefundMoreVoBean refundMoreVo) {
            this.refundMoreVo = refundMoreVo;
        }

        /**
         * Returns the stored list or null; code that iterates must handle null separately from an
         * empty list.
         */
        public List<String> getRefundImageList() {
            return refundImageList;
        }

        public void setRefundImageList(List<String> refundImageList) {
            this.refundImageList = refundImageList;
        }

        /**
         * Returns null when no log list was set, so callers must handle that case before iterating
         * over the history.
         */
        public List<RefundLogVoListBean> getRefundLogVoList() {
            return refundLogVoList;
        }

        public void setRefundLogVoList(List<RefundLogVoListBean> refundLogVoList) {
            this.refundLogVoList = refundLogVoList;
        }

        /**
         * Every field is typed Object, so whatever was stored (a string, a number, a map or null)
         * comes back as is; callers must test with instanceof before casting, since casting a
         * stored Double to String throws ClassCastException.
         */
        public static class RefundMoreVoBean {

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
         * Raw refund record: identifiers for the refund, goods and order, amounts and counts, the
         * requester's contact and address fields, the administrator fields, and the shipment
         * fields expressName, expressCode, expressSn and expressTime. Several fields are typed
         * Object, so their values arrive untyped and need a type check before use.
         */
        public static class RefundBean {

            /**
             * The identifiers here are strings while memberId is an int; compare the string ones
             * with equals, not ==, because == compares references.
             */
            private String refundId;
            private String refundSn;
            /**
             * Object rather than String like refundSn above, so it may hold any value type or
             * null.
             */
            private Object refundOutSn;
            /**
             * These three are ints here, while RefundVoBean and RefundLogBean hold refundType and
             * refundReason as strings; matching them across beans needs a conversion, for example
             * int 1 against the string "1".
             */
            private int refundType;
            private int refundState;
            private int refundReason;
            private String refundMobile;
            private String refundAddTime;
            private String refundNote;
            private String refundImage;
            private String refundAutoCloseTime;
            private String goodsName;
            private String goodsSpec;
            private String goodsImage;
            /**
             * goodsPrice, goodsPayAmount and ordersAmount are doubles and goodsNum is an int; each
             * reads 0.0 or 0 when never set, and nothing here checks how the amounts relate to
             * each other or to goodsNum.
             */
            private double goodsPrice;
            private String commonId;
            private String goodsId;
            private String ordersGoodsId;
            private double goodsPayAmount;
            private int goodsNum;
            private String ordersId;
            private String ordersSn;
            private String ordersSupplierSn;
            private double ordersAmount;
            private int ordersState;
            /**
             * An int, unlike the string identifiers around it; it reads 0 when unset, which a
             * caller cannot tell apart from a real 0.
             */
            private int memberId;
            private String memberName;
            /**
             * The admin fields are all Object except adminTime, which is a String, so each value
             * must be type-checked before it is read as a number, text or time.
             */
            private Object adminState;
            private Object adminRefuseReason;
            private String adminTime;
            private Object adminRefundTime;
            private Object adminRefundAmount;
            private Object adminRefundFreight;
            private Object adminRefundRebateMember;
            private Object adminRefundRebateSupplier;
            /**
             * Three independent strings; nothing joins them, so showing the full address means
             * reading all three.
             */
            private String addressMobile;
            private String addressDetail;
            private String addressUser;
            /**
             * expressName, expressCode and expressSn are strings, but expressTime below is Object,
             * so its form is not fixed by this class.
             */
            private String expressName;
            private String expressCode;
            private String expressSn;
            private Object expressTime;
            /**
             * These close fields and refundMore are Object and stay null until set.
             */
            private Object refundCloseTime;
            private Object refundCloseReason;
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
             * Returns Object. Calling toString() on the result throws NullPointerException when
             * the field was never set, while String.valueOf on it gives "null".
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

            public String getRefundImage() {
                return refundImage;
            }

            public void setRefundImage(String refundImage) {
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

            public Object getAdminState() {
                return adminState;
            }

            public void setAdminState(Object adminState) {
                this.adminState = adminState;
            }

            public Object getAdminRefuseReason() {
                return adminRefuseReason;
            }

            public void setAdminRefuseReason(Object adminRefuseReason) {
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

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public String getExpressCode() {
                return expressCode;
            }

            public void setExpressCode(String expressCode) {
                this.expressCode = expressCode;
            }

            public String getExpressSn() {
                return expressSn;
            }

            public void setExpressSn(String expressSn) {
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

            public Object getRefundCloseReason() {
                return refundCloseReason;
            }

            public void setRefundCloseReason(Object refundCloseReason) {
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
         * One log entry: the log record plus the images attached to that entry.
         */
        public static class RefundLogVoListBean {

            /**
             * Null until set; the images in refundImageList are stored beside this record, not
             * inside it.
             */
            private RefundLogBean refundLog;
            /**
             * Elements are name/url pairs, not plain strings as in RefundVoBean's refundImageList.
             */
            private List<RefundImageListBean> refundImageList;

            public RefundLogBean getRefundLog() {
                return refundLog;
            }

            public void setRefundLog(RefundLogBean refundLog) {
                this.refundLog = refundLog;
            }

            public List<RefundImageListBean> getRefundImageList() {
                return refundImageList;
            }

            public void setRefundImageList(List<RefundImageListBean> refundImageList) {
                this.refundImageList = refundImageList;
            }

            /**
             * Every field is a String, including refundType and refundReason, which RefundBean
             * holds as int; logTime and the other values are text whose format this class does not
             * define.
             */
            public static class RefundLogBean {

                private String logId;
                private String logTitle;
                private String logTime;
                private String logRole;
                /**
                 * Stored per entry; nothing here checks that it equals the refundId of the
                 * RefundBean in the same tree.
                 */
                private String refundId;
                private String refundReason;
                private String refundType;
                private String refundNote;
                private String refundMobile;
                private String refundImage;
                private String adminRefundReason;
                private String refundCloseReason;
                private String refundAddress;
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

                public String getRefundCloseReason() {
                    return refundCloseReason;
                }

                public void setRefundCloseReason(String refundCloseReason) {
                    this.refundCloseReason = refundCloseReason;
                }

                public String getRefundAddress() {
                    return refundAddress;
                }

                public void setRefundAddress(String refundAddress) {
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
             * A single picture reference held as two strings; neither is validated, so url can be
             * null, empty or any text.
             */
            public static class RefundImageListBean {

                private String name;
                private String url;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }

    /**
     * One entry in the outer express list; expressState reads 0 until set, and the string fields
     * read null.
     */
    public static class ExpressListBean {

        /**
         * expressId and expressCode are independent strings; neither is derived from the other or
         * from expressName.
         */
        private String expressId;
        private String expressCode;
        /**
         * Plain text; nothing here sorts or groups the list by this value.
         */
        private String expressLetter;
        private String expressName;
        private int expressState;
        private String expressUrl;

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getExpressCode() {
            return expressCode;
        }

        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public String getExpressLetter() {
            return expressLetter;
        }

        public void setExpressLetter(String expressLetter) {
            this.expressLetter = expressLetter;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        /**
         * Returns the raw int, 0 when unset; this class gives its values no meaning.
         */
        public int getExpressState() {
            return expressState;
        }

        public void setExpressState(int expressState) {
            this.expressState = expressState;
        }

        /**
         * Returns the stored text unchanged, or null if it was never set.
         */
        public String getExpressUrl() {
            return expressUrl;
        }

        public void setExpressUrl(String expressUrl) {
            this.expressUrl = expressUrl;
        }
    }
}
