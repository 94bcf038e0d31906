/*
 * Holds a UserForGoodsVoBean and a list of CommitmentListBean entries, both types nested in
 * GoodsDetailInfoBean, as an item for the adapter library's expandable multi-type list. It fixes
 * its item type at 2 and its level at 0, and stores the two fields only through their setters.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Description: 商家模块实体
 *
 */

public class MerchantModularBean extends AbstractExpandableItem<MerchantModularBean> implements MultiItemEntity {

    private GoodsDetailInfoBean.GoodsDetailResp01Bean.UserForGoodsVoBean userForGoodsVo;
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> commitmentList;

    public GoodsDetailInfoBean.GoodsDetailResp01Bean.UserForGoodsVoBean getUserForGoodsVo() {
        return userForGoodsVo;
    }

    public void setUserForGoodsVo(GoodsDetailInfoBean.GoodsDetailResp01Bean.UserForGoodsVoBean userForGoodsVo) {
        this.userForGoodsVo = userForGoodsVo;
    }

    public List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> getCommitmentList() {
        return commitmentList;
    }

    public void setCommitmentList(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> commitmentList) {
        this.commitmentList = commitmentList;
    }

    /**
     * Constant 2 for every instance, so a multi-type adapter that picks layouts by this value
     * treats all of these items as type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Always 0, so every instance sits at the top level of the expandable list rather than under
     * another item.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
