/*
 * Plain data holder for a channel message: a top-level code and tid plus a nested MsgBean with an
 * index, title, creation time, content, type and description, all read and written through getters
 * and setters with no checks.
 */
package com.fennorex.quanclubs.im.model;

public class ChannelMessageBean {

    private int code;
    private String tid;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Static, so a MsgBean can be made and filled on its own without an outer ChannelMessageBean;
     * the outer bean only holds a reference set through setMsg, which stays null until set.
     */
    public static class MsgBean {

        private int nIndex;
        private String title;
        private String createTime;
        private String content;
        private String type;
        private String descri;

        /**
         * The getter and setter spell the field nIndex as NIndex, with a capital N.
         */
        public int getNIndex() {
            return nIndex;
        }

        public void setNIndex(int nIndex) {
            this.nIndex = nIndex;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescri() {
            return descri;
        }

        public void setDescri(String descri) {
            this.descri = descri;
        }

    }
}
