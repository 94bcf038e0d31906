/*
 * Holds one refundId string, null until setRefundId stores a value.
 */
package com.fennorex.quanclubs.mvp.model;

public class MemberRefundApplyAddBean {

    private String refundId;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
