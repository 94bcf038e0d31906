/*
 * Wraps a Oneway rewarded video in the shared adapter contract. The constructor configures the SDK
 * from the slot's data bean. initEvvitraMulVideoView sends request tracking and starts a load. The
 * SDK listener then passes ready, show, click, close and finish events to adCallback under
 * slotKey, and sends the matching response, impression and click tracking. onShow plays the ad
 * only when isReady holds and otherwise reports a show failure; onDestroy destroys the SDK
 * instance.
 */
package cn.evvitra.ad.oneway;

import android.app.Activity;

import cn.evvitra.ad.adapter.base.AbstractAdAdapter;
import cn.evvitra.ad.adapter.base.TrackingReporter;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.Ad.OnewaySdk;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 作用：Oneway 激励视频广告适配器
 */
public class OnewayRewardVideoAdapter extends AbstractAdAdapter {
    private final String className = OnewayRewardVideoAdapter.class.getName();
    private OWRewardedAd rewardedAd;

    /**
     * The SDK is configured only when a data bean is present; with a null bean, appId and slotId
     * are not assigned here and no configure call is made.
     */
    public OnewayRewardVideoAdapter(Activity mActivity, MulAdData.DataBean dataBean) {
        this.activity = mActivity;
        this.dataBean = dataBean;
        if (dataBean != null) {
            this.appId = dataBean.getAppid();
            this.slotId = dataBean.getSlotid();
            // 初始化 SDK
            OnewaySdk.configure(mActivity, appId);
        }
        // String concatenation turns slotId into the text key that goes with every adCallback
        // event and error report from this adapter.
        slotKey = "" + slotId;
    }

    @Override
    public void initEvvitraMulVideoView() {
        // 请求上报
        if (dataBean != null) {
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }



        // 创建激励视频监听器
        OWRewardedAdListener rewardListener = new OWRewardedAdListener() {
            // Response tracking goes out first; the loaded event is reported only if rewardedAd is
            // set, which holds because the field is assigned before loadAd is called.
            @Override
            public void onAdReady() {
                // 发送响应数据上报
                if (dataBean != null) {
                    TrackingReporter.report(null, dataBean.getResp_tracking());
                }
                if (rewardedAd != null && adCallback != null) {
                    adCallback.onLoadVideo(slotKey);
                }
            }

            // Play start reaches the callback before the impression tracking is sent.
            @Override
            public void onAdShow(String adId) {
                if (adCallback != null) {
                    adCallback.onVideoPlayStart(slotKey);
                }
                // 发送曝光数据上报
                if (dataBean != null) {
                    TrackingReporter.report(null, dataBean.getImp_tracking());
                }
            }

            @Override
            public void onAdClick(String adId) {
                // 发送点击数据上报
                if (dataBean != null) {
                    TrackingReporter.report(null, dataBean.getClk_tracking());
                }
                if (adCallback != null) {
                    adCallback.onVideoClicked(slotKey);
                }
            }

            @Override
            public void onAdClose(String adId, OnewayAdCloseType type) {
                if (adCallback != null) {
                    adCallback.onVideoClosed(slotKey);
                }
            }

            // Every finish is reported, but the reward is granted only when the close type is
            // COMPLETED, so any other close type ends without onRewardVerify.
            @Override
            public void onAdFinish(String adId, OnewayAdCloseType type, String reward) {
                if (adCallback != null) {
                    adCallback.onVideoFinish(slotKey);
                    if (type == OnewayAdCloseType.COMPLETED) {
                        adCallback.onRewardVerify(slotKey);
                    }
                }
            }

            // Every SDK error, whatever its code or message, goes to reportError as code 16 with
            // the same fixed text.
            @Override
            public void onSdkError(OnewaySdkError error, String msg) {
                reportError(slotKey, 16, "请求未获取到数据");
            }
        };
        // The instance is stored in the field before loading starts so that onAdReady and isReady
        // can see it.
        rewardedAd = new OWRewardedAd(activity, slotId, rewardListener);
        // 加载广告
        rewardedAd.loadAd();
    }

    @Override
    public void onShow() {
        // Showing before a load completes, or before initEvvitraMulVideoView has run, takes the
        // failure branch rather than calling show.
        if (isReady()){
            // 展示广告
            rewardedAd.show(activity);
        }else {
            reportShowFailure(slotKey);
        }
    }

    @Override
    public boolean isReady() {
        // Ready needs both an instance and the SDK's own loaded state, so an instance that is
        // still loading counts as not ready.
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // 销毁广告实例
        if (rewardedAd != null) {
            rewardedAd.destory();
        }
    }


}
