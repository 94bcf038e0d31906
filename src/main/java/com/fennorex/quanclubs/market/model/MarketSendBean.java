/*
 * Wraps a market chat message in two layers, with memberId beside data and the message itself in
 * data.msg; M is the Msg type of the particular kind. Msg holds the fields the kinds have in
 * common: uid, nickname, avatar, conversation, goods, promulgatorId and order details.
 */
package com.fennorex.quanclubs.market.model;

/**
 * What a market chat message (text, image or voice) pushed to the receiver memberId's inbox holds; each kind adds
 * its own fields to Msg.
 */
public class MarketSendBean<M extends MarketSendBean.Msg> {

    /**
     * The receiver id sits at the outer level, outside the message.
     */
    private String memberId;
    /**
     * Typed by M, so a caller gets its own Msg subclass back from getData().getMsg() without a
     * cast.
     */
    private Data<M> data;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Data<M> getData() {
        return data;
    }

    public void setData(Data<M> data) {
        this.data = data;
    }

    /**
     * Declares its own type parameter M, which is separate from the outer one and has no bound.
     * The Msg bound is enforced only through MarketSendBean<M>.
     */
    public static class Data<M> {

        private M msg;

        public M getMsg() {
            return msg;
        }

        public void setMsg(M msg) {
            this.msg = msg;
        }
    }

    /**
     * Not abstract, so it can be sent as it is or extended by a kind that needs more fields.
     */
    public static class Msg {

        private int bodyType;
        private String uid;
        private String nickName;
        private String avatar;
        private String conversationId;
        /**
         * marketGoodsId, promulgatorId, orderId and goodsCoverPath are independent strings, and no
         * check ties them to each other or to orderStatus.
         */
        private String marketGoodsId;
        private String promulgatorId;
        /**
         * Primitive int, so an unset order status reads 0 and cannot be told apart from an
         * explicitly set status of 0.
         */
        private int orderStatus;
        private String orderId;
        private String goodsCoverPath;

        public int getBodyType() {
            return bodyType;
        }

        public void setBodyType(int bodyType) {
            this.bodyType = bodyType;
        }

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

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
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

        public String getGoodsCoverPath() {
            return goodsCoverPath;
        }

        public void setGoodsCoverPath(String goodsCoverPath) {
            this.goodsCoverPath = goodsCoverPath;
        }

    }
}
