/*
 * Stores one int, nUid, returned unchanged; it reads 0 until setNUid runs.
 */
package com.fennorex.quanclubs.mvp.model;

public class RegisterBean {

    private int nUid;

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }
}
