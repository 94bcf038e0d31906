package com.fennorex.quanclubs.market.model;

/**
 * A market image message (bodyType 102) as pushed to the receiver memberId's inbox.
 */
public class MarketSendImageBean {

    private String memberId;
    private Data data;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private Msg msg;

        public Msg getMsg() {
            return msg;
        }

        public void setMsg(Msg msg) {
            this.msg = msg;
        }
    }

    public static class Msg {

        private int bodyType;
        private String uid;
        private String nickName;
        private String avatar;
        private String conversationId;
        private String marketGoodsId;
        private String promulgatorId;
        private int orderStatus;
        private String orderId;
        private String goodsCoverPath;
        private String remotePath;
        private float fileWidth;
        private float fileHeight;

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

        public String getRemotePath() {
            return remotePath;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }

        public float getFileWidth() {
            return fileWidth;
        }

        public void setFileWidth(float fileWidth) {
            this.fileWidth = fileWidth;
        }

        public float getFileHeight() {
            return fileHeight;
        }

        public void setFileHeight(float fileHeight) {
            this.fileHeight = fileHeight;
        }
    }
}
