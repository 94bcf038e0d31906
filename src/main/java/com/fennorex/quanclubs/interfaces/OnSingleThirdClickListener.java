/*
 * Click listener that forwards at most one click per 3000 ms and drops the rest silently.
 */
package com.fennorex.quanclubs.interfaces;

import android.view.View;

public abstract class OnSingleThirdClickListener implements View.OnClickListener {
    private long lastClickTime;
    private long MIN_CLICK_DELAY_TIME = 3000;

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The first click always passes. After a click accepted at t, every tap before t+3000 is
        // ignored, with no feedback to the user.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            onSingleClick(view);
        }
    }

    protected abstract void onSingleClick(View view);


}
