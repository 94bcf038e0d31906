/*
 * Holds one record as plain mutable fields with getters and setters that neither check nor convert
 * values. create_time, now and checktime are kept as Strings, so ordering or comparing them means
 * parsing outside this class, and the int fields read 0 until set.
 */
package com.fennorex.quanclubs.mvp.model;

import java.io.Serializable;

/**
 * Java serialization can write and read instances because every field is an int or a String, both
 * of which serialize; a field of a non-serializable type would make writing fail with
 * NotSerializableException.
 */
public class GetPublicityTopInfoBean implements Serializable{

    /**
     * An int here, unlike the String nID in GetPublicityCommentInfoBean, so converting between
     * them needs String.valueOf or Integer.parseInt.
     */
    private int nID;
    private String create_time;
    private int nCommentNum;
    private String family_address;
    private String sContent;
    private String mobile;
    /**
     * A single String, so if it carries several entries, splitting them happens outside this
     * class.
     */
    private String image_urls;
    private String sHeadimgurl;
    private int nUid;
    private String real_name;
    /*标记是否为永久宣传*/
    private int permanent;
    private String now;
    private String checktime;
    /**
     * An int with no range check, so the setter accepts any value and no sequence of states is
     * enforced.
     */
    private int publicityState;

    public int getnUid() {
        return nUid;
    }

    public void setnUid(int nUid) {
        this.nUid = nUid;
    }

    public String getFamily_address() {
        return family_address;
    }

    public void setFamily_address(String family_address) {
        this.family_address = family_address;
    }

    public String getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(String image_urls) {
        this.image_urls = image_urls;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public int getNCommentNum() {
        return nCommentNum;
    }

    public void setNCommentNum(int nCommentNum) {
        this.nCommentNum = nCommentNum;
    }

    public int getNID() {
        return nID;
    }

    public void setNID(int nID) {
        this.nID = nID;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPublicityState() {
        return publicityState;
    }

    public void setPublicityState(int publicityState) {
        this.publicityState = publicityState;
    }

    public String getsHeadimgurl() {
        return sHeadimgurl;
    }

    public void setsHeadimgurl(String sHeadimgurl) {
        this.sHeadimgurl = sHeadimgurl;
    }

    public int getPermanent() {
        return permanent;
    }

    public void setPermanent(int permanent) {
        this.permanent = permanent;
    }
}
