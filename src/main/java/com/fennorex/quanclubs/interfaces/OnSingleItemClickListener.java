/*
 * Debounces adapter item clicks with a 1500 ms window, and shows a not-click-continuously toast
 * for each click it drops.
 */
package com.fennorex.quanclubs.interfaces;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.util.ToastUtil;

public abstract class OnSingleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private long lastClickTime;
    private long MIN_CLICK_DELAY_TIME = 1500;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // A click at t+1600 after an accepted click at t passes. A click at t+900 is dropped with
        // the toast and leaves the window starting at t.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            onSingleItemClick(adapter, view, position);
        } else {
            ToastUtil.show(R.string.not_click_continuously);
        }
    }

    protected abstract void onSingleItemClick(BaseQuickAdapter adapter, View view, int position);


}
