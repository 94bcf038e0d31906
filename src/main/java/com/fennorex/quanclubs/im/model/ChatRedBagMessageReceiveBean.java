/*
 * Holds a received red bag message: the sender's uid, nickName and avatar, the message id,
 * timestamp, redBagTitle, redBagId and redBagStatus. Nothing in the class changes redBagStatus; it
 * stays 0 until setRedBagStatus is called. The int redBagId is kept separate from the String
 * chatMessageId.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatRedBagMessageReceiveBean extends AbstractExpandableItem<ChatRedBagMessageReceiveBean> implements MultiItemEntity {

    private long localTimeStamp;
    private String avatar;
    private String uid;
    private String nickName;
    private int redBagStatus;
    private String redBagTitle;
    private String chatMessageId;
    /**
     * Same name and int type as redBagId in LpopGroupMessageBean.MsgBean, so the value passes
     * between them without conversion.
     */
    private int redBagId;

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

    public int getRedBagStatus() {
        return redBagStatus;
    }

    public void setRedBagStatus(int redBagStatus) {
        this.redBagStatus = redBagStatus;
    }

    public String getRedBagTitle() {
        return redBagTitle;
    }

    public void setRedBagTitle(String redBagTitle) {
        this.redBagTitle = redBagTitle;
    }

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public int getRedBagId() {
        return redBagId;
    }

    public void setRedBagId(int redBagId) {
        this.redBagId = redBagId;
    }

    /**
     * Type 23 selects the layout registered for this row in the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 23;
    }

    /**
     * Level 0 marks the row as top level.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
