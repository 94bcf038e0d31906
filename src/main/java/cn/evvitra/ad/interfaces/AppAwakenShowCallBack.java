/*
 * Single callback for when a wake-up ad is shown.
 */
package cn.evvitra.ad.interfaces;

/**
 * 唤醒广告展示
 */
public interface AppAwakenShowCallBack {
    void appAwakenShow();
}
