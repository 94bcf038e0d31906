/*
 * Row model for a message that pairs a remote path, an optional local url and a file width and
 * height with a link title and the sender's uid, avatar and nick name. It reports view type 11 to
 * a multi-type adapter and sits at level 0 as an expandable item. Every field is set and read
 * without checks, so nulls and zero sizes pass straight through.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatCommondityMessageReceiveBean extends AbstractExpandableItem<ChatCommondityMessageReceiveBean> implements MultiItemEntity {

    private String chatMessageId;
    private String uid;
    private long localTimeStamp;
    /**
     * Width and height are doubles, so a caller drawing at pixel size must round or cast them;
     * left unset they are 0.0.
     */
    private double fileWidth;
    private String remotePath;
    private double fileHeight;
    private String localUrl;
    private String avatar;
    private String nickName;
    private String linkTitle;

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

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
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

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    @Override
    public int getItemType() {
        // View type 11, distinct from the 5 and 6 of the audio beans, keeps this row's layout
        // apart in a shared multi-type adapter.
        return 11;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
