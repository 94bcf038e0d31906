/*
 * List item wrapping a list of banner entries. It extends the adapter library's expandable item
 * and reports a fixed item type and level, so an adapter can pick the banner layout for it.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BannerBean extends AbstractExpandableItem<BannerBean> implements MultiItemEntity {

    private List<SelectAllBean> bannerList;

    public List<SelectAllBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<SelectAllBean> bannerList) {
        this.bannerList = bannerList;
    }

    @Override
    public int getItemType() {
        // Always 1. A multi-type adapter uses this value to choose the banner view for this item.
        return 1;
    }

    @Override
    public int getLevel() {
        // Always 0, so the item sits at the top level of the expandable hierarchy.
        return 0;
    }
}
