/*
 * Holds one stored chat message for a conversation that also carries order data, as a greenDAO
 * entity. Each field becomes one column, with no transient fields. Values enter through the full
 * constructor or the setters and only leave through the getters, with no checks or derived values.
 * Several field names are shared with ChatMessageBean, but the sets differ. For example, nickname
 * here becomes column NICKNAME, while ChatMessageBean's nickName becomes NICK_NAME.
 */
package com.fennorex.quanclubs.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ChatMessageMarketBean {

    /**
     * The String key is supplied by the caller, not generated by the database.
     */
    @Id
    private String chatMessageId;
    private String conversationId;
    private int bodyType;
    private long localTimeStamp;
    /**
     * Stored as a String, not a number, so any counting or comparison is up to the caller.
     */
    private String unreadIndex;
    private int userId;
    private int status;
    private String text;
    private String avatar;
    private String nickname;
    private String uid;
    private String promulgatorId;
    private String buyerId;
    /**
     * A single filePath field, where ChatMessageBean keeps remotePath and localUrl separately.
     */
    private String filePath;
    /**
     * A String here but an int in ConversationMarketBean, so copying an order status between the
     * two needs a conversion.
     */
    private String orderStatus;
    private String orderId;
    private int duration;
    private String ext;
    /**
     * Here width and height sit next to each other and fileLength comes after, unlike the order in
     * ChatMessageBean.
     */
    private double fileWidth;
    private double fileHeight;
    private int fileLength;
    private String displayName;

    /**
     * The 22 parameters follow field declaration order. Adjacent Strings such as promulgatorId,
     * buyerId and filePath are easy to swap without a compile error.
     */
    public ChatMessageMarketBean(String chatMessageId, String conversationId, int bodyType, long localTimeStamp, String unreadIndex, int userId, int status, String text, String avatar, String nickname, String uid, String promulgatorId, String buyerId, String filePath, String orderStatus, String orderId, int duration, String ext, double fileWidth, double fileHeight, int fileLength, String displayName) {
        this.chatMessageId = chatMessageId;
        this.conversationId = conversationId;
        this.bodyType = bodyType;
        this.localTimeStamp = localTimeStamp;
        this.unreadIndex = unreadIndex;
        this.userId = userId;
        this.status = status;
        this.text = text;
        this.avatar = avatar;
        this.nickname = nickname;
        this.uid = uid;
        this.promulgatorId = promulgatorId;
        this.buyerId = buyerId;
        this.filePath = filePath;
        this.orderStatus = orderStatus;
        this.orderId = orderId;
        this.duration = duration;
        this.ext = ext;
        this.fileWidth = fileWidth;
        this.fileHeight = fileHeight;
        this.fileLength = fileLength;
        this.displayName = displayName;
    }

    /**
     * Leaves every field at null, 0 or false until the setters fill it.
     */
    public ChatMessageMarketBean() {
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

    public String getUnreadIndex() {
        return unreadIndex;
    }

    public void setUnreadIndex(String unreadIndex) {
        this.unreadIndex = unreadIndex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPromulgatorId() {
        return promulgatorId;
    }

    public void setPromulgatorId(String promulgatorId) {
        this.promulgatorId = promulgatorId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns the status text exactly as stored, with no parsing.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public double getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(double fileWidth) {
        this.fileWidth = fileWidth;
    }

    public double getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(double fileHeight) {
        this.fileHeight = fileHeight;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

}
