/*
 * Pairs two Strings, unencodeStr and passType, which are set and read independently with no
 * validation and start as null.
 */
package com.fennorex.quanclubs.mvp.model;

public class UnencodeStrBean {

    private String unencodeStr;
    private String passType;

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getUnencodeStr() {
        return unencodeStr;
    }

    public void setUnencodeStr(String unencodeStr) {
        this.unencodeStr = unencodeStr;
    }

}
