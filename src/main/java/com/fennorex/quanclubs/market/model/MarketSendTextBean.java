package com.fennorex.quanclubs.market.model;

/**
 * A market text message (bodyType 101) as pushed to the receiver memberId's inbox.
 */
public class MarketSendTextBean extends MarketSendBean<MarketSendTextBean.Msg> {

    public static class Data extends MarketSendBean.Data<Msg> {
    }

    public static class Msg extends MarketSendBean.Msg {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
