/*
 * Bean pairing an int send state, which is 0 until set, with a notice string that is null until
 * set.
 */
package com.fennorex.quanclubs.mvp.model;

public class UserSupplierSendBean {

    private int sendState;
    private String notice;

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
