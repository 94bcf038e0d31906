/*
 * Holds a group conversation row: conversationId, groupId and tid, groupName and groupAvatar, an
 * unread count, a conversationExt string and a LastMessageBean reference. The three id strings are
 * stored separately and nothing keeps them in step, so callers must set each one they need.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupChatBean extends AbstractExpandableItem<GroupChatBean> implements MultiItemEntity {

    private String conversationId;
    /**
     * A long, so the count is not capped at the int range; it starts at 0 and changes only through
     * setUnReadCount.
     */
    private long unReadCount;
    private String groupAvatar;
    /**
     * The setter keeps the passed reference, not a copy.
     */
    private LastMessageBean lastMessageBean;
    private String groupName;
    /**
     * Kept as a raw string; any structure inside it is not parsed here.
     */
    private String conversationExt;
    private String tid;
    private String groupId;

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

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public LastMessageBean getLastMessageBean() {
        return lastMessageBean;
    }

    public void setLastMessageBean(LastMessageBean lastMessageBean) {
        this.lastMessageBean = lastMessageBean;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getConversationExt() {
        return conversationExt;
    }

    public void setConversationExt(String conversationExt) {
        this.conversationExt = conversationExt;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Type 1 selects the group row layout in the multi-item adapter, and it is distinct from the 4
     * of CollectionChatBean.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 0: a top-level row.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
