/*
 * Pairs a chat message id with a remote path. Both are given at construction and can be replaced
 * later through the setters.
 */
package com.fennorex.quanclubs.im.model;

public class AudioPlayerBean {

    private String chatMessageId;
    private String remotePath;

    public AudioPlayerBean(String chatMessageId,String remotePath){
        this.chatMessageId = chatMessageId;
        this.remotePath = remotePath;
    }

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }
}
