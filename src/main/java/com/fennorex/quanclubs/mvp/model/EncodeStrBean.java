/*
 * Holds one String, encodeStr, through a plain getter and setter; it reads null until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class EncodeStrBean {

    private String encodeStr;

    public String getEncodeStr() {
        return encodeStr;
    }

    public void setEncodeStr(String encodeStr) {
        this.encodeStr = encodeStr;
    }
}
