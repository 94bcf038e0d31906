/*
 * Receive-side chat entry for a GIF. In place of a send status it carries the sender's uid, avatar
 * and nickname, along with the message id, timestamp, remote path and size. It reports view type
 * 14 and level 0 to the BaseQuickAdapter multi-type and expandable machinery.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatGifMessageReceiveBean extends AbstractExpandableItem<ChatGifMessageReceiveBean>
        implements MultiItemEntity {

    /**
     * These sender fields identify who sent the message and take the place of the send-side status
     * field. They stay null until set.
     */
    private String uid;
    private String avatar;
    private String nickName;

    private String chatMessageId;
    private long localTimeStamp;
    private String remotePath;
    /**
     * Width and height are doubles that default to 0.0. Nothing here checks them.
     */
    private double fileWidth;
    private double fileHeight;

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

    /**
     * Returns 14 for every instance, which keeps received GIF rows on their own layout, separate
     * from the send-side beans shown here.
     */
    @Override
    public int getItemType() {
        return 14;
    }

    /**
     * Level 0 puts the entry at the top level of an expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
