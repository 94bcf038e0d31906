/*
 * Holds nine fields with getters and setters and no logic. They are the same nine field names that
 * GetPlayerInfoBean starts with, but here every accessor uses an uppercase letter after get or
 * set, such as getBRealName and getBMaMa, where GetPlayerInfoBean has getbRealName and getbMaMa.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetPersonalInfoBean {

    private int nUid;
    private String sCode;
    private String sBirthday;
    /**
     * nPhone is a String despite its n prefix, so the value is never parsed as a number here.
     */
    private String nPhone;
    private String sHeadimgurl;
    /**
     * bMaMa and bRealName are int rather than boolean, so the caller decides what each nonzero
     * value means.
     */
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
