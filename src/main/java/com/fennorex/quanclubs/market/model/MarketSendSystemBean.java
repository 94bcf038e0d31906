/*
 * Holds a memberId plus a nested DataBean with a body type, goods id, order id and goods path. It
 * extends the empty MarketChatBaseBean, so it can be passed wherever that base type is expected.
 */
package com.fennorex.quanclubs.market.model;

public class MarketSendSystemBean extends MarketChatBaseBean{

    private String memberId;
    private DataBean data;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class is static, so it can be created and filled without an outer MarketSendSystemBean
     * instance.
     */
    public static class DataBean {

        /**
         * Stays 0 unless set, which matches none of the body codes in ImConstant.
         */
        private int bodyType;
        private String marketGoodsId;
        private String orderId;
        private String goodsPath;

        public int getBodyType() {
            return bodyType;
        }

        public void setBodyType(int bodyType) {
            this.bodyType = bodyType;
        }

        public String getMarketGoodsId() {
            return marketGoodsId;
        }

        public void setMarketGoodsId(String marketGoodsId) {
            this.marketGoodsId = marketGoodsId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGoodsPath() {
            return goodsPath;
        }

        public void setGoodsPath(String goodsPath) {
            this.goodsPath = goodsPath;
        }
    }

}
