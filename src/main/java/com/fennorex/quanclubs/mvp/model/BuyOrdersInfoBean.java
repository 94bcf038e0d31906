/*
 * Holds a nested tree of plain mutable records: a root with four parts, and under them goods rows
 * grouped by supplier, payment and ship-time choices, an address, a block of amounts and lists of
 * coupon cards. Every field has one getter that returns the stored value or reference and one
 * setter that stores it; no method computes, checks or converts anything. Callers build the tree
 * through the implicit no-argument constructors and walk it through chained getters, so any object
 * level can be null and each step needs its own check. Numbers are held as int, double, Integer or
 * String depending on the field, and all conversion between them falls to the caller.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * Each of the four parts starts as null and stays null until its setter is called, so reading a
 * nested value means checking the part first, for example getBuyGoodsResp03() before
 * getBuyGoodsResp03().getGoodsAmount(). No class in this tree declares equals or hashCode, so two
 * objects holding identical data still compare unequal with equals, and List.contains or
 * List.remove on their lists only match the very same instance.
 */
public class BuyOrdersInfoBean {

    /**
     * The numeric suffixes are only part of the names: no code here orders the parts or links one
     * to another, and any of the four may be set while the others stay null.
     */
    private BuyGoodsResp01Bean buyGoodsResp01;
    private BuyGoodsResp02Bean buyGoodsResp02;
    private BuyGoodsResp03Bean buyGoodsResp03;
    private BuyGoodsResp07Bean buyGoodsResp07;

    /**
     * Returns the stored part itself, not a copy, so a change made through the returned object is
     * seen by every later reader of this root.
     */
    public BuyGoodsResp01Bean getBuyGoodsResp01() {
        return buyGoodsResp01;
    }

    /**
     * Stores the given object as it is. Passing null clears the part, and later changes to the
     * caller's object show through this root because both refer to the same instance.
     */
    public void setBuyGoodsResp01(BuyGoodsResp01Bean buyGoodsResp01) {
        this.buyGoodsResp01 = buyGoodsResp01;
    }

    public BuyGoodsResp02Bean getBuyGoodsResp02() {
        return buyGoodsResp02;
    }

    public void setBuyGoodsResp02(BuyGoodsResp02Bean buyGoodsResp02) {
        this.buyGoodsResp02 = buyGoodsResp02;
    }

    public BuyGoodsResp03Bean getBuyGoodsResp03() {
        return buyGoodsResp03;
    }

    public void setBuyGoodsResp03(BuyGoodsResp03Bean buyGoodsResp03) {
        this.buyGoodsResp03 = buyGoodsResp03;
    }

    public BuyGoodsResp07Bean getBuyGoodsResp07() {
        return buyGoodsResp07;
    }

    public void setBuyGoodsResp07(BuyGoodsResp07Bean buyGoodsResp07) {
        this.buyGoodsResp07 = buyGoodsResp07;
    }

    /**
     * Splits coupon cards into two lists of the same element type. Either list reference may be
     * null, which callers must tell apart from an empty list before iterating, and nothing here
     * keeps one card from appearing in both lists or keeps either list in any order.
     */
    public static class BuyGoodsResp07Bean {

        private List<CouponCardListBean> couponCardList;// 可选优惠券
        private List<CouponCardListBean> disableCouponCardList;// 不可选优惠券

        /**
         * Returns the live list, so adding or removing elements through it changes what this bean
         * holds. Because the element class has no equals, remove(Object) only succeeds with the
         * exact instance taken from this list, not with a copy holding the same values.
         */
        public List<CouponCardListBean> getCouponCardList() {
            return couponCardList;
        }

        /**
         * Keeps the caller's list rather than copying it. Passing the same list object to both
         * setters makes the two fields share one instance, so an edit made through either getter
         * shows up in both.
         */
        public void setCouponCardList(List<CouponCardListBean> couponCardList) {
            this.couponCardList = couponCardList;
        }

        public List<CouponCardListBean> getDisableCouponCardList() {
            return disableCouponCardList;
        }

        public void setDisableCouponCardList(List<CouponCardListBean> disableCouponCardList) {
            this.disableCouponCardList = disableCouponCardList;
        }

        /**
         * Pairs an int state with one coupon's details. Because state is a primitive, an entry
         * whose state was never set reads as 0, which callers cannot tell apart from a 0 that was
         * set on purpose; the class fixes no set of allowed values.
         */
        public static class CouponCardListBean {

            private int state;
            /**
             * May be null. A read such as getCouponCardInfoVo().getCouponCard().getCardPrice()
             * passes through two references that can each be null, and a null at either step
             * throws NullPointerException.
             */
            private CouponCardInfoVoBean couponCardInfoVo;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public CouponCardInfoVoBean getCouponCardInfoVo() {
                return couponCardInfoVo;
            }

            public void setCouponCardInfoVo(CouponCardInfoVoBean couponCardInfoVo) {
                this.couponCardInfoVo = couponCardInfoVo;
            }

            /**
             * Holds one coupon card together with text fields about goods, brand, supplier and
             * categories. The three category names are independent fields: any of them may be null
             * while the others are set, and nothing here checks or links them to category ids
             * elsewhere in the tree.
             */
            public static class CouponCardInfoVoBean {

                private CouponCardBean couponCard;
                private String goodsName;
                private String brandName;
                private String supplierNickName;
                private String categoryName1;
                private String categoryName2;
                private String categoryName3;

                public CouponCardBean getCouponCard() {
                    return couponCard;
                }

                public void setCouponCard(CouponCardBean couponCard) {
                    this.couponCard = couponCard;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public String getSupplierNickName() {
                    return supplierNickName;
                }

                public void setSupplierNickName(String supplierNickName) {
                    this.supplierNickName = supplierNickName;
                }

                public String getCategoryName1() {
                    return categoryName1;
                }

                public void setCategoryName1(String categoryName1) {
                    this.categoryName1 = categoryName1;
                }

                public String getCategoryName2() {
                    return categoryName2;
                }

                public void setCategoryName2(String categoryName2) {
                    this.categoryName2 = categoryName2;
                }

                public String getCategoryName3() {
                    return categoryName3;
                }

                public void setCategoryName3(String categoryName3) {
                    this.categoryName3 = categoryName3;
                }

                /**
                 * A flat record of one card with no derived fields. Identifiers mix types: cardId,
                 * activityId and the two order fields are Strings while memberId is an int, so
                 * matching this memberId against a String id needs a conversion first, for example
                 * String.valueOf(memberId).
                 */
                public static class CouponCardBean {

                    private String cardId;
                    private String activityId;
                    private String activityName;
                    /**
                     * activityType and cardState are plain ints with no value set fixed here; an
                     * unset one reads as 0.
                     */
                    private int activityType;
                    private String cardCode;
                    private int cardState;
                    /**
                     * cardPrice and cardLimitOrdersAmount are Strings, so comparing them as
                     * numbers needs a parse first. Compared as text, "10".compareTo("9.5") is
                     * negative because '1' sorts before '9', which would rank 10 below 9.5.
                     * Parsing a null or non-numeric value throws.
                     */
                    private String cardPrice;
                    /**
                     * Kept as a String in whatever form it was set; no time is parsed in this
                     * class, so any date check or ordering is up to the caller.
                     */
                    private String cardAddTime;
                    private String cardLimitOrdersAmount;
                    private int memberId;
                    private String memberName;
                    /**
                     * Start and end are independent Strings: nothing checks that the end comes
                     * after the start, or that either one is set at all.
                     */
                    private String cardUseStartTime; // 使用日期开始
                    private String cardUseEndTime; // 使用日期结束
                    /**
                     * An int with no value set fixed here; it reads as 0 when never set.
                     */
                    private int cardUseGoodsRange;
                    /**
                     * Held as an int, unlike the String price fields of this class, so it carries
                     * no fractional part: a value such as 9.5 cannot be stored here, and combining
                     * it with cardPrice means parsing the String side.
                     */
                    private int cardUseGoodsOriginalPrice;
                    private String cardUseExplain; // 使用说明
                    private String fkOrdersId; // 销售卡订单id
                    private String fkOrdersSn; // 销售卡订单编号
                    private String whoGive;

                    public String getCardId() {
                        return cardId;
                    }

                    public void setCardId(String cardId) {
                        this.cardId = cardId;
                    }

                    public String getActivityId() {
                        return activityId;
                    }

                    public void setActivityId(String activityId) {
                        this.activityId = activityId;
                    }

                    public String getActivityName() {
                        return activityName;
                    }

                    public void setActivityName(String activityName) {
                        this.activityName = activityName;
                    }

                    public int getActivityType() {
                        return activityType;
                    }

                    public void setActivityType(int activityType) {
                        this.activityType = activityType;
                    }

                    public String getCardCode() {
                        return cardCode;
                    }

                    public void setCardCode(String cardCode) {
                        this.cardCode = cardCode;
                    }

                    public String getCardPrice() {
                        return cardPrice;
                    }

                    public void setCardPrice(String cardPrice) {
                        this.cardPrice = cardPrice;
                    }

                    public int getCardState() {
                        return cardState;
                    }

                    public void setCardState(int cardState) {
                        this.cardState = cardState;
                    }

                    public String getCardAddTime() {
                        return cardAddTime;
                    }

                    public void setCardAddTime(String cardAddTime) {
                        this.cardAddTime = cardAddTime;
                    }

                    public String getCardLimitOrdersAmount() {
                        return cardLimitOrdersAmount;
                    }

                    public void setCardLimitOrdersAmount(String cardLimitOrdersAmount) {
                        this.cardLimitOrdersAmount = cardLimitOrdersAmount;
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

                    public String getCardUseStartTime() {
                        return cardUseStartTime;
                    }

                    public void setCardUseStartTime(String cardUseStartTime) {
                        this.cardUseStartTime = cardUseStartTime;
                    }

                    public String getCardUseEndTime() {
                        return cardUseEndTime;
                    }

                    public void setCardUseEndTime(String cardUseEndTime) {
                        this.cardUseEndTime = cardUseEndTime;
                    }

                    public int getCardUseGoodsRange() {
                        return cardUseGoodsRange;
                    }

                    public void setCardUseGoodsRange(int cardUseGoodsRange) {
                        this.cardUseGoodsRange = cardUseGoodsRange;
                    }

                    public int getCardUseGoodsOriginalPrice() {
                        return cardUseGoodsOriginalPrice;
                    }

                    public void setCardUseGoodsOriginalPrice(int cardUseGoodsOriginalPrice) {
                        this.cardUseGoodsOriginalPrice = cardUseGoodsOriginalPrice;
                    }

                    public String getCardUseExplain() {
                        return cardUseExplain;
                    }

                    public void setCardUseExplain(String cardUseExplain) {
                        this.cardUseExplain = cardUseExplain;
                    }

                    public String getFkOrdersId() {
                        return fkOrdersId;
                    }

                    public void setFkOrdersId(String fkOrdersId) {
                        this.fkOrdersId = fkOrdersId;
                    }

                    public String getFkOrdersSn() {
                        return fkOrdersSn;
                    }

                    public void setFkOrdersSn(String fkOrdersSn) {
                        this.fkOrdersSn = fkOrdersSn;
                    }

                    public String getWhoGive() {
                        return whoGive;
                    }

                    public void setWhoGive(String whoGive) {
                        this.whoGive = whoGive;
                    }
                }
            }
        }
    }

    /**
     * A block of amounts plus three ints. Most amounts are Strings, so any total built from them
     * needs parsing first. The ints dividend, mtStock and wallet are set separately from
     * dividendAmount, mtStockAmount and the wallet amounts; nothing ties an int to its amount, so
     * a 0 int beside a non-zero amount String is possible unless callers prevent it.
     */
    public static class BuyGoodsResp03Bean {

        /**
         * msdGoodsCouponMin and couponPrice are Strings with no format enforced; an unset one is
         * null, not "0".
         */
        private String msdGoodsCouponMin;
        private String couponPrice;
        /**
         * Stored as given; no code here parses it or compares it with the current time.
         */
        private String invalidTime;
        private String discountAmount;
        private int dividend;
        private String dividendAmount;
        private int mtStock;
        private String mtStockAmount;
        /**
         * Two separate wallet amount Strings follow, walletCashAmount and walletAmount; no code
         * here derives one from the other or from this int.
         */
        private int wallet;
        private String walletCashAmount;
        private String pointAmount;
        private String goodsAmount;
        /**
         * The same name appears in BuyGoodsVoListBean as a double. Copying between the two needs
         * Double.parseDouble one way and String.valueOf the other, and String.valueOf(2.0) gives
         * "2.0", not "2" or "2.00".
         */
        private String rebateAmount;
        private String walletAmount;

        public String getMsdGoodsCouponMin() {
            return msdGoodsCouponMin;
        }

        public void setMsdGoodsCouponMin(String msdGoodsCouponMin) {
            this.msdGoodsCouponMin = msdGoodsCouponMin;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getInvalidTime() {
            return invalidTime;
        }

        public void setInvalidTime(String invalidTime) {
            this.invalidTime = invalidTime;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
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

        public String getWalletCashAmount() {
            return walletCashAmount;
        }

        public void setWalletCashAmount(String walletCashAmount) {
            this.walletCashAmount = walletCashAmount;
        }

        public String getPointAmount() {
            return pointAmount;
        }

        public void setPointAmount(String pointAmount) {
            this.pointAmount = pointAmount;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public String getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(String walletAmount) {
            this.walletAmount = walletAmount;
        }
    }

    /**
     * Pairs a freight value with an address wrapper. goodsFreight is a String here but a double
     * with the same name in BuyGoodsVoListBean, so putting a summed row freight here means
     * formatting a double: String.valueOf(10.0) yields "10.0".
     */
    public static class BuyGoodsResp02Bean {

        private String goodsFreight;
        /**
         * May be null. Reaching the street text takes
         * getAddressOutUrlVo().getAddress().getAddress(), three calls where the first two results
         * can each be null.
         */
        private AddressOutUrlVoBean addressOutUrlVo;

        public String getGoodsFreight() {
            return goodsFreight;
        }

        public void setGoodsFreight(String goodsFreight) {
            this.goodsFreight = goodsFreight;
        }

        public AddressOutUrlVoBean getAddressOutUrlVo() {
            return addressOutUrlVo;
        }

        public void setAddressOutUrlVo(AddressOutUrlVoBean addressOutUrlVo) {
            this.addressOutUrlVo = addressOutUrlVo;
        }

        /**
         * Wraps an AddressBean with two image URL Strings. AddressBean also carries idCardPositive
         * and idCardNegative; the two pairs are separate fields and no code here copies one into
         * the other, so they can hold different values.
         */
        public static class AddressOutUrlVoBean {

            private AddressBean address;
            private String idCardPositiveImageUrl;
            private String idCardNegativeImageUrl;

            /**
             * Returns the whole AddressBean, whereas AddressBean's own getAddress returns a
             * String; the shared name means the type depends on which level the call is made on.
             */
            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getIdCardPositiveImageUrl() {
                return idCardPositiveImageUrl;
            }

            public void setIdCardPositiveImageUrl(String idCardPositiveImageUrl) {
                this.idCardPositiveImageUrl = idCardPositiveImageUrl;
            }

            public String getIdCardNegativeImageUrl() {
                return idCardNegativeImageUrl;
            }

            public void setIdCardNegativeImageUrl(String idCardNegativeImageUrl) {
                this.idCardNegativeImageUrl = idCardNegativeImageUrl;
            }

            /**
             * One address record. The four area ids are ints that read 0 when unset, so a level
             * that was never filled looks like id 0. addressAreaInfo and address are separate
             * Strings, and nothing keeps them consistent with those ids.
             */
            public static class AddressBean {

                private String addressId;
                private int memberId;
                private String addressRealName;
                private String addressMobile;
                /**
                 * The four levels are set one by one; no code requires a deeper id to be filled
                 * only when the ones before it are.
                 */
                private int addressAreaId1;
                private int addressAreaId2;
                private int addressAreaId3;
                private int addressAreaId4;
                private String addressAreaInfo;
                private String address;
                private String idNumber;
                private String idCardPositive;
                private String idCardNegative;
                /**
                 * An int rather than a boolean; the class fixes no allowed values, so callers test
                 * it against whatever number they expect, and an unset one reads 0.
                 */
                private int addressIsDefault;

                public String getAddressId() {
                    return addressId;
                }

                public void setAddressId(String addressId) {
                    this.addressId = addressId;
                }

                /**
                 * Returns the String field named address, unlike AddressOutUrlVoBean.getAddress,
                 * which returns this whole bean; vo.getAddress().getAddress() therefore ends in
                 * text.
                 */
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

                public int getAddressAreaId4() {
                    return addressAreaId4;
                }

                public void setAddressAreaId4(int addressAreaId4) {
                    this.addressAreaId4 = addressAreaId4;
                }

                public String getAddressAreaInfo() {
                    return addressAreaInfo;
                }

                public void setAddressAreaInfo(String addressAreaInfo) {
                    this.addressAreaInfo = addressAreaInfo;
                }

                public int getAddressIsDefault() {
                    return addressIsDefault;
                }

                public void setAddressIsDefault(int addressIsDefault) {
                    this.addressIsDefault = addressIsDefault;
                }

                public int getMemberId() {
                    return memberId;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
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

                public String getIdNumber() {
                    return idNumber;
                }

                public void setIdNumber(String idNumber) {
                    this.idNumber = idNumber;
                }

                public String getIdCardPositive() {
                    return idCardPositive;
                }

                public void setIdCardPositive(String idCardPositive) {
                    this.idCardPositive = idCardPositive;
                }

                public String getIdCardNegative() {
                    return idCardNegative;
                }

                public void setIdCardNegative(String idCardNegative) {
                    this.idCardNegative = idCardNegative;
                }
            }
        }
    }

    /**
     * Holds three int states and three lists: goods grouped by supplier, ship-time choices and
     * payment choices. The ints read 0 when unset, each list may be null, empty or filled, and
     * nothing here links a state value to whether the list beside it has entries.
     */
    public static class BuyGoodsResp01Bean {

        private int invoiceOpenState;
        private int shipTimeOpenState;
        private int buyerMessageOpenState;
        /**
         * Reaching one goods row takes
         * getBuyGoodsResp01().getBuyGoodsResp06().get(i).getBuyGoodsVoList().get(j); each object
         * step can be null and each get can throw IndexOutOfBoundsException when the index is
         * outside the list.
         */
        private List<BuyGoodsResp06Bean> buyGoodsResp06;
        private List<ShipTimeBean> shipTime;
        private List<PaymentListBean> paymentList;

        public int getInvoiceOpenState() {
            return invoiceOpenState;
        }

        public void setInvoiceOpenState(int invoiceOpenState) {
            this.invoiceOpenState = invoiceOpenState;
        }

        public int getShipTimeOpenState() {
            return shipTimeOpenState;
        }

        public void setShipTimeOpenState(int shipTimeOpenState) {
            this.shipTimeOpenState = shipTimeOpenState;
        }

        public int getBuyerMessageOpenState() {
            return buyerMessageOpenState;
        }

        public void setBuyerMessageOpenState(int buyerMessageOpenState) {
            this.buyerMessageOpenState = buyerMessageOpenState;
        }

        public List<BuyGoodsResp06Bean> getBuyGoodsResp06() {
            return buyGoodsResp06;
        }

        public void setBuyGoodsResp06(List<BuyGoodsResp06Bean> buyGoodsResp06) {
            this.buyGoodsResp06 = buyGoodsResp06;
        }

        public List<ShipTimeBean> getShipTime() {
            return shipTime;
        }

        public void setShipTime(List<ShipTimeBean> shipTime) {
            this.shipTime = shipTime;
        }

        public List<PaymentListBean> getPaymentList() {
            return paymentList;
        }

        public void setPaymentList(List<PaymentListBean> paymentList) {
            this.paymentList = paymentList;
        }

        /**
         * An int id paired with a name. An unset id reads 0, and nothing checks that ids are
         * unique within the shipTime list.
         */
        public static class ShipTimeBean {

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
         * One payment entry. Every field is a String or a primitive int except viewID, an Integer,
         * which is the one numeric field in this class that can hold null.
         */
        public static class PaymentListBean {

            private String paymentId;
            private String paymentCode;
            private int paymentState;
            private String paymentClient;
            private String paymentInfo;
            private String paymentName;
            private String paymentClientText;
            /**
             * Only stored: the list holding these entries keeps the order it was set in, so
             * callers who need it ordered must sort it themselves, for example with
             * Collections.sort and Comparator.comparingInt(PaymentListBean::getSort). That sort is
             * stable, so entries with equal sort values keep their relative order.
             */
            private int sort;
            /**
             * Starts as null, so code that assigns getViewID() to an int unboxes it and throws
             * NullPointerException until setViewID has stored a value.
             */
            private Integer viewID;

            public Integer getViewID() {
                return viewID;
            }

            public void setViewID(Integer viewID) {
                this.viewID = viewID;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getPaymentId() {
                return paymentId;
            }

            public void setPaymentId(String paymentId) {
                this.paymentId = paymentId;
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

        /**
         * Groups goods rows under one supplierId with its nickname and level. stockNumTotal is a
         * String and calcTotal an int, and neither is computed from buyGoodsVoList: setting a list
         * of two rows with buyNum 1 each leaves calcTotal at whatever was last set, 0 if never.
         */
        public static class BuyGoodsResp06Bean {

            private String stockNumTotal;
            private int calcTotal;
            private int supplierId;
            private String supplierNickName;
            private int supplierLevel;
            /**
             * May be null or empty; rows are kept in the order of the list that was set, and
             * nothing here merges rows that share a goodsId.
             */
            private List<BuyGoodsVoListBean> buyGoodsVoList;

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

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public List<BuyGoodsVoListBean> getBuyGoodsVoList() {
                return buyGoodsVoList;
            }

            public void setBuyGoodsVoList(List<BuyGoodsVoListBean> buyGoodsVoList) {
                this.buyGoodsVoList = buyGoodsVoList;
            }

            /**
             * One goods row with prices, counts, stock, freight and flags. Prices and amounts are
             * doubles, so sums carry binary floating-point error: 0.1 + 0.2 gives
             * 0.30000000000000004, which shows when such a sum is printed without rounding. No
             * field is derived from another in this class.
             */
            public static class BuyGoodsVoListBean {

                private String goodsId;
                private String contract;
                private String imageSrc;
                private String cartId;
                private String commonId;
                private String goodsName;
                private String goodsSpec;
                /**
                 * Three stock-like values sit in this row under different types: stockNum is a
                 * String while goodsStorage and supplierStock are ints, and none is kept in step
                 * with another.
                 */
                private String stockNum;
                private String goodsImage;
                /**
                 * goodsPriceAmount and goodsPrice2Amount are stored, not computed: with goodsPrice
                 * 19.9 and buyNum 3, goodsPriceAmount still reads 0.0 until setGoodsPriceAmount is
                 * called, whatever the price and count hold.
                 */
                private double goodsPrice;
                private double goodsPrice2;
                private double goodsPrice2Amount;
                private double goodsPriceAmount;
                /**
                 * An int, so it reads 0 when unset; nothing here checks it against any of the
                 * stock fields.
                 */
                private int buyNum;
                private String goodsSerial;
                private int goodsStorage;
                private int freightWeight;
                private String freightId;
                /**
                 * A double here, while BuyGoodsResp02Bean keeps goodsFreight as a String;
                 * freightWeight is an int and freightId a String, and none of the three is worked
                 * out from the others.
                 */
                private double goodsFreight;
                private int goodsModal;
                private double payAmount;
                private int goodsState;
                /**
                 * userId is an int while cartId, goodsId and commonId are Strings, so comparing
                 * ids across these needs a conversion first.
                 */
                private int userId;
                private String userNickName;
                private int supplierStock;
                private int mtStock;
                /**
                 * A String amount beside the int mtStock, unlike the other amounts in this row,
                 * which are doubles.
                 */
                private String mtStockAmount;
                /**
                 * rebate and pointsAmount are ints and rebateAmount a double; they are set
                 * independently, so a 0 rebate beside a non-zero rebateAmount is possible unless
                 * callers prevent it.
                 */
                private int rebate;
                private double rebateAmount;
                private int pointsAmount;
                /**
                 * An int flag with no value set fixed here; promotionDesc beside it is a separate
                 * String that may be null whatever this holds.
                 */
                private int isDiscount;
                private String promotionDesc;
                /**
                 * Three independent int ids that each read 0 when unset; the last one has no digit
                 * suffix, and nothing here links them to one another or to category names.
                 */
                private int categoryId1;
                private int categoryId2;
                private int categoryId;
                /**
                 * May be null or empty; the entries keep the order of the list that was set.
                 */
                private List<CommitmentListBean> commitmentList;
                // 权益卡
                private int memberCardFreeShipping;
                // 虚拟码
                private int virtualCodeOverdueRefund;
                /**
                 * virtualCodeType is an int reading 0 when unset, and virtualCodeTime a String
                 * that nothing here parses.
                 */
                private int virtualCodeType;
                private String virtualCodeTime;
                // 免邮券
                private int freightFreeState;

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

                public String getStockNum() {
                    return stockNum;
                }

                public void setStockNum(String stockNum) {
                    this.stockNum = stockNum;
                }

                public int getSupplierStock() {
                    return supplierStock;
                }

                public void setSupplierStock(int supplierStock) {
                    this.supplierStock = supplierStock;
                }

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

                public String getCartId() {
                    return cartId;
                }

                public void setCartId(String cartId) {
                    this.cartId = cartId;
                }

                public int getGoodsStorage() {
                    return goodsStorage;
                }

                public void setGoodsStorage(int goodsStorage) {
                    this.goodsStorage = goodsStorage;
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

                public String getGoodsSerial() {
                    return goodsSerial;
                }

                public void setGoodsSerial(String goodsSerial) {
                    this.goodsSerial = goodsSerial;
                }

                public int getFreightWeight() {
                    return freightWeight;
                }

                public void setFreightWeight(int freightWeight) {
                    this.freightWeight = freightWeight;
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

                public String getFreightId() {
                    return freightId;
                }

                public void setFreightId(String freightId) {
                    this.freightId = freightId;
                }

                public double getGoodsFreight() {
                    return goodsFreight;
                }

                public void setGoodsFreight(double goodsFreight) {
                    this.goodsFreight = goodsFreight;
                }

                public int getGoodsState() {
                    return goodsState;
                }

                public void setGoodsState(int goodsState) {
                    this.goodsState = goodsState;
                }

                public double getGoodsPrice2Amount() {
                    return goodsPrice2Amount;
                }

                public void setGoodsPrice2Amount(double goodsPrice2Amount) {
                    this.goodsPrice2Amount = goodsPrice2Amount;
                }

                public String getContract() {
                    return contract;
                }

                public void setContract(String contract) {
                    this.contract = contract;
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

                public int getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public double getPayAmount() {
                    return payAmount;
                }

                public void setPayAmount(double payAmount) {
                    this.payAmount = payAmount;
                }

                public double getGoodsPriceAmount() {
                    return goodsPriceAmount;
                }

                public void setGoodsPriceAmount(double goodsPriceAmount) {
                    this.goodsPriceAmount = goodsPriceAmount;
                }

                public String getImageSrc() {
                    return imageSrc;
                }

                public void setImageSrc(String imageSrc) {
                    this.imageSrc = imageSrc;
                }

                public int getMemberCardFreeShipping() {
                    return memberCardFreeShipping;
                }

                public void setMemberCardFreeShipping(int memberCardFreeShipping) {
                    this.memberCardFreeShipping = memberCardFreeShipping;
                }

                public int getGoodsModal() {
                    return goodsModal;
                }

                public void setGoodsModal(int goodsModal) {
                    this.goodsModal = goodsModal;
                }

                public int getVirtualCodeOverdueRefund() {
                    return virtualCodeOverdueRefund;
                }

                public void setVirtualCodeOverdueRefund(int virtualCodeOverdueRefund) {
                    this.virtualCodeOverdueRefund = virtualCodeOverdueRefund;
                }

                public int getVirtualCodeType() {
                    return virtualCodeType;
                }

                public void setVirtualCodeType(int virtualCodeType) {
                    this.virtualCodeType = virtualCodeType;
                }

                public String getVirtualCodeTime() {
                    return virtualCodeTime;
                }

                public void setVirtualCodeTime(String virtualCodeTime) {
                    this.virtualCodeTime = virtualCodeTime;
                }

                public int getFreightFreeState() {
                    return freightFreeState;
                }

                public void setFreightFreeState(int freightFreeState) {
                    this.freightFreeState = freightFreeState;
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

                public int getPointsAmount() {
                    return pointsAmount;
                }

                public void setPointsAmount(int pointsAmount) {
                    this.pointsAmount = pointsAmount;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getUserNickName() {
                    return userNickName;
                }

                public void setUserNickName(String userNickName) {
                    this.userNickName = userNickName;
                }

                public List<CommitmentListBean> getCommitmentList() {
                    return commitmentList;
                }

                public void setCommitmentList(List<CommitmentListBean> commitmentList) {
                    this.commitmentList = commitmentList;
                }

                /**
                 * One entry of commitmentList. commitmentSort is only stored, so showing entries
                 * by that value needs an explicit sort by the caller, just as with
                 * PaymentListBean.sort.
                 */
                public static class CommitmentListBean {

                    private int commitmentId;
                    private String commitmentName;
                    private int commitmentSort;
                    private String commitmentImage;
                    private String commitmentIntro;

                    public int getCommitmentId() {
                        return commitmentId;
                    }

                    public void setCommitmentId(int commitmentId) {
                        this.commitmentId = commitmentId;
                    }

                    public String getCommitmentName() {
                        return commitmentName;
                    }

                    public void setCommitmentName(String commitmentName) {
                        this.commitmentName = commitmentName;
                    }

                    public String getCommitmentImage() {
                        return commitmentImage;
                    }

                    public void setCommitmentImage(String commitmentImage) {
                        this.commitmentImage = commitmentImage;
                    }

                    public String getCommitmentIntro() {
                        return commitmentIntro;
                    }

                    public void setCommitmentIntro(String commitmentIntro) {
                        this.commitmentIntro = commitmentIntro;
                    }

                    public int getCommitmentSort() {
                        return commitmentSort;
                    }

                    public void setCommitmentSort(int commitmentSort) {
                        this.commitmentSort = commitmentSort;
                    }
                }
            }
        }
    }
}
