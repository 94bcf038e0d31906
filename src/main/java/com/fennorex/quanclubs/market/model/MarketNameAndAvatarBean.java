/*
 * Carries just a nickname string, set and read through its accessors.
 */
package com.fennorex.quanclubs.market.model;

public class MarketNameAndAvatarBean {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
