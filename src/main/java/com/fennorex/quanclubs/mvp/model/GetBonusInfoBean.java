/*
 * Groups two lists of nested records, TMoneyInfoBean and TApplyInfoBean, behind plain getters and
 * setters with no logic. Both lists stay null until their setters run and are returned without
 * copying, so a caller that edits a returned list edits the bean's own list.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class GetBonusInfoBean {

    private List<TMoneyInfoBean> tMoneyInfo;
    private List<TApplyInfoBean> tApplyInfo;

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

    /**
     * nNowBonus and nBonus are both int, so a fractional amount cannot be held in this record.
     */
    public static class TMoneyInfoBean {
        private int nUid;
        private String create_time;
        private String sType;
        private int nNowBonus;
        private int nBonus;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSType() {
            return sType;
        }

        public void setSType(String sType) {
            this.sType = sType;
        }

        public int getNNowBonus() {
            return nNowBonus;
        }

        public void setNNowBonus(int nNowBonus) {
            this.nNowBonus = nNowBonus;
        }

        public int getNBonus() {
            return nBonus;
        }

        public void setNBonus(int nBonus) {
            this.nBonus = nBonus;
        }
    }

    public static class TApplyInfoBean {

        private int Id;
        /**
         * Because an unset int is 0, a record whose check_status was never filled reads the same
         * as the failure code 0.
         */
        private int check_status;//1待审核2成功0失败
        private int deleted;
        /**
         * For example, num = 3 stands for 3000 points under the rate in the comment beside it.
         */
        private int num;//当前兑换金额，1=1000积分
        private int user_id;//会员Id
        private String when_created;

        public String getWhen_created() {
            return when_created;
        }

        public void setWhen_created(String when_created) {
            this.when_created = when_created;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public int getId() {
            return Id;
        }

        /**
         * The field is named Id with a capital I, so the parameter id does not shadow it and no
         * this prefix is needed.
         */
        public void setId(int id) {
            Id = id;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
