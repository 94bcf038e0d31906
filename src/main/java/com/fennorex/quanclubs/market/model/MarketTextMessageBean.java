/*
 * A MarketMessageBean carrying one text string, whose mineItemType override supplies
 * ImConstant.ITEM_TYPE_TEXT_SEND to the base class.
 */
package com.fennorex.quanclubs.market.model;

import com.fennorex.quanclubs.market.ImConstant;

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
        return ImConstant.ITEM_TYPE_TEXT_SEND;
    }
}
