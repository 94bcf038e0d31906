/*
 * Groups two lists, tPraise and tComment, each holding its own nested entry type. TPraiseBean and
 * TCommentBean declare the same seven fields (nUid, create_time, nPraise, sContent, nID, nComment,
 * bPraise) with matching accessors, and WeiBoGetInfoBean.DataBean has the same set. Yet they are
 * three distinct classes, so an entry of one cannot be passed where another is expected without
 * copying it field by field. There is no logic, and either list is null until it is set.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class WeiBoGetYesterdayBean {

    /**
     * Either list stays null rather than empty if its setter is never called, so a caller must
     * null-check both before iterating or calling size().
     */
    private List<TPraiseBean> tPraise;
    private List<TCommentBean> tComment;

    public List<TPraiseBean> getTPraise() {
        return tPraise;
    }

    public void setTPraise(List<TPraiseBean> tPraise) {
        this.tPraise = tPraise;
    }

    public List<TCommentBean> getTComment() {
        return tComment;
    }

    public void setTComment(List<TCommentBean> tComment) {
        this.tComment = tComment;
    }

    /**
     * Its fields are declared in a different order from TCommentBean, but that does not affect the
     * accessors. nID is an int here, not the String used in WeiBoGetReplayBean.
     */
    public static class TPraiseBean {

        private int nUid;
        private String create_time;
        private int nPraise;
        private String sContent;
        private int nID;
        private int nComment;
        /**
         * An int, not a boolean, so an entry that never had it set reads as 0.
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

        public int getbPraise() {
            return bPraise;
        }

        public void setbPraise(int bPraise) {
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

    /**
     * Kept separate from TPraiseBean even though the fields are the same, so a change to one entry
     * shape, such as a new field, has to be repeated in the other if the two lists are to stay
     * alike.
     */
    public static class TCommentBean {

        private int nUid;
        private String create_time;
        private int nPraise;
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

        public int getbPraise() {
            return bPraise;
        }

        public void setbPraise(int bPraise) {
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
