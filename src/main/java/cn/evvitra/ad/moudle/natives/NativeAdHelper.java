/*
 * Keeps the latest ACTION_DOWN and ACTION_UP coordinates from a touch stream and writes them into
 * click URLs. Coordinates are truncated to int; until a matching event arrives, each stays -999,
 * and that is what appendClickParams writes.
 */
package cn.evvitra.ad.moudle.natives;

import android.view.MotionEvent;

/**
 * 记录广告视图上的按下/抬起坐标，点击上报时填入链接的 __DOWN_X__ 等宏。
 * recordTouch、handleTouch 与 onTouchEvent 是同一个方法。
 */
public class NativeAdHelper {
    private int downX = -999;
    private int downY = -999;
    private int upX = -999;
    private int upY = -999;

    public void onTouchEvent(MotionEvent event) {
        // Other actions such as ACTION_MOVE are ignored; only the latest down and up are kept.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int) event.getX();
            upY = (int) event.getY();
        }
    }

    public void recordTouch(MotionEvent event) {
        onTouchEvent(event);
    }

    public void handleTouch(MotionEvent event) {
        onTouchEvent(event);
    }

    public String appendClickParams(String url) {
        if (url == null) {
            return null;
        }
        // e.g. a down at (12.7, 30.2) with no up yet writes 12 and 30 for the down macros and -999
        // for both up macros; a null url stays null.
        return url.replace("__DOWN_X__", String.valueOf(downX)).replace("__DOWN_Y__", String.valueOf(downY))
                .replace("__UP_X__", String.valueOf(upX)).replace("__UP_Y__", String.valueOf(upY));
    }
}
