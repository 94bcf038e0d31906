/*
 * Holds a user's int id and int sign count together with an avatar and a nickname.
 */
package com.fennorex.quanclubs.mvp.model;

public class SignGroupInfoBean {

    /**
     * The accessors are getNUid and getNSignNum; under the JavaBeans naming rule these give the
     * properties NUid and NSignNum, because a name whose first two letters are capitals keeps its
     * case, so a tool that matches by that rule will not find nUid.
     */
    private int nUid;
    private int nSignNum;
    private String avatar;
    private String nickName;

    public int getNUid() {
        return nUid;
    }

    public void setNUid(int nUid) {
        this.nUid = nUid;
    }

    public int getNSignNum() {
        return nSignNum;
    }

    public void setNSignNum(int nSignNum) {
        this.nSignNum = nSignNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
