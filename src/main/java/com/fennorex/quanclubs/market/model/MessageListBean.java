/*
 * MarketNewsActivity.loadConversations fills one of these per stored ConversationMarketBean, and
 * its row click reads seven fields back to open MarketChatActivity. The class only stores values
 * and never checks them.
 */
package com.fennorex.quanclubs.market.model;

/**
 * One market conversation row of the market news list: the other side, the good, the order status and
 * the last message with its unread count.
 */
public class MessageListBean {

    /**
     * A boxed Long copied from the stored conversation, so it can be null where a primitive could
     * not.
     */
    private Long id;
    private String conversationId;
    private String tid;
    private String nickname;
    private String avatar;
    /**
     * Filled from the conversation's goods path, then passed to MarketChatActivity.launcher
     * between buyerId and avatar.
     */
    private String goodsUrl;
    private String marketGoodsId;
    private String promulgatorId;
    private String buyerId;
    private String orderId;
    /**
     * The stored order status in text form, produced by String.valueOf in loadConversations rather
     * than kept as a number.
     */
    private String status;
    /**
     * The content of the conversation's last message as returned by
     * DbController.getMarketLastMessageContent.
     */
    private String prompt;
    /**
     * Narrowed by an int cast from the long count that DbController returns, so a count beyond
     * Integer.MAX_VALUE would not survive intact.
     */
    private int unRead;
    private long timestamp;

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

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getMarketGoodsId() {
        return marketGoodsId;
    }

    public void setMarketGoodsId(String marketGoodsId) {
        this.marketGoodsId = marketGoodsId;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
