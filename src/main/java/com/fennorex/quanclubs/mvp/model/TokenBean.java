/*
 * Holds one access token String, which is null until setAccessToken is called.
 */
package com.fennorex.quanclubs.mvp.model;

public class TokenBean {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
