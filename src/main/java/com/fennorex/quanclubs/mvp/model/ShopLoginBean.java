/*
 * Holds a user id kept as a String and an int expiresIn with no unit given; expiresIn is 0 until
 * set.
 */
package com.fennorex.quanclubs.mvp.model;

public class ShopLoginBean {

    private String userId;
    private int expiresIn;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }
}
