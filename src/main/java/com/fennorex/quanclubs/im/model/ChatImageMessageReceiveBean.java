/*
 * Receive-side chat entry for an image. It carries the sender's uid, avatar and nickname, a
 * lecturer flag, and the message id, timestamp, remote path and size. It reports view type 4 and
 * level 0 to the BaseQuickAdapter multi-type and expandable machinery.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatImageMessageReceiveBean extends AbstractExpandableItem<ChatImageMessageReceiveBean>
        implements MultiItemEntity {
    private String uid;
    private String avatar;
    private String nickName;
    /**
     * A plain flag that defaults to false. Its accessors are isLecturer and setLecturer, so the
     * property reads as lecturer.
     */
    private boolean isLecturer;


    private String chatMessageId;
    private long localTimeStamp;
    private String remotePath;
    /**
     * Width and height are doubles that default to 0.0 until set. No bounds are checked here.
     */
    private double fileWidth;
    private double fileHeight;

    public boolean isLecturer() {
        return isLecturer;
    }

    public void setLecturer(boolean lecturer) {
        isLecturer = lecturer;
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
     * Returns 4 for every instance. This number differs from the send-side image bean's 3, so sent
     * and received images can use different layouts.
     */
    @Override
    public int getItemType() {
        return 4;
    }

    /**
     * Level 0 keeps the entry at the top level of an expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
