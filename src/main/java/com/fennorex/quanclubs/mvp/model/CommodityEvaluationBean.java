/*
 * Wraps a product's evaluation data as one row for a multi-type list adapter: it extends the
 * library's expandable item base and reports a fixed item type and level, which the adapter uses
 * to pick the row's view.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CommodityEvaluationBean  extends AbstractExpandableItem<CommodityEvaluationBean> implements MultiItemEntity {

    private String commonId;
    private int evaluateAll;
    /**
     * The list is null until setEvaluateList is called, so readers must treat a null list and an
     * empty list as separate cases.
     */
    List<GoodsDetailInfoBean.GoodsDetailResp01Bean.EvaluateListBean> evaluateList;

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public int getEvaluateAll() {
        return evaluateAll;
    }

    public void setEvaluateAll(int evaluateAll) {
        this.evaluateAll = evaluateAll;
    }

    public List<GoodsDetailInfoBean.GoodsDetailResp01Bean.EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.EvaluateListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    @Override
    public int getItemType() {
        // The constant 3 keeps this row apart from DetailTextBean (0) and DetailImageBean (1) when
        // they are mixed in one adapter, and level 0 below marks it as a top-level item.
        return 3;
    }

    @Override
    public int getLevel() {
        return 0;
    }


}
