/*
 * Linear layout manager, vertical by default, whose layout pass catches IndexOutOfBoundsException
 * instead of crashing.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表：数据变化时越界不崩溃(吞掉 RecyclerView 的 IndexOutOfBoundsException)
 */
public class RecyclerViewBugLayoutManager extends LinearLayoutManager {

    public RecyclerViewBugLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // On that exception the stack trace is printed and this layout pass returns without
            // rethrowing.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
