/*
 * Single-method callback that a native ad invokes when it is exposed.
 */
package cn.evvitra.ad.adapter.base;

/**
 * 原生广告曝光回调
 */
public interface NativeExposureCallback {
    void onExposure();
}
