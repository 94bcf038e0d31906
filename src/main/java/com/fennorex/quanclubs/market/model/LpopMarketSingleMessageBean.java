/*
 * Mutable holder for one market chat message. It carries the body type and text, the goods and
 * order links, the sender's profile, media file details, local flags and time, and several trade
 * detail strings. There is no logic: each getter returns its field and each setter overwrites it.
 * Unset fields keep Java defaults, so ints are 0, booleans are false and Strings are null.
 */
package com.fennorex.quanclubs.market.model;

public class LpopMarketSingleMessageBean {

    /**
     *     bodyType : 101 文本
     *     bodyType : 102 图片
     *     bodyType : 103 语音
     *     bodyType : 104 系统消息
     */
    private int bodyType;
    private String text;
    private String marketGoodsId;
    private String goodsCoverPath;
    private String orderId;
    /**
     * orderStatus is an int, while orderId is a String.
     */
    private int orderStatus;
    private String conversationId;
    /**
     * A plain boolean flag that defaults to false and changes only through setPlay.
     */
    private boolean play;
    private String uid;
    private String avatar;
    private String nickName;
    private String remotePath;
    /**
     * Width and height are doubles, while fileLength and duration are ints.
     */
    private double fileWidth;
    private double fileHeight;
    private int fileLength;
    private int duration;
    private String displayName;
    private String localUrl;
    /**
     * The field is named isRead, but its accessors are isRead and setRead. JavaBeans-style
     * introspection therefore sees a property named read, while field-based mapping sees isRead.
     */
    private boolean isRead;
    /**
     * userId is an int, while uid, buyerId and promulgatorId are Strings. Comparing them needs a
     * conversion, such as String.valueOf on the number.
     */
    private int userId;
    /**
     * This is a separate int from orderStatus. The two are stored and set independently.
     */
    private int status;
    /**
     * A long, so it can hold millisecond values without overflowing an int.
     */
    private long localTimeStamp;
    private String chatMessageId;

    private String buyerId;
    private String promulgatorId;

    /**
     * manageFee, reward, referrer, percentage, sellerMobile and overtime are kept as Strings. Any
     * arithmetic on the numeric ones needs parsing first.
     */
    private String manageFee;
    /**
     * 奖励
     */
    private String reward;
    /**
     * 推荐人
     */
    private String referrer;
    private String percentage;
    /**
     * 商品出售方手机号码
     */
    private String sellerMobile;
    private String overtime;

    public String getSellerMobile() {
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getManageFee() {
        return manageFee;
    }

    public void setManageFee(String manageFee) {
        this.manageFee = manageFee;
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

    public String getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(String chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns 0 when never set, and 0 is none of the listed codes 101 to 104.
     */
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

    public String getMarketGoodsId() {
        return marketGoodsId;
    }

    public void setMarketGoodsId(String marketGoodsId) {
        this.marketGoodsId = marketGoodsId;
    }

    public String getGoodsCoverPath() {
        return goodsCoverPath;
    }

    public void setGoodsCoverPath(String goodsCoverPath) {
        this.goodsCoverPath = goodsCoverPath;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
