/*
 * Holds one flat record of eleven fields, mostly strings, with getters and setters and no logic.
 * Times such as now, checktime and create_time are kept as raw strings, so no parsing or
 * comparison of them happens here.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetMyEquityInfoBean {

    private String now;
    private int nID;
    private String mobile;
    private String sContent;
    private String real_name;
    /**
     * nCommentNum defaults to 0, so a missing count and a true zero look the same.
     */
    private int nCommentNum;
    private String checktime;
    private String family_address;
    private String create_time;
    /**
     * image_urls is a single String rather than a list, so any split into separate URLs is left to
     * whoever reads the field.
     */
    private String image_urls;
    /**
     * checkStatus is an int with no codes defined in this class, and it reads 0 when never set.
     */
    private int checkStatus;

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

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
