/*
 * A data-free expandable list item, with children of its own type, that always reports item type 0
 * and nesting level 0.
 */
package com.fennorex.quanclubs.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchReturnRecordBean extends AbstractExpandableItem<SearchReturnRecordBean> implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
