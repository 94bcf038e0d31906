/*
 * The image kind of market chat row. It adds an image path and returns ITEM_TYPE_IMAGE_SEND, which
 * the base class raises by 1 for rows sent by others.
 */
package com.fennorex.quanclubs.market.model;

import com.fennorex.quanclubs.market.ImConstant;

public class MarketImageMessageBean extends MarketMessageBean {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    int mineItemType() {
        return ImConstant.ITEM_TYPE_IMAGE_SEND;
    }
}
