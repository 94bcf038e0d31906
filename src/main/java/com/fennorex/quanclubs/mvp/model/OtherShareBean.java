package com.fennorex.quanclubs.mvp.model;

/**
 * One tile of a member's shared posts: its picture (or file name) and the post type 1-7.
 */
public class OtherShareBean {

    private String url;
    private int type;

    public OtherShareBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
