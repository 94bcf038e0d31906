/*
 * Stores one user's profile values as a greenDAO entity keyed by the String nUid. The remaining
 * fields hold the image, name, birthday, code, two int values, the phone text, a contact flag, a
 * remark name and the owner userId. Values only enter through the constructor or the setters and
 * leave through the getters, with no checks. Accessors capitalise the first letter of each field,
 * so sHeadimgurl gives getSHeadimgurl and column S_HEADIMGURL.
 */
package com.fennorex.quanclubs.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ImUserInfoBean {

    /**
     * A String key here, while ShareMessageBean stores nUid as an int, so matching the two needs a
     * conversion.
     */
    @Id
    private String nUid;
    private String sHeadimgurl;
    private String sNickname;
    private String sBirthday;
    private String sCode;
    private int bRealName;
    /**
     * A String, so leading zeros or symbols are kept as given.
     */
    private String nPhone;
    private int nLv;
    /**
     * The accessors are getIsContact and setIsContact, matching greenDAO's naming for boolean
     * fields.
     */
    private boolean isContact;
    private String remarkName;
    private int userId;

    /**
     * The 11 parameters follow field declaration order. The first five and nPhone are Strings that
     * are easy to swap.
     */
    public ImUserInfoBean(String nUid, String sHeadimgurl, String sNickname, String sBirthday, String sCode, int bRealName, String nPhone, int nLv, boolean isContact, String remarkName, int userId) {
        this.nUid = nUid;
        this.sHeadimgurl = sHeadimgurl;
        this.sNickname = sNickname;
        this.sBirthday = sBirthday;
        this.sCode = sCode;
        this.bRealName = bRealName;
        this.nPhone = nPhone;
        this.nLv = nLv;
        this.isContact = isContact;
        this.remarkName = remarkName;
        this.userId = userId;
    }

    public ImUserInfoBean() {
    }

    public String getNUid() {
        return nUid;
    }

    public void setNUid(String nUid) {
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

    public int getBRealName() {
        return bRealName;
    }

    public void setBRealName(int bRealName) {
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

    public boolean getIsContact() {
        return isContact;
    }

    public void setIsContact(boolean isContact) {
        this.isContact = isContact;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
