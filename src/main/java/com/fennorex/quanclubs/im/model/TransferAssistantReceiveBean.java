/*
 * A plain holder for one received file entry: message id, local timestamp, remote path, display
 * name and length, plus uid, avatar and nickname. Unlike the send beans, it has no conversation id
 * or body type.
 */
package com.fennorex.quanclubs.im.model;

public class TransferAssistantReceiveBean {

    /**
     * This bean names it chatMessageId, where the send beans use id.
     */
    private String chatMessageId;
    /**
     * Primitive long that defaults to 0.
     */
    private long localTimeStamp;
    /**
     * A path string with no format check; it is null until set.
     */
    private String remotePath;
    private String displayName;
    /**
     * An int, so it holds at most 2,147,483,647; it is 0 when unset.
     */
    private int fileLength;
    private String uid;
    private String avatar;
    private String nickName;

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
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

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

}
