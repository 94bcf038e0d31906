/*
 * Holds a notice's title and detailed text as two independent strings, each null until its setter
 * runs; nothing here checks either for emptiness.
 */
package com.fennorex.quanclubs.mvp.model;

public class NoticeInfoBean {

    private String noticeTitle;
    private String noticeDetailed;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeDetailed() {
        return noticeDetailed;
    }

    public void setNoticeDetailed(String noticeDetailed) {
        this.noticeDetailed = noticeDetailed;
    }
}
