/*
 * Holds refund application data in plain mutable objects. The top-level object groups a refund
 * view object, an order-goods view object and three lists of id/name choices. Each nested static
 * class mirrors one nested object of that shape. There is no logic: every getter returns its field
 * as stored, and every setter overwrites it with no check or copy in between. Unset reference
 * fields stay null and unset numbers stay 0, so readers must null-check each step before walking
 * into a nested object or list.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Root of the tree, with accessors only. Its implicit public no-argument constructor leaves all
 * six fields null, so a new instance has no refund, no goods and no choice lists until the setters
 * run.
 */
public class RefundApplyInfoBean {

    /**
     * The only way into the refund details: RefundBean, RefundMoreVoBean and the log list are
     * reachable only through it. If this is null, a chain such as getRefundVo().getRefund() throws
     * NullPointerException.
     */
    private RefundVoBean refundVo;
    /**
     * Typed as Object, so this class imposes no shape on it. A caller must test the runtime type
     * with instanceof before casting; a wrong cast fails with ClassCastException at the caller,
     * not here.
     */
    private Object ordersVo;
    /**
     * The order-goods side of the data, separate from RefundVoBean.RefundBean even though both
     * carry goods id, name, spec, image and price fields. The two sets of fields are independent,
     * and setting one never updates the other.
     */
    private OrdersGoodsVoBean ordersGoodsVo;
    /**
     * RefundReasonListBean and ReturnReasonListBean have identical fields but are distinct types.
     * A List of one cannot be assigned to a field of the other, so converting means building new
     * elements.
     */
    private List<RefundReasonListBean> refundReasonList;
    private List<ReturnReasonListBean> returnReasonList;
    /**
     * Unlike the two reason lists, its elements carry a selected flag. The list itself may be null
     * or empty, and nothing here limits how many elements are selected.
     */
    private List<RefundTypeListBean> refundTypeList;

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned object are
     * seen by every other holder of this bean.
     */
    public RefundVoBean getRefundVo() {
        return refundVo;
    }

    public void setRefundVo(RefundVoBean refundVo) {
        this.refundVo = refundVo;
    }

    public Object getOrdersVo() {
        return ordersVo;
    }

    public void setOrdersVo(Object ordersVo) {
        this.ordersVo = ordersVo;
    }

    public OrdersGoodsVoBean getOrdersGoodsVo() {
        return ordersGoodsVo;
    }

    public void setOrdersGoodsVo(OrdersGoodsVoBean ordersGoodsVo) {
        this.ordersGoodsVo = ordersGoodsVo;
    }

    /**
     * Returns the same List instance that was handed to the setter, not a copy. Adding or removing
     * through it changes this bean's list. If the setter received an unmodifiable list, mutation
     * through the returned reference throws UnsupportedOperationException.
     */
    public List<RefundReasonListBean> getRefundReasonList() {
        return refundReasonList;
    }

    /**
     * Stores the reference without copying or checking. Passing null clears the list, and later
     * changes the caller makes to its own list show up here.
     */
    public void setRefundReasonList(List<RefundReasonListBean> refundReasonList) {
        this.refundReasonList = refundReasonList;
    }

    public List<ReturnReasonListBean> getReturnReasonList() {
        return returnReasonList;
    }

    public void setReturnReasonList(List<ReturnReasonListBean> returnReasonList) {
        this.returnReasonList = returnReasonList;
    }

    public List<RefundTypeListBean> getRefundTypeList() {
        return refundTypeList;
    }

    public void setRefundTypeList(List<RefundTypeListBean> refundTypeList) {
        this.refundTypeList = refundTypeList;
    }

    /**
     * Refund view object. It wraps the raw RefundBean together with String forms of values that
     * RefundBean keeps as ints (refundType, refundReason), a pair of state names, two int flags,
     * two amounts, a RefundMoreVoBean and the log entries.
     */
    public static class RefundVoBean {

        private RefundBean refund;
        /**
         * A String here while RefundBean.refundType is an int, so comparing the two needs an
         * explicit conversion. Integer.parseInt, for example, throws NumberFormatException if this
         * text is not a plain integer.
         */
        private String refundType;
        /**
         * Also a String, whereas RefundBean.refundReason is an int. Equality between them never
         * happens automatically: "2".equals(2) is false in Java.
         */
        private String refundReason;
        private String goodsImageSrc;
        /**
         * refundStateName and refundStateFullName are two separate strings. Nothing ties them to
         * each other or to RefundBean.refundState, so each must be set on its own.
         */
        private String refundStateName;
        private String refundStateFullName;
        /**
         * Flags are kept as int, not boolean, so any int is accepted and 0 is the default when
         * unset. Code that treats nonzero as true and code that tests == 1 will read a value such
         * as 2 differently.
         */
        private int isRefund;
        private int isReturn;
        /**
         * goodsPriceAmount is a double and goodsDiscountAmount an int that holds whole numbers
         * only. Subtracting one from the other promotes the int to double: 20.5 - 5 gives 15.5.
         */
        private double goodsPriceAmount;
        private int goodsDiscountAmount;
        private RefundMoreVoBean refundMoreVo;
        /**
         * Plain strings here, while RefundLogVoListBean has a field of the same name holding
         * RefundImageListBean objects with name and url. Code that handles both must not assume
         * one element type.
         */
        private List<String> refundImageList;
        /**
         * Entries stay in the order the list was given; nothing here sorts them by logTime.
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

        /**
         * Because the field is an int named isRefund, the getter is getIsRefund. Under JavaBeans
         * naming this yields a property called isRefund, not refund.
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

        public RefundMoreVoBean getRefundMoreVo() {
            return refundMoreVo;
        }

        public void setRefundMoreVo(RefundMoreVoBean refundMoreVo) {
            this.refundMoreVo = refundMoreVo;
        }

        public List<String> getRefundImageList() {
            return refundImageList;
        }

        public void setRefundImageList(List<String> refundImageList) {
            this.refundImageList = refundImageList;
        }

        public List<RefundLogVoListBean> getRefundLogVoList() {
            return refundLogVoList;
        }

        public void setRefundLogVoList(List<RefundLogVoListBean> refundLogVoList) {
            this.refundLogVoList = refundLogVoList;
        }

        /**
         * Raw refund record: identifiers, coded ints, times held as Strings, the goods and order
         * it concerns, and admin, address and express fields typed as Object. Since the times are
         * text, comparing them as Strings gives time order only if every value uses one
         * fixed-width format.
         */
        public static class RefundBean {

            private String refundId;
            private String refundSn;
            /**
             * Object-typed, like the admin, address, express and close fields below. The declared
             * type promises nothing, so every read needs a null check and an instanceof test
             * before use.
             */
            private Object refundOutSn;
            /**
             * Numeric codes. 0 is both the default for an unset field and an ordinary int, so a
             * bean never filled in cannot be told apart from one set to 0.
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
             * Amounts as double: values like 0.1 have no exact binary form, so 0.1 + 0.2 evaluates
             * to 0.30000000000000004. Round or format before showing or comparing totals.
             */
            private double goodsPrice;
            private String commonId;
            private String goodsId;
            private String ordersGoodsId;
            private double goodsPayAmount;
            /**
             * Quantity as int. goodsPrice * goodsNum widens to double, e.g. 12.5 * 3 gives 37.5.
             * Nothing here keeps that product equal to goodsPayAmount.
             */
            private int goodsNum;
            private String ordersId;
            private String ordersSn;
            private String ordersSupplierSn;
            /**
             * Held as a String while the goods amounts are doubles. Arithmetic needs
             * Double.parseDouble or new BigDecimal(...), which throw NumberFormatException on
             * non-numeric text and NullPointerException on null.
             */
            private String ordersAmount;
            private int ordersState;
            /**
             * An int, whereas refundId, goodsId and ordersId are Strings. OrdersGoodsBean.memberId
             * is also an int, so those two compare directly with ==.
             */
            private int memberId;
            private String memberName;
            /**
             * Left as Object although refundState and ordersState are ints. Read a numeric value
             * by checking instanceof Number and then calling intValue().
             */
            private Object adminState;
            /**
             * These two admin fields are Strings while the rest of the admin group is Object, so
             * they can be read without casting. They are still null when unset.
             */
            private String adminRefuseReason;
            private String adminTime;
            private Object adminRefundTime;
            private Object adminRefundAmount;
            private Object adminRefundFreight;
            private Object adminRefundRebateMember;
            private Object adminRefundRebateSupplier;
            /**
             * Address parts are kept as three separate Objects. Converting each with
             * String.valueOf turns a null into the four-letter text "null", not an empty string,
             * so check for null before building display text.
             */
            private Object addressMobile;
            private Object addressDetail;
            private Object addressUser;
            /**
             * The four express fields are all Object and independent: a set expressSn does not
             * imply that expressName, expressCode or expressTime is set.
             */
            private Object expressName;
            private Object expressCode;
            private Object expressSn;
            private Object expressTime;
            private Object refundCloseTime;
            private Object refundCloseReason;
            /**
             * Untyped counterpart of RefundVoBean.refundMoreVo. The two are separate fields, and a
             * value stored in one does not appear in the other.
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

            public String getOrdersAmount() {
                return ordersAmount;
            }

            public void setOrdersAmount(String ordersAmount) {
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
         * Five Object fields and nothing else. Its setters accept values of any type, its getters
         * return them unconverted, and all fields start null.
         */
        public static class RefundMoreVoBean {

            private Object apiRefundDate;
            private Object apiRefundState;
            private Object apiRefundAccount;
            /**
             * apiApplyRefundAmount and apiRefundAmount are separate values. This class neither
             * compares them nor requires one to be at most the other.
             */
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
         * One log entry: the log record paired with its own image list, so each entry's images
         * stay with that entry rather than in a shared list.
         */
        public static class RefundLogVoListBean {

            private RefundLogBean refundLog;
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
             * Name and url pair for one image. Both are plain Strings with no format check, and
             * either may be null.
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

            /**
             * Snapshot of refund details for one log entry. It repeats refundReason, refundType,
             * refundNote, refundMobile and refundImage as Strings, independent of RefundBean, so
             * the two can hold different values for the same refund.
             */
            public static class RefundLogBean {

                private String logId;
                private String logTitle;
                /**
                 * Text, not a date type. Sorting by it with String.compareTo gives time order only
                 * when all values share one fixed-width format: "09:05" sorts before "10:00", but
                 * "9:05" sorts after it.
                 */
                private String logTime;
                private String logRole;
                /**
                 * Matches RefundBean.refundId only by String content, so compare the two with
                 * equals, not ==.
                 */
                private String refundId;
                private String refundReason;
                private String refundType;
                private String refundNote;
                private String refundMobile;
                private String refundImage;
                private Object adminRefundReason;
                private Object refundCloseReason;
                /**
                 * One Object here, whereas RefundBean splits the address into addressMobile,
                 * addressDetail and addressUser. Code moving data between them must map the two
                 * shapes itself.
                 */
                private Object refundAddress;
                private Object expressName;
                private Object expressSn;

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

                public Object getAdminRefundReason() {
                    return adminRefundReason;
                }

                public void setAdminRefundReason(Object adminRefundReason) {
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

                public Object getExpressName() {
                    return expressName;
                }

                public void setExpressName(Object expressName) {
                    this.expressName = expressName;
                }

                public Object getExpressSn() {
                    return expressSn;
                }

                public void setExpressSn(Object expressSn) {
                    this.expressSn = expressSn;
                }
            }
        }
    }

    /**
     * Wraps one ordered goods line with the goodsImageUrl string, an admin refund amount and a
     * goods refund state (both Object), and a wildcard list.
     */
    public static class OrdersGoodsVoBean {

        private OrdersGoodsBean ordersGoods;
        private Object adminRefundAmount;
        private String goodsImageUrl;
        /**
         * Object here but int in OrdersGoodsBean. The two are distinct fields, and reading this
         * one as a number needs an instanceof Number check and intValue().
         */
        private Object goodsRefundState;
        /**
         * Wildcard list: elements come out only as Object, and through this reference the compiler
         * lets callers add nothing but null.
         */
        private List<?> commitmentNameList;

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

        public List<?> getCommitmentNameList() {
            return commitmentNameList;
        }

        public void setCommitmentNameList(List<?> commitmentNameList) {
            this.commitmentNameList = commitmentNameList;
        }

        /**
         * Flat record of one ordered goods line: ids, category levels, three prices, rebate and
         * points values, supplier, and shipping fields. All values are stored as set, with no
         * cross-field rules.
         */
        public static class OrdersGoodsBean {

            private String ordersGoodsId;
            private String createTime;
            private int goodsNum;
            /**
             * categoryId1 and categoryId2 are ints but categoryId3 is Object, so the three levels
             * cannot be read the same way. categoryId is a fourth field, and nothing here derives
             * it from the others.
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
             * Three independent doubles that nothing in this class computes from one another.
             * goodsPrice 30.0 with goodsNum 2 does not set goodsPayAmount to 60.0.
             */
            private double goodsPayAmount;
            private double goodsPrice;
            private double goodsPrice2;
            private Object goodsDiscount;
            private int memberId;
            private String ordersId;
            private String ordersSupplierSn;
            private String contract;
            private String goodsSerial;
            /**
             * An int here, unlike the Object field of the same name in OrdersGoodsVoBean, and 0
             * when never set.
             */
            private int goodsRefundState;
            private String refundId;
            private Object virtualCodeOverdueRefund;
            /**
             * Whole numbers only. Assigning a double needs an explicit cast, which drops the
             * fraction: (int) 7.9 is 7.
             */
            private int rebate;
            private int rebateAmount;
            private int points;
            private int pointsAmount;
            private String supplierNickname;
            private int userId;
            private String goodsSendTime;
            private Object idNumber;
            private Object ordersGoodsFreight;
            /**
             * expressDetail is an int while expressDetailTime is Object. Nothing links the two, so
             * a nonzero expressDetail does not guarantee a time is present.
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

            public int getGoodsRefundState() {
                return goodsRefundState;
            }

            public void setGoodsRefundState(int goodsRefundState) {
                this.goodsRefundState = goodsRefundState;
            }

            public String getRefundId() {
                return refundId;
            }

            public void setRefundId(String refundId) {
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

            public int getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(int rebateAmount) {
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

            public Object getExpressDetailTime() {
                return expressDetailTime;
            }

            public void setExpressDetailTime(Object expressDetailTime) {
                this.expressDetailTime = expressDetailTime;
            }
        }
    }

    /**
     * Id and name pair for one refund reason choice. id defaults to 0 and name to null, so a 0 id
     * alone cannot mark an element as unset.
     */
    public static class RefundReasonListBean {

        private int id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Same two fields as RefundReasonListBean but a separate class with no common supertype
     * besides Object. Shared handling code must either be written for each class or work through
     * reflection.
     */
    public static class ReturnReasonListBean {

        private int id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Adds a selected flag to the id/name pair. The flag starts false and changes only through
     * setSelected, so keeping a single selection means clearing the others explicitly: selecting
     * id 2 after id 1 leaves both true unless id 1 is reset.
     */
    public static class RefundTypeListBean {

        private int id;
        private String name;
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * A boolean getter with the is prefix, which JavaBeans naming allows for boolean
         * properties. Introspection therefore sees a property named selected.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
