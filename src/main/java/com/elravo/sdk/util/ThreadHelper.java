/*
 * Routes tasks by queue number: 4 goes to a single background worker in submission order, and
 * every other number goes to the main thread's Handler.
 */
package com.elravo.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's queues: 1 (listeners) and 2 (ad callbacks) run on the main thread, 4 (stats) on a thread of its own. */
public class ThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService STATS = Executors.newSingleThreadExecutor();

    public static void post(int queue, Runnable task) {
        if (queue == 4) {
            STATS.execute(task);
        } else {
            MAIN.post(task);
        }
    }

    public static void postDelayed(int queue, final Runnable task, long delayMillis) {
        if (queue == 4) {
            // Delayed stats tasks wait on the main Handler with task as their token, and move to
            // the worker only when due.
            MAIN.postAtTime(new Runnable() {
                @Override
                public void run() {
                    STATS.execute(task);
                }
            }, task, SystemClock.uptimeMillis() + delayMillis);
        } else {
            MAIN.postDelayed(task, delayMillis);
        }
    }

    /**
     * Cancels only what still waits on the main Handler; work already handed to the worker still
     * runs.
     */
    public static void remove(Runnable task) {
        MAIN.removeCallbacks(task);
        MAIN.removeCallbacksAndMessages(task);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
