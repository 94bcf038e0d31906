/*
 * Holds a mutable snapshot made of an int count and two lists of per-user records, a self list and
 * a data list, each filled through plain setters and read back through getters with no checks or
 * copying. The two nested record types share the same eight fields, and DataBean adds a stockCash
 * string. Nothing converts one into the other, so a field added to one must be added to the other
 * by hand if both are meant to match. Both lists stay null until set, so readers need a null check
 * before iterating.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class StockPotInfoBean {

    /**
     * The getter is getNNum. JavaBeans decapitalization keeps a name whose first two letters are
     * upper case as it is, so the property is NNum, not nNum, and tools that map by getter and
     * tools that map by field see different names.
     */
    private int nNum;
    private List<SelfBean> self;
    private List<DataBean> data;

    public int getNNum() {
        return nNum;
    }

    public void setNNum(int nNum) {
        this.nNum = nNum;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this bean's
     * list.
     */
    public List<SelfBean> getSelf() {
        return self;
    }

    public void setSelf(List<SelfBean> self) {
        this.self = self;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the self list, with the same fields as DataBean except stockCash and the same
     * getter pattern, so getNUid exposes the property NUid.
     */
    public static class SelfBean {

        private int nUid;
        private String sHeadimgurl;
        private String sNickname;
        private String login_time;
        private int bRealName;
        private int nStock;
        /**
         * Held as a String, unlike the int fields that share its prefix, so a reader gets text and
         * must parse it itself if it needs a number.
         */
        private String nPhone;
        private int nLv;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public String getSHeadimgurl() {
            return sHeadimgurl;
        }

        public void setSHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }

        public String getSNickname() {
            return sNickname;
        }

        public void setSNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public String getLogin_time() {
            return login_time;
        }

        public void setLogin_time(String login_time) {
            this.login_time = login_time;
        }

        public int getBRealName() {
            return bRealName;
        }

        public void setBRealName(int bRealName) {
            this.bRealName = bRealName;
        }

        public int getNStock() {
            return nStock;
        }

        public void setNStock(int nStock) {
            this.nStock = nStock;
        }

        public String getNPhone() {
            return nPhone;
        }

        public void setNPhone(String nPhone) {
            this.nPhone = nPhone;
        }

        public int getNLv() {
            return nLv;
        }

        public void setNLv(int nLv) {
            this.nLv = nLv;
        }
    }

    public static class DataBean {

        /**
         * The only field DataBean has beyond SelfBean; it is a String, so any sum or comparison
         * needs parsing first, and parsing a null or non-numeric value throws.
         */
        private String stockCash;
        private int nUid;
        private String sHeadimgurl;
        private String sNickname;
        private String login_time;
        private int bRealName;
        private int nStock;
        private String nPhone;
        private int nLv;

        public String getStockCash() {
            return stockCash;
        }

        public void setStockCash(String stockCash) {
            this.stockCash = stockCash;
        }

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public String getSHeadimgurl() {
            return sHeadimgurl;
        }

        public void setSHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }

        public String getSNickname() {
            return sNickname;
        }

        public void setSNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public String getLogin_time() {
            return login_time;
        }

        public void setLogin_time(String login_time) {
            this.login_time = login_time;
        }

        public int getBRealName() {
            return bRealName;
        }

        public void setBRealName(int bRealName) {
            this.bRealName = bRealName;
        }

        public int getNStock() {
            return nStock;
        }

        public void setNStock(int nStock) {
            this.nStock = nStock;
        }

        public String getNPhone() {
            return nPhone;
        }

        public void setNPhone(String nPhone) {
            this.nPhone = nPhone;
        }

        public int getNLv() {
            return nLv;
        }

        public void setNLv(int nLv) {
            this.nLv = nLv;
        }
    }
}
