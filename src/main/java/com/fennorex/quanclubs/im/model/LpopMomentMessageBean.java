/*
 * Holds one record of an offline moment message as five plain fields, each set and read through
 * its own getter and setter with no checks or derived values; unset fields read as 0.
 */
package com.fennorex.quanclubs.im.model;

/**
 * 接受离线消息
 */

public class LpopMomentMessageBean {
    private int code;
    /**
     * localTimeStamp is a long while the ids are ints, so a value above 2147483647 fits here but
     * not in momentID or nUid.
     */
    private long localTimeStamp;
    private int momentID;
    private int nUid;
    private int ntype;

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }

    public int getMomentID() {
        return momentID;
    }

    public void setMomentID(int momentID) {
        this.momentID = momentID;
    }

    public int getNtype() {
        return ntype;
    }

    public void setNtype(int ntype) {
        this.ntype = ntype;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
