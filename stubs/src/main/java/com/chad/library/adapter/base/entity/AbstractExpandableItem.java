// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (not served): only the members this project calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** Keeps the expanded flag and the sub items of an expandable list item. */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void setSubItems(List<T> list) {
        mSubItems = list;
    }
}
