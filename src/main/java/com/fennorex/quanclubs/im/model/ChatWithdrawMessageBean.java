/*
 * Holds a withdrawn-message row made of a message id, a text line and a timestamp, with no sender
 * fields.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatWithdrawMessageBean extends AbstractExpandableItem<ChatWithdrawMessageBean> implements MultiItemEntity {

    private String chatMessageId;
    private String text;
    private long localTimeStamp;

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    /**
     * Type 17 chooses this row's layout in the multi-item adapter, and level 0 keeps the row
     * un-nested.
     */
    @Override
    public int getItemType() {
        return 17;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
