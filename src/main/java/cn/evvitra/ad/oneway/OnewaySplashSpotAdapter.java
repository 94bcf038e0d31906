/*
 * Adapts Oneway splash and interstitial (spot) ads to the multi-format adapter base; getSplash and
 * getSpot do the work, and every other format and lifecycle hook here is empty. The splash shows
 * straight into the base class's splashView, whose touch listener feeds touchTracker so that click
 * tracking can carry the touches. Interstitials load and then show themselves as soon as they are
 * ready. Both paths send request tracking up front, then response, impression and click tracking
 * as the SDK reports them, and pass events to the caller's listener under "ONEWAY_" plus slotId.
 * On an error each path asks its manager for the next ad source, and only the last request in that
 * chain reports failure.
 */
package cn.evvitra.ad.oneway;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.moudle.natives.NativeAdHelper;
import cn.evvitra.ad.moudle.splash.SplashManager;

import mobi.oneway.export.Ad.OWInterstitialImageAd;
import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.Ad.OnewaySdk;
import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

import show.vion.cn.vlion_ad_inter.appawaken.AppAwakenViewListener;
import show.vion.cn.vlion_ad_inter.banner.BannerViewListener;
import show.vion.cn.vlion_ad_inter.content.ContentViewListener;
import show.vion.cn.vlion_ad_inter.draw.DrawViewListener;
import show.vion.cn.vlion_ad_inter.javabean.MulAdData;
import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;
import show.vion.cn.vlion_ad_inter.spot.SpotViewListener;
import show.vion.cn.vlion_ad_inter.vlionnative.NativeAdStatusChangeListener;
import show.vion.cn.vlion_ad_inter.vlionnative.NativeListener;

/**
 * 作用：Oneway 开屏广告和插屏适配器
 */
public class OnewaySplashSpotAdapter extends AbstractMultiAdAdapter{
    /**
     * Prefix for every listener key; for example a slotId of "123" gives "ONEWAY_123".
     */
    private  String adPrefix;
    private final String className = OnewaySplashSpotAdapter.class.getName();
    private OWInterstitialImageAd spotAd;
    /**
     * Collects touches seen on splashView and is passed with click tracking for both splash and
     * spot clicks.
     */
    private NativeAdHelper touchTracker = new NativeAdHelper();
    /**
     * Unlike the reward adapter, this constructor sets no slotKey; keys are built from adPrefix
     * and slotId at each callback.
     */
    public OnewaySplashSpotAdapter(Activity mActivity, MulAdData.DataBean dataBean) {
        this.activity = mActivity;
        this.dataBean = dataBean;
        if (dataBean != null) {
            this.appId = dataBean.getAppid();
            this.slotId = dataBean.getSlotid();
            OnewaySdk.configure(mActivity, appId);
        }
        adPrefix = "ONEWAY_";
    }

    @Override
    public void getSplash(ViewGroup container, TextView skipView, Class<?> targetCls, boolean autoJump, SplashViewListener listener) {
        splashView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // 将触摸事件传递给追踪器
                if (touchTracker != null) {
                    touchTracker.handleTouch(event);
                }
                // Returning false leaves the touch unconsumed, so recording it does not stop the
                // view's normal touch handling.
                return false;
            }
        });

        // Request tracking is sent before the SDK is asked for an ad, so it counts every attempt,
        // including ones that later fail.
        if (dataBean != null) {
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }
        // A fresh splash object is created on each call and shown directly into splashView; no
        // separate load step is used, and loadSplash and showSplash stay empty.
        OWSplashAd splash = new OWSplashAd(slotId);
        splash.show(activity, splashView, new OWSplashAdListener() {
            @Override
            public void onAdShow() {
                // On show, the adapter marks the splash as shown, reveals the skip view, sends
                // response and impression tracking together, then calls onRequestSuccess (with 0
                // for both numbers) and onShowSuccess one after the other.
                splashShown = true;
                if (skipView != null) {
                    skipView.setVisibility(View.VISIBLE);
                }
                // 发送数据上报
                if (dataBean != null) {
                    TrackingReporter.report(null, dataBean.getResp_tracking());
                    TrackingReporter.report(null, dataBean.getImp_tracking());
                }
                if (listener != null) {
                    listener.onRequestSuccess(adPrefix + slotId, 0, 0);
                }
                if (listener != null) {
                    listener.onShowSuccess(adPrefix + slotId);
                }
            }

            @Override
            public void onAdError(OnewaySdkError onewaySdkError, String errorMsg) {
                Log.e(className,"");
                // The skip view is hidden on any error. Release and the failure callback happen
                // only when SplashManager says this was the last request, but getSplashAdData is
                // called every time, last or not.
                if (skipView != null) {
                    skipView.setVisibility(View.GONE);
                }
                if (SplashManager.getInstance().isLastRequest()) {
                    release();
                    if (listener != null) {
                        // 开屏数据加载失败
                        listener.onRequestFailed(adPrefix + slotId, -1, errorMsg);
                    }
                }
                // 请求下一个 开屏广告
                SplashManager.getInstance().getSplashAdData();
            }

            @Override
            public void onAdFinish() {
                // adFinished is always recorded; the close callback and release happen only when
                // closeOnFinish is set and a listener exists.
                adFinished = true;
                if (closeOnFinish) {
                    if (listener != null) {
                        listener.onSplashClosed(adPrefix + slotId);
                        release();
                    }
                }
            }

            @Override
            public void onAdClick() {
                // 发送点击数据上报
                if (dataBean != null) {
                    // Click tracking here passes touchTracker, where the other reports pass null.
                    TrackingReporter.report(touchTracker, dataBean.getClk_tracking());
                }
                if (listener != null) {
                    listener.onSplashClicked(adPrefix + slotId);
                }
            }
        });
    }

    @Override
    public void getSpot(SpotViewListener listener) {
        // Request tracking is sent for each getSpot call before the new instance is created.
        if (dataBean != null) {
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }
        // 创建插页广告监听器
        OWInterstitialImageAdListener spotAdListener = new OWInterstitialImageAdListener() {
            @Override
            public void onAdReady() {
                // Showing straight from onAdReady makes getSpot both load and show; spotAd is
                // assigned before loadAd, so the null check passes.
                if (spotAd != null) {
                    spotAd.show(activity);
                }
                // 发送数据上报
                if (dataBean != null) {
                    TrackingReporter.report(null, dataBean.getResp_tracking());
                }
                if (listener != null) {
                    // The three numeric arguments are all -1 for interstitials.
                    listener.onRequestSuccess(adPrefix + slotId, -1, -1, -1);
                }
            }

            @Override
            public void onAdShow(String adId) {
                // 发送曝光数据上报
                if (dataBean != null) {
                    TrackingReporter.report(null, dataBean.getImp_tracking());
                }
                if (listener != null) {
                    listener.onShowSuccess(adPrefix + slotId);
                }
            }

            @Override
            public void onAdClick(String adId) {
                // 发送数据上报
                if (dataBean != null) {
                    TrackingReporter.report(touchTracker, dataBean.getClk_tracking());
                }
                if (listener != null) {
                    listener.onSpotClicked(adPrefix + slotId);
                }
            }

            @Override
            public void onAdClose(String adId, OnewayAdCloseType type) {
                if (listener != null) {
                    listener.onSpotClosed(adPrefix + slotId);
                }
            }

            // Finish events are not used for interstitials; closing is handled only through
            // onAdClose.
            @Override
            public void onAdFinish(String adId, OnewayAdCloseType type, String reward) {

            }

            @Override
            public void onSdkError(OnewaySdkError error, String msg) {
                // Same fallback as the splash path, using adManager: only the last request reports
                // failure, but the next source is always requested, and nothing is released here.
                if (adManager.isLastRequest()) {
                    if (listener != null) {
                        listener.onRequestFailed(adPrefix + slotId, -1, msg);
                    }
                }
                adManager.getSpotAdData();
            }
        };
        // 创建广告实例并加载
        spotAd = new OWInterstitialImageAd(activity, slotId, spotAdListener);
        // Each getSpot call replaces any earlier spotAd with a new instance built on this call's
        // listener.
        spotAd.loadAd();
    }

    @Override
    public void loadSplash(TextView skipView, Class<?> targetCls, boolean autoJump, SplashViewListener listener) {

    }

    @Override
    public void getBannerView(ViewGroup container, BannerViewListener listener) {

    }

    @Override
    public void loadBannerView(BannerViewListener listener) {

    }

    @Override
    public void loadSpot(SpotViewListener listener) {

    }

    @Override
    public void showSplash(ViewGroup container) {

    }

    @Override
    public void showSpot(SpotViewListener listener) {

    }

    @Override
    public void showBannerView(ViewGroup container, BannerViewListener listener) {

    }

    @Override
    public void loadContent(ContentViewListener listener) {

    }

    @Override
    public void loadApp(AppAwakenViewListener listener) {

    }

    @Override
    public void getDraw(DrawViewListener listener) {

    }

    @Override
    public void getNative(NativeListener listener, NativeAdStatusChangeListener statusChangeListener) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
