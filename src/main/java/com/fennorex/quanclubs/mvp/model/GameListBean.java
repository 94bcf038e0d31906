/*
 * Models one entry as plain fields: an end-time string, an untyped result, two ints, a TInfoBean,
 * a list of TJoinBean entries and a list of Integer values. Getters and setters only store and
 * return references. Accessor names capitalize each field's leading letter, so sEndTime is read
 * through getSEndTime.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GameListBean {

    private String sEndTime;
    /**
     * Typed as Object and null until set, so check its runtime type before use.
     */
    private Object tResult;
    private int nOwner;
    private int nState;
    private TInfoBean tInfo;
    private List<TJoinBean> tJoin;
    /**
     * Boxed Integer list, so unboxing a null element, as in int x = list.get(i), throws
     * NullPointerException.
     */
    private List<Integer> tReady;

    public List<Integer> getTReady() {
        return tReady;
    }

    public void setTReady(List<Integer> tReady) {
        this.tReady = tReady;
    }

    public String getSEndTime() {
        return sEndTime;
    }

    public void setSEndTime(String sEndTime) {
        this.sEndTime = sEndTime;
    }

    public Object getTResult() {
        return tResult;
    }

    public void setTResult(Object tResult) {
        this.tResult = tResult;
    }

    public List<TJoinBean> getTJoin() {
        return tJoin;
    }

    public void setTJoin(List<TJoinBean> tJoin) {
        this.tJoin = tJoin;
    }

    public int getNOwner() {
        return nOwner;
    }

    public void setNOwner(int nOwner) {
        this.nOwner = nOwner;
    }

    public int getNState() {
        return nState;
    }

    public void setNState(int nState) {
        this.nState = nState;
    }

    public TInfoBean getTInfo() {
        return tInfo;
    }

    public void setTInfo(TInfoBean tInfo) {
        this.tInfo = tInfo;
    }

    /**
     * nMember and nPoint both default to 0 when unset.
     */
    public static class TInfoBean {

        private int nMember;
        private int nPoint;

        public int getNMember() {
            return nMember;
        }

        public void setNMember(int nMember) {
            this.nMember = nMember;
        }

        public int getNPoint() {
            return nPoint;
        }

        public void setNPoint(int nPoint) {
            this.nPoint = nPoint;
        }
    }

    /**
     * Its nPoint is a separate field from TInfoBean's nPoint, and nothing here sums or compares
     * the two.
     */
    public static class TJoinBean {

        private int nUid;
        private int nPoint;
        private String sNickname;
        private String sHeadimgurl;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public int getNPoint() {
            return nPoint;
        }

        public void setNPoint(int nPoint) {
            this.nPoint = nPoint;
        }

        public String getSNickname() {
            return sNickname;
        }

        public void setSNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public String getSHeadimgurl() {
            return sHeadimgurl;
        }

        public void setSHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }
    }
}
