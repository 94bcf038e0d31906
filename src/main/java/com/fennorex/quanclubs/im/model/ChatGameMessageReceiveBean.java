/*
 * Holds a received game-kind message as a chat-list row. It carries the sender's uid, nickName and
 * avatar, the timestamp, message id and text, plus nMember and nOwner. The accessors only copy
 * values in and out, so unset strings read back as null and nMember as 0.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatGameMessageReceiveBean extends AbstractExpandableItem<ChatGameMessageReceiveBean> implements MultiItemEntity {

    private long localTimeStamp;
    private String avatar;
    private String uid;
    private String nickName;
    private String text;
    private String chatMessageId;
    /**
     * An int with the same name and type as nMember in LpopGroupMessageBean.MsgBean.TInfoBean, so
     * a value can be passed between the two without conversion.
     */
    private int nMember;
    private String nOwner;

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public int getnMember() {
        return nMember;
    }

    public void setnMember(int nMember) {
        this.nMember = nMember;
    }

    public String getnOwner() {
        return nOwner;
    }

    public void setnOwner(String nOwner) {
        this.nOwner = nOwner;
    }

    /**
     * Type 26 selects the layout registered under that code in the multi-item adapter; no other
     * bean in this package returns 26.
     */
    @Override
    public int getItemType() {
        return 26;
    }

    /**
     * Level 0 marks the row as top level for expandable-list handling.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
