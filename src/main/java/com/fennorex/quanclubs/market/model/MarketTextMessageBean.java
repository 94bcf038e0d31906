package com.fennorex.quanclubs.market.model;

public class MarketTextMessageBean extends MarketMessageBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    int mineItemType() {
        return 0;
    }
}
