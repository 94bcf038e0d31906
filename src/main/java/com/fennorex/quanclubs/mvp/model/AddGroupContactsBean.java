package com.fennorex.quanclubs.mvp.model;

/**
 * One member added to a group: u = user id, n = nickname (the short keys the chat server uses).
 */
public class AddGroupContactsBean {

    private String u;
    private String n;

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }
}
