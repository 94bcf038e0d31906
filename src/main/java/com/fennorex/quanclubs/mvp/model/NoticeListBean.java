/*
 * Pairs a page object holding an int total with a list of notice entries, each carrying a title,
 * content, update time and id as strings. The outer bean and its nested types only store and
 * return what their setters were given.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class NoticeListBean {

    /**
     * page and list are separate fields, so page.total need not equal list.size(), and either may
     * be null if never set.
     */
    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class PageBean {

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class ListBean {

        private String noticeTitle;
        private String noticeContent;
        /**
         * updateTime is kept as the raw string; no parsing is done.
         */
        private String updateTime;
        private String noticeId;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }
    }
}
