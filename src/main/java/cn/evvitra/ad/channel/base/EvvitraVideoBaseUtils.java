/*
 * Common base for video ad sources in the waterfall. loadAd stores the listener under both alias
 * names, along with the requested size, then calls the subclass's initEvvitraMulVideoView.
 * Subclasses report outcomes through reportError and reportShowFailure, which forward to the
 * listener and to VideoManager.
 */
package cn.evvitra.ad.channel.base;

import android.app.Activity;

import cn.evvitra.ad.moudle.video.VideoManager;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;
import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

/**
 * 视频广告渠道的基类（适配器以 AbstractAdAdapter 之名继承它）。
 * videoListener/adCallback、prefix/slotKey 是不同适配器对同一个东西的叫法。
 */
public abstract class EvvitraVideoBaseUtils {
    protected Activity activity;
    protected MulAdData.DataBean dataBean;
    protected String appId;
    protected String slotId;
    protected String prefix = "";
    protected String slotKey = "";
    protected VideoViewListener videoListener;
    protected VideoViewListener adCallback;
    /**
     * The size is stored for subclasses to use; nothing in this class reads it.
     */
    protected int width;
    protected int height;

    public void loadAd(VideoViewListener listener, int width, int height) {
        this.videoListener = listener;
        this.adCallback = listener;
        this.width = width;
        this.height = height;
        initEvvitraMulVideoView();
    }

    public abstract void initEvvitraMulVideoView();

    public abstract void onShow();

    public abstract boolean isReady();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    /**
     * 加载失败：只有最后一个来源才通知调用方，每次失败都请求下一个来源
     */
    protected void notifyLoadFailed(String adId, int code, String msg) {
        VideoManager manager = VideoManager.getInstance();
        if (manager.isLastRequest() && videoListener != null) {
            videoListener.onRequestFailed(adId, code, msg);
        }
        manager.getVideoAdData();
    }

    /**
     * Alias that subclasses call; it behaves exactly like notifyLoadFailed.
     */
    protected void reportError(String adId, int code, String msg) {
        notifyLoadFailed(adId, code, msg);
    }

    protected void notifyShowFailed(String adId) {
        if (videoListener != null) {
            // Play failures always use code 102 and the no-ad message, whatever the actual cause.
            videoListener.onVideoPlayFailed(adId, 102, "暂无广告");
        }
    }

    protected void reportShowFailure(String adId) {
        notifyShowFailed(adId);
    }
}
