/*
 * Mutable holder that pairs a top-level record of uid, groupId and cmd with a nested MsgBean
 * carrying sizes, a remote path, a display name and a local timestamp. Callers fill a MsgBean,
 * attach it with setMsg, and read everything back through the getters. Nothing is computed,
 * checked or converted, so every value comes out exactly as it went in. The getX/setX pairs follow
 * the JavaBeans naming pattern, which lets introspection-based tools find each property by name.
 */
package com.fennorex.quanclubs.im.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance has null in uid, groupId,
 * cmd and msg until the setters run.
 */
public class SendGroupImageMessageBean {

    private String uid;
    private String groupId;
    private String cmd;
    /**
     * Holds a reference, not a copy. getMsg returns this same MsgBean, so editing it after setMsg
     * changes what this wrapper exposes. It stays null unless setMsg is called.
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

    /**
     * Static nested class, so it can be created with new SendGroupImageMessageBean.MsgBean()
     * without an outer instance. Its uid and groupId are separate from the outer fields of the
     * same name; setting one pair never updates the other, so both must be filled.
     */
    public static class MsgBean {

        private String avatar;
        /**
         * A long, so values such as 1700000000000 fit, although they exceed the int maximum of
         * 2147483647. An unset bean reads 0, which cannot be told apart from a stored zero.
         */
        private long localTimeStamp;
        private String conversationId;
        private String uid;
        /**
         * An int rather than a boolean, so any integer is accepted without a range check; an unset
         * bean reports 0.
         */
        private int isRead;
        private int bodyType;
        private String nickName;
        private String groupId;
        private String tid;
        /**
         * Width and height are doubles that default to 0.0, so an unset size looks the same as a
         * real zero. Fractional values such as 640.5 keep their decimals.
         */
        private double fileWidth;
        /**
         * An int, so the largest storable value is 2147483647. A caller holding a long of
         * 3000000000 must cast it, and the cast yields -1294967296.
         */
        private int fileLength;
        private String remotePath;
        private double fileHeight;
        private String displayName;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public int getFileLength() {
            return fileLength;
        }

        public void setFileLength(int fileLength) {
            this.fileLength = fileLength;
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

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
