/*
 * Holds a received text message: the sender's uid, nickName and avatar, the message id, timestamp,
 * text and a lecturer flag. The accessors pass values through unchanged, and lecturer is false
 * until it is set.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatTextMessageReceiveBean extends AbstractExpandableItem<ChatTextMessageReceiveBean> implements MultiItemEntity {

    private String uid;
    private long localTimeStamp;
    private String text;
    private String avatar;
    private String nickName;
    private String chatMessageId;
    private boolean lecturer;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    /**
     * getLecturer and isLecturer return the same field, so callers and tools that expect either
     * getter naming style read the same value.
     */
    public boolean getLecturer() {
        return lecturer;
    }

    public boolean isLecturer() {
        return lecturer;
    }

    public void setLecturer(boolean lecturer) {
        this.lecturer = lecturer;
    }

    /**
     * Type 2 selects the layout registered for received text rows in the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Level 0: a top-level row.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
