package com.fennorex.quanclubs.mvp.model;

/**
 * The shared content a copied share code stands for: who shared it, its image, and the link the app opens.
 */
public class CommandBean {

    private String nickname;
    private String image;
    private String innerAndroid;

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

}
