/*
 * A Handler bound to the main looper, whichever thread creates it.
 */
package com.fennorex.quanclubs.ui.widget.banner;

import android.os.Handler;
import android.os.Looper;

/**
 * 轮播任务用的主线程Handler
 */
public class WeakHandler extends Handler {

    public WeakHandler() {
        super(Looper.getMainLooper());
    }
}
