/*
 * Holds an outgoing GIF message as a chat-list row. Unlike the receive beans it has no sender
 * fields; it carries a status int alongside the message id, timestamp, remotePath, name and the
 * image's width and height. The class never changes status on its own, so its value only moves
 * through setStatus.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatGifMessageSendBean extends AbstractExpandableItem<ChatGifMessageSendBean> implements MultiItemEntity {

    private int status;
    private String chatMessageId;
    private long localTimeStamp;
    /**
     * Width and height are doubles, so fractional sizes are kept without rounding.
     */
    private double fileWidth;
    private String remotePath;
    private double fileHeight;
    private String name;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 13, so the multi-item adapter renders this row with the layout registered for 13.
     */
    @Override
    public int getItemType() {
        return 13;
    }

    /**
     * Level 0 keeps the row at the top level of the list.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
