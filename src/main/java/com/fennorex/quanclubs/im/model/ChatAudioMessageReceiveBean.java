/*
 * Row model for an audio message that carries the sender's uid, avatar and nick name alongside the
 * message id, local timestamp, duration, remote path and a playing flag. As a MultiItemEntity it
 * reports view type 6, so a multi-type adapter can pick its layout, and as an expandable item it
 * sits at level 0.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatAudioMessageReceiveBean extends AbstractExpandableItem<ChatAudioMessageReceiveBean> implements MultiItemEntity {

    private String chatMessageId;
    private String uid;
    private long localTimeStamp;
    private int duration;
    private String remotePath;
    /**
     * Holds the playing flag; getPlay and isPlay both return it, and only setPlay changes it.
     */
    private boolean play;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public boolean getPlay() {
        return play;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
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

    @Override
    public int getItemType() {
        // Fixed view type 6, distinct from the 5 of ChatAudioMessageSendBean, so a multi-type
        // adapter can give the two audio beans separate layouts.
        return 6;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
