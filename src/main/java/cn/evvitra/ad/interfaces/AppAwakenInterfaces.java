/*
 * Single callback for a click on one wake-up ad entry.
 */
package cn.evvitra.ad.interfaces;

/**
 * 唤醒广告单条点击
 */
public interface AppAwakenInterfaces {
    void appAwakenClick();
}
