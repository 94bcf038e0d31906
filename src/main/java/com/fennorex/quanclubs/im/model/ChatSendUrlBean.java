/*
 * Holds a goods card row with an image URL, a title and a price; it has no message id or
 * timestamp.
 */
package com.fennorex.quanclubs.im.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatSendUrlBean extends AbstractExpandableItem<ChatSendUrlBean> implements MultiItemEntity {

    private String imageUrl;
    private String title;
    /**
     * Kept as a String, so the price text is stored exactly as given, with no parsing, rounding or
     * currency handling.
     */
    private String goodsPrice;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Type 12 selects this row's layout in the multi-item adapter, and level 0 keeps the row
     * un-nested.
     */
    @Override
    public int getItemType() {
        return 12;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
