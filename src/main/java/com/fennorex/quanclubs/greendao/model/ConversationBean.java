/*
 * Stores one conversation row as a greenDAO entity. The database-generated id is its key, and the
 * conversation's string id, type value, owner userId, display values and group values are kept
 * alongside it. Fields move only through the full constructor, the setters and the getters.
 * Nothing here checks them or enforces that conversationId is unique, because only id is the key.
 * Column names are derived from field names, so renaming a field changes its column.
 */
package com.fennorex.quanclubs.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ConversationBean {

    /**
     * Leave id null on insert so SQLite assigns the next value and greenDAO writes it back, as
     * updateKeyAfterInsert does in ShareMessageBeanDao. A non-null id passed in is stored as the
     * key itself.
     */
    @Id(autoincrement = true)
    private Long id;
    private String conversationId;
    /**
     * The accessors capitalise the first letter, giving getNType and setNType, the same way nUid
     * gives getNUid in ShareMessageBeanDao.
     */
    private int nType;
    private int userId;
    private String tid;
    private String avatar;
    private String nickName;
    private String groupId;
    /**
     * Kept as a stored flag with getRemove and setRemove. Nothing in this class deletes the row.
     */
    private boolean remove;
    /**
     * The column name is derived from this spelling (GROUP_MEMEBER), so correcting the field name
     * would also rename the column.
     */
    private String groupMemeber;
    private String topmsg;
    private String lecturerName;
    private String liveTime;
    private int inviteMode;
    private String conversationExt;

    /**
     * The 15 parameters follow field declaration order, with the key first. Pass null for id to
     * let the database assign it.
     */
    public ConversationBean(Long id, String conversationId, int nType, int userId, String tid, String avatar, String nickName, String groupId, boolean remove, String groupMemeber, String topmsg, String lecturerName, String liveTime, int inviteMode, String conversationExt) {
        this.id = id;
        this.conversationId = conversationId;
        this.nType = nType;
        this.userId = userId;
        this.tid = tid;
        this.avatar = avatar;
        this.nickName = nickName;
        this.groupId = groupId;
        this.remove = remove;
        this.groupMemeber = groupMemeber;
        this.topmsg = topmsg;
        this.lecturerName = lecturerName;
        this.liveTime = liveTime;
        this.inviteMode = inviteMode;
        this.conversationExt = conversationExt;
    }

    /**
     * Leaves id null, so an insert gets a generated key.
     */
    public ConversationBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getNType() {
        return nType;
    }

    public void setNType(int nType) {
        this.nType = nType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean getRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public String getGroupMemeber() {
        return groupMemeber;
    }

    public void setGroupMemeber(String groupMemeber) {
        this.groupMemeber = groupMemeber;
    }

    public String getTopmsg() {
        return topmsg;
    }

    public void setTopmsg(String topmsg) {
        this.topmsg = topmsg;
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

    public int getInviteMode() {
        return inviteMode;
    }

    public void setInviteMode(int inviteMode) {
        this.inviteMode = inviteMode;
    }

    public String getConversationExt() {
        return conversationExt;
    }

    public void setConversationExt(String conversationExt) {
        this.conversationExt = conversationExt;
    }

}
