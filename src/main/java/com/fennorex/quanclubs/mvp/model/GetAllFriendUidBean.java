/*
 * Carries a single String, sLow, which stays null until its setter runs.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetAllFriendUidBean {

    private String sLow;

    public String getSLow() {
        return sLow;
    }

    public void setSLow(String sLow) {
        this.sLow = sLow;
    }
}
