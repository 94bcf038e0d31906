/*
 * Wraps one card from a goods-detail block as an image row for a multi-type list adapter, with a
 * flag that marks it as a long image.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品详情图片
 */

public class DetailImageBean extends AbstractExpandableItem<DetailImageBean> implements MultiItemEntity {
    /**
     * The explicit false matches the boolean default, and the value changes only through
     * setLongImage.
     */
    private boolean longImage = false;
    private GoodsDetailInfoBean.ComponentVoBean.BlockListBean.CardListBean blockListBean;

    public boolean isLongImage() {
        return longImage;
    }

    public void setLongImage(boolean longImage) {
        this.longImage = longImage;
    }

    public GoodsDetailInfoBean.ComponentVoBean.BlockListBean.CardListBean getBlockListBean() {
        return blockListBean;
    }

    public void setBlockListBean(GoodsDetailInfoBean.ComponentVoBean.BlockListBean.CardListBean blockListBean) {
        this.blockListBean = blockListBean;
    }

    @Override
    public int getItemType() {
        // Type 1 separates image rows from text rows (0) and evaluation rows (3), and level 0
        // below keeps this a top-level item.
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
