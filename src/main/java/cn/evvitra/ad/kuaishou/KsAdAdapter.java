/*
 * Adapts the KsAdSDK ad library to the shared multi-source ad interface, serving splash, feed
 * (native), draw and content-page placements, while the banner, spot, app-awaken, loadSplash and
 * showSplash entries do nothing. The constructor takes the app and slot ids from the data bean and
 * initialises the SDK. Each working request then parses the slot id as a numeric position id,
 * builds a KsScene and loads through the SDK's load manager. SDK callbacks fire tracking URLs
 * through TrackingReporter and forward events to the caller's listener, tagged with the "K_"
 * prefix plus the slot id. On a load failure the placement's manager is asked for its next source,
 * and the caller hears of the failure only when that manager reports the last request.
 */
package cn.evvitra.ad.kuaishou;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.evvitra.ad.R;
import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.adapter.base.NativeExposureCallback;
import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.moudle.natives.NativeAdHelper;
import cn.evvitra.ad.moudle.natives.model.NativeFeedsData;
import cn.evvitra.ad.moudle.splash.SplashManager;
import cn.evvitra.ad.utils.AdLogUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;

import show.vion.cn.vlion_ad_inter.appawaken.AppAwakenViewListener;
import show.vion.cn.vlion_ad_inter.banner.BannerViewListener;
import show.vion.cn.vlion_ad_inter.content.ContentViewListener;
import show.vion.cn.vlion_ad_inter.draw.DrawViewListener;
import show.vion.cn.vlion_ad_inter.draw.VlionDrawLoadListener;
import show.vion.cn.vlion_ad_inter.javabean.MulAdData;
import show.vion.cn.vlion_ad_inter.javabean.NativeDrawAd;
import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;
import show.vion.cn.vlion_ad_inter.spot.SpotViewListener;
import show.vion.cn.vlion_ad_inter.vlionnative.NativeAdStatusChangeListener;
import show.vion.cn.vlion_ad_inter.vlionnative.NativeListener;

/**
 * Builds on the placement state inherited from AbstractMultiAdAdapter (activity, data bean, ids,
 * prefix, per-placement managers and flags), adding only a log tag and a NativeAdHelper.
 */
public class KsAdAdapter extends AbstractMultiAdAdapter {
    private String logTag;
    /**
     * Passed to TrackingReporter only for the splash and feed click reports; every other report in
     * this adapter passes null instead.
     */
    private NativeAdHelper nativeHelper;

    /**
     * Ids are copied only when both the data bean and the activity are present, and the SDK is
     * initialised only with an activity; otherwise appId and slotId keep their inherited values,
     * which the later Long.parseLong(slotId) calls then depend on. init runs on every
     * construction, with notifications on and the debug flag taken from ADManager.
     */
    public KsAdAdapter(Activity context,
                             MulAdData.DataBean dataBean) {
        nativeHelper = new NativeAdHelper();
        logTag = KsAdAdapter.class.getName();
        activity = context;
        this.dataBean = dataBean;
        if (this.dataBean != null) {
            if (activity != null) {
                appId = this.dataBean.getAppid();
                slotId = this.dataBean.getSlotid();
            }
        }
        // Every caller-facing event is tagged with this prefix plus the slot id, so slot "8001" is
        // reported as "K_8001".
        prefix = "K_";
        if (activity != null) {
            KsAdSDK.init(activity, new SdkConfig.Builder().appId(appId)
                    .showNotification(true).debug(ADManager.isSDKDebug()).build());
        }
    }


    @Override
    public void loadSplash(TextView tvSkip, Class<?> cls, boolean autoJump, SplashViewListener splashViewListener) {

    }

    @Override
    public void showSplash(ViewGroup viewGroup) {

    }

    /**
     * 开屏
     */
    @Override
    public void getSplash(ViewGroup container, TextView tvSkip, Class<?> cls, boolean autoJump, SplashViewListener splashListener) {
        // Request tracking fires before the load starts, so it counts every attempt, including
        // those that later fail.
        if (dataBean != null) {
            // 开屏广告请求上报
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }
        // Throws NumberFormatException when slotId is null or not a decimal long such as "12a";
        // "1234" becomes position id 1234.
        long posId = Long.parseLong(slotId);
        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            //开屏请求失败
            @Override
            public void onError(int code, String msg) {
                AdLogUtil.log(logTag, "onError");
                // Only the last source in the chain finishes the splash and tells the caller;
                // earlier failures stay silent, and the call below hands control to the next
                // source either way.
                if (SplashManager.getInstance().isLastRequest()) {
                    finishSplash();
                    if (splashListener != null) {
                        // 开屏广告请求失败
                        splashListener.onRequestFailed(prefix + slotId, code, msg);
                    }
                }
                // 通知管理器继续下一个
                SplashManager.getInstance().getSplashAdData();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                // The container is made visible before the fragment is built, so it is already
                // shown even when the fragment below turns out null.
                container.setVisibility(View.VISIBLE);
                // getFragment registers the interaction listener; its callbacks carry the click,
                // show, end and skip events from here on.
                Fragment fragment = ksSplashScreenAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    //广告点击
                    @Override
                    public void onAdClicked() {
                        AdLogUtil.log(logTag, "onError");
                        if (dataBean != null) {
                            // 开屏广告点击上报
                            TrackingReporter.report(nativeHelper, dataBean.getClk_tracking());
                        }
                        if (splashListener != null) {
                            splashListener.onSplashClicked(prefix + slotId);
                        }
                    }

                    //广告展示失败
                    @Override
                    public void onAdShowError(int code, String extra) {
                        AdLogUtil.log(logTag, "onAdShowError");
                        // A show error follows the same rule as a load error: only the last source
                        // finishes the splash and notifies, and the manager is always advanced.
                        if (SplashManager.getInstance().isLastRequest()) {
                            finishSplash();
                            if (splashListener != null) {
                                splashListener.onShowFailed(prefix + slotId, code, extra);
                            }
                        }
                        SplashManager.getInstance().getSplashAdData();
                    }

                    @Override
                    public void onAdShowEnd() { //广告展示结束
                        AdLogUtil.log(logTag, "onAdShowEnd");
                        // onAdShowEnd and onSkippedAd close only when the inherited
                        // notifySplashClosed flag is set, and finishSplash runs only inside the
                        // listener check, so with a null listener the splash is not finished here.
                        if (notifySplashClosed) {
                            if (splashListener != null) {
                                splashListener.onSplashClosed(prefix + slotId);
                                finishSplash();
                            }
                        }
                    }

                    @Override
                    public void onAdShowStart() { //广告展示开始
                        // Request success is reported only once the ad starts showing, with zeros
                        // for both numeric arguments, followed at once by show success; response
                        // and impression tracking fire together at this same moment.
                        AdLogUtil.log(logTag, "广告显示开始");
                        if (dataBean != null) {
                            // 开屏广告请求结果上报
                            TrackingReporter.report(null, dataBean.getResp_tracking());
                            // 开屏广告曝光上报
                            TrackingReporter.report(null, dataBean.getImp_tracking());
                        }
                        if (splashListener != null) {
                            splashListener.onRequestSuccess(prefix + slotId, 0, 0);
                        }
                        if (splashListener != null) {
                            splashListener.onShowSuccess(prefix + slotId);
                        }
                    }

                    @Override
                    public void onSkippedAd() { //当用户明确表示跳过开屏时调用
                        AdLogUtil.log(logTag, "用户跳过开屏");
                        if (notifySplashClosed) {
                            if (splashListener != null) {
                                splashListener.onSplashClosed(prefix + slotId);
                                finishSplash();
                            }
                        }
                    }
                });

                // A null fragment follows the same rule as a load error: the caller hears only on
                // the last request, and the manager always moves to the next source.
                if (fragment == null) {
                    if (SplashManager.getInstance().isLastRequest()) {
                        finishSplash();
                        if (splashListener != null) {
                            splashListener.onRequestFailed(prefix + slotId, -1, "fragment is null");
                        }
                    }
                    SplashManager.getInstance().getSplashAdData();
                    return;
                }
                // The layout is inflated with no parent and attached to the container at the end,
                // and the fragment replace targets evvitra_splash_fl inside it.
                // commitAllowingStateLoss schedules the transaction rather than running it at once
                // and does not throw after the activity state is saved, so the view is added
                // before the transaction executes.
                View view = activity.getLayoutInflater().inflate(R.layout.evvitra_splash_fragment, null);
                view.findViewById(R.id.evvitra_splash_fl);
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().replace(R.id.evvitra_splash_fl, fragment).commitAllowingStateLoss();
                } else {
                    // Without a FragmentActivity there is no support fragment manager to host the
                    // fragment; the caller gets onRequestFailed with code -1, the splash manager
                    // is not advanced, and the empty layout is still added.
                    if (splashListener != null) {
                        splashListener.onRequestFailed(prefix + slotId, -1, "activity is not fragmentactivtiy");
                    }
                }
                container.addView(view);
            }
        });
    }

    @Override
    public void loadBannerView(BannerViewListener bannerViewListener) {

    }

    @Override
    public void showBannerView(ViewGroup container, BannerViewListener bannerViewListener) {

    }

    @Override
    public void getBannerView(ViewGroup container, BannerViewListener bannerViewListener) {

    }

    @Override
    public void loadSpot(SpotViewListener spotViewListener) {

    }

    @Override
    public void showSpot(SpotViewListener spotViewListener) {

    }

    @Override
    public void getSpot(SpotViewListener spotViewListener) {

    }

    @Override
    public void loadApp(AppAwakenViewListener appAwakenViewListener) {

    }

    /**
     * 信息流广告
     */
    @Override
    public void getNative(NativeListener cpmNativeListener, NativeAdStatusChangeListener adStatusChangeListener) {
        // Request tracking comes before the slot id is parsed, so it is reported even if parsing
        // throws.
        if (dataBean != null) {
            // 信息流广告请求上报
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }

        long posId = Long.parseLong(slotId);
        // adNum(1) asks for a single feed ad, and only the first list element is used below.
        KsScene scene = new KsScene.Builder(posId).adNum(1).build();
        KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            //信息流广告请求失败
            @Override
            public void onError(final int code, final String msg) {
                // With no native manager there is nothing to advance, so the error is dropped
                // without telling the caller.
                if (nativeManager == null) {
                    return;
                }

                if (nativeManager.isLastRequest()) {
                    if (cpmNativeListener != null) {
                        cpmNativeListener.onRequestFailed(prefix + slotId, code, msg);
                    }
                }

                nativeManager.getNativeAdData();
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // A null or empty list is treated like a load error, reported with code 16 on the
                // last request only, with the manager advanced either way.
                if (list == null || list.isEmpty()) {
                    if (nativeManager == null) {
                        return;
                    }

                    if (nativeManager.isLastRequest()) {
                        if (cpmNativeListener != null) {
                            cpmNativeListener.onRequestFailed(prefix + slotId, 16, "请求未获取到数据");
                        }
                    }

                    nativeManager.getNativeAdData();
                    return;
                }

                // Response tracking fires only once a non-empty list has arrived, before the view
                // is built.
                if (dataBean != null) {
                    // 信息流广告请求结果上报
                    TrackingReporter.report(null, dataBean.getResp_tracking());
                }

                KsFeedAd ad = list.get(0);
                // The listener is set before the feed view is requested, so show and click events
                // of that view reach these callbacks.
                ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AdLogUtil.log(logTag, "onAdClicked");
                        if (dataBean != null) {
                            // 信息流广告点击上报
                            TrackingReporter.report(nativeHelper, dataBean.getClk_tracking());
                        }
                        if (cpmNativeListener != null) {
                            cpmNativeListener.onClick(prefix + slotId);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        AdLogUtil.log(logTag, "onAdShow");
                        if (cpmNativeListener != null) {
                            cpmNativeListener.onShowSuccess(prefix + slotId);
                        }
                        // The inherited exposureReported flag limits impression tracking to the
                        // first onAdShow; later shows still call onShowSuccess and onExposure each
                        // time.
                        if (!exposureReported && dataBean != null) {
                            // 信息流广告曝光上报
                            TrackingReporter.report(null, dataBean.getImp_tracking());
                            exposureReported = true;
                        }
                        if (cpmNativeListener != null) {
                            cpmNativeListener.onExposure(prefix + slotId);
                        }
                    }

                    @Override
                    public void onDislikeClicked() {

                    }
                });

                // The feed view is built with the application context and wrapped in
                // NativeFeedsData, whose exposure callback does nothing because impressions are
                // reported from onAdShow; the wrapper is the caller's request result.
                NativeFeedsData data = new NativeFeedsData();
                data.setNativeView(ad.getFeedView(activity.getApplication()));
                data.setNativeExposuredCallback(new NativeExposureCallback() {
                    @Override
                    public void onExposure() {

                    }
                });
                cpmNativeListener.onRequestSuccess(prefix + slotId, data);
            }
        });
    }

    /**
     * Draw广告
     */
    @Override
    public void getDraw(DrawViewListener drawViewListener) {
        // adCount, inherited, sets how many draw ads are requested; parsing comes before request
        // tracking, so a bad slot id throws before anything is reported.
        long posId = Long.parseLong(slotId);
        KsScene scene = new KsScene.Builder(posId).adNum(adCount).build();
        if (dataBean != null) {
            // Draw广告请求上报
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {

            @Override
            public void onError(final int code, final String msg) {
                AdLogUtil.log(logTag, "广告数据请求失败" + code + msg);
                // Load failures follow the chain rule: the caller hears only on the last request,
                // and drawManager moves to the next source either way.
                if (drawManager.isLastRequest()) {
                    if (drawViewListener != null) {
                        drawViewListener.onRequestFailed(prefix + slotId, code, msg);
                    }
                }

                drawManager.getDrawAdData();
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                // A null or empty list counts as a failure with code 16, like the feed placement.
                if (list == null || list.isEmpty()) {
                    AdLogUtil.log(logTag, "广告数据为空");
                    if (drawManager.isLastRequest()) {
                        if (drawViewListener != null) {
                            drawViewListener.onRequestFailed(prefix + slotId, 16, "请求未获取到数据");
                        }
                    }

                    drawManager.getDrawAdData();
                    return;
                } else {
                    AdLogUtil.log(logTag, "onDrawAdLoad" + list.size());
                }

                if (dataBean != null) {
                    // Draw广告请求结果上报
                    TrackingReporter.report(null, dataBean.getResp_tracking());
                }

                List<NativeDrawAd> ads = new ArrayList<>();
                // An ad is skipped when it is null or getDrawView(activity) yields null, and the
                // view is fetched again at bind time; if every ad is skipped,
                // onNativeExpressAdLoad still receives an empty list.
                for (final KsDrawAd ad : list) {
                    if (ad == null || ad.getDrawView(activity) == null) {
                        continue;
                    }
                    final NativeDrawAd nativeDrawAd = new NativeDrawAd();
                    // Wiring is deferred: only when the caller fires this NativeDrawAd's load
                    // listener does the adapter attach the interaction listener, set the view and
                    // signal render success.
                    nativeDrawAd.setEvvitraDrawLoadListener(new VlionDrawLoadListener() {
                        @Override
                        public void onNativeLoadListener() {
                            ad.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    AdLogUtil.log(logTag, "onAdClicked");
                                    if (dataBean != null) {
                                        // Draw广告点击上报
                                        TrackingReporter.report(null, dataBean.getClk_tracking());
                                    }

                                    // The express listener is read from the NativeDrawAd at event
                                    // time, so a listener set by the caller after loading still
                                    // receives clicks.
                                    if (nativeDrawAd.getDrawExpressViewListener() != null) {
                                        nativeDrawAd.getDrawExpressViewListener().onAdClicked(prefix + slotId);
                                    }
                                }

                                @Override
                                public void onAdShow() {
                                    AdLogUtil.log(logTag, "onAdShow");
                                    // Draw impressions are reported on every onAdShow; unlike the
                                    // feed placement, no flag limits them to one.
                                    if (dataBean != null) {
                                        // Draw广告曝光上报
                                        TrackingReporter.report(null, dataBean.getImp_tracking());
                                    }

                                    if (nativeDrawAd.getDrawExpressViewListener() != null) {
                                        nativeDrawAd.getDrawExpressViewListener().onAdShow(prefix + slotId);
                                    }
                                }

                                @Override
                                public void onVideoPlayStart() {

                                }

                                @Override
                                public void onVideoPlayPause() {

                                }

                                @Override
                                public void onVideoPlayResume() {

                                }

                                @Override
                                public void onVideoPlayEnd() {

                                }

                                @Override
                                public void onVideoPlayError() {

                                }
                            });
                            nativeDrawAd.setView(ad.getDrawView(activity));
                            if (nativeDrawAd.getDrawExpressViewListener() != null) {
                                // getDrawView is called again here rather than reusing the view
                                // set just above.
                                nativeDrawAd.getDrawExpressViewListener().onRenderSuccess(prefix + slotId, ad.getDrawView(activity));
                            }
                        }
                    });
                    ads.add(nativeDrawAd);
                }
                drawViewListener.onNativeExpressAdLoad(prefix + slotId, ads);
            }
        });
    }

    /**
     * 内容联盟
     */
    @Override
    public void loadContent(final ContentViewListener contentViewListener) {
        // The same parse rule applies: a non-numeric slot id throws before the page is requested,
        // and no tracking is reported anywhere for content pages.
        long posId = Long.parseLong(slotId);
        KsScene scene = new KsScene.Builder(posId).build();
        // loadContentPage returns the page directly, with no callback; null is treated as an
        // invalid slot id, reported with code 10 on the last request, and the content manager
        // moves to the next source.
        KsContentPage ksContentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        if (ksContentPage == null) {
            // 请求结果  广告位id无效
            if (contentManager.isLastRequest()) {
                if (contentViewListener != null) {
                    contentViewListener.onRequestFailed(prefix + slotId, 10, "广告位ID无效");
                }
            }
            contentManager.getContentAdData();
            return;
        }
        // Each page and video event forwards the item's id and material type to the caller;
        // onVideoPlayError drops the extra and errorCode values.
        ksContentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                //进入详情页
                contentViewListener.onPageEnter(contentItem.id, contentItem.materialType);
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                //从后台切换到前台
                contentViewListener.onPageResume(contentItem.id, contentItem.materialType);
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                //进入后台
                contentViewListener.onPagePause(contentItem.id, contentItem.materialType);
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                //离开详情页
                contentViewListener.onPageLeave(contentItem.id, contentItem.materialType);
            }
        });
        ksContentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                //视频播放开始的回调
                contentViewListener.onVideoPlayStart(contentItem.id, contentItem.materialType);
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                //视频播放中途暂停的回调
                contentViewListener.onVideoPlayPaused(contentItem.id, contentItem.materialType);
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                //视频暂停后继续播放的回调
                contentViewListener.onVideoPlayResume(contentItem.id, contentItem.materialType);
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                //视频播放完成的回调
                contentViewListener.onVideoPlayCompleted(contentItem.id, contentItem.materialType);
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int extra, int errorCode) {
                //视频播放发生错误的回调
                contentViewListener.onVideoPlayError(contentItem.id, contentItem.materialType);
            }

        });
        // The fragment is handed to the caller to host; this adapter never attaches it itself.
        Fragment contentFragment = ksContentPage.getFragment();
        if (contentViewListener != null) {
            contentViewListener.onContentViewLoad(contentFragment);
        }
    }

    /**
     * Lifecycle hooks do nothing in this adapter; the SDK views and fragments are left to their
     * hosts.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
