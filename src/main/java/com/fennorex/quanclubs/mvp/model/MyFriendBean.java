/*
 * Holds one friend-list response: a count, two single user entries up1 and up2, and a list of
 * DataBean rows, each a plain field behind a getter and setter with no logic. The three nested
 * classes carry the same user fields (id, nickname, head image, money, phone, friend count,
 * real-name flag, login time, level), and values pass unchanged from whatever fills the bean to
 * whoever reads it. DataBean alone implements MultiItemEntity, so a multi-item list adapter can
 * call getItemType on it to pick a row layout, and it adds upLevel and nOwnBuy to the shared
 * fields.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyFriendBean {
    /**
     * Stored as given and never checked against data.size(), so the count and the list length can
     * disagree.
     */
    private int nNum;
    private Up2Bean up2;
    private Up1Bean up1;
    /**
     * Stays null until setData is called, so readers must handle a null list before iterating.
     */
    private List<DataBean> data;

    public Up2Bean getUp2() {
        return up2;
    }

    public void setUp2(Up2Bean up2) {
        this.up2 = up2;
    }

    public int getNNum() {
        return nNum;
    }

    public void setNNum(int nNum) {
        this.nNum = nNum;
    }

    public Up1Bean getUp1() {
        return up1;
    }

    public void setUp1(Up1Bean up1) {
        this.up1 = up1;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same fields as Up2Bean, but its accessors capitalise the letter after get/set (getNUid,
     * getSNickname) where Up2Bean uses getnUid and getsNickname, so code that switches between the
     * two types has to switch accessor names too.
     */
    public static class Up1Bean {
        private int nUid;
        private String sNickname;
        /**
         * nPhone is a String despite its n prefix, while nUpMoney is a double; int and double
         * fields that are never set read as 0, and String fields read as null.
         */
        private double nUpMoney;
        private String nPhone;
        private String sHeadimgurl;
        private int nFriend;
        /**
         * bRealName is an int, not a boolean, so callers compare it to a number rather than
         * testing it directly.
         */
        private int bRealName;
        private String login_time;
        private int nLv;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public String getSNickname() {
            return sNickname;
        }

        public void setSNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public double getNUpMoney() {
            return nUpMoney;
        }

        public void setNUpMoney(double nUpMoney) {
            this.nUpMoney = nUpMoney;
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

        public int getNFriend() {
            return nFriend;
        }

        public void setNFriend(int nFriend) {
            this.nFriend = nFriend;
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
    }

    /**
     * Mirrors Up1Bean field for field, with lower-case accessors after get/set (getnUid,
     * getbRealName); getLogin_time is the only accessor spelled the same in both classes.
     */
    public static class Up2Bean {
        private int nUid;
        private String sNickname;
        private double nUpMoney;
        private String nPhone;
        private String sHeadimgurl;
        private int nFriend;
        private int bRealName;
        private String login_time;
        private int nLv;

        public int getnUid() {
            return nUid;
        }

        public void setnUid(int nUid) {
            this.nUid = nUid;
        }

        public String getsNickname() {
            return sNickname;
        }

        public void setsNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public double getnUpMoney() {
            return nUpMoney;
        }

        public void setnUpMoney(double nUpMoney) {
            this.nUpMoney = nUpMoney;
        }

        public String getnPhone() {
            return nPhone;
        }

        public void setnPhone(String nPhone) {
            this.nPhone = nPhone;
        }

        public String getsHeadimgurl() {
            return sHeadimgurl;
        }

        public void setsHeadimgurl(String sHeadimgurl) {
            this.sHeadimgurl = sHeadimgurl;
        }

        public int getnFriend() {
            return nFriend;
        }

        public void setnFriend(int nFriend) {
            this.nFriend = nFriend;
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

    /**
     * Row type for the data list; its accessors mix styles, with getnOwnBuy lower-case after get
     * while getNUid and the other shared-field accessors are upper-case.
     */
    public static class DataBean implements MultiItemEntity {
        /**
         * upLevel and nOwnBuy are stored as given; no code here computes either of them from other
         * fields.
         */
        private int upLevel;
        private double nOwnBuy;

        private String sNickname;
        private int nUid;
        private String sHeadimgurl;
        private double nUpMoney;
        private int nFriend;
        private int bRealName;
        private String nPhone;
        private String login_time;
        private int nLv;
        /**
         * View-type key read by getItemType; it stays 0 until setItemType is called, so every row
         * reports type 0 unless the code building the list assigns a value.
         */
        private int itemType;

        public int getUpLevel() {
            return upLevel;
        }

        public void setUpLevel(int upLevel) {
            this.upLevel = upLevel;
        }

        public double getnOwnBuy() {
            return nOwnBuy;
        }

        public void setnOwnBuy(double nOwnBuy) {
            this.nOwnBuy = nOwnBuy;
        }

        /**
         * The only way to change what getItemType returns: after setItemType(2), getItemType()
         * returns 2 and the multi-item adapter uses the layout registered for type 2.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public String getSNickname() {
            return sNickname;
        }

        public void setSNickname(String sNickname) {
            this.sNickname = sNickname;
        }

        public double getNUpMoney() {
            return nUpMoney;
        }

        public void setNUpMoney(double nUpMoney) {
            this.nUpMoney = nUpMoney;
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

        public int getNFriend() {
            return nFriend;
        }

        public void setNFriend(int nFriend) {
            this.nFriend = nFriend;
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
         * Returns the stored itemType rather than a constant, unlike PotInfoByTypeBean.DataBean
         * (always 0) and PotRankInfoBean (always 1).
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
