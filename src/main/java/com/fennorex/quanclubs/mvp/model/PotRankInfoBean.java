/*
 * Holds one ranked user entry that a multi-item list adapter shows as item type 1 and that sorts
 * by nRank through Comparable.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PotRankInfoBean implements MultiItemEntity, Comparable<PotRankInfoBean> {
    private int nRank;
    private int nUid;
    private String sHeadimgurl;
    private String sNickname;
    private int nShopLive;
    private int bRealName;
    private String login_time;
    private int nLv;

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

    public int getNShopLive() {
        return nShopLive;
    }

    public void setNShopLive(int nShopLive) {
        this.nShopLive = nShopLive;
    }

    public int getBRealName() {
        return bRealName;
    }

    public void setBRealName(int bRealName) {
        this.bRealName = bRealName;
    }

    public int getNRank() {
        return nRank;
    }

    public void setNRank(int nRank) {
        this.nRank = nRank;
    }

    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public int getNLv() {
        return nLv;
    }

    public void setNLv(int nLv) {
        this.nLv = nLv;
    }

    /**
     * Orders by nRank in ascending order using subtraction: comparing rank 3 with rank 5 gives 3 -
     * 5 = -2, so rank 3 sorts first. Equal ranks give 0, and a stable sort then keeps their
     * existing order. Every other field is ignored, so two different users with the same rank
     * compare as equal.
     */
    @Override
    public int compareTo(PotRankInfoBean potRankInfoBean) {
        return this.getNRank() - potRankInfoBean.getNRank();
    }

    /**
     * Constant 1 for every instance, different from the 0 returned by PotInfoByTypeBean.DataBean.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
