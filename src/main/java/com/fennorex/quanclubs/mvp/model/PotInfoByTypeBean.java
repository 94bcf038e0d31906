/*
 * Holds one list response: a count, a self list and a data list, where SelfBean and DataBean carry
 * the same seven user fields. Only DataBean implements MultiItemEntity, and it always reports item
 * type 0, so data rows can go straight into a multi-item adapter. SelfBean entries are not
 * MultiItemEntity, so they cannot join such a list as they are.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PotInfoByTypeBean {
    /**
     * Stored as given; it is not tied to the size of self or data.
     */
    private int nNum;
    /**
     * self is a list, not a single object, and it stays null until setSelf is called.
     */
    private List<SelfBean> self;
    private List<DataBean> data;

    public List<SelfBean> getSelf() {
        return self;
    }

    public void setSelf(List<SelfBean> self) {
        this.self = self;
    }

    public int getNNum() {
        return nNum;
    }

    public void setNNum(int nNum) {
        this.nNum = nNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same fields as SelfBean, but its accessors capitalise after get/set (getNUid) where SelfBean
     * uses getnUid; getLogin_time is the only accessor spelled the same in both.
     */
    public static class DataBean implements MultiItemEntity {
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
         * Returns the constant 0 for every row whatever its fields, so a multi-item adapter shows
         * all of them with the layout registered for type 0; PotRankInfoBean returns 1 instead.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * A plain field holder with no item type and no compare logic, only accessors.
     */
    public static class SelfBean {
        private int nUid;
        private String sHeadimgurl;
        private String sNickname;
        private int nShopLive;
        private int bRealName;
        private String login_time;
        private int nLv;

        public int getnUid() {
            return nUid;
        }

        public void setnUid(int nUid) {
            this.nUid = nUid;
        }

        public String getsHeadimgurl() {
            return sHeadimgurl;
        }

        public void setsHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }

        public String getsNickname() {
            return sNickname;
        }

        public void setsNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public int getnShopLive() {
            return nShopLive;
        }

        public void setnShopLive(int nShopLive) {
            this.nShopLive = nShopLive;
        }

        public int getbRealName() {
            return bRealName;
        }

        public void setbRealName(int bRealName) {
            this.bRealName = bRealName;
        }

        public String getLogin_time() {
            return login_time;
        }

        public void setLogin_time(String login_time) {
            this.login_time = login_time;
        }

        public int getnLv() {
            return nLv;
        }

        public void setnLv(int nLv) {
            this.nLv = nLv;
        }
    }
}
