/*
 * Holds a response made of a long now_time plus a list of DataBean entries. Each entry carries a
 * user id, a creation time string, praise and comment counts, content text, an id and an int
 * bPraise. The class is a plain data holder with no logic: values get in only through the setters
 * or through reflection-based filling, and nothing here checks or derives them.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class WeiBoGetInfoBean {

    /**
     * Stored as a long, while each entry's create_time is a String, so the two times are not in
     * the same form and need converting before they are compared.
     */
    private long now_time;


    /**
     * Stays null, not empty, until set, so a caller must null-check it before iterating or calling
     * size().
     */
    private List<DataBean> data;

    public long getNow_time() {
        return now_time;
    }

    public void setNow_time(long now_time) {
        this.now_time = now_time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int nUid;
        private String create_time;
        private int nPraise;
        private String sContent;
        private int nID;
        private int nComment;
        /**
         * An int rather than a boolean, so a test on it compares numbers; an entry whose value was
         * never set reads as 0.
         */
        private int bPraise;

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

        public int getbPraise() {
            return bPraise;
        }

        public void setbPraise(int bPraise) {
            this.bPraise = bPraise;
        }
    }
}
