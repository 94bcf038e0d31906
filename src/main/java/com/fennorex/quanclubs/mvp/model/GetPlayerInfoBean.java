/*
 * Holds thirteen fields with getters and setters plus a toString; no field is validated or
 * derived. Accessors for the b-prefixed fields and for nStock and nQuanBag use a lowercase letter
 * after get or set, while the rest use uppercase, so callers must match each spelling exactly.
 */
package com.fennorex.quanclubs.mvp.model;

public class GetPlayerInfoBean {

    private int nUid;
    private String sHeadimgurl;
    private String sNickname;
    private String sBirthday;
    private String sCode;
    private int bRealName;
    private String nPhone;
    private int nLv;
    private int bMaMa;
    /**
     * visiblePhone is stored separately from nPhone; nothing here derives one from the other.
     */
    private String visiblePhone;
    private int nStock;//该人持有股数
    private int nQuanBag;//该人持有群积分数
    /**
     * Unset ints such as nStock, nQuanBag and bNomalagent read 0, so a missing value looks like a
     * true zero.
     */
    private int bNomalagent;//是否为代理用户

    public int getbNomalagent() {
        return bNomalagent;
    }

    public void setbNomalagent(int bNomalagent) {
        this.bNomalagent = bNomalagent;
    }

    public int getnQuanBag() {
        return nQuanBag;
    }

    public void setnQuanBag(int nQuanBag) {
        this.nQuanBag = nQuanBag;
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

    public String getSBirthday() {
        return sBirthday;
    }

    public void setSBirthday(String sBirthday) {
        this.sBirthday = sBirthday;
    }

    public String getSCode() {
        return sCode;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public int getbRealName() {
        return bRealName;
    }

    public void setbRealName(int bRealName) {
        this.bRealName = bRealName;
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

    public int getbMaMa() {
        return bMaMa;
    }

    public void setbMaMa(int bMaMa) {
        this.bMaMa = bMaMa;
    }

    public String getVisiblePhone() {
        return visiblePhone;
    }

    public void setVisiblePhone(String visiblePhone) {
        this.visiblePhone = visiblePhone;
    }

    public int getnStock() {
        return nStock;
    }

    public void setnStock(int nStock) {
        this.nStock = nStock;
    }

    /**
     * Only nUid, sHeadimgurl and sNickname are printed. For nUid 7, sHeadimgurl "a.png" and
     * sNickname "Bo" the result is GetPlayerInfoBean{nUid=7, sHeadimgurl='a.png', sNickname='Bo'},
     * and a null string prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "GetPlayerInfoBean{" +
                "nUid=" + nUid +
                ", sHeadimgurl='" + sHeadimgurl + '\'' +
                ", sNickname='" + sNickname + '\'' +
                '}';
    }
}
