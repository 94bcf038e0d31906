/*
 * RecyclerView that scrolls itself by 2 pixels about every 16 ms between start and stop, roughly
 * 125 pixels per second. A self-reposting runnable drives it, and the running flag together with
 * removeCallbacks ends the loop.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动匀速滚动的列表(首页横向广告)，start 开始、stop 停止
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long INTERVAL = 16;
    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // Both axes are passed; RecyclerView applies only the one its layout manager can
            // scroll.
            scrollBy(2, 2);
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Clears any pending tick first, so repeated start calls never run two loops at once.
        stop();
        running = true;
        postDelayed(pollTask, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }
}
