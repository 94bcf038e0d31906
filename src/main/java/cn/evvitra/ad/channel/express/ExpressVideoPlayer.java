/*
 * Video source for channel 88; its size arguments are ignored and every load fails through
 * UnavailableChannel.
 */
package cn.evvitra.ad.channel.express;

import android.app.Activity;

import cn.evvitra.ad.channel.base.UnavailableChannel;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 渠道 88 的模板视频广告（其 SDK 不在本构建中）
 */
public class ExpressVideoPlayer extends UnavailableChannel {
    public ExpressVideoPlayer(Activity activity, MulAdData.DataBean dataBean, int acceptedWidth, int acceptedHeight) {
        super(activity, dataBean);
    }
}
