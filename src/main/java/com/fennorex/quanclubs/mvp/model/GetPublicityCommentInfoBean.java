/*
 * Holds one comment record as plain mutable fields, read and written through getters and setters
 * that store values unchanged with no checks between them; ints start at 0 and Strings at null
 * until set.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetPublicityCommentInfoBean {

    private int nUid;
    private String create_time;
    private int nCommentNum;
    /**
     * Typed as a String here, while GetPublicityTopInfoBean keeps its nID as an int, so matching
     * the two needs a conversion such as Integer.parseInt, which throws NumberFormatException on
     * non-digit text.
     */
    private String nID;
    private String sContent;
    private String sHeadimgurl;
    private String sNickname;

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getNCommentNum() {
        return nCommentNum;
    }

    public void setNCommentNum(int nCommentNum) {
        this.nCommentNum = nCommentNum;
    }

    public String getNID() {
        return nID;
    }

    public void setNID(String nID) {
        this.nID = nID;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public String getsHeadimgurl() {
        return sHeadimgurl;
    }

    public void setsHeadimgurl(String sHeadimgurl) {
        this.sHeadimgurl = sHeadimgurl;
    }

    public String getsNickname() {
        return sNickname;
    }

    public void setsNickname(String sNickname) {
        this.sNickname = sNickname;
    }
}
