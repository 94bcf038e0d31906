/*
 * Wraps one goods-detail block as a text row for a multi-type list adapter, reporting item type 0
 * and level 0.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品详情文字
 */

public class DetailTextBean extends AbstractExpandableItem<DetailTextBean> implements MultiItemEntity {

    /**
     * Unlike DetailImageBean, this holds the whole block rather than a single card, and it is null
     * until set.
     */
    private GoodsDetailInfoBean.ComponentVoBean.BlockListBean blockListBean;

    public GoodsDetailInfoBean.ComponentVoBean.BlockListBean getBlockListBean() {
        return blockListBean;
    }

    public void setBlockListBean(GoodsDetailInfoBean.ComponentVoBean.BlockListBean blockListBean) {
        this.blockListBean = blockListBean;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
