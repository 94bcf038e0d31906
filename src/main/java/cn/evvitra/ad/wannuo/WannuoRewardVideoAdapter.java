/*
 * Wraps a Wannuo rewarded video in the shared adapter contract. The constructor sets up the SDK
 * with the app id and activity. initEvvitraMulVideoView sends request tracking and asks for an ad
 * for the slot. The loaded ad gets an interaction listener that passes show, click, close,
 * completion and reward events to adCallback with the matching tracking. It is then stored in
 * rewardVideoAd, the only thing isReady and onShow check. onDestroy drops both the stored ad and
 * the callback, so a later onShow reports a show failure.
 */
package cn.evvitra.ad.wannuo;

import android.app.Activity;
import android.util.Log;

import cn.evvitra.ad.adapter.base.AbstractAdAdapter;
import cn.evvitra.ad.adapter.base.TrackingReporter;

import com.wannuosili.sdk.WNAdConfig;
import com.wannuosili.sdk.WNAdDownloadListener;
import com.wannuosili.sdk.WNAdSdk;
import com.wannuosili.sdk.WNAdSlot;
import com.wannuosili.sdk.WNRewardVideoAd;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 作用：Wannuo 激励视频广告适配器
 */
public class WannuoRewardVideoAdapter extends AbstractAdAdapter {
    private final String className = WannuoRewardVideoAdapter.class.getName();
    // 激励视频广告实例
    private WNRewardVideoAd rewardVideoAd;

    /**
     * SDK setup uses the activity as context with debug off, and is skipped along with appId and
     * slotId when the data bean is null.
     */
    public WannuoRewardVideoAdapter(Activity mActivity, MulAdData.DataBean dataBean) {
        this.activity = mActivity;
        this.dataBean = dataBean;
        if (dataBean != null) {
            this.appId = dataBean.getAppid();
            this.slotId = dataBean.getSlotid();
            // 初始化 SDK
            WNAdSdk.initialize(new WNAdConfig.Builder()
                    .setAppId(appId)
                    .setDebug(false)
                    .setContext(mActivity)
                    .build());
        }
        // Text key sent with every adCallback event and error report from this adapter.
        slotKey = "" + slotId;
    }

    @Override
    public void initEvvitraMulVideoView() {
        // 请求上报
        if (dataBean != null) {
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }

        // 开始加载广告
        WNAdSlot adSlot = new WNAdSlot.Builder()
                .setSlotId(slotId)
                .setOrientation(1)
                .build();

        // Every load failure goes to reportError as code 16 with fixed text; the SDK's code and
        // message are not passed on.
        WNAdSdk.getAdManager().loadRewardVideoAd(adSlot, new WNRewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // 请求失败
                reportError(slotKey, 16, "请求未获取到数据");
            }

            @Override
            public void onLoad(WNRewardVideoAd wnRewardVideoAd) {
                // Response tracking is sent only when a load succeeds, so a failed request has
                // request tracking but no response tracking.
                if (dataBean != null) {
                    TrackingReporter.report(null, dataBean.getResp_tracking());
                }
                // Listeners are attached before the ad is stored or reported loaded, so they are
                // in place before onShow can play it.
                wnRewardVideoAd.setInteractionListener(new WNRewardVideoAd.InteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (adCallback != null) {
                            adCallback.onVideoPlayStart(slotKey);
                        }
                        // 发送曝光数据上报
                        if (dataBean != null) {
                            TrackingReporter.report(null, dataBean.getImp_tracking());
                        }
                    }

                    @Override
                    public void onAdClick() {
                        // 发送点击数据上报
                        if (dataBean != null) {
                            TrackingReporter.report(null, dataBean.getClk_tracking());
                        }
                        if (adCallback != null) {
                            adCallback.onVideoClicked(slotKey);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (adCallback != null) {
                            adCallback.onVideoClosed(slotKey);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion reports the video finished but grants no reward; the reward
                        // comes only through onRewardVerify.
                        if (adCallback != null) {
                            adCallback.onVideoFinish(slotKey);
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean verified, int amount, String errorMsg) {
                        // The reward is passed on only when the SDK marks it verified; amount and
                        // errorMsg are ignored.
                        if (verified && adCallback != null) {
                            adCallback.onRewardVerify(slotKey);
                        }
                    }
                });
                // Only ads whose type is 5 get a download listener, and it just logs the download
                // URL at start, finish and failure.
                if (wnRewardVideoAd.getType() == 5) {
                    wnRewardVideoAd.setDownloadListener(new WNAdDownloadListener() {
                        @Override
                        public void onDownloadStarted(long downloadId, String fileName, String downloadUrl) {
                            Log.e("MainActivity", "" + downloadUrl);
                        }

                        @Override
                        public void onDownloadFinished(long downloadId, String fileName, String downloadUrl) {
                            Log.e("MainActivity", "" + downloadUrl);
                        }

                        @Override
                        public void onDownloadFailed(String fileName, String downloadUrl) {
                            Log.e("MainActivity", "" + downloadUrl);
                        }
                    });
                }
                // Storing the ad is what makes isReady true; the loaded event follows, and needs a
                // non-null callback.
                rewardVideoAd = wnRewardVideoAd;
                if (rewardVideoAd != null && adCallback != null) {
                    adCallback.onLoadVideo(slotKey);
                }
            }
        });

    }

    @Override
    public void onShow() {
        if (isReady()){
            // 展示广告
            rewardVideoAd.showRewardVideoAd(activity);
        }else {
            reportShowFailure(slotKey);
        }
    }

    @Override
    public boolean isReady() {
        // Readiness means only that a loaded ad has been stored; the SDK is not asked about its
        // state.
        return rewardVideoAd != null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // Clearing the callback stops any later events from reaching the host, and clearing the ad
        // makes isReady false.
        if (adCallback != null) {
            adCallback = null;
        }
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

}
