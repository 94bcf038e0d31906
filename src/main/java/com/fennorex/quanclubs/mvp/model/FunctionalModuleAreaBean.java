/*
 * Expandable list item with no data of its own. Every instance reports item type 3 and level 0 to
 * the adapter.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FunctionalModuleAreaBean extends AbstractExpandableItem<FunctionalModuleAreaBean> implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
