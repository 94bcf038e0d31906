/*
 * Wraps a single int member id, which reads 0 until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class GroupLinkPhoneBean {

    private int memberId;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
