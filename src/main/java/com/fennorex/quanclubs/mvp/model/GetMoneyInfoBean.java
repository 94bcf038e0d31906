/*
 * Groups three lists of nested records, tMoneyInfo, tApplyInfo and tWithDraw, behind plain getters
 * and setters. Its TMoneyInfoBean and TApplyInfoBean share their names with the nested classes of
 * GetBonusInfoBean but hold different fields, so references must name the outer class to pick the
 * right one. The lists stay null until set, and each getter returns the stored reference.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GetMoneyInfoBean {

    private List<TMoneyInfoBean> tMoneyInfo;
    private List<TApplyInfoBean> tApplyInfo;
    private List<TWithDrawBean> tWithDraw;

    public List<TMoneyInfoBean> getTMoneyInfo() {
        return tMoneyInfo;
    }

    public void setTMoneyInfo(List<TMoneyInfoBean> tMoneyInfo) {
        this.tMoneyInfo = tMoneyInfo;
    }

    public List<TApplyInfoBean> getTApplyInfo() {
        return tApplyInfo;
    }

    public void setTApplyInfo(List<TApplyInfoBean> tApplyInfo) {
        this.tApplyInfo = tApplyInfo;
    }

    public List<TWithDrawBean> getTWithDraw() {
        return tWithDraw;
    }

    public void setTWithDraw(List<TWithDrawBean> tWithDraw) {
        this.tWithDraw = tWithDraw;
    }

    public static class TMoneyInfoBean {
        private int nUid;
        private String sRealName;
        /**
         * nTop and nMoney are double, unlike the int bonus amounts in GetBonusInfoBean.
         */
        private double nTop;
        private double nMoney;

        public String getSRealName() {
            return sRealName;
        }

        public void setSRealName(String sRealName) {
            this.sRealName = sRealName;
        }

        public double getNMoney() {
            return nMoney;
        }

        public void setNMoney(double nMoney) {
            this.nMoney = nMoney;
        }

        public double getNTop() {
            return nTop;
        }

        public void setNTop(double nTop) {
            this.nTop = nTop;
        }

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }
    }

    public static class TApplyInfoBean {

        private int nUid;
        private double nMoney;
        private String sTitle;
        /**
         * orders_id is a String, so identifier text, including any leading zeros, passes through
         * unchanged.
         */
        private String orders_id;
        private String create_time;

        public String getOrders_id() {
            return orders_id;
        }

        public void setOrders_id(String orders_id) {
            this.orders_id = orders_id;
        }

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public double getNMoney() {
            return nMoney;
        }

        public void setNMoney(double nMoney) {
            this.nMoney = nMoney;
        }

        public String getSTitle() {
            return sTitle;
        }

        public void setSTitle(String sTitle) {
            this.sTitle = sTitle;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    public static class TWithDrawBean {
        private String when_created;

        /**
         * An unset account_type reads 0, which the comment maps to WeChat, so a missing value
         * cannot be told apart from that choice.
         */
        private int account_type;//提现方式 0微信 1支付宝
        /**
         * The fee is not stored in this record, so the net amount cannot be derived from it alone.
         */
        private double showamount;//提现金额（扣除手续费之前的金额）
        /**
         * As in GetBonusInfoBean, an unset check_status reads 0 and so looks like a failure.
         */
        private int check_status;//1待审核2成功0失败
        /**
         * user_account is a String and stays null when unset.
         */
        private String user_account;

        public String getWhen_created() {
            return when_created;
        }

        public void setWhen_created(String when_created) {
            this.when_created = when_created;
        }

        public int getAccount_type() {
            return account_type;
        }

        public void setAccount_type(int account_type) {
            this.account_type = account_type;
        }

        public double getShowamount() {
            return showamount;
        }

        public void setShowamount(double showamount) {
            this.showamount = showamount;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }
    }
}
