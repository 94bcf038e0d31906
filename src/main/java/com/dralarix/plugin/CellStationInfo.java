package com.dralarix.plugin;

/** The cell tower the phone is on. */
public class CellStationInfo {

    public final String mcc;
    public final String mnc;
    public final int cid;
    public final int lac;

    public CellStationInfo(String mcc, String mnc, int cid, int lac) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.cid = cid;
        this.lac = lac;
    }
}
