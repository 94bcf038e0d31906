/*
 * Holds a received link-card message with the sender's uid, nickName and avatar, the message id
 * and timestamp, and a link with its title, icon and description. Every field is set and read
 * through plain accessors. The link and linkIcon strings are stored raw, without being parsed or
 * checked.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatMarketMessageReceiveBean extends AbstractExpandableItem<ChatMarketMessageReceiveBean> implements MultiItemEntity {

    private String chatMessageId;
    private String uid;
    private long localTimeStamp;
    private String linkTitle;
    private String linkIcon;
    private String link;
    private String linkDesc;
    private String avatar;
    private String nickName;

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Code 19 pairs with the 18 of ChatMarketMessageSendBean. Both beans carry the same link
     * fields, so the type code, together with the sender or status fields, is what tells the two
     * rows apart in the adapter.
     */
    @Override
    public int getItemType() {
        return 19;
    }

    /**
     * Level 0: a top-level row in the expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
