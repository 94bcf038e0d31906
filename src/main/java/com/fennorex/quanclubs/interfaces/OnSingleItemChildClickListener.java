/*
 * Debounces adapter item-child clicks, forwarding one only if 1500 ms have passed since the last
 * forwarded one.
 */
package com.fennorex.quanclubs.interfaces;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnSingleItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private long lastClickTime;
    private long MIN_CLICK_DELAY_TIME = 1500;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // Dropped clicks do not update lastClickTime, so the window counts from the last accepted
        // click. One instance shared by several adapters debounces them together.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            onSingleItemChildClick(adapter, view, position);
        }
    }

    protected abstract void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position);


}
