package cn.evvitra.ad.utils;

import show.vion.cn.vlion_ad_inter.base.AdRequestListener;
import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

/**
 * 把请求失败交给广告监听；report 与 reportFailure 是同一个方法
 */
public class VideoFailureReporter {

    public static void report(String adId, int code, String message, AdRequestListener listener) {
        AdLogUtil.log("VideoFailureReporter", adId + " failed: " + code + " " + message);
        if (listener != null) {
            listener.onRequestFailed(adId, code, message);
        }
    }

    public static void reportFailure(String adId, int code, String message, VideoViewListener listener) {
        report(adId, code, message, listener);
    }
}
