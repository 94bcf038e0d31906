/*
 * Wraps a single sPraise string with a getter and a setter, and holds no other state.
 */
package com.fennorex.quanclubs.mvp.model;

public class WeiBoGetPraiseIDBean {

    private String sPraise;

    public String getSPraise() {
        return sPraise;
    }

    public void setSPraise(String sPraise) {
        this.sPraise = sPraise;
    }
}
