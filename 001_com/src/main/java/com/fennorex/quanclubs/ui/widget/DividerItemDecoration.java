package com.fennorex.quanclubs.ui.widget;

import android.content.Context;

/**
 * 列表分割线(同 androidx 的 DividerItemDecoration，setDrawable 设置线条)
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
