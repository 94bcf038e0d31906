// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (not served): only the members this project calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item whose sub items an adapter inserts after it on expand and removes on collapse. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
