package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The spec row of a group-buy product page (item type 5): the spec the group buys.
 */
public class GroupBuyingSpec implements MultiItemEntity {

    private String spec;

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
