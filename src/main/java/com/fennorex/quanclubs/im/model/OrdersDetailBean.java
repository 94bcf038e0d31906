/*
 * Holds the detail of one group-buy order as a tree of plain data holders. An outer object keeps
 * the activity id, wallet amount and payment list, and five static nested classes hold the goods,
 * the shop and pickup place, the group state, the order record and each payment option. Each field
 * has one getter and one setter that return or store the value as given, with no checks, copies or
 * computed values. Fields never set keep Java defaults: null for strings, nested objects and the
 * list, and 0 or 0.0 for numbers. The accessors need no particular call order.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

public class OrdersDetailBean {

    private String groupActivityId;
    /**
     * Each nested part is held by reference and starts as null. A getter returns the stored object
     * itself, so a chained read like getGroupOrdersResp03().getOrdersSn() throws
     * NullPointerException until the matching setter has run, and changes made through a returned
     * part show up in this bean.
     */
    private GroupOrdersGoodsVoBean groupOrdersGoodsVo;
    private GroupOrdersResp01Bean groupOrdersResp01;
    private GroupOrdersResp02Bean groupOrdersResp02;
    private GroupOrdersResp03Bean groupOrdersResp03;
    /**
     * walletAmount is kept apart from walletPayAmount in GroupOrdersResp03Bean. Setting one never
     * changes the other, and nothing here sums or compares them.
     */
    private double walletAmount;
    /**
     * Null until setPaymentList runs. The getter and setter hand over the list object itself, so
     * adding to the caller's list after the set also changes what getPaymentList returns. An empty
     * list stays empty and does not become null.
     */
    private List<PaymentListBean> paymentList;


    public String getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public GroupOrdersGoodsVoBean getGroupOrdersGoodsVo() {
        return groupOrdersGoodsVo;
    }

    public void setGroupOrdersGoodsVo(GroupOrdersGoodsVoBean groupOrdersGoodsVo) {
        this.groupOrdersGoodsVo = groupOrdersGoodsVo;
    }

    public GroupOrdersResp01Bean getGroupOrdersResp01() {
        return groupOrdersResp01;
    }

    public void setGroupOrdersResp01(GroupOrdersResp01Bean groupOrdersResp01) {
        this.groupOrdersResp01 = groupOrdersResp01;
    }

    public GroupOrdersResp02Bean getGroupOrdersResp02() {
        return groupOrdersResp02;
    }

    public void setGroupOrdersResp02(GroupOrdersResp02Bean groupOrdersResp02) {
        this.groupOrdersResp02 = groupOrdersResp02;
    }

    public GroupOrdersResp03Bean getGroupOrdersResp03() {
        return groupOrdersResp03;
    }

    public void setGroupOrdersResp03(GroupOrdersResp03Bean groupOrdersResp03) {
        this.groupOrdersResp03 = groupOrdersResp03;
    }

    public double getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(double walletAmount) {
        this.walletAmount = walletAmount;
    }

    /**
     * Static, so it can be built without an outer instance, as new
     * OrdersDetailBean.GroupOrdersGoodsVoBean(). Its implicit no-argument constructor leaves every
     * field at its default.
     */
    public static class GroupOrdersGoodsVoBean {

        /**
         * buyNum, limitNum and groupNumber are plain ints with no range check. A buy count above
         * limitNum, or a negative value, is stored unchanged.
         */
        private int buyNum;
        private String commonId;
        private String goodsId;
        private String goodsName;
        /**
         * goodsPrice, goodsPrice2 and goodsPriceAmount are three separately stored values, and
         * none is computed from buyNum or from the others. With buyNum 3 and goodsPrice 10.0,
         * goodsPriceAmount stays at whatever was last set, or 0.0 if it was never set. As doubles,
         * their arithmetic follows binary floating point, so 0.1 + 0.2 yields 0.30000000000000004.
         */
        private double goodsPrice;
        private double goodsPrice2;
        private double goodsPriceAmount;
        private String goodsSerial;
        private String goodsSpec;
        /**
         * groupDiscount is stored as given, with no bound on its value and no effect on any price
         * field.
         */
        private double groupDiscount;
        private int groupNumber;
        private String imageSrc;
        /**
         * This ordersMessage is a separate field from the one in GroupOrdersResp03Bean. Writing
         * either one leaves the other unchanged.
         */
        private String ordersMessage;
        private int limitNum;

        private String businessNickname;
        private int goodsSales;
        private int suppliesLevel;
        /**
         * The tag flags are ints rather than booleans, so any int value is stored, and reading
         * code decides which values count as set. Both default to 0.
         */
        private int isGoodsTagHot;
        private int isGoodsTagNew;


        public String getBusinessNickname() {
            return businessNickname;
        }

        public void setBusinessNickname(String businessNickname) {
            this.businessNickname = businessNickname;
        }

        public int getGoodsSales() {
            return goodsSales;
        }

        public void setGoodsSales(int goodsSales) {
            this.goodsSales = goodsSales;
        }

        public int getSuppliesLevel() {
            return suppliesLevel;
        }

        public void setSuppliesLevel(int suppliesLevel) {
            this.suppliesLevel = suppliesLevel;
        }

        public int getIsGoodsTagHot() {
            return isGoodsTagHot;
        }

        public void setIsGoodsTagHot(int isGoodsTagHot) {
            this.isGoodsTagHot = isGoodsTagHot;
        }

        public int getIsGoodsTagNew() {
            return isGoodsTagNew;
        }

        public void setIsGoodsTagNew(int isGoodsTagNew) {
            this.isGoodsTagNew = isGoodsTagNew;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public double getGoodsPriceAmount() {
            return goodsPriceAmount;
        }

        public void setGoodsPriceAmount(double goodsPriceAmount) {
            this.goodsPriceAmount = goodsPriceAmount;
        }

        public String getGoodsSerial() {
            return goodsSerial;
        }

        public void setGoodsSerial(String goodsSerial) {
            this.goodsSerial = goodsSerial;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public double getGroupDiscount() {
            return groupDiscount;
        }

        public void setGroupDiscount(double groupDiscount) {
            this.groupDiscount = groupDiscount;
        }

        public int getGroupNumber() {
            return groupNumber;
        }

        public void setGroupNumber(int groupNumber) {
            this.groupNumber = groupNumber;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public String getOrdersMessage() {
            return ordersMessage;
        }

        public void setOrdersMessage(String ordersMessage) {
            this.ordersMessage = ordersMessage;
        }
    }

    /**
     * Static holder for the shop and pickup place, built on its own like the other nested classes,
     * with all fields null or 0 until set.
     */
    public static class GroupOrdersResp01Bean {

        private String address;
        private String addressAreaInfo;
        /**
         * Business hours are kept as two strings with no parsing. Nothing here checks that either
         * is present or that the start comes before the end.
         */
        private String businessHoursEnd;
        private String businessHoursStart;
        /**
         * groupAddressId and supplierId are ints that default to 0, so an id that was never set
         * reads as 0 and cannot be told apart from a real id of 0.
         */
        private int groupAddressId;
        /**
         * Coordinates are held as text, and turning them into numbers is left to callers. There,
         * Double.parseDouble throws NullPointerException on an unset value and
         * NumberFormatException on non-numeric text.
         */
        private String lat;
        private String linkName;
        private String linkPhone;
        private String lon;
        private String shopImageUrl;
        private String shopName;
        private int supplierId;
        private int supplierLevel;
        private String supplierNickName;

        //拼团编号
        private String groupNum;


        public String getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(String groupNum) {
            this.groupNum = groupNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressAreaInfo() {
            return addressAreaInfo;
        }

        public void setAddressAreaInfo(String addressAreaInfo) {
            this.addressAreaInfo = addressAreaInfo;
        }

        public String getBusinessHoursEnd() {
            return businessHoursEnd;
        }

        public void setBusinessHoursEnd(String businessHoursEnd) {
            this.businessHoursEnd = businessHoursEnd;
        }

        public String getBusinessHoursStart() {
            return businessHoursStart;
        }

        public void setBusinessHoursStart(String businessHoursStart) {
            this.businessHoursStart = businessHoursStart;
        }

        public int getGroupAddressId() {
            return groupAddressId;
        }

        public void setGroupAddressId(int groupAddressId) {
            this.groupAddressId = groupAddressId;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getShopImageUrl() {
            return shopImageUrl;
        }

        public void setShopImageUrl(String shopImageUrl) {
            this.shopImageUrl = shopImageUrl;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public int getSupplierLevel() {
            return supplierLevel;
        }

        public void setSupplierLevel(int supplierLevel) {
            this.supplierLevel = supplierLevel;
        }

        public String getSupplierNickName() {
            return supplierNickName;
        }

        public void setSupplierNickName(String supplierNickName) {
            this.supplierNickName = supplierNickName;
        }
    }

    /**
     * Static holder for the state of one buying group, kept separate from the shop and order parts
     * and filled only through its setters.
     */
    public static class GroupOrdersResp02Bean {

        private String creatorMemberHead;
        private int creatorMemberId;
        private String creatorMemberName;
        /**
         * endTime, failTime, successTime and leftTime are each stored as text and set on their
         * own. leftTime is not derived from endTime, and the int leftDays is not kept in step with
         * leftTime.
         */
        private String endTime;
        private String failTime;
        private int groupLeaderCharges;
        private String groupsId;
        private int leftDays;
        /**
         * leftMemberGroup and groupLeaderCharges are raw ints with no range check. A negative
         * count is stored as it is.
         */
        private int leftMemberGroup;
        private String leftTime;
        /**
         * status is a bare int with no named constants in this class. Any value is accepted, and
         * it defaults to 0.
         */
        private int status;
        private String successTime;

        public String getGroupsId() {
            return groupsId;
        }

        public void setGroupsId(String groupsId) {
            this.groupsId = groupsId;
        }

        public String getCreatorMemberHead() {
            return creatorMemberHead;
        }

        public void setCreatorMemberHead(String creatorMemberHead) {
            this.creatorMemberHead = creatorMemberHead;
        }

        public int getCreatorMemberId() {
            return creatorMemberId;
        }

        public void setCreatorMemberId(int creatorMemberId) {
            this.creatorMemberId = creatorMemberId;
        }

        public String getCreatorMemberName() {
            return creatorMemberName;
        }

        public void setCreatorMemberName(String creatorMemberName) {
            this.creatorMemberName = creatorMemberName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFailTime() {
            return failTime;
        }

        public void setFailTime(String failTime) {
            this.failTime = failTime;
        }

        public int getGroupLeaderCharges() {
            return groupLeaderCharges;
        }

        public void setGroupLeaderCharges(int groupLeaderCharges) {
            this.groupLeaderCharges = groupLeaderCharges;
        }

        public int getLeftDays() {
            return leftDays;
        }

        public void setLeftDays(int leftDays) {
            this.leftDays = leftDays;
        }

        public int getLeftMemberGroup() {
            return leftMemberGroup;
        }

        public void setLeftMemberGroup(int leftMemberGroup) {
            this.leftMemberGroup = leftMemberGroup;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(String leftTime) {
            this.leftTime = leftTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }
    }

    /**
     * Static holder for the order record itself. Its refund, payment and evaluation fields are all
     * independent, and none updates another.
     */
    public static class GroupOrdersResp03Bean {

        private String ordersCreateTime;
        private String ordersMessage;
        /**
         * ordersRefund, ordersState, ordersType, goodsRefundState and isEvaluated are stored as
         * raw ints. Nothing links ordersRefund to goodsRefundState or to whether refundId is set.
         */
        private int ordersRefund;
        private String ordersSn;
        private int ordersState;
        private int ordersType;
        /**
         * This paymentCode is independent of the paymentCode in each PaymentListBean entry.
         * Nothing here matches it against the list.
         */
        private String paymentCode;
        /**
         * qrcode, sncode and codeNum are plain strings kept exactly as set, with no format check
         * and no link between them.
         */
        private String qrcode;
        private String sncode;
        /**
         * walletHasPay and wxHasPay are stored apart from the amounts. Setting walletPayAmount to
         * 5.0 leaves walletHasPay at its previous value, and nothing checks that walletPayAmount,
         * cashPayAmount and couponAmount add up to any total.
         */
        private int walletHasPay;

        private String ordersGoodsId;
        private double couponAmount;
        private int isEvaluated;
        private int goodsRefundState;
        private String codeNum;
        private double cashPayAmount;
        private int wxHasPay;
        private double walletPayAmount;
        //退款编号
        private String refundId;

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getOrdersGoodsId() {
            return ordersGoodsId;
        }

        public void setOrdersGoodsId(String ordersGoodsId) {
            this.ordersGoodsId = ordersGoodsId;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public int getWxHasPay() {
            return wxHasPay;
        }

        public void setWxHasPay(int wxHasPay) {
            this.wxHasPay = wxHasPay;
        }

        public double getCashPayAmount() {
            return cashPayAmount;
        }

        public void setCashPayAmount(double cashPayAmount) {
            this.cashPayAmount = cashPayAmount;
        }

        public String getCodeNum() {
            return codeNum;
        }

        public void setCodeNum(String codeNum) {
            this.codeNum = codeNum;
        }

        public int getGoodsRefundState() {
            return goodsRefundState;
        }

        public void setGoodsRefundState(int goodsRefundState) {
            this.goodsRefundState = goodsRefundState;
        }

        public int getIsEvaluated() {
            return isEvaluated;
        }

        public void setIsEvaluated(int isEvaluated) {
            this.isEvaluated = isEvaluated;
        }

        public String getOrdersCreateTime() {
            return ordersCreateTime;
        }

        public void setOrdersCreateTime(String ordersCreateTime) {
            this.ordersCreateTime = ordersCreateTime;
        }

        public String getOrdersMessage() {
            return ordersMessage;
        }

        public void setOrdersMessage(String ordersMessage) {
            this.ordersMessage = ordersMessage;
        }

        public int getOrdersRefund() {
            return ordersRefund;
        }

        public void setOrdersRefund(int ordersRefund) {
            this.ordersRefund = ordersRefund;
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

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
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

        public int getWalletHasPay() {
            return walletHasPay;
        }

        public void setWalletHasPay(int walletHasPay) {
            this.walletHasPay = walletHasPay;
        }

        public double getWalletPayAmount() {
            return walletPayAmount;
        }

        public void setWalletPayAmount(double walletPayAmount) {
            this.walletPayAmount = walletPayAmount;
        }
    }

    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    /**
     * Static holder for one element of paymentList, created on its own and added to the list by
     * the caller.
     */
    public static class PaymentListBean {

        private String paymentClient;
        private String paymentClientText;
        private String paymentCode;
        private String paymentId;
        private String paymentInfo;
        private String paymentName;
        /**
         * sort is only stored. The list is never reordered by it here, so entries come back in the
         * order the list holds them. paymentState, like sort, defaults to 0.
         */
        private int paymentState;
        private int sort;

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

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
