/*
 * Groups four lists of records, tSelf, tTop, tReceive and tSend, each list holding its own nested
 * bean type with only private fields and plain accessors. No method computes, checks or links data
 * between the lists; every setter stores the given reference and every getter returns it, so a
 * list handed in is the same list that callers later read and change.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class RedRecordBean {

    /**
     * Each of the four lists is null until its setter runs, so an empty list and a never-set list
     * are different states here, and readers must check for null before iterating.
     */
    private List<TSelfBean> tSelf;
    private List<TTopBean> tTop;
    private List<TReceiveBean> tReceive;
    private List<TSendBean> tSend;

    /**
     * Accessors for tSelf and tTop keep a lowercase t after the prefix (gettSelf), while those for
     * tReceive and tSend capitalize it (getTReceive); callers must use each spelling exactly as
     * written.
     */
    public List<TSelfBean> gettSelf() {
        return tSelf;
    }

    public void settSelf(List<TSelfBean> tSelf) {
        this.tSelf = tSelf;
    }

    public List<TTopBean> gettTop() {
        return tTop;
    }

    public void settTop(List<TTopBean> tTop) {
        this.tTop = tTop;
    }

    public List<TReceiveBean> getTReceive() {
        return tReceive;
    }

    public void setTReceive(List<TReceiveBean> tReceive) {
        this.tReceive = tReceive;
    }

    public List<TSendBean> getTSend() {
        return tSend;
    }

    public void setTSend(List<TSendBean> tSend) {
        this.tSend = tSend;
    }

    /**
     * Record with an nIndex, nUid, money amount, creation time as text, a bMax int and an
     * nRedIndex; TReceiveBean repeats these six fields and adds four more.
     */
    public static class TSelfBean {

        private int nIndex;
        private int nUid;
        /**
         * Money is a double, so amounts carry binary floating-point rounding, e.g. adding 0.1 and
         * 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        private double nMoney;
        /**
         * The creation time stays a raw String; no parsing or format check happens in this bean.
         */
        private String createtime;
        private int bMax;
        private int nRedIndex;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public double getNMoney() {
            return nMoney;
        }

        public void setNMoney(double nMoney) {
            this.nMoney = nMoney;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getBMax() {
            return bMax;
        }

        public void setBMax(int bMax) {
            this.bMax = bMax;
        }

        public int getNRedIndex() {
            return nRedIndex;
        }

        public void setNRedIndex(int nRedIndex) {
            this.nRedIndex = nRedIndex;
        }


        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }
    }

    /**
     * Unlike the other three types, this one has no nIndex, nUid or time field, only int counts
     * and one money value.
     */
    public static class TTopBean {

        private int nSend;
        private double nMoney;
        private int nStock;
        private int nCount;
        private int nMax;

        /**
         * The nSend accessors use a lowercase n after the prefix while the rest of this class uses
         * uppercase N; both forms are kept as written.
         */
        public int getnSend() {
            return nSend;
        }

        public void setnSend(int nSend) {
            this.nSend = nSend;
        }

        public double getNMoney() {
            return nMoney;
        }

        public void setNMoney(double nMoney) {
            this.nMoney = nMoney;
        }

        public int getNStock() {
            return nStock;
        }

        public void setNStock(int nStock) {
            this.nStock = nStock;
        }

        public int getNCount() {
            return nCount;
        }

        public void setNCount(int nCount) {
            this.nCount = nCount;
        }

        public int getNMax() {
            return nMax;
        }

        public void setNMax(int nMax) {
            this.nMax = nMax;
        }
    }

    /**
     * Same six fields as TSelfBean plus nCount, nReceive, nType and nGroup, whose accessors use
     * lowercase n (getnCount) while the shared ones use uppercase N (getNUid).
     */
    public static class TReceiveBean {

        private int nUid;
        private double nMoney;
        private String createtime;
        private int bMax;
        private int nRedIndex;
        private int nIndex;
        private int nCount;
        private int nReceive;
        private int nType;
        private int nGroup;

        public int getnCount() {
            return nCount;
        }

        public void setnCount(int nCount) {
            this.nCount = nCount;
        }

        public int getnReceive() {
            return nReceive;
        }

        public void setnReceive(int nReceive) {
            this.nReceive = nReceive;
        }

        public int getnType() {
            return nType;
        }

        public void setnType(int nType) {
            this.nType = nType;
        }

        public int getnGroup() {
            return nGroup;
        }

        public void setnGroup(int nGroup) {
            this.nGroup = nGroup;
        }

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public double getNMoney() {
            return nMoney;
        }

        public void setNMoney(double nMoney) {
            this.nMoney = nMoney;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getBMax() {
            return bMax;
        }

        public void setBMax(int bMax) {
            this.bMax = bMax;
        }

        public int getNRedIndex() {
            return nRedIndex;
        }

        public void setNRedIndex(int nRedIndex) {
            this.nRedIndex = nRedIndex;
        }


        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }
    }

    /**
     * Holds the widest set of fields of the four types, including a second count and money pair,
     * nR_Count and nR_Money, kept apart from nCount and nMoney.
     */
    public static class TSendBean {

        private int bOutTime;
        private int nIndex;
        private int nUid;
        private double nMoney;
        private int nCount;
        private int nReceive;
        private String createtime;
        private int nR_Count;
        /**
         * nUseTime is the only long field in this file, so it can hold values past the int range;
         * every other number here is an int or a double.
         */
        private long nUseTime;
        private double nR_Money;
        private int nType;
        private int nGroup;

        /**
         * The bOutTime and nR_ accessors, and those for nUseTime, use lowercase after the prefix
         * (getbOutTime, getnR_Count), the others uppercase (getNUid); keep each spelling.
         */
        public int getnR_Count() {
            return nR_Count;
        }

        public void setnR_Count(int nR_Count) {
            this.nR_Count = nR_Count;
        }

        public long getnUseTime() {
            return nUseTime;
        }

        public void setnUseTime(long nUseTime) {
            this.nUseTime = nUseTime;
        }

        public double getnR_Money() {
            return nR_Money;
        }

        public void setnR_Money(double nR_Money) {
            this.nR_Money = nR_Money;
        }

        public int getbOutTime() {
            return bOutTime;
        }

        public void setbOutTime(int bOutTime) {
            this.bOutTime = bOutTime;
        }

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public double getNMoney() {
            return nMoney;
        }

        public void setNMoney(double nMoney) {
            this.nMoney = nMoney;
        }

        public int getNCount() {
            return nCount;
        }

        public void setNCount(int nCount) {
            this.nCount = nCount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getNReceive() {
            return nReceive;
        }

        public void setNReceive(int nReceive) {
            this.nReceive = nReceive;
        }

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public int getNType() {
            return nType;
        }

        public void setNType(int nType) {
            this.nType = nType;
        }

        public int getNGroup() {
            return nGroup;
        }

        public void setNGroup(int nGroup) {
            this.nGroup = nGroup;
        }
    }
}
