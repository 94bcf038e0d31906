/*
 * Server response for a feed ad, extended with the view and exposure callback that the SDK sets.
 * Both fields are transient, so Gson skips them. onExposured forwards to the callback and does
 * nothing when none is set.
 */
package cn.evvitra.ad.moudle.natives.model;

import android.view.View;

import cn.evvitra.ad.adapter.base.NativeExposureCallback;
import cn.evvitra.ad.data.network.model.BaseData;

/**
 * 原生信息流广告：服务器应答，以及交给接入方的广告视图。接入方展示视图后调 onExposured。
 */
public class NativeFeedsData extends BaseData<NativeFeeds> {
    private transient View nativeView;
    private transient NativeExposureCallback exposureCallback;

    public void setNativeView(View nativeView) {
        this.nativeView = nativeView;
    }

    public View getNativeView() {
        return nativeView;
    }

    public void setNativeExposuredCallback(NativeExposureCallback callback) {
        this.exposureCallback = callback;
    }

    public void onExposured() {
        if (exposureCallback != null) {
            exposureCallback.onExposure();
        }
    }
}
