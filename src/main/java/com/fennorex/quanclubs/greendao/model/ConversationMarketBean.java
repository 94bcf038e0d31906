/*
 * Stores one conversation row that also carries goods and order values, as a greenDAO entity keyed
 * by a database-generated id. Fields only pass through the constructor, the setters and the
 * getters, with no validation and no derived values. Unlike ChatMessageMarketBean, orderStatus is
 * an int here, and the time field is named timestamp rather than localTimeStamp.
 */
package com.fennorex.quanclubs.greendao.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ConversationMarketBean {

    /**
     * A null id on insert lets SQLite assign the key, which greenDAO then writes back onto the
     * object.
     */
    @Id(autoincrement = true)
    private Long id;
    private String conversationId;
    /**
     * A long with column TIMESTAMP. Sibling entities use localTimeStamp, which maps to
     * LOCAL_TIME_STAMP.
     */
    private long timestamp;
    private int userId;
    private String tid;
    private String avatar;
    private String nickName;
    private String goodsPath;
    private String marketGoodsId;
    private String promulgatorId;
    private String buyerId;
    /**
     * An int here. Values copied from ChatMessageMarketBean's String orderStatus must be converted
     * first.
     */
    private int orderStatus;
    private String orderId;

    /**
     * The 13 parameters follow field declaration order. Pass null for id on new rows.
     */
    public ConversationMarketBean(Long id, String conversationId, long timestamp, int userId, String tid, String avatar, String nickName, String goodsPath, String marketGoodsId, String promulgatorId, String buyerId, int orderStatus, String orderId) {
        this.id = id;
        this.conversationId = conversationId;
        this.timestamp = timestamp;
        this.userId = userId;
        this.tid = tid;
        this.avatar = avatar;
        this.nickName = nickName;
        this.goodsPath = goodsPath;
        this.marketGoodsId = marketGoodsId;
        this.promulgatorId = promulgatorId;
        this.buyerId = buyerId;
        this.orderStatus = orderStatus;
        this.orderId = orderId;
    }

    /**
     * All fields start at null or 0, including id, so an insert generates the key.
     */
    public ConversationMarketBean() {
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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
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

    public String getGoodsPath() {
        return goodsPath;
    }

    public void setGoodsPath(String goodsPath) {
        this.goodsPath = goodsPath;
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

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
