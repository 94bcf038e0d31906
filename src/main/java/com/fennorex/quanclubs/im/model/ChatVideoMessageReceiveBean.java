/*
 * Holds a received video message. It carries the sender's uid, nickName and avatar, the message id
 * and timestamp, the video's remotePath, displayName and fileLength, and a thumbnail with its own
 * remotePath, width and height. The thumbnail fields are stored apart from the video fields, so
 * setting one group never touches the other. All values are kept as given, and unset numbers read
 * back as 0 or 0.0.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatVideoMessageReceiveBean extends AbstractExpandableItem<ChatVideoMessageReceiveBean> implements MultiItemEntity {

    private String chatMessageId;
    private String uid;
    private long localTimeStamp;
    private String remotePath;
    private String displayName;
    /**
     * An int like fileLength in ChatFileMessageReceiveBean; no unit is attached here.
     */
    private int fileLength;
    private String thumbnailRemotePath;
    /**
     * Width and height are doubles, so a row that sizes the thumbnail from them keeps the exact
     * ratio; for example, 320.0 by 180.0 gives 16:9.
     */
    private double thumbnailWidth;
    private double thumbnailHeight;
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

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getThumbnailRemotePath() {
        return thumbnailRemotePath;
    }

    public void setThumbnailRemotePath(String thumbnailRemotePath) {
        this.thumbnailRemotePath = thumbnailRemotePath;
    }

    public double getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(double thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public double getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(double thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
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
     * Type 16 selects this row's layout in the multi-item adapter; no other bean in this package
     * returns 16.
     */
    @Override
    public int getItemType() {
        return 16;
    }

    /**
     * Level 0 keeps the row at the top of the expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
