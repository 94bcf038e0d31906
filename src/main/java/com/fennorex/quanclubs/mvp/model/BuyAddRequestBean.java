/*
 * Gathers everything an order submission sends into one mutable object. Callers fill it through
 * setters, and nothing here checks that the fields agree with each other.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * 提交订单请求
 */
public class BuyAddRequestBean {

    private String addressId;
    private String clientType;
    /**
     * As an int it reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int memberId;
    private String paymentCode;
    /**
     * Stays null unless set, and is stored by reference.
     */
    private List<BuyerMessageListBean> buyerMessageList;
    /**
     * Money amounts are held as strings, so no rounding or parsing happens here; the getter
     * returns exactly the text the caller set.
     */
    private String walletAmount;
    /**
     * cartIdList and goodsId are independent and both nullable here, so nothing stops a caller
     * from setting both or neither.
     */
    private List<String> cartIdList;
    private String goodsId;
    /**
     * Reads 0 when never set.
     */
    private int buyNum;
    private String cashAmount;
    /**
     * Stored by reference, like the other lists, and null unless set.
     */
    private List<String> cardIdList;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public List<BuyerMessageListBean> getBuyerMessageList() {
        return buyerMessageList;
    }

    public void setBuyerMessageList(List<BuyerMessageListBean> buyerMessageList) {
        this.buyerMessageList = buyerMessageList;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public List<String> getCartIdList() {
        return cartIdList;
    }

    public void setCartIdList(List<String> cartIdList) {
        this.cartIdList = cartIdList;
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

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public List<String> getCardIdList() {
        return cardIdList;
    }

    public void setCardIdList(List<String> cardIdList) {
        this.cardIdList = cardIdList;
    }

    /**
     * Pairs a message text with an int userId. buyerMessageList can hold any number of these, with
     * no check for repeated userIds.
     */
    public static class BuyerMessageListBean {
        private int userId;
        private String message;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
