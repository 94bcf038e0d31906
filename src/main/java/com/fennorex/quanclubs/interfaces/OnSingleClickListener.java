/*
 * Click listener that forwards a click to onSingleClick only if at least 1500 ms have passed since
 * the last forwarded click.
 */
package com.fennorex.quanclubs.interfaces;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private long lastClickTime;
    private long MIN_CLICK_DELAY_TIME = 1500;

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes. Clicks at t, t+1000 and
        // t+1600 forward only the first and the third.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            onSingleClick(view);
        }
    }

    protected abstract void onSingleClick(View view);


}
