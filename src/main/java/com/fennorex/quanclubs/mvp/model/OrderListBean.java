/*
 * Holds one page of an order listing as a tree of plain data objects that have only getters and
 * setters. The root carries paging counters in PageBean, an untyped coefficient and a list of
 * ListBean entries. Each entry pairs an OrdersBean header with per-supplier groups, and each group
 * holds an OrdersSupplierBean plus that supplier's goods lines. Each goods line, an
 * OrdersGoodsVoListBean, wraps an OrdersGoodsBean and an optional GroupOrdersResp05Bean, and
 * reports a view type through MultiItemEntity so a multi-type adapter from the same library can
 * pick a layout for it. Every setter stores the reference it is given and every getter hands back
 * the stored one, so callers share the same lists and nested objects.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Root of the tree. No constructor is declared, so a new instance has page, coefficient and list
 * all null, which is Java's default for reference fields. Code that walks the tree after a partial
 * fill must check each level before dereferencing it.
 */
public class OrderListBean {

    /**
     * Null until setPage is called, so a chain such as getPage().getTotal() on an unfilled bean
     * throws NullPointerException.
     */
    private PageBean page;


    /**
     * Typed as Object, so it can hold a boxed number, a string, a nested structure or null. A
     * caller must test the runtime type with instanceof before casting, because a cast to the
     * wrong type throws ClassCastException rather than converting the value.
     */
    private Object coefficient;
    /**
     * The getter returns this same list instance, so adding or removing elements through getList()
     * changes what every other holder of the bean sees. An empty list and a null list are distinct
     * states, and iterating code has to handle both.
     */
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public Object getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(Object coefficient) {
        this.coefficient = coefficient;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getList. Passing null returns the bean to its unfilled state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Paging metadata held in four int counters and two untyped members. No code here relates the
     * counters to one another, so any combination can be stored, including all zeros, which is
     * what a new instance holds. Any division by size done elsewhere must first exclude zero,
     * since int division by zero throws ArithmeticException.
     */
    public static class PageBean {

        private int total;
        private int size;
        private int current;
        /**
         * A primitive boolean has no third state, so an instance never given a value reads as
         * false rather than as absent.
         */
        private boolean searchCount;
        private int pages;
        /**
         * Untyped like the outer coefficient and unrelated to the outer list field. Filling one
         * leaves the other as it was.
         */
        private Object records;
        /**
         * The wildcard element type means code holding the list through this getter can read
         * elements only as Object and can add nothing but null. A typed list therefore has to be
         * built elsewhere and passed to setOrders whole.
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
     * One order entry: an order header, totals for the entry, and the supplier groups that split
     * its goods. The three amount fields are Strings, unlike the double amounts in OrdersBean, so
     * arithmetic on them needs parsing first, for example with Double.parseDouble or new
     * BigDecimal. At that parse, null text throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public static class ListBean{
        /**
         * A stored count, not computed from the goods lines below. Nothing here recomputes it or
         * checks it against the goodsNum values in ordersSuppliersVoList.
         */
        private int goodsAllNum;
        /**
         * An int that defaults to 0. This class defines no constants for it and accepts any int
         * value.
         */
        private int expressInfoDisplay;
        /**
         * A separate object from the supplier groups. Fields repeated at both levels, such as
         * ordersId, ordersFrom or ordersType, can hold different values, and no setter keeps them
         * in step.
         */
        private OrdersBean orders;
        private String paymentAmount;
        private String couponAmount;
        private String goodsAmount;
        /**
         * Null until set. The getter returns the stored list itself, so reordering or editing it
         * through that reference changes this entry.
         */
        private List<OrdersSuppliersVoListBean> ordersSuppliersVoList;

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }


        public int getExpressInfoDisplay() {
            return expressInfoDisplay;
        }

        public void setExpressInfoDisplay(int expressInfoDisplay) {
            this.expressInfoDisplay = expressInfoDisplay;
        }

        public int getGoodsAllNum() {
            return goodsAllNum;
        }

        public void setGoodsAllNum(int goodsAllNum) {
            this.goodsAllNum = goodsAllNum;
        }

        public OrdersBean getOrders() {
            return orders;
        }

        public void setOrders(OrdersBean orders) {
            this.orders = orders;
        }

        public List<OrdersSuppliersVoListBean> getOrdersSuppliersVoList() {
            return ordersSuppliersVoList;
        }

        public void setOrdersSuppliersVoList(List<OrdersSuppliersVoListBean> ordersSuppliersVoList) {
            this.ordersSuppliersVoList = ordersSuppliersVoList;
        }

        /**
         * Order-level header. Money is split across types: ordersAmount, ordersFreight and
         * walletAmount are double, while rebateAmount, walletPayAmount and cashPayAmount are
         * String, so values of the same kind are handled in two ways. Many fields are Object,
         * which lets them take null or any value with no type check when assigned.
         */
        public static class OrdersBean {

            private String ordersCreateTime;
            private String ordersId;
            private String ordersSn;
            private int memberId;
            private String memberName;
            /**
             * Doubles use binary floating point, so sums can carry rounding residue; for example
             * 0.1 + 0.2 yields 0.30000000000000004. Totals shown to a user need rounding or
             * BigDecimal, and tests on amounts should not rely on ==.
             */
            private double ordersAmount;
            private String ordersFrom;
            /**
             * A plain int code with no constants defined in this class. The default of 0 on an
             * unfilled bean looks the same as a 0 stored by a setter call.
             */
            private int ordersState;
            private int ordersType;
            private Object ordersOutOrdersSn;
            private Object ordersDiscount;
            private String paymentCode;
            private Object paymentClient;
            /**
             * Of the time fields in this header, only ordersCreateTime and ordersPaymentTime are
             * String. The close, finish, send and ship times are Object, so formatting them
             * requires a type check first.
             */
            private String ordersPaymentTime;
            private Object ordersClose;
            private Object ordersCloseTime;
            private Object ordersFinishTime;
            private double ordersFreight;
            private String address;
            /**
             * Three area ids are kept as separate ints rather than as a list. Each defaults to 0,
             * and none is checked against the others or against the address text.
             */
            private int addressAreaId1;
            private int addressAreaId2;
            private int addressAreaId3;
            private String addressRealName;
            private String addressMobile;
            private Object ordersMessage;
            private Object ordersSend;
            private Object ordersSendTime;
            private int invoiceTitleType;
            private String invoiceTitle;
            private Object invoiceCode;
            private Object ordersShipTime;
            private int ordersRefund;
            private String goodsName;
            private Object ordersRemark;
            private int ordersPoints;
            private Object predepositAmount;
            private Object predepositGiveAmount;
            /**
             * An int rather than a boolean, so it can carry more than two values. Code treating it
             * as a flag must decide for itself how values other than 0 and 1 behave.
             */
            private int isEvaluated;
            private Object content;
            private String rebateAmount;
            private int rebate;
            private Object expressInfo;
            /**
             * walletAmount is double, while walletPayAmount and cashPayAmount are String.
             * Comparing the stored amount with a paid part means parsing the String side first,
             * with the null and format failures that parsing brings.
             */
            private double walletAmount;
            private String walletPayAmount;
            private String cashPayAmount;
            /**
             * wallet and walletHasPay are independent ints with default 0. Setting one never
             * changes the other or any amount field.
             */
            private int wallet;
            private int walletHasPay;

            public int getWallet() {
                return wallet;
            }

            public void setWallet(int wallet) {
                this.wallet = wallet;
            }

            public double getWalletAmount() {
                return walletAmount;
            }

            public void setWalletAmount(double walletAmount) {
                this.walletAmount = walletAmount;
            }

            public int getWalletHasPay() {
                return walletHasPay;
            }

            public void setWalletHasPay(int walletHasPay) {
                this.walletHasPay = walletHasPay;
            }

            public String getOrdersId() {
                return ordersId;
            }

            public void setOrdersId(String ordersId) {
                this.ordersId = ordersId;
            }

            public Object getOrdersClose() {
                return ordersClose;
            }

            public void setOrdersClose(Object ordersClose) {
                this.ordersClose = ordersClose;
            }

            public Object getOrdersCloseTime() {
                return ordersCloseTime;
            }

            public void setOrdersCloseTime(Object ordersCloseTime) {
                this.ordersCloseTime = ordersCloseTime;
            }

            public String getOrdersCreateTime() {
                return ordersCreateTime;
            }

            public void setOrdersCreateTime(String ordersCreateTime) {
                this.ordersCreateTime = ordersCreateTime;
            }

            public Object getOrdersFinishTime() {
                return ordersFinishTime;
            }

            public void setOrdersFinishTime(Object ordersFinishTime) {
                this.ordersFinishTime = ordersFinishTime;
            }

            public double getOrdersFreight() {
                return ordersFreight;
            }

            public void setOrdersFreight(double ordersFreight) {
                this.ordersFreight = ordersFreight;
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

            public double getOrdersAmount() {
                return ordersAmount;
            }

            public void setOrdersAmount(double ordersAmount) {
                this.ordersAmount = ordersAmount;
            }

            public String getOrdersFrom() {
                return ordersFrom;
            }

            public void setOrdersFrom(String ordersFrom) {
                this.ordersFrom = ordersFrom;
            }

            public String getOrdersSn() {
                return ordersSn;
            }

            public void setOrdersSn(String ordersSn) {
                this.ordersSn = ordersSn;
            }

            public int getOrdersState() {
                return ordersState;
            }

            public void setOrdersState(int ordersState) {
                this.ordersState = ordersState;
            }

            public int getOrdersType() {
                return ordersType;
            }

            public void setOrdersType(int ordersType) {
                this.ordersType = ordersType;
            }

            public Object getOrdersOutOrdersSn() {
                return ordersOutOrdersSn;
            }

            public void setOrdersOutOrdersSn(Object ordersOutOrdersSn) {
                this.ordersOutOrdersSn = ordersOutOrdersSn;
            }

            public String getPaymentCode() {
                return paymentCode;
            }

            public void setPaymentCode(String paymentCode) {
                this.paymentCode = paymentCode;
            }

            public Object getPaymentClient() {
                return paymentClient;
            }

            public void setPaymentClient(Object paymentClient) {
                this.paymentClient = paymentClient;
            }

            public String getOrdersPaymentTime() {
                return ordersPaymentTime;
            }

            public void setOrdersPaymentTime(String ordersPaymentTime) {
                this.ordersPaymentTime = ordersPaymentTime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getAddressAreaId1() {
                return addressAreaId1;
            }

            public void setAddressAreaId1(int addressAreaId1) {
                this.addressAreaId1 = addressAreaId1;
            }

            public int getAddressAreaId2() {
                return addressAreaId2;
            }

            public void setAddressAreaId2(int addressAreaId2) {
                this.addressAreaId2 = addressAreaId2;
            }

            public int getAddressAreaId3() {
                return addressAreaId3;
            }

            public void setAddressAreaId3(int addressAreaId3) {
                this.addressAreaId3 = addressAreaId3;
            }

            public String getAddressRealName() {
                return addressRealName;
            }

            public void setAddressRealName(String addressRealName) {
                this.addressRealName = addressRealName;
            }

            public String getAddressMobile() {
                return addressMobile;
            }

            public void setAddressMobile(String addressMobile) {
                this.addressMobile = addressMobile;
            }

            public Object getOrdersMessage() {
                return ordersMessage;
            }

            public void setOrdersMessage(Object ordersMessage) {
                this.ordersMessage = ordersMessage;
            }

            public Object getOrdersSendTime() {
                return ordersSendTime;
            }

            public void setOrdersSendTime(Object ordersSendTime) {
                this.ordersSendTime = ordersSendTime;
            }

            public Object getOrdersSend() {
                return ordersSend;
            }

            public void setOrdersSend(Object ordersSend) {
                this.ordersSend = ordersSend;
            }

            public int getInvoiceTitleType() {
                return invoiceTitleType;
            }

            public void setInvoiceTitleType(int invoiceTitleType) {
                this.invoiceTitleType = invoiceTitleType;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public Object getInvoiceCode() {
                return invoiceCode;
            }

            public void setInvoiceCode(Object invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public Object getOrdersShipTime() {
                return ordersShipTime;
            }

            public void setOrdersShipTime(Object ordersShipTime) {
                this.ordersShipTime = ordersShipTime;
            }

            public Object getOrdersDiscount() {
                return ordersDiscount;
            }

            public void setOrdersDiscount(Object ordersDiscount) {
                this.ordersDiscount = ordersDiscount;
            }

            public int getOrdersRefund() {
                return ordersRefund;
            }

            public void setOrdersRefund(int ordersRefund) {
                this.ordersRefund = ordersRefund;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public Object getOrdersRemark() {
                return ordersRemark;
            }

            public void setOrdersRemark(Object ordersRemark) {
                this.ordersRemark = ordersRemark;
            }

            public int getOrdersPoints() {
                return ordersPoints;
            }

            public void setOrdersPoints(int ordersPoints) {
                this.ordersPoints = ordersPoints;
            }

            public Object getPredepositAmount() {
                return predepositAmount;
            }

            public void setPredepositAmount(Object predepositAmount) {
                this.predepositAmount = predepositAmount;
            }

            public Object getPredepositGiveAmount() {
                return predepositGiveAmount;
            }

            public void setPredepositGiveAmount(Object predepositGiveAmount) {
                this.predepositGiveAmount = predepositGiveAmount;
            }

            public int getIsEvaluated() {
                return isEvaluated;
            }

            public void setIsEvaluated(int isEvaluated) {
                this.isEvaluated = isEvaluated;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public int getRebate() {
                return rebate;
            }

            public void setRebate(int rebate) {
                this.rebate = rebate;
            }

            public Object getExpressInfo() {
                return expressInfo;
            }

            public void setExpressInfo(Object expressInfo) {
                this.expressInfo = expressInfo;
            }

            public Object getWalletPayAmount() {
                return walletPayAmount;
            }

            public void setWalletPayAmount(String walletPayAmount) {
                this.walletPayAmount = walletPayAmount;
            }

            public Object getCashPayAmount() {
                return cashPayAmount;
            }

            public void setCashPayAmount(String cashPayAmount) {
                this.cashPayAmount = cashPayAmount;
            }
        }

        /**
         * One supplier's share of an entry: its header in ordersSupplier and its goods lines in
         * ordersGoodsVoList. The counters beside them are stored values, not derived from the
         * goods lines. stockNumTotal is text while calcTotal and supplierLevel are int, so
         * combining them requires parsing.
         */
        public static class OrdersSuppliersVoListBean {

            private OrdersSupplierBean ordersSupplier;
            private List<OrdersGoodsVoListBean> ordersGoodsVoList;
            /**
             * The enclosing list is not sorted by this value here. Any ordering by sequence is up
             * to the caller, for example with
             * Comparator.comparingInt(OrdersSuppliersVoListBean::getSequence).
             */
            private int sequence;
            private String stockNumTotal;
            private int calcTotal;
            private int supplierLevel;

            public int getSupplierLevel() {
                return supplierLevel;
            }

            public void setSupplierLevel(int supplierLevel) {
                this.supplierLevel = supplierLevel;
            }

            public int getCalcTotal() {
                return calcTotal;
            }

            public void setCalcTotal(int calcTotal) {
                this.calcTotal = calcTotal;
            }

            public String getStockNumTotal() {
                return stockNumTotal;
            }

            public void setStockNumTotal(String stockNumTotal) {
                this.stockNumTotal = stockNumTotal;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public OrdersSupplierBean getOrdersSupplier() {
                return ordersSupplier;
            }

            public void setOrdersSupplier(OrdersSupplierBean ordersSupplier) {
                this.ordersSupplier = ordersSupplier;
            }

            public List<OrdersGoodsVoListBean> getOrdersGoodsVoList() {
                return ordersGoodsVoList;
            }

            public void setOrdersGoodsVoList(List<OrdersGoodsVoListBean> ordersGoodsVoList) {
                this.ordersGoodsVoList = ordersGoodsVoList;
            }

            /**
             * Supplier-level order header that repeats many order fields: address parts, times,
             * payment fields, ordersFrom and ordersType. Amounts are double for
             * ordersSupplierAmount, ordersSupplierPayAmount and rebateSupplierAmount, but int for
             * ordersSupplierFreight and pointsSupplierAmount. Assigning a double to one of those
             * int setters needs an explicit cast, which truncates, so 12.9 becomes 12.
             */
            public static class OrdersSupplierBean {

                private String ordersSupplierId;
                private String memberName;
                private String addressId;
                private String address;
                private Object ordersOutOrdersSn;
                private String createTime;
                /**
                 * Unlike the String paymentCode of OrdersBean, this one is Object, so copying a
                 * value between the two levels needs a conversion step.
                 */
                private Object paymentCode;
                private Object paymentClient;
                private String paymentTime;
                private Object ordersClose;
                private Object ordersCloseTime;
                private Object ordersFinishTime;
                private int addressAreaId1;
                private int addressAreaId2;
                private int addressAreaId3;
                private String addressRealName;
                private String addressMobile;
                /**
                 * Here the field is String, while the field of the same name in OrdersBean is
                 * Object. Each level holds its own value.
                 */
                private String ordersMessage;
                private Object ordersShipTime;
                private int isEvaluated;
                /**
                 * Object here but int in OrdersBean. A caller reading both must convert this one,
                 * for example through Number.intValue() after an instanceof check.
                 */
                private Object rebate;
                private double rebateSupplierAmount;
                private int pointsSupplierAmount;
                private Object ordersRemark;
                private String ordersSupplierSn;
                private int ordersSupplierState;
                private int ordersSupplierRefund;
                private Object ordersSupplierSend;
                private int ordersSupplierFreight;
                private Object ordersSupplierSendTime;
                private double ordersSupplierAmount;
                private double ordersSupplierPayAmount;
                private String goodsName;
                private int memberId;
                /**
                 * supplierNickname also appears on OrdersGoodsBean. Each copy is stored on its
                 * own, so setting one leaves the other unchanged.
                 */
                private String supplierNickname;
                private String ordersFrom;
                private int ordersType;
                private Object expressInfo;
                private int userId;

                public String getOrdersSupplierId() {
                    return ordersSupplierId;
                }

                public void setOrdersSupplierId(String ordersSupplierId) {
                    this.ordersSupplierId = ordersSupplierId;
                }

                public Object getOrdersClose() {
                    return ordersClose;
                }

                public void setOrdersClose(Object ordersClose) {
                    this.ordersClose = ordersClose;
                }

                public Object getOrdersCloseTime() {
                    return ordersCloseTime;
                }

                public void setOrdersCloseTime(Object ordersCloseTime) {
                    this.ordersCloseTime = ordersCloseTime;
                }

                public Object getOrdersFinishTime() {
                    return ordersFinishTime;
                }

                public void setOrdersFinishTime(Object ordersFinishTime) {
                    this.ordersFinishTime = ordersFinishTime;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getPaymentTime() {
                    return paymentTime;
                }

                public void setPaymentTime(String paymentTime) {
                    this.paymentTime = paymentTime;
                }

                public int getOrdersSupplierFreight() {
                    return ordersSupplierFreight;
                }

                public void setOrdersSupplierFreight(int ordersSupplierFreight) {
                    this.ordersSupplierFreight = ordersSupplierFreight;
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

                public String getOrdersId() {
                    return ordersId;
                }

                public void setOrdersId(String ordersId) {
                    this.ordersId = ordersId;
                }

                public double getOrdersSupplierAmount() {
                    return ordersSupplierAmount;
                }

                public void setOrdersSupplierAmount(double ordersSupplierAmount) {
                    this.ordersSupplierAmount = ordersSupplierAmount;
                }

                /**
                 * Declared among the accessors rather than with the other fields. In Java an
                 * instance field is visible to every method of its class wherever it is declared,
                 * and because it has no initializer its position does not affect construction.
                 */
                private String ordersId;

                public String getOrdersFrom() {
                    return ordersFrom;
                }

                public void setOrdersFrom(String ordersFrom) {
                    this.ordersFrom = ordersFrom;
                }

                public int getOrdersType() {
                    return ordersType;
                }

                public void setOrdersType(int ordersType) {
                    this.ordersType = ordersType;
                }

                public Object getOrdersOutOrdersSn() {
                    return ordersOutOrdersSn;
                }

                public void setOrdersOutOrdersSn(Object ordersOutOrdersSn) {
                    this.ordersOutOrdersSn = ordersOutOrdersSn;
                }

                public Object getPaymentCode() {
                    return paymentCode;
                }

                public void setPaymentCode(Object paymentCode) {
                    this.paymentCode = paymentCode;
                }

                public Object getPaymentClient() {
                    return paymentClient;
                }

                public void setPaymentClient(Object paymentClient) {
                    this.paymentClient = paymentClient;
                }

                public double getOrdersSupplierPayAmount() {
                    return ordersSupplierPayAmount;
                }

                public void setOrdersSupplierPayAmount(double ordersSupplierPayAmount) {
                    this.ordersSupplierPayAmount = ordersSupplierPayAmount;
                }

                public String getAddressId() {
                    return addressId;
                }

                public void setAddressId(String addressId) {
                    this.addressId = addressId;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public int getAddressAreaId1() {
                    return addressAreaId1;
                }

                public void setAddressAreaId1(int addressAreaId1) {
                    this.addressAreaId1 = addressAreaId1;
                }

                public int getAddressAreaId2() {
                    return addressAreaId2;
                }

                public void setAddressAreaId2(int addressAreaId2) {
                    this.addressAreaId2 = addressAreaId2;
                }

                public int getAddressAreaId3() {
                    return addressAreaId3;
                }

                public void setAddressAreaId3(int addressAreaId3) {
                    this.addressAreaId3 = addressAreaId3;
                }

                public String getAddressRealName() {
                    return addressRealName;
                }

                public void setAddressRealName(String addressRealName) {
                    this.addressRealName = addressRealName;
                }

                public String getAddressMobile() {
                    return addressMobile;
                }

                public void setAddressMobile(String addressMobile) {
                    this.addressMobile = addressMobile;
                }

                public String getOrdersMessage() {
                    return ordersMessage;
                }

                public void setOrdersMessage(String ordersMessage) {
                    this.ordersMessage = ordersMessage;
                }

                public Object getOrdersShipTime() {
                    return ordersShipTime;
                }

                public void setOrdersShipTime(Object ordersShipTime) {
                    this.ordersShipTime = ordersShipTime;
                }

                public Object getOrdersRemark() {
                    return ordersRemark;
                }

                public void setOrdersRemark(Object ordersRemark) {
                    this.ordersRemark = ordersRemark;
                }

                public int getIsEvaluated() {
                    return isEvaluated;
                }

                public void setIsEvaluated(int isEvaluated) {
                    this.isEvaluated = isEvaluated;
                }

                public Object getRebate() {
                    return rebate;
                }

                public void setRebate(Object rebate) {
                    this.rebate = rebate;
                }

                public double getRebateSupplierAmount() {
                    return rebateSupplierAmount;
                }

                public void setRebateSupplierAmount(double rebateSupplierAmount) {
                    this.rebateSupplierAmount = rebateSupplierAmount;
                }

                public int getPointsSupplierAmount() {
                    return pointsSupplierAmount;
                }

                public void setPointsSupplierAmount(int pointsSupplierAmount) {
                    this.pointsSupplierAmount = pointsSupplierAmount;
                }

                public String getOrdersSupplierSn() {
                    return ordersSupplierSn;
                }

                public void setOrdersSupplierSn(String ordersSupplierSn) {
                    this.ordersSupplierSn = ordersSupplierSn;
                }

                public int getOrdersSupplierState() {
                    return ordersSupplierState;
                }

                public void setOrdersSupplierState(int ordersSupplierState) {
                    this.ordersSupplierState = ordersSupplierState;
                }

                public int getOrdersSupplierRefund() {
                    return ordersSupplierRefund;
                }

                public void setOrdersSupplierRefund(int ordersSupplierRefund) {
                    this.ordersSupplierRefund = ordersSupplierRefund;
                }

                public Object getOrdersSupplierSend() {
                    return ordersSupplierSend;
                }

                public void setOrdersSupplierSend(Object ordersSupplierSend) {
                    this.ordersSupplierSend = ordersSupplierSend;
                }


                public Object getOrdersSupplierSendTime() {
                    return ordersSupplierSendTime;
                }

                public void setOrdersSupplierSendTime(Object ordersSupplierSendTime) {
                    this.ordersSupplierSendTime = ordersSupplierSendTime;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public Object getExpressInfo() {
                    return expressInfo;
                }

                public void setExpressInfo(Object expressInfo) {
                    this.expressInfo = expressInfo;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getSupplierNickname() {
                    return supplierNickname;
                }

                public void setSupplierNickname(String supplierNickname) {
                    this.supplierNickname = supplierNickname;
                }
            }

            /**
             * One goods line. Implementing MultiItemEntity lets BaseMultiItemQuickAdapter from the
             * same library call getItemType for each element and bind the layout registered for
             * that value. The type is an ordinary int that stays 0 unless setItemType is called,
             * so every line shares one layout until types are assigned.
             */
            public static class OrdersGoodsVoListBean implements MultiItemEntity {

                private OrdersGoodsBean ordersGoods;
                private String goodsImageUrl;

                /**
                 * Must be called before the list is given to the adapter, or before the adapter
                 * refreshes, for the new type to change which layout is bound.
                 */
                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                /**
                 * Returns the stored value unchanged with no fallback, so a line that was never
                 * given a type reports 0.
                 */
                @Override
                public int getItemType() {
                    return itemType;
                }

                /**
                 * Unrelated to ordersType below. The two ints are set independently, and changing
                 * one leaves the other as it was.
                 */
                private int itemType;


                private int ordersType;

                public int getOrdersType() {
                    return ordersType;
                }

                public void setOrdersType(int ordersType) {
                    this.ordersType = ordersType;
                }

                public OrdersGoodsBean getOrdersGoods() {
                    return ordersGoods;
                }

                public void setOrdersGoods(OrdersGoodsBean ordersGoods) {
                    this.ordersGoods = ordersGoods;
                }

                public String getGoodsImageUrl() {
                    return goodsImageUrl;
                }

                public void setGoodsImageUrl(String goodsImageUrl) {
                    this.goodsImageUrl = goodsImageUrl;
                }

                /**
                 * A different field from the int goodsRefundState inside OrdersGoodsBean. The two
                 * have different types, and setting one leaves the other unchanged.
                 */
                private Object goodsRefundState;

                public Object getGoodsRefundState() {
                    return goodsRefundState;
                }

                public void setGoodsRefundState(Object goodsRefundState) {
                    this.goodsRefundState = goodsRefundState;
                }

                /**
                 * Null until set. The getter returns the stored list, so changes made through that
                 * reference alter this line's own content.
                 */
                private List<String> commitmentNameList;//服务承诺


                public List<String> getCommitmentNameList() {
                    return commitmentNameList;
                }

                public void setCommitmentNameList(List<String> commitmentNameList) {
                    this.commitmentNameList = commitmentNameList;
                }


                /**
                 * Null unless setGroupOrdersResp05 is called, so every read of its fields must
                 * check for null first.
                 */
                private GroupOrdersResp05Bean groupOrdersResp05;

                public GroupOrdersResp05Bean getGroupOrdersResp05() {
                    return groupOrdersResp05;
                }

                public void setGroupOrdersResp05(GroupOrdersResp05Bean groupOrdersResp05) {
                    this.groupOrdersResp05 = groupOrdersResp05;
                }

                /**
                 * Holds group state for one goods line. Time-like values use mixed types:
                 * successTime, failTime and endTime are Object, leftTime is String and leftDays is
                 * int. No method derives one from another, so changing endTime does not update
                 * leftTime or leftDays.
                 */
                public static class GroupOrdersResp05Bean {

                    /**
                     * groupNumber and limitNum are independent ints, and nothing here bounds one
                     * by the other. A caller subtracting one from the other must handle a negative
                     * result itself: 5 and 3 give 2, but 3 and 5 give -2.
                     */
                    private int groupNumber;
                    private int status;
                    private Object successTime;
                    private Object failTime;
                    private int limitNum;
                    /**
                     * codeNum, qrcode and sncode are kept exactly as given, with no parsing or
                     * checks. Empty text and null are both possible and are distinct.
                     */
                    private String codeNum;
                    private String qrcode;
                    private String sncode;
                    /**
                     * Object-typed, so its structure is not fixed by this class, and a cast must
                     * be preceded by an instanceof check.
                     */
                    private Object leftMemberGroup;

                    private Object endTime;
                    private String leftTime;
                    private int leftDays;

                    public Object getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(Object endTime) {
                        this.endTime = endTime;
                    }

                    public String getLeftTime() {
                        return leftTime;
                    }

                    public void setLeftTime(String leftTime) {
                        this.leftTime = leftTime;
                    }

                    public int getLeftDays() {
                        return leftDays;
                    }

                    public void setLeftDays(int leftDays) {
                        this.leftDays = leftDays;
                    }
                    public Object getLeftMemberGroup() {
                        return leftMemberGroup;
                    }

                    public void setLeftMemberGroup(Object leftMemberGroup) {
                        this.leftMemberGroup = leftMemberGroup;
                    }
                    public int getGroupNumber() {
                        return groupNumber;
                    }

                    public void setGroupNumber(int groupNumber) {
                        this.groupNumber = groupNumber;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public Object getSuccessTime() {
                        return successTime;
                    }

                    public void setSuccessTime(Object successTime) {
                        this.successTime = successTime;
                    }

                    public Object getFailTime() {
                        return failTime;
                    }

                    public void setFailTime(Object failTime) {
                        this.failTime = failTime;
                    }

                    public int getLimitNum() {
                        return limitNum;
                    }

                    public void setLimitNum(int limitNum) {
                        this.limitNum = limitNum;
                    }

                    public String getCodeNum() {
                        return codeNum;
                    }

                    public void setCodeNum(String codeNum) {
                        this.codeNum = codeNum;
                    }

                    public String getQrcode() {
                        return qrcode;
                    }

                    public void setQrcode(String qrcode) {
                        this.qrcode = qrcode;
                    }

                    public String getSncode() {
                        return sncode;
                    }

                    public void setSncode(String sncode) {
                        this.sncode = sncode;
                    }
                }

                /**
                 * Per-goods record whose fields and accessors are interleaved through the class
                 * body, which Java permits; no field has an initializer, so position has no
                 * effect. Identifiers such as ordersGoodsId, ordersId, goodsId, commonId and
                 * refundId are Strings. memberId, userId and the category ids are ints, except
                 * categoryId3, which is Object.
                 */
                public static class OrdersGoodsBean {

                    private String ordersGoodsId;
                    private String ordersId;
                    private String ordersSupplierSn;
                    private String contract;
                    private String goodsSerial;
                    private int goodsRefundState;
                    private String refundId;
                    private int rebate;
                    private String rebateAmount;
                    /**
                     * points is Object while pointsAmount is int. They are stored separately, so
                     * neither is derived from the other.
                     */
                    private Object points;
                    private int pointsAmount;
                    private String supplierNickname;
                    private int userId;
                    private String goodsSendTime;
                    /**
                     * Object-typed and null by default. Its content is not parsed or checked here.
                     */
                    private Object idNumber;
                    private String commonId;

                    public int getOrdersGoodsWxwl() {
                        return ordersGoodsWxwl;
                    }

                    public void setOrdersGoodsWxwl(int ordersGoodsWxwl) {
                        this.ordersGoodsWxwl = ordersGoodsWxwl;
                    }

                    public int getGoodsType() {
                        return goodsType;
                    }

                    public void setGoodsType(int goodsType) {
                        this.goodsType = goodsType;
                    }

                    public int getMtStock() {
                        return mtStock;
                    }

                    public void setMtStock(int mtStock) {
                        this.mtStock = mtStock;
                    }

                    public String getMtStockAmount() {
                        return mtStockAmount;
                    }

                    public void setMtStockAmount(String mtStockAmount) {
                        this.mtStockAmount = mtStockAmount;
                    }

                    public int getStock() {
                        return stock;
                    }

                    public void setStock(int stock) {
                        this.stock = stock;
                    }

                    public String getStockNum() {
                        return stockNum;
                    }

                    public void setStockNum(String stockNum) {
                        this.stockNum = stockNum;
                    }

                    /**
                     * mtStock and stock are ints, while mtStockAmount and stockNum are Strings.
                     * Comparing a count with its text counterpart requires parsing the text, and
                     * nothing here keeps the two consistent.
                     */
                    private int mtStock;
                    private String mtStockAmount;
                    private int stock;
                    private String stockNum;
                    private int goodsType;

                    private int ordersGoodsWxwl;
                    public String getOrdersGoodsId() {
                        return ordersGoodsId;
                    }

                    public void setOrdersGoodsId(String ordersGoodsId) {
                        this.ordersGoodsId = ordersGoodsId;
                    }

                    public double getGoodsPrice2() {
                        return goodsPrice2;
                    }

                    public void setGoodsPrice2(double goodsPrice2) {
                        this.goodsPrice2 = goodsPrice2;
                    }

                    public int getGoodsNum() {
                        return goodsNum;
                    }

                    public void setGoodsNum(int goodsNum) {
                        this.goodsNum = goodsNum;
                    }

                    /**
                     * Object here, while freight at the order level is double and at the supplier
                     * level int. Each level stores its own value, and none is summed from the
                     * others.
                     */
                    private Object ordersGoodsFreight;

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

                    /**
                     * categoryId3 alone is Object. Code that handles all three levels the same way
                     * must convert it, for example through Number.intValue() after an instanceof
                     * check.
                     */
                    private int categoryId1;
                    private int categoryId2;
                    private Object categoryId3;

                    public int getCategoryId() {
                        return categoryId;
                    }

                    public void setCategoryId(int categoryId) {
                        this.categoryId = categoryId;
                    }

                    /**
                     * Stored separately from the three numbered category ids. Setting it leaves
                     * them unchanged, and no method picks one of them as the effective category.
                     */
                    private int categoryId;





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

                    public String getRebateAmount() {
                        return rebateAmount;
                    }

                    public void setRebateAmount(String rebateAmount) {
                        this.rebateAmount = rebateAmount;
                    }

                    public Object getPoints() {
                        return points;
                    }

                    public void setPoints(Object points) {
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

                    //商品id字段
                    private String goodsId;
                    /**
                     * Separate from goodsImageUrl on the enclosing line wrapper. The two are not
                     * linked, so code showing an image must choose which one to read.
                     */
                    private String goodsImage;
                    //名称
                    private String goodsName;
                    //支付金额
                    private double goodsPayAmount;
                    //单价
                    private double goodsPrice;
                    /**
                     * Object-typed, unlike the double price and pay amount fields beside it. Any
                     * arithmetic with it needs a type check and conversion first.
                     */
                    private Object goodsDiscount;
                    //用户编号
                    private int memberId;
                    //商品规格
                    private String goodsSpec;
                    //商品数量
                    private int goodsNum;
                    /**
                     * An independent double beside goodsPrice. No method derives either value from
                     * the other or from goodsNum. A computed line total can therefore differ from
                     * the stored goodsPayAmount, and it carries floating-point residue: goodsPrice
                     * 1.1 times goodsNum 3 gives 3.3000000000000003, which needs rounding before
                     * display.
                     */
                    private double goodsPrice2;
                    //虚拟商品过期退款
                    private Object virtualCodeOverdueRefund;
                    /**
                     * An int with default 0, independent of expressDetailTime on the next line.
                     * That field is Object, so setting one never fills in the other.
                     */
                    private int expressDetail;
                    private Object expressDetailTime;
                }
            }
        }
    }
}
