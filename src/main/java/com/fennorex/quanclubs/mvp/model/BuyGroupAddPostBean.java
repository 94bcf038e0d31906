/*
 * Request body for placing a group purchase. It carries the quantity, buyer message, cash and
 * wallet amounts as Strings, goods and group ids, a nullable address id, the member, the payment
 * code and a list of card ids. A fixed client type is added through a getter.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class BuyGroupAddPostBean {

    private int buyNum;
    private String buyerMessage;
    /**
     * cashAmount and walletAmount are Strings. This class neither parses them nor checks that they
     * add up to anything.
     */
    private String cashAmount;
    private String goodsId;
    private String groupActivityId;
    /**
     * Declared as Integer, so it can be left null to mean no address was chosen. The int fields,
     * such as memberId and buyNum, default to 0 instead.
     */
    private Integer groupAddressId;
    private String groupsId;
    private int memberId;
    private String paymentCode;
    private String walletAmount;

    /**
     * Null until set. It is stored and returned by reference, as the setter shows, so later
     * changes to the caller's list show up here.
     */
    private List<String> cardIdList;

    public List<String> getCardIdList() {
        return cardIdList;
    }

    public void setCardIdList(List<String> cardIdList) {
        this.cardIdList = cardIdList;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public Integer getGroupAddressId() {
        return groupAddressId;
    }

    public void setGroupAddressId(Integer groupAddressId) {
        this.groupAddressId = groupAddressId;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(String groupsId) {
        this.groupsId = groupsId;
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

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    /**
     * Always returns "android". There is no backing field or setter, so the value can't be
     * overridden.
     */
    public String getClientType() {
        return "android";
    }
}
