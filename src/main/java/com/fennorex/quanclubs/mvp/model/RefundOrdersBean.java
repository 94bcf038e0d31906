/*
 * Holds one page of refund results: a PageBean with paging counters and a list of ListBean
 * entries. Each entry wraps a RefundBean of order, goods, member, admin and express values, plus a
 * RefundMoreVoBean and extra strings and flags. Every type here only stores and returns values
 * through paired getters and setters, with no checks, derived values or shared state, so calls can
 * come in any order. A field read before its setter runs holds the Java default: null for objects,
 * 0 for int, 0.0 for double and false for boolean. Getters return the stored references
 * themselves.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class RefundOrdersBean {

    /**
     * Paging counters live here, apart from the entries in list. Nothing keeps the two in step, so
     * page can report a total that differs from list.size().
     */
    private PageBean page;
    /**
     * Each element is one refund entry. Until setList runs this is null rather than an empty list,
     * so loops over getList() need a null check first.
     */
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what later calls return.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list also
     * show here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging metadata for the result. Each field is set on its own and no setter recalculates
     * another, so the counters agree only if the caller sets them to agree.
     */
    public static class PageBean {

        /**
         * Typed as Object, so any value is accepted. Readers must check the runtime type with
         * instanceof before casting, or a wrong guess throws ClassCastException.
         */
        private Object records;
        /**
         * Nothing here derives pages from total and size: after setTotal(25) and setSize(10),
         * getPages() still returns 0 until setPages is called.
         */
        private int total;
        private int size;
        /**
         * No range check ties current to pages. setCurrent(5) is accepted even when pages is 3,
         * and negative values are stored as given.
         */
        private int current;
        /**
         * Reads false when never set.
         */
        private boolean searchCount;
        private int pages;
        /**
         * The wildcard element type means elements come back as Object, and only null can be added
         * through this type.
         */
        private List<?> orders;

        public Object getRecords() {
            return records;
        }

        public void setRecords(Object records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }
    }

    /**
     * One refund entry: the nested RefundBean record plus separate strings, flags and amounts
     * stored alongside it. None of these fields is computed from the RefundBean, so the caller
     * must set both sides.
     */
    public static class ListBean {

        /**
         * Null until setRefund runs, so a chained call such as getRefund().getGoodsName() throws
         * NullPointerException on an entry without it.
         */
        private RefundBean refund;
        /**
         * Held as a String here, while RefundBean.refundType is an int. The two are separate
         * fields and nothing converts or compares them, and refundReason is split the same way.
         */
        private String refundType;
        private String refundReason;
        private String goodsImageSrc;
        /**
         * Two state names are kept side by side and set separately. Neither is built from the
         * other or from RefundBean.refundState.
         */
        private String refundStateName;
        private String refundStateFullName;
        /**
         * An int rather than a boolean, so any value is accepted, not only 0 and 1, and it reads 0
         * until set. isReturn below works the same way.
         */
        private int isRefund;
        private int isReturn;
        /**
         * A double, so decimal amounts are held in binary floating point. 0.1 is stored only
         * approximately, and adding such amounts can leave small rounding residue.
         */
        private double goodsPriceAmount;
        /**
         * Only whole numbers fit here. A caller with a fractional amount must convert it first,
         * and an (int) cast drops the fraction, so 2.75 becomes 2.
         */
        private int goodsDiscountAmount;
        /**
         * Null until setRefundMoreVo runs, so read its fields only after a null check.
         */
        private RefundMoreVoBean refundMoreVo;
        /**
         * Both lists use a wildcard element type: elements read back as Object, and nothing but
         * null can be added through these fields.
         */
        private List<?> refundImageList;
        private List<?> refundLogVoList;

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

        public List<?> getRefundImageList() {
            return refundImageList;
        }

        public void setRefundImageList(List<?> refundImageList) {
            this.refundImageList = refundImageList;
        }

        public List<?> getRefundLogVoList() {
            return refundLogVoList;
        }

        public void setRefundLogVoList(List<?> refundLogVoList) {
            this.refundLogVoList = refundLogVoList;
        }

        /**
         * Five extra refund values, each typed as Object, so any value including null is accepted.
         * Callers must check the type before casting.
         */
        public static class RefundMoreVoBean {

            private Object apiRefundState;
            private Object apiRefundDate;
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
         * A flat refund record covering the refund itself, the goods and order it belongs to, the
         * member, admin handling, return address and express shipment. No field is computed from
         * another, and no setter validates its input.
         */
        public static class RefundBean {

            /**
             * Identifiers here are Strings, so they must be compared with equals, not ==, and
             * leading zeros or non-digit characters are kept as given.
             */
            private String refundId;
            private String refundSn;
            /**
             * Unlike refundSn, this is typed as Object, so it may hold any type or null.
             */
            private Object refundOutSn;
            /**
             * Codes stored as plain ints with no check of allowed values. Each reads 0 until set,
             * which can't be told apart from an explicit 0.
             */
            private int refundType;
            private int refundState;
            private int refundReason;
            private String refundMobile;
            /**
             * Kept as a String and not parsed here, so ordering these times with compareTo is
             * textual, not chronological.
             */
            private String refundAddTime;
            private String refundNote;
            private Object refundImage;
            private Object refundAutoCloseTime;
            private String goodsName;
            private String goodsSpec;
            private String goodsImage;
            /**
             * The money fields goodsPrice, goodsPayAmount, ordersAmount and adminRefundAmount are
             * independent doubles. With goodsNum 2 and goodsPrice 5.0, goodsPayAmount stays
             * whatever was set, not 10.0.
             */
            private double goodsPrice;
            private String commonId;
            private String goodsId;
            private String ordersGoodsId;
            private double goodsPayAmount;
            /**
             * Quantity as an int. Zero is both the default and a value that can be stored, and
             * negatives are not rejected.
             */
            private int goodsNum;
            private String ordersId;
            private String ordersSn;
            private String ordersSupplierSn;
            private double ordersAmount;
            private int ordersState;
            /**
             * An int here, whereas SettingAddParams holds memberId as a String. Moving a value
             * between them needs an explicit conversion such as String.valueOf or
             * Integer.parseInt.
             */
            private int memberId;
            private String memberName;
            /**
             * From here on most fields are typed as Object and read null until set. Code using
             * them must check for null and for the actual type before casting.
             */
            private Object adminState;
            private Object adminRefuseReason;
            private Object adminTime;
            private Object adminRefundTime;
            /**
             * Unlike its Object-typed neighbours, this is a primitive double that can't be null,
             * so an amount never set and an amount of 0.0 look the same.
             */
            private double adminRefundAmount;
            private Object adminRefundFreight;
            private Object adminRefundRebateMember;
            private Object adminRefundRebateSupplier;
            /**
             * Address and express values are Object-typed as well, and none of them has to be set
             * for the others to be set.
             */
            private Object addressMobile;
            private Object addressDetail;
            private Object addressUser;
            private Object expressName;
            private Object expressCode;
            private Object expressSn;
            private Object expressTime;
            private Object refundCloseTime;
            private Object refundCloseReason;
            /**
             * A separate Object field from ListBean.refundMoreVo; nothing links the two.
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

            public Object getRefundImage() {
                return refundImage;
            }

            public void setRefundImage(Object refundImage) {
                this.refundImage = refundImage;
            }

            public Object getRefundAutoCloseTime() {
                return refundAutoCloseTime;
            }

            public void setRefundAutoCloseTime(Object refundAutoCloseTime) {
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

            public Object getAdminTime() {
                return adminTime;
            }

            public void setAdminTime(Object adminTime) {
                this.adminTime = adminTime;
            }

            public Object getAdminRefundTime() {
                return adminRefundTime;
            }

            public void setAdminRefundTime(Object adminRefundTime) {
                this.adminRefundTime = adminRefundTime;
            }

            public double getAdminRefundAmount() {
                return adminRefundAmount;
            }

            public void setAdminRefundAmount(double adminRefundAmount) {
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
    }
}
