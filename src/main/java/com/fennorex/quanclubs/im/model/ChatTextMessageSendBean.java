/*
 * Models an outgoing text chat message as a row in a list. The nickname and lecturer flag decide
 * how the sender is shown, status and chatMessageId track the send from loading to failed or sent,
 * and text with ext carry the payload. As a MultiItemEntity it reports a fixed item type, so a
 * multi-type adapter picks the text-send layout, and as an expandable item it sits at the top
 * level.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatTextMessageSendBean extends AbstractExpandableItem<ChatTextMessageSendBean> implements MultiItemEntity{

    private String nickName;
    /**
     * 是否是直播间讲师（是否特殊）
     */
    private boolean isLecturer;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isLecturer() {
        return isLecturer;
    }

    public void setLecturer(boolean lecturer) {
        isLecturer = lecturer;
    }

    /**
     * 消息状态
     * 0：正在加载；1：发送失败；2：发送成功 msgId不为null
     */
    private int status;

    /**
     * 消息id,发送成功不为null
     */
    private String chatMessageId;

    /**
     * Local time set by the caller, which lets a pending row be ordered before the server assigns
     * chatMessageId.
     */
    private long localTimeStamp;
    //核心数据
    private String text;
    private String ext;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public int getItemType() {
        // The constant 1 gives every instance the same view type. It has to stay different from
        // the other row beans (the video-send bean uses 15), or the adapter would inflate the
        // wrong layout for this row.
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
