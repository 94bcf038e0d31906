/*
 * Holds the final goods list of one detail block as a single top-level row of a multi-type,
 * expandable list adapter, reporting item type 2 at level 0.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DetailsGoodsBean extends AbstractExpandableItem<DetailsGoodsBean> implements MultiItemEntity {

    private List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean> finalGoodsList;

    public List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean> getFinalGoodsList() {
        return finalGoodsList;
    }

    public void setFinalGoodsList(List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean> finalGoodsList) {
        this.finalGoodsList = finalGoodsList;
    }

    @Override
    public int getItemType() {
        // This value is the layout key for the row, and it is kept different from the
        // text-and-image row's 4 so the two rows do not share a layout.
        return 2;
    }

    @Override
    public int getLevel() {
        // Level 0 puts the row at the top of the expandable hierarchy.
        return 0;
    }
}
