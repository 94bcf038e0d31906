/*
 * Holds what the app shows about a live room a lecturer is currently in: the room's group id and
 * display text, its member ids, and a few int codes for invite mode, watching and live state. It
 * is a plain data holder. The codes are read by callers, and an absent code reads as 0, because
 * none of the fields is initialised here.
 */
package com.fennorex.quanclubs.im.model;

import java.util.List;

/**
 *  所在讲师直播中信息
 */
public class CircleLiveBean {
    private String groupId;
    private String conversationName;            //"直播间名称",
    private String icon;                     //": "图标",
    private String lecturerName;                     //": "直播讲师",
    /**
     * Kept as text; no parsing or format check happens here.
     */
    private String liveTime;                     //": "讲座时间",
    /**
     * Member ids as strings. Nothing here initialises the list, so it is null rather than empty
     * when the source omits it.
     */
    private List<String> groupMemebers;
    private int inviteMode;    // 邀请模式 1：自由邀请；2：讲师邀请
    private String topmsg;    // 群置顶内容，如为null或空字符串表示没有置顶信息
    /**
     * As an int it reads 0 when the field is absent, so an absent value and an explicit 0 look the
     * same.
     */
    private int subscript; //有此字段 代表 所在讲师正在直播间观看学习 即列表中 观看讲座
    /**
     * An absent value reads 0, which is the same as the first state in the note.
     */
    private int liveState;  //房间直播状态   0  已预约  1 直播中   2 已结束

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this bean.
     */
    public List<String> getGroupMemebers() {
        return groupMemebers;
    }

    public void setGroupMemebers(List<String> groupMemebers) {
        this.groupMemebers = groupMemebers;
    }

    public int getInviteMode() {
        return inviteMode;
    }

    public void setInviteMode(int inviteMode) {
        this.inviteMode = inviteMode;
    }

    public String getTopmsg() {
        return topmsg;
    }

    public void setTopmsg(String topmsg) {
        this.topmsg = topmsg;
    }

    public int getSubscript() {
        return subscript;
    }

    public void setSubscript(int subscript) {
        this.subscript = subscript;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }
}
