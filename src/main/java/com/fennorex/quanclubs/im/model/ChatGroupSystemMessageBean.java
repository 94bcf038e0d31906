/*
 * Holds a group system notice row made of a message id, a timestamp and its text, with no sender
 * fields; the accessors pass values through unchanged.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatGroupSystemMessageBean extends AbstractExpandableItem<ChatGroupSystemMessageBean> implements MultiItemEntity {

    private String chatMessageId;
    private long localTimeStamp;
    private String text;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Type 9 selects this row's layout in the multi-item adapter, and getLevel returning 0 keeps
     * the row un-nested.
     */
    @Override
    public int getItemType() {
        return 9;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
