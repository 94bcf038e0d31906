/*
 * Holds a conversation id, a message id, an action string and two flags, with no logic. Unset
 * fields stay null or false.
 */
package com.fennorex.quanclubs.im.model;

public class ActionBroadcastBean {

    private String conversationId;// 会话ID
    private String chatMessageId;// 消息ID
    /**
     * Free-form text. This class checks no set of allowed values.
     */
    private String action;
    private boolean isOnlyAction;
    private boolean isHistory;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * The boolean accessors follow the is/set form, so the properties read as onlyAction and
     * history.
     */
    public boolean isOnlyAction() {
        return isOnlyAction;
    }

    public void setOnlyAction(boolean onlyAction) {
        isOnlyAction = onlyAction;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }
}
