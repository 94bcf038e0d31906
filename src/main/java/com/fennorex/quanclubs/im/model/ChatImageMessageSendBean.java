/*
 * Send-side chat entry for an image. It holds a nickname, a lecturer flag, a status, a message id,
 * a local timestamp, a remote path, a width and height, an integer size and a name. As a
 * MultiItemEntity it reports view type 3, and as an AbstractExpandableItem it reports level 0.
 * This class holds no sender uid or avatar.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatImageMessageSendBean extends AbstractExpandableItem<ChatImageMessageSendBean>
        implements MultiItemEntity {

    private String nickName;
    private boolean isLecturer;
    /**
     * A plain int that defaults to 0. No values are checked here.
     */
    private int status;
    private String chatMessageId;
    private long localTimeStamp;
    private String remotePath;
    private double fileWidth;
    private double fileHeight;
    /**
     * An int, so sizes above 2147483647 cannot be stored. This field is separate from fileWidth
     * and fileHeight, which are doubles.
     */
    private int fileSize;
    /**
     * Distinct from nickName. Both are plain strings that stay null until set.
     */
    private String name;

    public boolean isLecturer() {
        return isLecturer;
    }

    public void setLecturer(boolean lecturer) {
        isLecturer = lecturer;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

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

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 3 for every instance. The received image bean uses 4, so the two directions can map
     * to different layouts.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * Level 0 puts the entry at the top level of an expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
