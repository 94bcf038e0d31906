/*
 * Holds an outgoing link-card message with its message id, status, timestamp, and a link with its
 * title, icon and description. It mirrors ChatMarketMessageReceiveBean but drops the sender fields
 * and adds a status int.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMarketMessageSendBean extends AbstractExpandableItem<ChatMarketMessageSendBean> implements MultiItemEntity {

    private String chatMessageId;
    /**
     * Reads 0 until setStatus is called; the class gives no meaning to particular values and
     * enforces no transitions.
     */
    private int status;
    private long localTimeStamp;
    private String linkTitle;
    private String linkIcon;
    private String link;
    private String linkDesc;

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

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkDesc() {
        return linkDesc;
    }

    public void setLinkDesc(String linkDesc) {
        this.linkDesc = linkDesc;
    }

    /**
     * Type code 18 picks this row's layout in the multi-item adapter; keep it distinct from the 19
     * used by the receive-side link bean.
     */
    @Override
    public int getItemType() {
        return 18;
    }

    /**
     * Always 0, so the row is never nested.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
