/*
 * Holds one feed list item as mutable fields; each accessor reads or writes one field with no
 * check, so the ints and nowTime read 0 and the Strings read null until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class ShareCircleListBean {

    private String create_time;
    private int nUid;
    private int nPraise;
    private int bPraise;
    private int nID;
    private int nComment;
    private String nickName;
    private String avatar;
    /**
     * A long, unlike create_time, which is a String; the class never compares or converts the two.
     */
    private long nowTime;
    private String sContent;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Accessor names here keep a lowercase letter after get and set, such as getnUid, while
     * ShareCircleBannerBean uses getNUid for the same field name, so code moving values between
     * the two classes calls different names.
     */
    public int getnUid() {
        return nUid;
    }

    public void setnUid(int nUid) {
        this.nUid = nUid;
    }

    public int getnPraise() {
        return nPraise;
    }

    public void setnPraise(int nPraise) {
        this.nPraise = nPraise;
    }

    public int getbPraise() {
        return bPraise;
    }

    public void setbPraise(int bPraise) {
        this.bPraise = bPraise;
    }

    public int getnID() {
        return nID;
    }

    public void setnID(int nID) {
        this.nID = nID;
    }

    public int getnComment() {
        return nComment;
    }

    public void setnComment(int nComment) {
        this.nComment = nComment;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }
}
