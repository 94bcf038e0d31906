/*
 * Mutable holder with memberId and a nested DataBean carrying ids, sender display fields, a
 * timestamp, fileLength, a remote path and displayName. Callers fill the DataBean, attach it with
 * setData, and read values back exactly as set. No validation or conversion takes place.
 */
package com.fennorex.quanclubs.im.model;

/**
 * The implicit no-argument constructor leaves memberId and data null.
 */
public class SendSingleFileMessageBean {

    private String memberId;
    /**
     * Not copied: getData returns the object given to setData, so later edits show through.
     */
    private DataBean data;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class that needs no outer instance. Its uid is a separate field from memberId
     * and is never filled from it.
     */
    public static class DataBean {

        private String uid;
        private String id;
        private String conversationId;
        private String avatar;
        private int isRead;
        private String nickName;
        /**
         * A long defaulting to 0, which fits values such as 1700000000000 that exceed 2147483647.
         */
        private long localTimeStamp;
        private String tid;
        private int bodyType;
        /**
         * An int, so sizes above 2147483647 cannot be stored. Casting a long of 3000000000 to fit
         * gives -1294967296.
         */
        private int fileLength;
        private String remotePath;
        /**
         * Independent of remotePath; neither is derived from the other, and either may be null.
         */
        private String displayName;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public long getLocalTimeStamp() {
            return localTimeStamp;
        }

        public void setLocalTimeStamp(long localTimeStamp) {
            this.localTimeStamp = localTimeStamp;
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

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

    }
}
