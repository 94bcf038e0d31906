/*
 * Holds an outgoing record message: timestamp, message id, status, recordTitle, text and
 * remotePath, without sender fields. Values pass through the accessors unchanged.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatRecordMessageSendBean extends AbstractExpandableItem<ChatRecordMessageSendBean> implements MultiItemEntity {

    private long localTimeStamp;
    private String chatMessageId;
    /**
     * Defaults to 0 until setStatus runs; nothing here checks or restricts the values it moves
     * through.
     */
    private int status;
    private String recordTitle;
    private String text;
    private String remotePath;

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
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

    /**
     * Type 20 chooses this row's layout in the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 20;
    }

    /**
     * Always 0: a top-level row.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
