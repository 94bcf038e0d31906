package com.fennorex.quanclubs.market.model;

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
        return 4;
    }
}
