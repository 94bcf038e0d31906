/*
 * Mutable holder that pairs uid, cmd and groupId with a nested MsgBean carrying text, a remote
 * path and recordTitle alongside the usual ids, timestamp and read flag. Values move in through
 * setters and out through getters with no validation or transformation. The outer bean keeps a
 * direct reference to the MsgBean it is given.
 */
package com.fennorex.quanclubs.im.model;

/**
 * The implicit no-argument constructor leaves every String field and msg null.
 */
public class SendGroupRecordMessageBean {

    private String uid;
    private String cmd;
    private String groupId;
    /**
     * Not copied on set or get, so later edits to the MsgBean are visible through this wrapper.
     */
    private MsgBean msg;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, creatable without an outer instance. Its uid and groupId are
     * independent of the outer fields with the same names, so setting one copy leaves the other
     * unchanged.
     */
    public static class MsgBean {

        private String uid;
        private String id;
        private String conversationId;
        private String groupId;
        private String tid;
        /**
         * Both ints carry no range check and default to 0, so an unset bean and one explicitly set
         * to 0 look the same.
         */
        private int bodyType;
        /**
         * A long, so values above 2147483647 such as 1700000000000 fit without overflow; it
         * defaults to 0.
         */
        private long localTimeStamp;
        private int isRead;
        private String avatar;
        private String nickName;
        /**
         * text, remotePath and recordTitle are unrelated Strings. Setting remotePath does not fill
         * text, which stays null if it was never set.
         */
        private String text;
        private String remotePath;
        private String recordTitle;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public int getBodyType() {
            return bodyType;
        }

        public void setBodyType(int bodyType) {
            this.bodyType = bodyType;
        }

        public long getLocalTimeStamp() {
            return localTimeStamp;
        }

        public void setLocalTimeStamp(long localTimeStamp) {
            this.localTimeStamp = localTimeStamp;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getRemotePath() {
            return remotePath;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }

        public String getRecordTitle() {
            return recordTitle;
        }

        public void setRecordTitle(String recordTitle) {
            this.recordTitle = recordTitle;
        }

    }
}
