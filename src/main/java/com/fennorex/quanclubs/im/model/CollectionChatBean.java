/*
 * Holds a conversation row with a conversationId, an avatar, a nickName and a LastMessageBean
 * reference.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollectionChatBean extends AbstractExpandableItem<CollectionChatBean> implements MultiItemEntity {

    private String conversationId;
    /**
     * setLastMessageBean stores the given reference, not a copy, so later changes to that object
     * show through getLastMessageBean.
     */
    private LastMessageBean lastMessageBean;
    private String avatar;
    private String nickName;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public LastMessageBean getLastMessageBean() {
        return lastMessageBean;
    }

    public void setLastMessageBean(LastMessageBean lastMessageBean) {
        this.lastMessageBean = lastMessageBean;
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
     * Type 4 differs from the 1 of GroupChatBean, so both conversation kinds can sit in one
     * multi-item adapter list with separate layouts.
     */
    @Override
    public int getItemType() {
        return 4;
    }

    /**
     * Always 0: a top-level row.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
