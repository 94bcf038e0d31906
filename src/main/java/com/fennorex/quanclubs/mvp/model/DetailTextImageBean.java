/*
 * Wraps a list of detail blocks as one top-level row of a multi-type, expandable list adapter,
 * reporting item type 4 at level 0.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DetailTextImageBean extends AbstractExpandableItem<DetailTextImageBean> implements MultiItemEntity {

    private List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean> blockList;

    public List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean> getBlockList() {
        return blockList;
    }

    public void setBlockList(List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean> blockList) {
        this.blockList = blockList;
    }

    @Override
    public int getItemType() {
        // The adapter chooses this row's layout by this value, so it has to stay different from
        // the goods row's type 2.
        return 4;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
