/*
 * Video source for channel 40 that inherits UnavailableChannel unchanged, so every load fails with
 * code 102.
 */
package cn.evvitra.ad.channel.sdk40;

import android.app.Activity;

import cn.evvitra.ad.channel.base.UnavailableChannel;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 渠道 40 的视频广告（其 SDK 不在本构建中）
 */
public class Sdk40VideoAdapter extends UnavailableChannel {
    public Sdk40VideoAdapter(Activity activity, MulAdData.DataBean dataBean) {
        super(activity, dataBean);
    }
}
