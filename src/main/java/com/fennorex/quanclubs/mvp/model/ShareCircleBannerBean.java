/*
 * Stores one feed item as mutable fields with plain accessors and a toString for logging; no
 * setter checks or changes a value.
 */
package com.fennorex.quanclubs.mvp.model;

public class ShareCircleBannerBean {

    private int nUid;
    private String create_time;
    private int nPraise;
    /**
     * An int kept apart from the boolean isPraise; setting one never updates the other, so each
     * changes only when its own setter is called.
     */
    private int bPraise;
    private String sContent;
    private int nID;
    private int nComment;
    private boolean isPraise;
    /**
     * Stored and returned as given; nothing in the class assigns it, so it stays 0 until setIndex
     * is called.
     */
    private int index;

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

    public int getNPraise() {
        return nPraise;
    }

    public void setNPraise(int nPraise) {
        this.nPraise = nPraise;
    }

    public int getbPraise() {
        return bPraise;
    }

    public void setbPraise(int bPraise) {
        this.bPraise = bPraise;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public int getNID() {
        return nID;
    }

    public void setNID(int nID) {
        this.nID = nID;
    }

    public int getNComment() {
        return nComment;
    }

    public void setNComment(int nComment) {
        this.nComment = nComment;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Builds the text from the fields in declaration order, leaving out bPraise, with the two
     * String fields wrapped in single quotes, so a null create_time prints as 'null'.
     */
    @Override
    public String toString() {
        return "ShareCircleBannerBean{" +
                "nUid=" + nUid +
                ", create_time='" + create_time + '\'' +
                ", nPraise=" + nPraise +
                ", sContent='" + sContent + '\'' +
                ", nID=" + nID +
                ", nComment=" + nComment +
                ", isPraise=" + isPraise +
                ", index=" + index +
                '}';
    }
}
