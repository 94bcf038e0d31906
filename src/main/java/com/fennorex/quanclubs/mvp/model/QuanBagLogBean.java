/*
 * Holds an nNum count and a list of DataBean records, with plain accessors and no logic of its
 * own.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class QuanBagLogBean {

    private int nNum;
    /**
     * Stays null until setData runs; the setter keeps the given list reference, so later changes
     * to that list show through getData.
     */
    private List<DataBean> data;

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
     * Each record has three int fields, a remark string and a create_time string; the time is kept
     * as raw text and never parsed here.
     */
    public static class DataBean {

        private int nIndex;
        private int nUid;
        private int nType;
        private String sRemark;
        private String create_time;

        public int getNUid() {
            return nUid;
        }

        public void setNUid(int nUid) {
            this.nUid = nUid;
        }

        public int getNType() {
            return nType;
        }

        public void setNType(int nType) {
            this.nType = nType;
        }

        public String getSRemark() {
            return sRemark;
        }

        public void setSRemark(String sRemark) {
            this.sRemark = sRemark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }
    }
}
