/*
 * Holds one stored chat message as a plain greenDAO entity: its key, conversation and sender
 * values, read and status values, a body type, and separate field groups for text, files,
 * thumbnails, links, records and red bags. Values only enter through the full constructor or the
 * setters and only leave through the getters. No method derives, checks or links one field to
 * another. The transient id sits outside the constructor and has only a getter.
 */
package com.fennorex.quanclubs.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * greenDAO builds the table from these fields and names each column by upper-snake-casing the
 * field name. For example, conversationId becomes CONVERSATION_ID and isRead becomes IS_READ, so
 * renaming a field renames its column.
 */
@Entity
public class ChatMessageBean {

    /**
     * A String key, so its value comes from whoever builds the message. The database cannot assign
     * it the way it fills the autoincrement Long ids in this package.
     */
    @Id
    private String chatMessageId;
    /** The message id as a forwarded record carries it (not stored). */
    @Transient
    private String id;
    private String conversationId;
    private String uid;
    private String avatar;
    private String nickName;
    private String tid;
    /**
     * The accessors are getIsRead and setIsRead, not isRead(). Generated code calls them by those
     * names.
     */
    private boolean isRead;
    private long localTimeStamp;
    private int status;
    private String conversationExt;
    private String ext;
    /**
     * Nothing here ties bodyType to the body fields below. Every field is stored whatever its
     * value, and fields the caller did not fill stay null, 0 or false.
     */
    private int bodyType;
    private String text;
    private String groupId;
    private int userId;
    /**
     * fileWidth and fileHeight are doubles but fileLength is an int. In the declared order, which
     * the constructor follows, fileLength and remotePath come between width and height.
     */
    private double fileWidth;
    private int fileLength;
    private String remotePath;
    private double fileHeight;
    private String displayName;
    private int duration;
    private String localUrl;
    /**
     * Stored like any other column. Its accessors are getPlay and setPlay.
     */
    private boolean play;
    private String thumbnailRemotePath;
    private double thumbnailWidth;
    private double thumbnailHeight;
    private String linkTitle;
    private String linkIcon;
    private String link;
    private String linkDesc;
    private String recordTitle;
    /**
     * redBagId and redBagStatus are ints, while redBagTitle is a String.
     */
    private int redBagId;
    private String redBagTitle;
    private int redBagStatus;
    private String indexContent;

    /**
     * The 35 parameters follow the field declaration order and leave out the transient id. Many
     * neighbours share a type, such as uid, avatar, nickName and tid, so passing them in the wrong
     * order still compiles but stores values in the wrong columns.
     */
    public ChatMessageBean(String chatMessageId, String conversationId, String uid, String avatar, String nickName, String tid, boolean isRead, long localTimeStamp, int status, String conversationExt, String ext, int bodyType, String text, String groupId, int userId, double fileWidth, int fileLength, String remotePath, double fileHeight, String displayName, int duration, String localUrl, boolean play, String thumbnailRemotePath, double thumbnailWidth, double thumbnailHeight, String linkTitle, String linkIcon, String link, String linkDesc, String recordTitle, int redBagId, String redBagTitle, int redBagStatus, String indexContent) {
        this.chatMessageId = chatMessageId;
        this.conversationId = conversationId;
        this.uid = uid;
        this.avatar = avatar;
        this.nickName = nickName;
        this.tid = tid;
        this.isRead = isRead;
        this.localTimeStamp = localTimeStamp;
        this.status = status;
        this.conversationExt = conversationExt;
        this.ext = ext;
        this.bodyType = bodyType;
        this.text = text;
        this.groupId = groupId;
        this.userId = userId;
        this.fileWidth = fileWidth;
        this.fileLength = fileLength;
        this.remotePath = remotePath;
        this.fileHeight = fileHeight;
        this.displayName = displayName;
        this.duration = duration;
        this.localUrl = localUrl;
        this.play = play;
        this.thumbnailRemotePath = thumbnailRemotePath;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
        this.linkTitle = linkTitle;
        this.linkIcon = linkIcon;
        this.link = link;
        this.linkDesc = linkDesc;
        this.recordTitle = recordTitle;
        this.redBagId = redBagId;
        this.redBagTitle = redBagTitle;
        this.redBagStatus = redBagStatus;
        this.indexContent = indexContent;
    }

    /**
     * Leaves every String null, every number 0 and every boolean false until setters run.
     */
    public ChatMessageBean() {
    }

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Named getIsRead to match the isRead field under greenDAO's accessor naming.
     */
    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getConversationExt() {
        return conversationExt;
    }

    public void setConversationExt(String conversationExt) {
        this.conversationExt = conversationExt;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(double fileWidth) {
        this.fileWidth = fileWidth;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    /**
     * Returns the stored play flag. No method here changes it except setPlay.
     */
    public boolean getPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public String getThumbnailRemotePath() {
        return thumbnailRemotePath;
    }

    public void setThumbnailRemotePath(String thumbnailRemotePath) {
        this.thumbnailRemotePath = thumbnailRemotePath;
    }

    public double getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(double thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public double getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(double thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkDesc() {
        return linkDesc;
    }

    public void setLinkDesc(String linkDesc) {
        this.linkDesc = linkDesc;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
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

    public int getRedBagStatus() {
        return redBagStatus;
    }

    public void setRedBagStatus(int redBagStatus) {
        this.redBagStatus = redBagStatus;
    }

    public String getIndexContent() {
        return indexContent;
    }

    public void setIndexContent(String indexContent) {
        this.indexContent = indexContent;
    }


    /**
     * No constructor or method in this class assigns id, so after either constructor this returns
     * null.
     */
    public String getId() {
        return id;
    }
}
