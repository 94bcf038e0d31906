/*
 * Holds four Strings that are set together by the only constructor and can later be read or
 * replaced through getters and setters.
 */
package com.fennorex.quanclubs.mvp.model;

public class GroupShareCodeBean {

    private String nickname;
    private String image;
    private String innerAndroid;
    private String innerIos;

    /**
     * All four arguments are Strings in the order nickname, image, innerAndroid, innerIos, so
     * swapping two of them still compiles. No argument is checked, so a null is stored as given.
     */
    public GroupShareCodeBean(String nickname, String image, String innerAndroid, String innerIos) {
        this.nickname = nickname;
        this.image = image;
        this.innerAndroid = innerAndroid;
        this.innerIos = innerIos;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInnerAndroid() {
        return innerAndroid;
    }

    public void setInnerAndroid(String innerAndroid) {
        this.innerAndroid = innerAndroid;
    }

    public String getInnerIos() {
        return innerIos;
    }

    public void setInnerIos(String innerIos) {
        this.innerIos = innerIos;
    }
}
