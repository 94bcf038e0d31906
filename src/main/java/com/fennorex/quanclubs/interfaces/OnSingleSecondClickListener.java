/*
 * Click listener with a short 800 ms debounce that shows a not-click-continuously toast for each
 * click it drops.
 */
package com.fennorex.quanclubs.interfaces;

import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.util.ToastUtil;

public abstract class OnSingleSecondClickListener implements View.OnClickListener {
    private long lastClickTime;
    private long MIN_CLICK_DELAY_TIME = 800;

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: an accepted click at t, then a tap at t+500 is dropped with the toast, and a
        // tap at t+800 passes because the check is inclusive.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            onSingleClick(view);
        } else {
            ToastUtil.show(R.string.not_click_continuously);
        }
    }

    protected abstract void onSingleClick(View view);


}
