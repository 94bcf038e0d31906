/*
 * Holds seven values as one mutable request holder and renders them in toString; apart from that
 * method each member is a plain getter or setter with no validation.
 */
package com.fennorex.quanclubs.mvp.model;

public class MemberRefundApplyAddRequestBean {

    private int memberId;
    private String ordersGoodsId;
    private String refundImage;
    private String refundMobile;
    private String refundNote;
    /**
     * refundReason and refundType are primitive ints, so an unset value reads as 0 and is printed
     * by toString as 0, not null.
     */
    private int refundReason;
    private int refundType;


    @Override
    public String toString() {
        // Builds the text by concatenation: string fields are wrapped in single quotes and ints
        // are not, and a null string still prints quoted, so a null refundNote appears as
        // refundNote='null', the same as the literal text null.
        return "MemberRefundApplyAddRequestBean{" +
                "memberId=" + memberId +
                ", ordersGoodsId='" + ordersGoodsId + '\'' +
                ", refundImage='" + refundImage + '\'' +
                ", refundMobile='" + refundMobile + '\'' +
                ", refundNote='" + refundNote + '\'' +
                ", refundReason=" + refundReason +
                ", refundType=" + refundType +
                '}';
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getOrdersGoodsId() {
        return ordersGoodsId;
    }

    public void setOrdersGoodsId(String ordersGoodsId) {
        this.ordersGoodsId = ordersGoodsId;
    }

    public String getRefundImage() {
        return refundImage;
    }

    public void setRefundImage(String refundImage) {
        this.refundImage = refundImage;
    }

    public String getRefundMobile() {
        return refundMobile;
    }

    public void setRefundMobile(String refundMobile) {
        this.refundMobile = refundMobile;
    }

    public String getRefundNote() {
        return refundNote;
    }

    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
    }

    public int getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(int refundReason) {
        this.refundReason = refundReason;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }
}
