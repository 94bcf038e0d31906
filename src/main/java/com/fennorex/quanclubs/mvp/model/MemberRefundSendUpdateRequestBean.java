/*
 * Gathers the values sent when shipment details are submitted for a refund: express code and
 * serial, member and refund identifiers, and an image, a phone number and a note. Each value is
 * stored by its setter and returned unchanged, and toString renders them all in one line.
 */
package com.fennorex.quanclubs.mvp.model;

/**
 * Description:退货退款提交发货信息上传物流信息
 *
 */

public class MemberRefundSendUpdateRequestBean {

    private String expressCode;
    private String expressSn;
    /**
     * An int, so an unset member identifier is 0, and toString then shows memberId=0.
     */
    private int memberId;
    private String refundId;
    private String refundImage;
    private String refundMobile;
    private String refundNote;

    /**
     * Strings appear in single quotes and memberId without quotes. For example, expressCode "AB"
     * with memberId 5 gives MemberRefundSendUpdateRequestBean{expressCode='AB', expressSn='null',
     * memberId=5, ...}, because an unset string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "MemberRefundSendUpdateRequestBean{" +
                "expressCode='" + expressCode + '\'' +
                ", expressSn='" + expressSn + '\'' +
                ", memberId=" + memberId +
                ", refundId='" + refundId + '\'' +
                ", refundImage='" + refundImage + '\'' +
                ", refundMobile='" + refundMobile + '\'' +
                ", refundNote='" + refundNote + '\'' +
                '}';
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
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
}
