/*
 * Carries a single code string, null until setCode is called.
 */
package com.fennorex.quanclubs.mvp.model;

public class InviteCodeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
