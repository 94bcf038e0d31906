/*
 * Debounces item clicks from EasyLayoutListener.OnItemClickListener, forwarding one only if 1000
 * ms have passed since the last forwarded click.
 */
package com.fennorex.quanclubs.interfaces;

import android.view.View;

public abstract class OnSingleNoticeItemClickListener implements EasyLayoutListener.OnItemClickListener {
    private long lastClickTime;
    private long MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void onItemClick(int position, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Because lastClickTime starts at 0, the first click always passes, and rejected clicks do
        // not restart the 1000 ms window.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            onSingleNoticeItemClick(position, view);
        }
    }

    protected abstract void onSingleNoticeItemClick(int position, View view);
}
