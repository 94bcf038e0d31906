/*
 * A StaggeredGridLayoutManager whose layout pass catches IndexOutOfBoundsException and only prints
 * it, leaving that pass incomplete instead of crashing.
 */
package com.fennorex.quanclubs.ui.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流：数据变化时越界不崩溃(吞掉 RecyclerView 的 IndexOutOfBoundsException)
 */
public class WrapContentStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public WrapContentStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Other exception types still propagate; only index errors from the parent's layout pass
        // are caught.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
