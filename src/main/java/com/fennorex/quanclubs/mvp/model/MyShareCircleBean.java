/*
 * Holds one shared-post entry as plain fields with accessors, plus three display fields (isFirst,
 * year, yearMonthDay) that no code here fills in; toString renders every field as text.
 */
package com.fennorex.quanclubs.mvp.model;

public class MyShareCircleBean {
    /**
     * Starts false; the boolean accessor pair is isFirst/setFirst, so a caller flags an entry with
     * setFirst(true), and nothing in this class resets it.
     */
    private boolean isFirst = false;
    private String year;
    private String yearMonthDay;

    private int nUid;
    private String create_time;
    private int nPraise;
    /**
     * bPraise is an int flag kept apart from the nPraise count; setting one never changes the
     * other.
     */
    private int bPraise;
    private String sContent;
    private int nID;
    private int nComment;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public int getnUid() {
        return nUid;
    }

    public void setnUid(int nUid) {
        this.nUid = nUid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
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

    /**
     * Joins all ten fields in declaration order and wraps the four String fields in single quotes;
     * a null String prints as the word null inside the quotes, e.g. sContent='null'.
     */
    @Override
    public String toString() {
        return "MyShareCircleBean{" +
                "isFirst=" + isFirst +
                ", year='" + year + '\'' +
                ", yearMonthDay='" + yearMonthDay + '\'' +
                ", nUid=" + nUid +
                ", create_time='" + create_time + '\'' +
                ", nPraise=" + nPraise +
                ", bPraise=" + bPraise +
                ", sContent='" + sContent + '\'' +
                ", nID=" + nID +
                ", nComment=" + nComment +
                '}';
    }
}
