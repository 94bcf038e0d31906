/*
 * Row model for an audio message with an id, a status code, a local timestamp and a duration, and
 * no sender fields. It reports view type 5 to a multi-type adapter and level 0 as an expandable
 * item. MyCollectionActivity builds it from stored messages of body type 3 by copying fields
 * through JSON.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatAudioMessageSendBean extends AbstractExpandableItem<ChatAudioMessageSendBean> implements MultiItemEntity {

    private String chatMessageId;
    private int status;
    private long localTimeStamp;
    private int duration;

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

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
