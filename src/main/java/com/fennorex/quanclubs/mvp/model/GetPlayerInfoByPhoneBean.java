/*
 * Holds one player record as plain mutable fields, each reached through a matching getter and
 * setter that store or return the value with no checks or conversion. Nothing is shared between
 * calls and no call order is needed; a field read before its setter runs gives 0 for the int
 * fields and null for the String fields.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetPlayerInfoByPhoneBean {

    private int nUid;
    private String sCode;
    private String sBirthday;
    /**
     * Typed as a String despite its prefix, so the value is kept as text exactly as given, leading
     * zeros included, rather than parsed to a number.
     */
    private String  nPhone;
    private String sHeadimgurl;
    private int bMaMa;
    private String sNickname;
    private int bRealName;
    private int nLv;

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }

    public String getSCode() {
        return sCode;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public String getSBirthday() {
        return sBirthday;
    }

    public void setSBirthday(String sBirthday) {
        this.sBirthday = sBirthday;
    }

    public String getNPhone() {
        return nPhone;
    }

    public void setNPhone(String nPhone) {
        this.nPhone = nPhone;
    }

    public String getSHeadimgurl() {
        return sHeadimgurl;
    }

    public void setSHeadimgurl(String sHeadimgurl) {
        this.sHeadimgurl = sHeadimgurl;
    }

    public int getBMaMa() {
        return bMaMa;
    }

    public void setBMaMa(int bMaMa) {
        this.bMaMa = bMaMa;
    }

    public String getSNickname() {
        return sNickname;
    }

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public int getBRealName() {
        return bRealName;
    }

    public void setBRealName(int bRealName) {
        this.bRealName = bRealName;
    }

    public int getNLv() {
        return nLv;
    }

    public void setNLv(int nLv) {
        this.nLv = nLv;
    }
}
