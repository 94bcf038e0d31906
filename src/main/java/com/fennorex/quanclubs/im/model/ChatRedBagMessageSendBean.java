/*
 * Send-side chat entry for a red bag. It holds an integer id, a title, a lecturer flag, a
 * nickname, a red-bag status, a message status, a message id and a local timestamp. It reports
 * view type 22 and level 0 to the BaseQuickAdapter multi-type and expandable machinery.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatRedBagMessageSendBean extends AbstractExpandableItem<ChatRedBagMessageSendBean> implements MultiItemEntity {
    /**
     * An int id that defaults to 0 until setRedBagId is called.
     */
    private int redBagId;
    private String redBagTitle;
    private boolean isLecturer;
    private String nickName;
    /**
     * Separate from status below, so the two can change on their own. Both are unchecked ints that
     * default to 0.
     */
    private int redBagStatus;
    private int status;
    private String chatMessageId;
    private long localTimeStamp;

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

    public int getRedBagId() {
        return redBagId;
    }

    public void setRedBagId(int redBagId) {
        this.redBagId = redBagId;
    }

    public String getRedBagTitle() {
        return redBagTitle;
    }

    public void setRedBagTitle(String redBagTitle) {
        this.redBagTitle = redBagTitle;
    }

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

    public int getRedBagStatus() {
        return redBagStatus;
    }

    public void setRedBagStatus(int redBagStatus) {
        this.redBagStatus = redBagStatus;
    }

    /**
     * A fixed 22 for every instance, different from the other beans shown here, so red-bag rows
     * get their own layout.
     */
    @Override
    public int getItemType() {
        return 22;
    }

    /**
     * Level 0 keeps the entry at the top level of an expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
