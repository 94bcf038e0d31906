/*
 * Holds an access token, a refresh token and an int expiresIn, each stored and returned unchanged.
 */
package com.fennorex.quanclubs.mvp.model;

public class RefreshTokenBean {

    private String accessToken;
    private String refreshToken;
    /**
     * An int, 0 until setExpiresIn is called; no unit conversion happens in this class.
     */
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }
}
