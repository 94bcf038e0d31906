/*
 * Carries a ranking result: a datetime string, a count nNum, a double total nTotal, and two lists,
 * self and data, of nearly identical entry records. SelfBean and DataBean hold the same seven
 * fields but name their accessors differently, so code moving between the two lists must switch
 * method names. All fields are plain storage with no checks; the lists are null until set and
 * returned without copying.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GetCashRankBean {

    private String datetime;
    private int nNum;
    private double nTotal;
    /**
     * self is a List rather than a single entry, so a reader must index into it and handle both a
     * null and an empty list.
     */
    private List<SelfBean> self;
    private List<DataBean> data;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getNNum() {
        return nNum;
    }

    public void setNNum(int nNum) {
        this.nNum = nNum;
    }

    public double getNTotal() {
        return nTotal;
    }

    public void setNTotal(double nTotal) {
        this.nTotal = nTotal;
    }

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

    public static class SelfBean {

        private String create_time;
        private int nUid;
        private String sNickname;
        private double nMoney;
        /**
         * An entry whose nLv was never set reads 0, which the comment beside the field maps to an
         * ordinary user.
         */
        private int nLv;//0普通用户，1为小会员，2为大会员，3为董事
        private String sHeadimgurl;
        private int bRealName;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * SelfBean accessors use a lowercase letter after get or set, such as getnUid and
         * getsNickname, where DataBean uses getNUid and getSNickname.
         */
        public int getnUid() {
            return nUid;
        }

        public void setnUid(int nUid) {
            this.nUid = nUid;
        }

        public String getsNickname() {
            return sNickname;
        }

        public void setsNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public double getnMoney() {
            return nMoney;
        }

        public void setnMoney(double nMoney) {
            this.nMoney = nMoney;
        }

        public int getnLv() {
            return nLv;
        }

        public void setnLv(int nLv) {
            this.nLv = nLv;
        }

        public String getsHeadimgurl() {
            return sHeadimgurl;
        }

        public void setsHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }

        /**
         * getbRealName/setbRealName here and getBRealName/setBRealName below both read and write
         * the same bRealName field, so a value set through either name is returned by both.
         */
        public int getbRealName() {
            return bRealName;
        }

        public void setbRealName(int bRealName) {
            this.bRealName = bRealName;
        }

        public int getBRealName() {
            return bRealName;
        }

        public void setBRealName(int bRealName) {
            this.bRealName = bRealName;
        }
    }

    public static class DataBean {

        private String create_time;
        private int nUid;
        private String sNickname;
        /**
         * nMoney here and nTotal on the outer class are double, so sums built from them can carry
         * binary rounding.
         */
        private double nMoney;
        private int nLv;
        private String sHeadimgurl;
        private int bRealName;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public String getSNickname() {
            return sNickname;
        }

        public void setSNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public double getNMoney() {
            return nMoney;
        }

        public void setNMoney(double nMoney) {
            this.nMoney = nMoney;
        }

        public int getNLv() {
            return nLv;
        }

        public void setNLv(int nLv) {
            this.nLv = nLv;
        }

        public String getSHeadimgurl() {
            return sHeadimgurl;
        }

        public void setSHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }

        public int getBRealName() {
            return bRealName;
        }

        public void setBRealName(int bRealName) {
            this.bRealName = bRealName;
        }
    }
}
