/*
 * Holds an outgoing group message whose outer object has the sender uid, groupId, a cmd string and
 * a nested MsgBean. The MsgBean repeats the identity and state fields of the other group send
 * beans and adds fileWidth, fileHeight, remotePath, localUrl and linkTitle for its payload. Each
 * member just stores what it is given.
 */
package com.fennorex.quanclubs.im.model;

public class SendGroupCommondityMessageBean {

    private String uid;
    private String groupId;
    private String cmd;
    /**
     * Typed as SendGroupCommondityMessageBean.MsgBean, a class separate from every other nested
     * MsgBean, so only an instance of this nested class fits here; null until set.
     */
    private MsgBean msg;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private String avatar;
        private String id;
        /**
         * A long with no unit fixed here; an unset timestamp reads as 0.
         */
        private long localTimeStamp;
        /**
         * Stored beside id and tid, and nothing here derives one from another; each must be set on
         * its own.
         */
        private String conversationId;
        private String uid;
        /**
         * Held as an int, not a boolean, and no values are defined or checked here.
         */
        private int isRead;
        private int bodyType;
        private String nickName;
        /**
         * Duplicates groupId on the outer object; setting one leaves the other unchanged, so the
         * two can differ unless the caller sets both.
         */
        private String groupId;
        private String tid;
        /**
         * Width and height are doubles, so fractional values survive, and they default to 0.0 when
         * never set.
         */
        private double fileWidth;
        private String remotePath;
        private double fileHeight;
        /**
         * Kept alongside remotePath as a separate field; neither setter touches the other.
         */
        private String localUrl;
        private String linkTitle;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getLocalTimeStamp() {
            return localTimeStamp;
        }

        public void setLocalTimeStamp(long localTimeStamp) {
            this.localTimeStamp = localTimeStamp;
        }

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getBodyType() {
            return bodyType;
        }

        public void setBodyType(int bodyType) {
            this.bodyType = bodyType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public double getFileWidth() {
            return fileWidth;
        }

        public void setFileWidth(double fileWidth) {
            this.fileWidth = fileWidth;
        }

        public String getRemotePath() {
            return remotePath;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }

        public double getFileHeight() {
            return fileHeight;
        }

        public void setFileHeight(double fileHeight) {
            this.fileHeight = fileHeight;
        }

        public String getLocalUrl() {
            return localUrl;
        }

        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
        }

        public String getLinkTitle() {
            return linkTitle;
        }

        public void setLinkTitle(String linkTitle) {
            this.linkTitle = linkTitle;
        }

    }
}
