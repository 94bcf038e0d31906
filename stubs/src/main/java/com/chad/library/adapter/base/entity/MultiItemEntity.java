// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (not served): only the members this project calls.
package com.chad.library.adapter.base.entity;

/** A list item that names the view type (and so the layout) a multi-type adapter shows it with. */
public interface MultiItemEntity {
    int getItemType();
}
