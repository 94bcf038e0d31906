/*
 * Video source whose load always fails at once with code 102 and whose show always reports a play
 * failure, so the waterfall moves to the next source. isReady is always false and the lifecycle
 * calls do nothing.
 */
package cn.evvitra.ad.channel.base;

import android.app.Activity;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 本构建中没有其 SDK 的渠道：加载即以 102 失败，瀑布流转到下一个来源
 */
public abstract class UnavailableChannel extends EvvitraVideoBaseUtils {

    protected UnavailableChannel(Activity activity, MulAdData.DataBean dataBean) {
        this.activity = activity;
        this.dataBean = dataBean;
        if (dataBean != null) {
            appId = dataBean.getAppid();
            slotId = dataBean.getSlotid();
        }
        slotKey = "" + slotId;
    }

    @Override
    public void initEvvitraMulVideoView() {
        reportError(slotKey, 102, "暂无广告");
    }

    @Override
    public void onShow() {
        reportShowFailure(slotKey);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
