/*
 * Send-side chat entry holding a status, a message id, a local timestamp, an owner string, a text
 * and a member count. As a MultiItemEntity it reports view type 25, and as an
 * AbstractExpandableItem it reports level 0.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatGameMessageSendBean extends AbstractExpandableItem<ChatGameMessageSendBean>
        implements MultiItemEntity {

    private int status;
    private String chatMessageId;
    private long localTimeStamp;
    private String nOwner;
    private String text;
    /**
     * A plain int that defaults to 0. No range check is made here.
     */
    private int nMember;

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

    public String getnOwner() {
        return nOwner;
    }

    public void setnOwner(String nOwner) {
        this.nOwner = nOwner;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getnMember() {
        return nMember;
    }

    public void setnMember(int nMember) {
        this.nMember = nMember;
    }

    /**
     * A constant, so every instance of this bean uses the same row layout in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 25;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
