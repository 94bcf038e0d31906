/*
 * Groups a titled record of chat messages with the metadata needed to show or forward it: a list
 * of ChatMessageBean entries, remote and local paths, conversation and target ids, a display name,
 * avatar and text. It holds data only, and each accessor reads or writes one field.
 */
package com.fennorex.quanclubs.im.model;

import com.fennorex.quanclubs.greendao.model.ChatMessageBean;

import java.util.List;

public class MessageRecordBean {

    private String recordTitle;
    private String chatMessageId;
    /**
     * Both getGroup and isGroup return this same field, so readers using either accessor naming
     * style find it, and one setter serves both.
     */
    private boolean group;
    private String remotePath;
    /**
     * Held apart from remotePath; setting one does not change the other.
     */
    private String localPath;
    private String conversationId;
    private String name;
    private String avatar;
    private String toChatId;
    private String text;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference,
     * so later edits to the caller's list show up here; the field stays null until set.
     */
    private List<ChatMessageBean> recordMessageList;

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public boolean getGroup() {
        return group;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToChatId() {
        return toChatId;
    }

    public void setToChatId(String toChatId) {
        this.toChatId = toChatId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<ChatMessageBean> getRecordMessageList() {
        return recordMessageList;
    }

    public void setRecordMessageList(List<ChatMessageBean> recordMessageList) {
        this.recordMessageList = recordMessageList;
    }

}
