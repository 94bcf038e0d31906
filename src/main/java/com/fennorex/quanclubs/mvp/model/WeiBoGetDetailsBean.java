/*
 * Holds an int now_time and a list of post records, each with counters, a content string and a
 * create_time string, all stored through plain setters.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class WeiBoGetDetailsBean {

    /**
     * An int, while create_time in DataBean is a String, so comparing the two needs a conversion
     * chosen by the caller.
     */
    private int now_time;
    private List<DataBean> data;

    public int getNow_time() {
        return now_time;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Getters follow the getNUid pattern, so JavaBeans naming gives properties such as NUid,
     * NPraise and NID rather than the field names.
     */
    public static class DataBean {

        private int nUid;
        private String create_time;
        private int nPraise;
        /**
         * An int, not a boolean, so a check on it compares numbers.
         */
        private int bPraise;
        private String sContent;
        private int nID;
        private int nComment;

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

        public int getNPraise() {
            return nPraise;
        }

        public void setNPraise(int nPraise) {
            this.nPraise = nPraise;
        }

        public int getBPraise() {
            return bPraise;
        }

        public void setBPraise(int bPraise) {
            this.bPraise = bPraise;
        }

        public String getSContent() {
            return sContent;
        }

        public void setSContent(String sContent) {
            this.sContent = sContent;
        }

        public int getNID() {
            return nID;
        }

        public void setNID(int nID) {
            this.nID = nID;
        }

        public int getNComment() {
            return nComment;
        }

        public void setNComment(int nComment) {
            this.nComment = nComment;
        }
    }
}
