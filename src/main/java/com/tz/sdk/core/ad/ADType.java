package com.tz.sdk.core.ad;

/**
 * 广告类型
 */
public enum  ADType {

    APP_DOWNLOAD,	///< 应用广告
    BANNER,	        ///< 旗帜广告
    CARD,           ///< 卡片广告
    FULL_SCREEN_VIDEO,///< 全屏视频
    INFO_FEED,      ///< 信息流
    INTERSTITIAL,	///< 插屏广告
    NATIVE,	        ///< 原生广告
    VIDEO_FEED,     ///< 视频信息流
    REWARD_VIDEO,   ///< 激励视频
    SPLASH_IMAGE,    ///< 开屏 -- 图片广告
    SPLASH_VIDEO;       ///< 开屏 -- 视频广告

    /**
     * Turns an ADType into whatever value the implementer needs for it.
     */
    public interface ITransformer<T> {
        T transformBy(ADType type);
    }

}
