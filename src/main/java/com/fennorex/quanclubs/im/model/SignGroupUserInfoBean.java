/*
 * Holds one user's sign-in record in a group as four fields, each read and written through its own
 * getter and setter. The fields are not checked, and numbers default to 0.
 */
package com.fennorex.quanclubs.im.model;

public class SignGroupUserInfoBean {

    private int nGroupID;
    private int nIndex;
    /**
     * Unlike the three int fields, nSignTime is a String. It is kept as text with no parsing or
     * format check and defaults to null.
     */
    private String nSignTime;
    private int nUid;

    public int getNGroupID() {
        return nGroupID;
    }

    public void setNGroupID(int nGroupID) {
        this.nGroupID = nGroupID;
    }

    public int getNIndex() {
        return nIndex;
    }

    public void setNIndex(int nIndex) {
        this.nIndex = nIndex;
    }

    public String getNSignTime() {
        return nSignTime;
    }

    public void setNSignTime(String nSignTime) {
        this.nSignTime = nSignTime;
    }

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }
}
