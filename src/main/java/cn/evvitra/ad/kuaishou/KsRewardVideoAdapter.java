/*
 * Loads and shows a rewarded video through KsAdSDK in two steps: initEvvitraMulVideoView requests
 * an ad and keeps the first one returned, and onShow later plays it. The constructor copies ids
 * from the data bean and initialises the SDK in the same way as the multi-placement adapter. Load
 * and show outcomes go to the inherited videoListener or to notifyLoadFailed and notifyShowFailed,
 * while TrackingReporter fires the request, response, impression and click URLs. isReady lets
 * callers check the stored ad before calling onShow.
 */
package cn.evvitra.ad.kuaishou;

import android.app.Activity;

import androidx.annotation.Nullable;

import cn.evvitra.ad.adapter.base.AbstractAdAdapter;
import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.utils.AdLogUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 快手激励视频
 */
public class KsRewardVideoAdapter extends AbstractAdAdapter {
    private String logTag = KsRewardVideoAdapter.class.getName();
    /**
     * Set only by a successful load and never cleared here; until a load succeeds it is null, so
     * onShow fails and isReady returns false.
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Ids are copied only when both the data bean and the activity are present; without an
     * activity the SDK is not initialised and slotId keeps its inherited value.
     */
    public KsRewardVideoAdapter(Activity activity, MulAdData.DataBean dataBean) {
        this.activity = activity;
        this.dataBean = dataBean;
        if (this.dataBean != null) {
            if (this.activity != null) {
                appId = this.dataBean.getAppid();
                slotId = this.dataBean.getSlotid();
            }
        }
        prefix = "K_";
        if (this.activity != null) {
            KsAdSDK.init(this.activity, new SdkConfig.Builder().appId(appId).showNotification(true)
                    .debug(ADManager.isSDKDebug()).build());
        }
    }

    @Override
    public void initEvvitraMulVideoView() {
        AdLogUtil.log(logTag, "initEvvitraMulVideoView" + prefix);
        if (dataBean != null) {
            // 激励视频广告请求上报
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }
        // Throws NumberFormatException when slotId is null or not a decimal long; request tracking
        // has already fired by then.
        long posId = Long.parseLong(slotId);
        KsScene scene = new KsScene.Builder(posId)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                // Load failures go straight to notifyLoadFailed; there is no source chain or
                // last-request check in this adapter.
                notifyLoadFailed(prefix + slotId, code, msg);
                AdLogUtil.log(logTag, "onError" + code + msg);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only the first ad of a non-empty list is kept, replacing any earlier one; a null
                // or empty list fails with code 16.
                if (list != null && list.size() > 0) {
                    rewardVideoAd = list.get(0);
                    if (dataBean != null) {
                        // 激励视频广告请求结果上报
                        TrackingReporter.report(null, dataBean.getResp_tracking());
                    }
                    if (videoListener != null) {
                        videoListener.onLoadVideo(prefix + slotId);
                    }
                } else {
                    notifyLoadFailed(prefix + slotId, 16, "请求未获取到数据");
                }
            }
        });
    }

    @Override
    public void onShow() {
        // The field is read once into a local so the check uses a single reference, and the
        // listener is attached before showRewardVideoAd so playback events reach it.
        KsRewardVideoAd ad = rewardVideoAd;
        if (ad != null && ad.isAdEnable()) {
            // 设置RewardVideoAd的回调监听
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                // 视频广告开始播放
                @Override
                public void onVideoPlayStart() {
                    AdLogUtil.log(logTag, "onVideoPlayStart激励视频广告播放开始");
                    // Impression tracking fires on each play start, not once per load.
                    if (dataBean != null) {
                        // 激励视频展示上报
                        TrackingReporter.report(null, dataBean.getImp_tracking());
                    }
                    if (videoListener != null) {
                        videoListener.onVideoPlayStart(prefix + slotId);
                    }
                }

                // 视频广告播放完成
                @Override
                public void onVideoPlayEnd() {
                    AdLogUtil.log(logTag, "onVideoPlayEnd激励视频广告播放完成");
                    if (videoListener != null) {
                        videoListener.onVideoFinish(prefix + slotId);
                    }
                }

                // 视频广告播放异常
                @Override
                public void onVideoPlayError(int code, int extra) {
                    // A playback error becomes a show failure; the SDK's code and extra are not
                    // passed on.
                    notifyShowFailed(prefix + slotId);
                    AdLogUtil.log(logTag, "onVideoPlayError激励视频广告播放出错");
                }

                // 广告关闭
                @Override
                public void onPageDismiss() {
                    AdLogUtil.log(logTag, "onPageDismiss激励视频广告关闭");
                    if (videoListener != null) {
                        videoListener.onVideoClosed(prefix + slotId);
                    }
                }

                // 向用户发放激励
                @Override
                public void onRewardVerify() {
                    AdLogUtil.log(logTag, "onRewardVerify激励视频广告获取激励");
                    if (videoListener != null) {
                        videoListener.onRewardVerify(prefix + slotId);
                    }
                }

                // 视频广告被点击
                @Override
                public void onAdClicked() {
                    AdLogUtil.log(logTag, "激励视频广告点击");
                    if (dataBean != null) {
                        // 激励视频广告被点击上报
                        TrackingReporter.report(null, dataBean.getClk_tracking());
                    }
                    if (videoListener != null) {
                        videoListener.onVideoClicked(prefix + slotId);
                    }
                }
            });
            rewardVideoAd.showRewardVideoAd(activity, null);
        } else {
            // 广告不存在或不可用
            notifyShowFailed(prefix + slotId);
            AdLogUtil.log(logTag, "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean isReady() {
        // Mirrors the condition in onShow: true only when an ad is stored and the SDK reports it
        // enabled.
        KsRewardVideoAd ad = rewardVideoAd;
        if (ad != null) {
            return ad.isAdEnable();
        } else {
            return false;
        }
    }
}
