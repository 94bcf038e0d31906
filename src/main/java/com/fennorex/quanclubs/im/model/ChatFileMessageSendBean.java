/*
 * Send-side chat entry for a file. It holds a status, a message id, a local timestamp, a remote
 * path, a length and a display name. Through MultiItemEntity it reports view type 7, and through
 * AbstractExpandableItem it reports level 0.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatFileMessageSendBean extends AbstractExpandableItem<ChatFileMessageSendBean>
        implements MultiItemEntity {

    private int status;
    private String chatMessageId;
    private long localTimeStamp;
    private String remotePath;
    /**
     * Stored as an int, so lengths above 2147483647 cannot be held here.
     */
    private int fileLength;
    private String displayName;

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

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * A fixed value for every instance. It differs from the other beans shown here, so the adapter
     * can tell file rows apart.
     */
    @Override
    public int getItemType() {
        return 7;
    }

    /**
     * Level 0 keeps the entry at the top level of an expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
