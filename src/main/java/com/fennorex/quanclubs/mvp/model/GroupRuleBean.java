/*
 * A list item that carries no data; only its fixed item type of 7 matters to the adapter.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupRuleBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 7;
    }
}
