/*
 * Item decoration that hands drawing and offsets to an androidx DividerItemDecoration built with
 * the given orientation, so it behaves like that class. setDrawable changes the line drawable and
 * returns this, which lets construction and setup happen in one expression.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线(由 androidx 的 DividerItemDecoration 绘制)，setDrawable 设置线条并返回自身以便链式调用
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * All state lives in this delegate; until setDrawable is called, it uses the theme's list
     * divider.
     */
    private final androidx.recyclerview.widget.DividerItemDecoration divider;

    public DividerItemDecoration(Context context, int orientation) {
        divider = new androidx.recyclerview.widget.DividerItemDecoration(context, orientation);
    }

    public DividerItemDecoration setDrawable(@NonNull Drawable drawable) {
        divider.setDrawable(drawable);
        return this;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        divider.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        divider.getItemOffsets(outRect, view, parent, state);
    }
}
