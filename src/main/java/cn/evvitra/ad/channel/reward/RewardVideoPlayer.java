/*
 * Video source for channel 176; the reward, task and account arguments are ignored, and every load
 * fails through UnavailableChannel.
 */
package cn.evvitra.ad.channel.reward;

import android.app.Activity;

import cn.evvitra.ad.channel.base.UnavailableChannel;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 渠道 176 的激励任务视频（其 SDK 不在本构建中）
 */
public class RewardVideoPlayer extends UnavailableChannel {
    public RewardVideoPlayer(Activity activity, MulAdData.DataBean dataBean, boolean isReward, int taskType,
                             String accountId, String loginKey) {
        super(activity, dataBean);
    }
}
