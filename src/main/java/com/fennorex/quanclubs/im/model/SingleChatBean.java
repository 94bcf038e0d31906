/*
 * Describes one row of a conversation list for the adapter library's multi-type expandable lists,
 * holding a conversation id, an unread count, the last message and name, tid and avatar fields.
 * Its item type is fixed at 2 and its level at 0.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SingleChatBean extends AbstractExpandableItem<SingleChatBean> implements MultiItemEntity {

    private String conversationId;
    /**
     * A long count, so it is not bounded by int; it is 0 when unset.
     */
    private long unReadCount;
    private LastMessageBean lastMessageBean;
    private String nickName;
    private String tid;
    private String avatar;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public long getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(long unReadCount) {
        this.unReadCount = unReadCount;
    }

    public LastMessageBean getLastMessageBean() {
        return lastMessageBean;
    }

    public void setLastMessageBean(LastMessageBean lastMessageBean) {
        this.lastMessageBean = lastMessageBean;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int getItemType() {
        // The constant 2 selects this row's layout in a multi-type adapter, so it must stay
        // distinct from other row beans such as TransferAssistantChatBean, which returns 5.
        return 2;
    }

    @Override
    public int getLevel() {
        // Level 0 marks a top-level item in the expandable list.
        return 0;
    }

}
