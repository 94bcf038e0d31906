/*
 * Holds one member's order detail as a tree of plain data holders. The root carries a few
 * page-level values and three children: an OrdersVoBean for the order, a list of
 * OrdersExpressResp03ListBean rows and a list of PaymentListBean rows. Inside OrdersVoBean, an
 * OrdersBean holds order-wide fields, and a list of OrdersSuppliersVoListBean entries each pairs
 * an OrdersSupplierBean with a list of OrdersGoodsVoListBean, which wraps an OrdersGoodsBean. No
 * method computes, checks or links anything: getters return fields as stored and setters overwrite
 * them, so unset objects and lists stay null and unset numbers stay zero.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Root of the tree, with only the implicit no-argument constructor, so it starts empty and is
 * filled property by property through get/set pairs that follow the JavaBeans naming convention.
 * Getters hand back the very references the setters received, with no copy, so a list or child
 * fetched from here is shared with the bean and changes made through it show up for every holder
 * of this object. There is no equals or hashCode override, so two roots with identical contents
 * are still unequal under equals.
 */
public class MemberOrdersInfoBean {

    /**
     * Held as a String, not a number; nothing in these classes parses it, so arithmetic needs a
     * conversion by the caller, for example Double.parseDouble("5.00") gives 5.0, while a null
     * value throws NullPointerException and text such as "abc" throws NumberFormatException. The
     * same applies to every String field in this tree whose value the caller treats as numeric.
     */
    private String couponPrice;
    /**
     * Stored and returned exactly as set; the class attaches no meaning or range to it and
     * performs no comparison against couponPrice or any other field.
     */
    private String msdGoodsCouponMin;
    /**
     * Kept as raw text with no parsing or format check, so whatever string is set comes back
     * unchanged; ordering or comparing by time requires the caller to parse it first.
     */
    private String invalidTime;
    /**
     * A primitive int, so it reads 0 until set and an explicit 0 cannot be told apart from an
     * absent value. OrdersVoBean declares its own field of the same name; the two are separate
     * storage, and setting one leaves the other as it was.
     */
    private int expressInfoDisplay;
    /**
     * Null until setOrdersVo is called, so a chained read such as getOrdersVo().getOrders() on a
     * freshly created root throws NullPointerException; callers walking the tree need a null check
     * at this step and at each nested object below it.
     */
    private OrdersVoBean ordersVo;
    /**
     * Independent of the walletAmount fields on OrdersBean and OrdersGoodsBean; no code here
     * copies, sums or compares between these three levels, so they can disagree.
     */
    private String walletAmount;
    /**
     * Null rather than empty until a list is set, so iteration must be guarded. The list object is
     * stored by reference; replacing it through the setter drops it from this bean but leaves any
     * copy of the reference a caller already holds pointing at the old list.
     */
    private List<OrdersExpressResp03ListBean> ordersExpressResp03List;
    /**
     * Element order is whatever the caller supplied. PaymentListBean carries its own sort field,
     * but nothing in this tree sorts by it, so list position and sort value can differ.
     */
    private List<PaymentListBean> paymentList;

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getMsdGoodsCouponMin() {
        return msdGoodsCouponMin;
    }

    public void setMsdGoodsCouponMin(String msdGoodsCouponMin) {
        this.msdGoodsCouponMin = msdGoodsCouponMin;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public int getExpressInfoDisplay() {
        return expressInfoDisplay;
    }

    public void setExpressInfoDisplay(int expressInfoDisplay) {
        this.expressInfoDisplay = expressInfoDisplay;
    }

    /**
     * Returns the stored child itself, so setters called on the result change this root's order
     * data directly rather than a detached copy.
     */
    public OrdersVoBean getOrdersVo() {
        return ordersVo;
    }

    public void setOrdersVo(OrdersVoBean ordersVo) {
        this.ordersVo = ordersVo;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    /**
     * Gives back the same List instance that was set, or null when none was; adding or removing
     * through it changes what later calls return.
     */
    public List<OrdersExpressResp03ListBean> getOrdersExpressResp03List() {
        return ordersExpressResp03List;
    }

    public void setOrdersExpressResp03List(List<OrdersExpressResp03ListBean> ordersExpressResp03List) {
        this.ordersExpressResp03List = ordersExpressResp03List;
    }

    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    /**
     * Order-level wrapper holding the order-wide OrdersBean, the per-supplier list and a handful
     * of totals. Being a static nested class it can be built with new
     * MemberOrdersInfoBean.OrdersVoBean() without any outer instance, and since setOrdersVo stores
     * the reference, one OrdersVoBean could be attached to several roots and changes would be seen
     * by all of them.
     */
    public static class OrdersVoBean {

        /**
         * Text here, while OrdersBean.cashPayAmount is a double; the two are unrelated fields that
         * nothing keeps equal, so code reading payment amounts must choose the level on purpose.
         */
        private String cashPayAmount;
        /**
         * Same split as cashPayAmount: a String at this level, a double inside OrdersBean, with no
         * code syncing them.
         */
        private String walletPayAmount;
        private OrdersBean orders;
        /**
         * Each entry is one supplier group; a full walk of the goods lines is a loop over this
         * list with an inner loop over each entry's ordersGoodsVoList, and both lists may be null.
         */
        private List<OrdersSuppliersVoListBean> ordersSuppliersVoList;
        /**
         * A primitive double, so it reads 0.0 when unset; its getter returns the boxed Double type
         * while the setter takes a primitive.
         */
        private double goodsAmount;
        /**
         * Stored as given, not derived; nothing checks it against the sum of goodsNum over the
         * goods lines, so for example three lines of goodsNum 2 each can sit beside a goodsAllNum
         * of 0 if it was never set.
         */
        private int goodsAllNum;
        /**
         * discountAmount and couponAmount are kept as Strings and are not reconciled with
         * goodsAmount or any payment amount here.
         */
        private String discountAmount;
        private String couponAmount;
        /**
         * Separate from the root's expressInfoDisplay; reading one says nothing about the other.
         */
        private int expressInfoDisplay;
        /**
         * Any int is accepted, since the setter enforces no range, and an unset value reads 0. It
         * shares no storage with OrdersBean.walletHasPay.
         */
        private int wxHasPay;

        public int getWxHasPay() {
            return wxHasPay;
        }

        public void setWxHasPay(int wxHasPay) {
            this.wxHasPay = wxHasPay;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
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

        public OrdersBean getOrders() {
            return orders;
        }

        public void setOrders(OrdersBean orders) {
            this.orders = orders;
        }

        public String getWalletPayAmount() {
            return walletPayAmount;
        }

        public void setWalletPayAmount(String walletPayAmount) {
            this.walletPayAmount = walletPayAmount;
        }

        public String getCashPayAmount() {
            return cashPayAmount;
        }

        public void setCashPayAmount(String cashPayAmount) {
            this.cashPayAmount = cashPayAmount;
        }

        /**
         * Autoboxes the primitive field on every call, so the result is never null; a fresh object
         * gives 0.0. Because Double.valueOf does not cache values, two calls can return distinct
         * Double objects, so compare with equals or doubleValue() instead of ==.
         */
        public Double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public int getGoodsAllNum() {
            return goodsAllNum;
        }

        public void setGoodsAllNum(int goodsAllNum) {
            this.goodsAllNum = goodsAllNum;
        }

        /**
         * Returns the supplier groups in the order they were set, by reference; there is no
         * defensive copy, so mutation through the result affects this bean.
         */
        public List<OrdersSuppliersVoListBean> getOrdersSuppliersVoList() {
            return ordersSuppliersVoList;
        }

        public void setOrdersSuppliersVoList(List<OrdersSuppliersVoListBean> ordersSuppliersVoList) {
            this.ordersSuppliersVoList = ordersSuppliersVoList;
        }

        /**
         * Flat record of order-wide values. Identifiers such as ordersId and ordersSn are Strings
         * while memberId is an int, every time value is a String, and amounts mix double with
         * String. Setters overwrite without any check, so null, negative or inconsistent values
         * are stored as given, and with no equals or hashCode override, two instances with
         * identical fields are unequal under equals.
         */
        public static class OrdersBean {

            private String ordersId;
            private String ordersSn;
            /**
             * An int unlike the String identifiers beside it, so it holds at most 2147483647 and
             * reads 0 when the value was never set.
             */
            private int memberId;
            private String memberName;
            /**
             * Numeric code with no named constants or checks in this class; 0 is both the default
             * and a storable value, so a fresh object looks identical to one explicitly set to 0.
             */
            private int ordersState;
            private String address;
            /**
             * Binary floating point: for instance 0.1 + 0.2 evaluates to 0.30000000000000004, so
             * totals built from this and ordersFreight need rounding before display or equality
             * tests.
             */
            private double ordersAmount;
            private String ordersFrom;
            private int ordersRefund;
            /**
             * A double here, whereas OrdersSupplierBean keeps its freight as an int; the two are
             * not linked and may carry different values.
             */
            private double ordersFreight;
            /**
             * A String at this level, but OrdersSupplierBean declares ordersType as an int, so
             * comparing them needs an explicit conversion such as Integer.parseInt, which throws
             * NumberFormatException on non-numeric text.
             */
            private String ordersType;
            private String ordersRemark;
            private int ordersPoints;
            /**
             * predepositAmount and predepositGiveAmount are Strings, independent of the double
             * payment fields further down.
             */
            private String predepositAmount;
            private String predepositGiveAmount;
            private String ordersOutOrdersSn;
            private String paymentCode;
            private String paymentClient;
            private String ordersCreateTime;
            private String ordersPaymentTime;
            private String ordersCloseTime;
            private String ordersFinishTime;
            /**
             * Plain int with no range; nothing in this record reacts to its value.
             */
            private int ordersDelete;
            private String addressRealName;
            private String addressMobile;
            private String ordersMessage;

            /**
             * Separate from ordersCloseTime; setting one does not set or clear the other, so a
             * close time can exist with no ordersClose text and vice versa.
             */
            private String ordersClose;
            private String ordersShipTime;

            private String ordersDiscount;

            private String invoiceCode;
            private String invoiceTitle;
            private String invoiceTitleType;

            /**
             * Three independent ints; no hierarchy between them is enforced, and each reads 0 when
             * absent, which is also a storable value.
             */
            private int addressAreaId1;
            private int addressAreaId2;
            private int addressAreaId3;
            /**
             * An int here, a String in OrdersSupplierBean and an int again in OrdersGoodsBean.
             * Nothing ties it to rebateAmount, so a nonzero rebateAmount may sit beside rebate 0.
             */
            private int rebate;
            private double rebateAmount;
            private String ordersSend;
            private String ordersSendTime;
            private int isEvaluated;
            private String goodsName;
            private String content;
            private String expressInfo;
            /**
             * A number, unlike the String time fields around it; the code states no unit for it
             * and applies no bound.
             */
            private int delayReceivedTime;

            /**
             * Doubles at this level, while OrdersVoBean holds same-named String fields; neither
             * copy is derived from the other.
             */
            private double walletPayAmount;
            private double cashPayAmount;

            /**
             * Each of these pairs an int with a String amount sharing its stem
             * (wallet/walletAmount, dividend/dividendAmount, mtStock/mtStockAmount); the setters
             * keep no relation between the halves, so either can be set alone.
             */
            private int wallet;
            private String walletAmount;
            private int dividend;
            private String dividendAmount;

            private int mtStock;
            private String mtStockAmount;
            /**
             * Declared protected, unlike its private neighbours, so subclasses and classes in this
             * package can read or write it directly without going through setWalletHasPay.
             */
            protected int walletHasPay;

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

            public int getWallet() {
                return wallet;
            }

            public void setWallet(int wallet) {
                this.wallet = wallet;
            }

            public String getWalletAmount() {
                return walletAmount;
            }

            public void setWalletAmount(String walletAmount) {
                this.walletAmount = walletAmount;
            }

            public int getDividend() {
                return dividend;
            }

            public void setDividend(int dividend) {
                this.dividend = dividend;
            }

            public String getDividendAmount() {
                return dividendAmount;
            }

            public void setDividendAmount(String dividendAmount) {
                this.dividendAmount = dividendAmount;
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

            public String getOrdersClose() {
                return ordersClose;
            }

            public void setOrdersClose(String ordersClose) {
                this.ordersClose = ordersClose;
            }

            public String getOrdersCloseTime() {
                return ordersCloseTime;
            }

            public void setOrdersCloseTime(String ordersCloseTime) {
                this.ordersCloseTime = ordersCloseTime;
            }

            public String getOrdersCreateTime() {
                return ordersCreateTime;
            }

            public void setOrdersCreateTime(String ordersCreateTime) {
                this.ordersCreateTime = ordersCreateTime;
            }

            public String getOrdersFinishTime() {
                return ordersFinishTime;
            }

            public void setOrdersFinishTime(String ordersFinishTime) {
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

            /**
             * Returns the primitive, so it cannot be null; an order whose amount was never set
             * reports 0.0.
             */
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

            public int getOrdersDelete() {
                return ordersDelete;
            }

            public void setOrdersDelete(int ordersDelete) {
                this.ordersDelete = ordersDelete;
            }

            public int getOrdersState() {
                return ordersState;
            }

            public void setOrdersState(int ordersState) {
                this.ordersState = ordersState;
            }

            public String getOrdersType() {
                return ordersType;
            }

            public void setOrdersType(String ordersType) {
                this.ordersType = ordersType;
            }

            public String getOrdersOutOrdersSn() {
                return ordersOutOrdersSn;
            }

            public void setOrdersOutOrdersSn(String ordersOutOrdersSn) {
                this.ordersOutOrdersSn = ordersOutOrdersSn;
            }

            public String getPaymentCode() {
                return paymentCode;
            }

            public void setPaymentCode(String paymentCode) {
                this.paymentCode = paymentCode;
            }

            public String getPaymentClient() {
                return paymentClient;
            }

            public void setPaymentClient(String paymentClient) {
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

            public String getOrdersMessage() {
                return ordersMessage;
            }

            public void setOrdersMessage(String ordersMessage) {
                this.ordersMessage = ordersMessage;
            }

            public String getOrdersSendTime() {
                return ordersSendTime;
            }

            public void setOrdersSendTime(String ordersSendTime) {
                this.ordersSendTime = ordersSendTime;
            }

            public String getOrdersSend() {
                return ordersSend;
            }

            public void setOrdersSend(String ordersSend) {
                this.ordersSend = ordersSend;
            }

            public String getInvoiceTitleType() {
                return invoiceTitleType;
            }

            public void setInvoiceTitleType(String invoiceTitleType) {
                this.invoiceTitleType = invoiceTitleType;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public String getOrdersShipTime() {
                return ordersShipTime;
            }

            public void setOrdersShipTime(String ordersShipTime) {
                this.ordersShipTime = ordersShipTime;
            }

            public String getOrdersDiscount() {
                return ordersDiscount;
            }

            public void setOrdersDiscount(String ordersDiscount) {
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

            public String getOrdersRemark() {
                return ordersRemark;
            }

            public void setOrdersRemark(String ordersRemark) {
                this.ordersRemark = ordersRemark;
            }

            public int getOrdersPoints() {
                return ordersPoints;
            }

            public void setOrdersPoints(int ordersPoints) {
                this.ordersPoints = ordersPoints;
            }

            public String getPredepositAmount() {
                return predepositAmount;
            }

            public void setPredepositAmount(String predepositAmount) {
                this.predepositAmount = predepositAmount;
            }

            public String getPredepositGiveAmount() {
                return predepositGiveAmount;
            }

            public void setPredepositGiveAmount(String predepositGiveAmount) {
                this.predepositGiveAmount = predepositGiveAmount;
            }

            public int getIsEvaluated() {
                return isEvaluated;
            }

            public void setIsEvaluated(int isEvaluated) {
                this.isEvaluated = isEvaluated;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public double getRebateAmount() {
                return rebateAmount;
            }

            public void setRebateAmount(double rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public int getRebate() {
                return rebate;
            }

            public void setRebate(int rebate) {
                this.rebate = rebate;
            }

            public String getExpressInfo() {
                return expressInfo;
            }

            public void setExpressInfo(String expressInfo) {
                this.expressInfo = expressInfo;
            }

            public int getDelayReceivedTime() {
                return delayReceivedTime;
            }

            public void setDelayReceivedTime(int delayReceivedTime) {
                this.delayReceivedTime = delayReceivedTime;
            }

            public double getWalletPayAmount() {
                return walletPayAmount;
            }

            public void setWalletPayAmount(double walletPayAmount) {
                this.walletPayAmount = walletPayAmount;
            }

            public double getCashPayAmount() {
                return cashPayAmount;
            }

            public void setCashPayAmount(double cashPayAmount) {
                this.cashPayAmount = cashPayAmount;
            }
        }

        /**
         * One supplier group: the supplier's own record, the goods lines under it and a few group
         * figures. The group figures are stored values, not recomputed from the goods list when
         * that list changes.
         */
        public static class OrdersSuppliersVoListBean {

            private OrdersSupplierBean ordersSupplier;
            /**
             * Held as a String while calcTotal beside it is an int; neither is updated when
             * ordersGoodsVoList is replaced or modified.
             */
            private String stockNumTotal;
            /**
             * Plain int with no bounds or constants; defaults to 0.
             */
            private int supplierLevel;
            private int calcTotal;
            /**
             * Null until set; goods lines keep the order the caller supplied, and the list is
             * shared by reference with whoever set it.
             */
            private List<OrdersGoodsVoListBean> ordersGoodsVoList;

            public int getSupplierLevel() {
                return supplierLevel;
            }

            public void setSupplierLevel(int supplierLevel) {
                this.supplierLevel = supplierLevel;
            }

            public OrdersSupplierBean getOrdersSupplier() {
                return ordersSupplier;
            }

            public void setOrdersSupplier(OrdersSupplierBean ordersSupplier) {
                this.ordersSupplier = ordersSupplier;
            }

            public String getStockNumTotal() {
                return stockNumTotal;
            }

            public void setStockNumTotal(String stockNumTotal) {
                this.stockNumTotal = stockNumTotal;
            }

            public int getCalcTotal() {
                return calcTotal;
            }

            public void setCalcTotal(int calcTotal) {
                this.calcTotal = calcTotal;
            }

            /**
             * Returns the stored list itself, so adding a goods line through it changes this group
             * without calling the setter again.
             */
            public List<OrdersGoodsVoListBean> getOrdersGoodsVoList() {
                return ordersGoodsVoList;
            }

            public void setOrdersGoodsVoList(List<OrdersGoodsVoListBean> ordersGoodsVoList) {
                this.ordersGoodsVoList = ordersGoodsVoList;
            }

            /**
             * Supplier-level copy of many order fields: ids, address, times, state and amounts. It
             * repeats names from OrdersBean as separate storage, and some types differ, for
             * example ordersType is an int here and a String there, rebate a String here and an
             * int there, so values must not be assumed to match across the two.
             */
            public static class OrdersSupplierBean {
                private int isEvaluated;
                private String address;
                private String ordersClose;
                /**
                 * ordersSupplierPayAmount and ordersSupplierAmount are both doubles and are set
                 * independently; no code derives one from the other or from the goods lines.
                 */
                private double ordersSupplierPayAmount;
                private String ordersCloseTime;
                private String ordersFinishTime;
                private String ordersShipTime;
                /**
                 * Named paymentTime here, while OrdersBean calls its counterpart
                 * ordersPaymentTime; the rename matters when mapping or copying fields by name
                 * between the two classes.
                 */
                private String paymentTime;
                /**
                 * An int, so a fractional freight such as 12.5 cannot be stored at this level,
                 * while OrdersBean keeps ordersFreight as a double.
                 */
                private int ordersSupplierFreight;
                private String paymentClient;
                private int memberId;
                private String memberName;
                private String ordersId;
                /**
                 * A String at this level; arithmetic or comparison with the int rebate of
                 * OrdersBean needs a conversion first.
                 */
                private String rebate;
                private String paymentCode;
                /**
                 * Named createTime here where OrdersBean uses ordersCreateTime; both are raw
                 * Strings with no parsing.
                 */
                private String createTime;
                private double ordersSupplierAmount;
                private int ordersType;
                private String ordersFrom;
                private String ordersOutOrdersSn;
                /**
                 * String identifier; nothing enforces uniqueness across supplier groups, so
                 * duplicates in the list are kept as given.
                 */
                private String ordersSupplierId;

                private int addressAreaId1;
                private int addressAreaId2;
                private int addressAreaId3;
                /**
                 * Present only at this level among the order records; OrdersBean has address text
                 * and area ids but no addressId.
                 */
                private String addressId;
                private String addressRealName;
                private String addressMobile;
                private String ordersMessage;
                private String ordersRemark;
                /**
                 * rebateSupplierAmount and pointsSupplierAmount are ints, so unlike the double
                 * amounts above they cannot carry fractions.
                 */
                private int rebateSupplierAmount;
                private int pointsSupplierAmount;

                /**
                 * Refund, state and delete values are plain ints with no constants or checks; each
                 * reads 0 until set.
                 */
                private int ordersSupplierRefund;
                private String ordersSupplierSend;
                private String ordersSupplierSn;
                private String ordersSupplierSendTime;
                private int ordersSupplierState;
                private int ordersDelete;
                private String goodsName;

                private String expressInfo;
                /**
                 * Kept apart from memberId; both are ints and the class does not relate them.
                 */
                private int userId;
                private String supplierNickname;
                /**
                 * Stored only; no Comparator or compareTo in this class reads it, so it has no
                 * effect on the position of this supplier in the list.
                 */
                private int sort;
                /**
                 * refundFreightFee and refundSupplierPrice are ints, so fractional refund values
                 * cannot be represented here.
                 */
                private int refundFreightFee;
                private int refundSupplierPrice;
                /**
                 * stockSales and stockRight are Strings returned exactly as set.
                 */
                private String stockSales;
                private String stockRight;


                public String getOrdersSupplierId() {
                    return ordersSupplierId;
                }

                public void setOrdersSupplierId(String ordersSupplierId) {
                    this.ordersSupplierId = ordersSupplierId;
                }

                public String getOrdersClose() {
                    return ordersClose;
                }

                public void setOrdersClose(String ordersClose) {
                    this.ordersClose = ordersClose;
                }

                public String getOrdersCloseTime() {
                    return ordersCloseTime;
                }

                public void setOrdersCloseTime(String ordersCloseTime) {
                    this.ordersCloseTime = ordersCloseTime;
                }

                public String getOrdersFinishTime() {
                    return ordersFinishTime;
                }

                public void setOrdersFinishTime(String ordersFinishTime) {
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

                public String getOrdersFrom() {
                    return ordersFrom;
                }

                public void setOrdersFrom(String ordersFrom) {
                    this.ordersFrom = ordersFrom;
                }

                /**
                 * Returns an int, unlike OrdersBean.getOrdersType which returns a String, so code
                 * handling both levels cannot share a variable type for this value.
                 */
                public int getOrdersType() {
                    return ordersType;
                }

                public void setOrdersType(int ordersType) {
                    this.ordersType = ordersType;
                }

                public String getOrdersOutOrdersSn() {
                    return ordersOutOrdersSn;
                }

                public void setOrdersOutOrdersSn(String ordersOutOrdersSn) {
                    this.ordersOutOrdersSn = ordersOutOrdersSn;
                }

                public String getPaymentCode() {
                    return paymentCode;
                }

                public void setPaymentCode(String paymentCode) {
                    this.paymentCode = paymentCode;
                }

                public String getPaymentClient() {
                    return paymentClient;
                }

                public void setPaymentClient(String paymentClient) {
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

                public String getOrdersShipTime() {
                    return ordersShipTime;
                }

                public void setOrdersShipTime(String ordersShipTime) {
                    this.ordersShipTime = ordersShipTime;
                }

                public String getOrdersRemark() {
                    return ordersRemark;
                }

                public void setOrdersRemark(String ordersRemark) {
                    this.ordersRemark = ordersRemark;
                }

                public int getIsEvaluated() {
                    return isEvaluated;
                }

                public void setIsEvaluated(int isEvaluated) {
                    this.isEvaluated = isEvaluated;
                }

                /**
                 * Returns text, while the rebate getters on OrdersBean and OrdersGoodsBean return
                 * int.
                 */
                public String getRebate() {
                    return rebate;
                }

                public void setRebate(String rebate) {
                    this.rebate = rebate;
                }

                public int getRebateSupplierAmount() {
                    return rebateSupplierAmount;
                }

                public void setRebateSupplierAmount(int rebateSupplierAmount) {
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

                public int getOrdersDelete() {
                    return ordersDelete;
                }

                public void setOrdersDelete(int ordersDelete) {
                    this.ordersDelete = ordersDelete;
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

                public String getOrdersSupplierSend() {
                    return ordersSupplierSend;
                }

                public void setOrdersSupplierSend(String ordersSupplierSend) {
                    this.ordersSupplierSend = ordersSupplierSend;
                }

                public String getOrdersSupplierSendTime() {
                    return ordersSupplierSendTime;
                }

                public void setOrdersSupplierSendTime(String ordersSupplierSendTime) {
                    this.ordersSupplierSendTime = ordersSupplierSendTime;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getExpressInfo() {
                    return expressInfo;
                }

                public void setExpressInfo(String expressInfo) {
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

                public String getStockSales() {
                    return stockSales;
                }

                public void setStockSales(String stockSales) {
                    this.stockSales = stockSales;
                }

                public String getStockRight() {
                    return stockRight;
                }

                public void setStockRight(String stockRight) {
                    this.stockRight = stockRight;
                }

                public int getRefundFreightFee() {
                    return refundFreightFee;
                }

                public void setRefundFreightFee(int refundFreightFee) {
                    this.refundFreightFee = refundFreightFee;
                }

                public int getRefundSupplierPrice() {
                    return refundSupplierPrice;
                }

                public void setRefundSupplierPrice(int refundSupplierPrice) {
                    this.refundSupplierPrice = refundSupplierPrice;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }
            }

            /**
             * Wrapper for one goods line: the OrdersGoodsBean detail plus extra values such as an
             * image URL, promotion text and a list of names. Its fields are independent of the
             * wrapped detail, even where names overlap.
             */
            public static class OrdersGoodsVoListBean {
                private OrdersGoodsBean ordersGoods;
                /**
                 * adminRefundAmount and totalRebateAmount are Strings and are not derived from the
                 * numeric fields of OrdersGoodsBean.
                 */
                private String adminRefundAmount;
                private String totalRebateAmount;
                /**
                 * Shares the stem of the wxwl field in OrdersExpressResp03ListBean, but no code
                 * links the two values.
                 */
                private int ordersGoodsWxwl;
                /**
                 * Numeric state with no constants or bounds; defaults to 0.
                 */
                private int ordersGoodsState;
                private String promotionDesc;
                /**
                 * An int rather than a boolean, so any value, not only 0 and 1, is stored and
                 * returned unchanged.
                 */
                private int isDiscount;
                private String goodsImageUrl;
                /**
                 * A String here while OrdersGoodsBean declares goodsRefundState as an int; the
                 * wrapper and the wrapped detail each keep their own copy.
                 */
                private String goodsRefundState;
                /**
                 * Null until set; may hold null entries or duplicates, since nothing filters it,
                 * and it is returned by reference.
                 */
                private List<String> commitmentNameList;

                public int getOrdersGoodsWxwl() {
                    return ordersGoodsWxwl;
                }

                public void setOrdersGoodsWxwl(int ordersGoodsWxwl) {
                    this.ordersGoodsWxwl = ordersGoodsWxwl;
                }

                public int getIsDiscount() {
                    return isDiscount;
                }

                public void setIsDiscount(int isDiscount) {
                    this.isDiscount = isDiscount;
                }

                public String getPromotionDesc() {
                    return promotionDesc;
                }

                public void setPromotionDesc(String promotionDesc) {
                    this.promotionDesc = promotionDesc;
                }

                public int getOrdersGoodsState() {
                    return ordersGoodsState;
                }

                public void setOrdersGoodsState(int ordersGoodsState) {
                    this.ordersGoodsState = ordersGoodsState;
                }

                public String getTotalRebateAmount() {
                    return totalRebateAmount;
                }

                public void setTotalRebateAmount(String totalRebateAmount) {
                    this.totalRebateAmount = totalRebateAmount;
                }

                public OrdersGoodsBean getOrdersGoods() {
                    return ordersGoods;
                }

                public void setOrdersGoods(OrdersGoodsBean ordersGoods) {
                    this.ordersGoods = ordersGoods;
                }

                public String getAdminRefundAmount() {
                    return adminRefundAmount;
                }

                public void setAdminRefundAmount(String adminRefundAmount) {
                    this.adminRefundAmount = adminRefundAmount;
                }

                public String getGoodsImageUrl() {
                    return goodsImageUrl;
                }

                public void setGoodsImageUrl(String goodsImageUrl) {
                    this.goodsImageUrl = goodsImageUrl;
                }

                public String getGoodsRefundState() {
                    return goodsRefundState;
                }

                public void setGoodsRefundState(String goodsRefundState) {
                    this.goodsRefundState = goodsRefundState;
                }

                public List<String> getCommitmentNameList() {
                    return commitmentNameList;
                }

                public void setCommitmentNameList(List<String> commitmentNameList) {
                    this.commitmentNameList = commitmentNameList;
                }

                /**
                 * Detail of a single goods line. Prices are doubles while several other amounts
                 * are Strings, and category ids mix int with String. Every field is stored as
                 * given, with no derivation between price, quantity, discount and paid amount.
                 */
                public static class OrdersGoodsBean {
                    /**
                     * A double and independent of goodsPrice and goodsPrice2; nothing compares or
                     * orders them.
                     */
                    private double ordersCostPrice;
                    /**
                     * expressDetail is an int and expressDetailTime a String; setting one does not
                     * touch the other.
                     */
                    private int expressDetail;
                    private String expressDetailTime;
                    private String virtualCodeOverdueRefund;

                    /**
                     * Stored and returned as plain text with no format check or masking applied by
                     * this class.
                     */
                    private String idNumber;//身份证号码
                    private String goodsSendTime;
                    private String ordersId;
                    private String refundId;
                    private String contract;
                    private String ordersGoodsFreight;
                    private String ordersSupplierSn;
                    private String supplierNickname;
                    private int wallet;
                    private String dividendAmount;
                    private String walletAmount;
                    /**
                     * Quantity stored as an int; it feeds no calculation here, so goodsPayAmount
                     * does not change when it changes.
                     */
                    private int goodsNum;
                    private int memberId;
                    private int rebate;
                    private int points;
                    private String rebateAmount;
                    /**
                     * stock is an int while stockNum is a String; the two are not kept consistent.
                     */
                    private int stock;
                    private String stockNum;
                    private String ordersGoodsId;
                    private String createTime;
                    private int pointsAmount;
                    /**
                     * categoryId, categoryId1 and categoryId2 are ints but categoryId3 is a
                     * String, so code treating all four alike must convert, and an unset
                     * categoryId3 is null while the others read 0.
                     */
                    private int categoryId;
                    private int categoryId1;
                    private int categoryId2;
                    private String categoryId3;
                    private String commonId;
                    private String goodsSpec;
                    private String goodsId;
                    private String goodsImage;
                    private String goodsName;
                    private double goodsPrice;
                    private double goodsPrice2;
                    private String goodsDiscount;
                    /**
                     * Stored, not computed from goodsPrice, goodsNum or goodsDiscount: a line with
                     * goodsPrice 10.0 and goodsNum 3 still reports whatever goodsPayAmount was
                     * set, or 0.0 if none was.
                     */
                    private double goodsPayAmount;
                    private String goodsSerial;
                    /**
                     * An int here, a String on the enclosing OrdersGoodsVoListBean; the two copies
                     * can disagree.
                     */
                    private int goodsRefundState;
                    private int userId;
                    private int goodsType;
                    private int mtStock;
                    private String mtStockAmount;
                    private int dividend;

                    public int getGoodsType() {
                        return goodsType;
                    }

                    public void setGoodsType(int goodsType) {
                        this.goodsType = goodsType;
                    }

                    public int getDividend() {
                        return dividend;
                    }

                    public void setDividend(int dividend) {
                        this.dividend = dividend;
                    }

                    public String getDividendAmount() {
                        return dividendAmount;
                    }

                    public void setDividendAmount(String dividendAmount) {
                        this.dividendAmount = dividendAmount;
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

                    public int getWallet() {
                        return wallet;
                    }

                    public void setWallet(int wallet) {
                        this.wallet = wallet;
                    }

                    public String getWalletAmount() {
                        return walletAmount;
                    }

                    public void setWalletAmount(String walletAmount) {
                        this.walletAmount = walletAmount;
                    }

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

                    public String getCategoryId3() {
                        return categoryId3;
                    }

                    public void setCategoryId3(String categoryId3) {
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
                     * Returns the primitive, so it is 0.0 rather than null for an unset line.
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

                    public String getGoodsDiscount() {
                        return goodsDiscount;
                    }

                    public void setGoodsDiscount(String goodsDiscount) {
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

                    public String getVirtualCodeOverdueRefund() {
                        return virtualCodeOverdueRefund;
                    }

                    public void setVirtualCodeOverdueRefund(String virtualCodeOverdueRefund) {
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

                    public String getIdNumber() {
                        return idNumber;
                    }

                    public void setIdNumber(String idNumber) {
                        this.idNumber = idNumber;
                    }

                    public double getOrdersCostPrice() {
                        return ordersCostPrice;
                    }

                    public void setOrdersCostPrice(double ordersCostPrice) {
                        this.ordersCostPrice = ordersCostPrice;
                    }

                    public String getOrdersGoodsFreight() {
                        return ordersGoodsFreight;
                    }

                    public void setOrdersGoodsFreight(String ordersGoodsFreight) {
                        this.ordersGoodsFreight = ordersGoodsFreight;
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

                    public int getExpressDetail() {
                        return expressDetail;
                    }

                    public void setExpressDetail(int expressDetail) {
                        this.expressDetail = expressDetail;
                    }

                    public String getExpressDetailTime() {
                        return expressDetailTime;
                    }

                    public void setExpressDetailTime(String expressDetailTime) {
                        this.expressDetailTime = expressDetailTime;
                    }
                }
            }
        }
    }

    /**
     * Row of three ints held in a list by the root bean, beside OrdersVoBean rather than inside
     * it. All fields read 0 until set, and no method orders or validates rows.
     */
    public static class OrdersExpressResp03ListBean {

        /**
         * Stored only; no code here sorts the express list by it.
         */
        private int sort;
        private int wxwl;
        /**
         * Plain int count-like value with no bound; negative values are accepted unchanged.
         */
        private int expressNum;

        public int getWxwl() {
            return wxwl;
        }

        public void setWxwl(int wxwl) {
            this.wxwl = wxwl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(int expressNum) {
            this.expressNum = expressNum;
        }
    }

    /**
     * One entry of the root's payment list: ids, names, codes and client values as Strings, with
     * sort, paymentState and viewID as numbers. Nothing selects, filters or orders entries; that
     * is left to the code reading the list.
     */
    public static class PaymentListBean {

        private int sort;
        private String paymentId;
        /**
         * The only boxed number in the tree: it reads null until set, so unboxing it, for example
         * int id = bean.getViewID(), throws NullPointerException on a fresh instance, whereas the
         * int fields beside it read 0.
         */
        private Integer viewID;
        private String paymentName;
        /**
         * Separate from OrdersBean.paymentCode; no code matches a list entry to the order by this
         * value.
         */
        private String paymentCode;
        /**
         * Plain int with no constants; 0 is both the default and a valid stored value.
         */
        private int paymentState;
        private String paymentInfo;
        /**
         * paymentClient and paymentClientText are independent Strings; setting one does not update
         * the other.
         */
        private String paymentClient;
        private String paymentClientText;

        /**
         * Returns the boxed value as stored, null included; callers needing a primitive must test
         * for null before unboxing.
         */
        public Integer getViewID() {
            return viewID;
        }

        public void setViewID(Integer viewID) {
            this.viewID = viewID;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPaymentClient() {
            return paymentClient;
        }

        public void setPaymentClient(String paymentClient) {
            this.paymentClient = paymentClient;
        }

        public String getPaymentClientText() {
            return paymentClientText;
        }

        public void setPaymentClientText(String paymentClientText) {
            this.paymentClientText = paymentClientText;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public String getPaymentInfo() {
            return paymentInfo;
        }

        public void setPaymentInfo(String paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public int getPaymentState() {
            return paymentState;
        }

        public void setPaymentState(int paymentState) {
            this.paymentState = paymentState;
        }
    }
}
