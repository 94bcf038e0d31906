/*
 * Holds a received record message: the sender's uid, nickName and avatar, the message id,
 * timestamp, text, remotePath and recordTitle. The accessors store and return values unchanged. No
 * field depends on another, so text and recordTitle can be set independently.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatRecordMessageReceiveBean extends AbstractExpandableItem<ChatRecordMessageReceiveBean> implements MultiItemEntity {

    private String chatMessageId;
    private String uid;
    private String avatar;
    private String nickName;
    private long localTimeStamp;
    private String text;
    private String remotePath;
    private String recordTitle;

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

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }

    /**
     * Code 21 sits next to the 20 of ChatRecordMessageSendBean. The adapter maps each code to its
     * own layout through addItemType, so changing either code means updating that registration
     * too.
     */
    @Override
    public int getItemType() {
        return 21;
    }

    /**
     * Level 0 keeps the row top level.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
