/*
 * Holds four Strings, link, title, type and tp, each through a plain getter and setter and each
 * null until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetFuLiInfoBean {

    private String link;
    private String title;
    /**
     * type is text, so tests against it need equals rather than ==.
     */
    private String type;
    private String tp;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
