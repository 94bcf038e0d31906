/*
 * RecyclerView whose height follows its content up to half the display height.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度不超过屏幕高度一半的列表
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        // Replaces the parent's height spec entirely with an at-most limit of half the screen, for
        // example 1000 px on a 2000 px display.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
