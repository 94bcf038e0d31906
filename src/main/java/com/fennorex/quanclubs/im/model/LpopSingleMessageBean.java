/*
 * Holds one chat message in flat form: sender identity (uid, nickName, avatar), message and target
 * ids, an integer bodyType, and side-by-side payload fields for text, files, image sizes, links,
 * thumbnails, records and red bags. Each accessor only reads or writes its own field, so nothing
 * ties bodyType to which payload fields are filled. Unset strings stay null and unset numbers stay
 * zero.
 */
package com.fennorex.quanclubs.im.model;

public class LpopSingleMessageBean {

    private String uid;
    private String nickName;
    private String avatar;
    private String id;
    private String tid;
    /**
     * The class gives these numbers no meaning and checks none of the payload fields against them;
     * readers decide which fields matter for each value.
     */
    private int bodyType;
    /**
     * Held as a long with no unit or clock source fixed here, and zero means it was never set.
     */
    private long localTimeStamp;
    private String text;
    /**
     * Stored as an int, so the largest length it can hold is 2,147,483,647; a caller that casts a
     * larger long down before setFileLength gets a wrapped, possibly negative value.
     */
    private int fileLength;
    /**
     * Width and height are doubles, unlike the int fileLength, so fractional sizes pass through
     * unchanged.
     */
    private double fileWidth;
    private String remotePath;
    private double fileHeight;
    private String displayName;
    /**
     * An int with no unit defined in this class; zero is both the default and a valid stored
     * value, so it cannot signal absence.
     */
    private int duration;
    private String localUrl;
    private String linkTitle;
    private String link;
    private String thumbnailRemotePath;
    /**
     * Thumbnail size is kept apart from fileWidth and fileHeight, and setting one pair leaves the
     * other at its previous value.
     */
    private double thumbnailWidth;
    private double thumbnailHeight;
    private String linkIcon;
    private String linkDesc;
    private String recordTitle;
    private String redBagTitle;
    /**
     * Unlike the String ids above, this id is an int, so an unset red bag reads as 0 rather than
     * null.
     */
    private int redBagId;
    /**
     * Sits beside tid and uid, and no code here keeps them consistent; each setter changes only
     * its own field.
     */
    private String conversationId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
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

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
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

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public String getLinkIcon() {
        return linkIcon;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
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

    public String getRedBagTitle() {
        return redBagTitle;
    }

    public void setRedBagTitle(String redBagTitle) {
        this.redBagTitle = redBagTitle;
    }

    public int getRedBagId() {
        return redBagId;
    }

    public void setRedBagId(int redBagId) {
        this.redBagId = redBagId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

}
