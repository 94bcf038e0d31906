/*
 * Carries the data for one order screen as plain mutable fields: a holder of two coupon-card
 * lists, three nested beans with shop, goods and group details, two strings, and a list of payment
 * entries. Each nested static class is its own getter/setter bean, and the outer bean only links
 * them by reference, so callers fill it through setters and read it back through getters in any
 * order. No method computes, checks or copies a value. Every getter returns the stored object
 * itself, and each field stays null or 0 until its setter runs.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class BuyGroupOrderInfoBean {

    /**
     * Null until set. Its two lists reuse the coupon element type nested in BuyOrdersInfoBean, so
     * any change to that type changes this bean too.
     */
    private GroupCouponCardBean groupCouponCard;
    /**
     * The three nested beans are independent objects. A null one only means that part was never
     * set, and the getters return it as is without creating a default.
     */
    private GroupBuyGoodsResp01Bean groupBuyGoodsResp01;
    private GroupBuyGoodsVoBean groupBuyGoodsVo;
    private GroupBuyGoodsResp02Bean groupBuyGoodsResp02;
    /**
     * Kept as text, the same type as walletPayAmount in BuyWaitPayRequestBean, so it can be passed
     * across without conversion. Any arithmetic on it needs parsing first, and nothing here checks
     * its format.
     */
    private String walletAmount;
    private String groupActivityId;
    /**
     * Null until set. The getter hands back this same list object, so sorting or editing it
     * through the getter changes this bean's state.
     */
    private List<PaymentListBean> paymentList;

    public GroupCouponCardBean getGroupCouponCard() {
        return groupCouponCard;
    }

    public void setGroupCouponCard(GroupCouponCardBean groupCouponCard) {
        this.groupCouponCard = groupCouponCard;
    }

    public GroupBuyGoodsResp01Bean getGroupBuyGoodsResp01() {
        return groupBuyGoodsResp01;
    }

    public void setGroupBuyGoodsResp01(GroupBuyGoodsResp01Bean groupBuyGoodsResp01) {
        this.groupBuyGoodsResp01 = groupBuyGoodsResp01;
    }

    public GroupBuyGoodsVoBean getGroupBuyGoodsVo() {
        return groupBuyGoodsVo;
    }

    public void setGroupBuyGoodsVo(GroupBuyGoodsVoBean groupBuyGoodsVo) {
        this.groupBuyGoodsVo = groupBuyGoodsVo;
    }

    public GroupBuyGoodsResp02Bean getGroupBuyGoodsResp02() {
        return groupBuyGoodsResp02;
    }

    public void setGroupBuyGoodsResp02(GroupBuyGoodsResp02Bean groupBuyGoodsResp02) {
        this.groupBuyGoodsResp02 = groupBuyGoodsResp02;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    /**
     * Returns the stored reference, not a copy. A caller that filters or reorders the result
     * alters what every later call sees.
     */
    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list show up
     * here too.
     */
    public void setPaymentList(List<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    /**
     * Holds two lists of the same element type, one under couponCardList and one under
     * disableCouponCardList. Nothing here stops an entry from appearing in both.
     */
    public static class GroupCouponCardBean {
        /**
         * Both lists are null until their setters run, so a missing list and an empty one are
         * different states a caller has to tell apart.
         */
        private List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> couponCardList;
        private List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> disableCouponCardList;

        public List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> getCouponCardList() {
            return couponCardList;
        }

        public void setCouponCardList(List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> couponCardList) {
            this.couponCardList = couponCardList;
        }

        public List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> getDisableCouponCardList() {
            return disableCouponCardList;
        }

        public void setDisableCouponCardList(List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> disableCouponCardList) {
            this.disableCouponCardList = disableCouponCardList;
        }
    }

    /**
     * Shop and supplier details. distance, lon and lat are strings, so any math on them needs
     * parsing first.
     */
    public static class GroupBuyGoodsResp01Bean {

        private String distance;
        /**
         * supplierId and supplierLevel are primitive ints and read 0 when never set, which a
         * reader can't tell apart from a real 0.
         */
        private int supplierId;
        private String supplierNickName;
        private int supplierLevel;
        /**
         * Unlike the other ids in this class, this one is a boxed Integer, so it can be null.
         * Unboxing it into an int without a check throws NullPointerException.
         */
        private Integer groupAddressId;
        private String address;
        private String addressAreaInfo;
        private String lon;
        private String lat;
        private String shopName;
        /**
         * The start and end hours are separate strings with no shared format rule here. Comparing
         * or validating them is left to the caller.
         */
        private String businessHoursStart;
        private String businessHoursEnd;
        private String linkName;
        private String linkPhone;
        /**
         * Each field here is written and read only through its own accessor pair. Nothing derives
         * one field from another, such as distance from lon and lat.
         */
        private String shopImageUrl;

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        /**
         * Returns 0 for a bean where setSupplierId was never called.
         */
        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierNickName() {
            return supplierNickName;
        }

        public void setSupplierNickName(String supplierNickName) {
            this.supplierNickName = supplierNickName;
        }

        public int getSupplierLevel() {
            return supplierLevel;
        }

        public void setSupplierLevel(int supplierLevel) {
            this.supplierLevel = supplierLevel;
        }

        public Integer getGroupAddressId() {
            return groupAddressId;
        }

        /**
         * Accepts null, which clears the id. An int argument is autoboxed.
         */
        public void setGroupAddressId(Integer groupAddressId) {
            this.groupAddressId = groupAddressId;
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

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getBusinessHoursStart() {
            return businessHoursStart;
        }

        public void setBusinessHoursStart(String businessHoursStart) {
            this.businessHoursStart = businessHoursStart;
        }

        public String getBusinessHoursEnd() {
            return businessHoursEnd;
        }

        public void setBusinessHoursEnd(String businessHoursEnd) {
            this.businessHoursEnd = businessHoursEnd;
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

        public String getShopImageUrl() {
            return shopImageUrl;
        }

        public void setShopImageUrl(String shopImageUrl) {
            this.shopImageUrl = shopImageUrl;
        }
    }

    /**
     * Goods and quantity details. goodsPrice, goodsPrice2, goodsPrice2Amount and groupDiscount are
     * strings, while payAmount and goodsPriceAmount are ints.
     */
    public static class GroupBuyGoodsVoBean {

        private String goodsId;
        /**
         * buyNum, goodsStorage and limitNum are independent ints. The setters store any value, so
         * a buyNum of 5 with a goodsStorage of 2 is kept exactly as given.
         */
        private int buyNum;
        private String commonId;
        private String goodsName;
        private int goodsStorage;
        private String goodsPrice;
        private String goodsPrice2;
        private String goodsSerial;
        private String freightWeight;
        private String goodsSpec;
        private int goodsState;
        private String goodsPrice2Amount;
        /**
         * These two int amounts cannot hold a fraction, unlike the string price fields beside
         * them. Code mixing the two kinds must convert one side.
         */
        private int payAmount;
        private int goodsPriceAmount;
        private String imageSrc;
        private int userId;
        /**
         * groupNumber and limitNum have no minimum, so setting 0 or a negative number is accepted.
         */
        private int groupNumber;
        private int limitNum;
        /**
         * Stored as text like the price fields. Nothing here parses it or applies it to
         * goodsPrice.
         */
        private String groupDiscount;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsStorage() {
            return goodsStorage;
        }

        public void setGoodsStorage(int goodsStorage) {
            this.goodsStorage = goodsStorage;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsPrice2() {
            return goodsPrice2;
        }

        public void setGoodsPrice2(String goodsPrice2) {
            this.goodsPrice2 = goodsPrice2;
        }

        public String getGoodsSerial() {
            return goodsSerial;
        }

        public void setGoodsSerial(String goodsSerial) {
            this.goodsSerial = goodsSerial;
        }

        public String getFreightWeight() {
            return freightWeight;
        }

        public void setFreightWeight(String freightWeight) {
            this.freightWeight = freightWeight;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public int getGoodsState() {
            return goodsState;
        }

        public void setGoodsState(int goodsState) {
            this.goodsState = goodsState;
        }

        public String getGoodsPrice2Amount() {
            return goodsPrice2Amount;
        }

        public void setGoodsPrice2Amount(String goodsPrice2Amount) {
            this.goodsPrice2Amount = goodsPrice2Amount;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public int getGoodsPriceAmount() {
            return goodsPriceAmount;
        }

        public void setGoodsPriceAmount(int goodsPriceAmount) {
            this.goodsPriceAmount = goodsPriceAmount;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getGroupNumber() {
            return groupNumber;
        }

        public void setGroupNumber(int groupNumber) {
            this.groupNumber = groupNumber;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public String getGroupDiscount() {
            return groupDiscount;
        }

        public void setGroupDiscount(String groupDiscount) {
            this.groupDiscount = groupDiscount;
        }
    }

    /**
     * Group progress details. endTime, leftTime and leftDays are strings, while leftMemberGroup
     * and groupLeaderCharges are ints that read 0 when unset.
     */
    public static class GroupBuyGoodsResp02Bean {

        /**
         * The creator's id is an int and defaults to 0, while creatorMemberName and
         * creatorMemberHead are strings that default to null.
         */
        private int creatorMemberId;
        private String creatorMemberName;
        private String creatorMemberHead;
        private String endTime;
        private int groupLeaderCharges;
        private String leftDays;
        /**
         * Kept as given. Nothing links it to groupNumber in GroupBuyGoodsVoBean, so the two values
         * can disagree.
         */
        private int leftMemberGroup;
        private String leftTime;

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

        public String getCreatorMemberHead() {
            return creatorMemberHead;
        }

        public void setCreatorMemberHead(String creatorMemberHead) {
            this.creatorMemberHead = creatorMemberHead;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(String leftTime) {
            this.leftTime = leftTime;
        }

        public String getLeftDays() {
            return leftDays;
        }

        public void setLeftDays(String leftDays) {
            this.leftDays = leftDays;
        }

        public int getLeftMemberGroup() {
            return leftMemberGroup;
        }

        public void setLeftMemberGroup(int leftMemberGroup) {
            this.leftMemberGroup = leftMemberGroup;
        }

        public int getGroupLeaderCharges() {
            return groupLeaderCharges;
        }

        public void setGroupLeaderCharges(int groupLeaderCharges) {
            this.groupLeaderCharges = groupLeaderCharges;
        }
    }

    /**
     * One entry of paymentList. Each of its fields is independent and set only through its own
     * setter.
     */
    public static class PaymentListBean {
        private String paymentId;
        /**
         * A plain int this class never reads, so paymentList keeps whatever order it was set in.
         */
        private int sort;

        /**
         * paymentClient and paymentClientText are separate strings, and setting one does not
         * update the other.
         */
        private String paymentClient;
        private String paymentClientText;
        /**
         * A String, as in BuyWaitPayBean and BuyWaitPayRequestBean, so a value read from this list
         * can be handed to their setPaymentCode without conversion.
         */
        private String paymentCode;
        private String paymentInfo;
        private String paymentName;
        /**
         * An int with no named constants here, so any value is stored and returned unchanged.
         */
        private int paymentState;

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
