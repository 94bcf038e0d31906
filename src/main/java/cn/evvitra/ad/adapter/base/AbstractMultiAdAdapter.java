/*
 * Base for waterfall ad adapters: each subclass implements the banner, splash, interstitial
 * ("spot"), native, draw, content and app-awaken entry points, and this class holds the activity,
 * the source's data bean, the ids and the shared manager. Callers wire an adapter first with
 * setManager, plus setSplash for splash or setAppAwaken for awaken ads, and then call the matching
 * get/load/show method. Several fields are aliases that one setter assigns together, so a subclass
 * may read either name. onDestroy drops only the splash container and its listeners.
 */
package cn.evvitra.ad.adapter.base;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.evvitra.ad.config.AdConfigBuilder;
import cn.evvitra.ad.interfaces.AppAwakenCustomDataCallBack;
import cn.evvitra.ad.moudle.MulAdManager;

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
 * 聚合广告适配器的基类，每个广告源一个子类，由瀑布流管理器 MulAdManager 创建。
 * 各适配器对同一个东西用了不同的名字，这里都有：prefix/adPrefix；
 * bannerManager/requestManager、spotManager/spotRequestManager/adManager、nativeManager/nativeRequestManager
 * （都是当前的管理器）；splashListener/defaultSplashListener；clearSplash/finishSplash/release；
 * exposed/exposureReported；splashRendered/splashShown；splashDismissed/adFinished；notifySplashClosed/closeOnFinish。
 */
public abstract class AbstractMultiAdAdapter {
    protected Activity activity;
    protected MulAdData.DataBean dataBean;
    protected String appId;
    protected String slotId;
    /**
     * Both prefixes default to an empty string rather than null, so prefix + text yields just the
     * text until a subclass sets a prefix.
     */
    protected String prefix = "";
    protected String adPrefix = "";

    /**
     * All ten manager fields are assigned together by setManager and always hold the same instance
     * after it runs.
     */
    protected MulAdManager bannerManager;
    protected MulAdManager requestManager;
    protected MulAdManager spotManager;
    protected MulAdManager spotRequestManager;
    protected MulAdManager adManager;
    protected MulAdManager nativeManager;
    protected MulAdManager nativeRequestManager;
    protected MulAdManager drawManager;
    protected MulAdManager contentManager;
    protected MulAdManager appAwakenManager;

    /** 开屏容器，由管理器在请求开屏前设置 */
    protected ViewGroup splashView;
    protected SplashViewListener splashListener;
    protected SplashViewListener defaultSplashListener;
    protected AppAwakenCustomDataCallBack appAwakenListener;
    protected AdConfigBuilder awakenConfig;
    /**
     * Starts at 1, and nothing in this class changes it, so a subclass that wants several ads per
     * request must set it itself.
     */
    protected int adCount = 1;

    protected boolean exposed;
    protected boolean exposureReported;
    protected boolean splashRendered;
    protected boolean splashShown;
    protected boolean splashDismissed;
    protected boolean adFinished;
    /**
     * Starts true, unlike the other state flags, which start false.
     */
    protected boolean isResumed = true;
    /**
     * Both close flags default to true.
     */
    protected boolean notifySplashClosed = true;
    protected boolean closeOnFinish = true;

    /**
     * Chained assignment points every manager alias at one MulAdManager, so a later call replaces
     * all ten at once.
     */
    public void setManager(MulAdManager manager) {
        bannerManager = requestManager = manager;
        spotManager = spotRequestManager = adManager = manager;
        nativeManager = nativeRequestManager = manager;
        drawManager = contentManager = appAwakenManager = manager;
    }

    /**
     * Both listener aliases receive the same listener, so a subclass reading either name sees the
     * caller's listener.
     */
    public void setSplash(ViewGroup container, SplashViewListener listener) {
        splashView = container;
        splashListener = defaultSplashListener = listener;
    }

    public void setAppAwaken(AppAwakenCustomDataCallBack listener, AdConfigBuilder config) {
        appAwakenListener = listener;
        awakenConfig = config;
    }

    /** 结束开屏：清空开屏容器 */
    protected void clearSplash() {
        // The null check covers calls made before setSplash or after onDestroy; in both cases
        // nothing is cleared.
        if (splashView != null) {
            splashView.removeAllViews();
        }
    }

    /**
     * Has the same effect as clearSplash and release: it only empties the splash container.
     */
    protected void finishSplash() {
        clearSplash();
    }

    protected void release() {
        clearSplash();
    }

    public abstract void getBannerView(ViewGroup container, BannerViewListener listener);

    public abstract void loadBannerView(BannerViewListener listener);

    public abstract void showBannerView(ViewGroup container, BannerViewListener listener);

    public abstract void getSplash(ViewGroup container, TextView skipView, Class<?> targetClass, boolean autoJump,
                                   SplashViewListener listener);

    public abstract void loadSplash(TextView skipView, Class<?> targetClass, boolean autoJump, SplashViewListener listener);

    public abstract void showSplash(ViewGroup container);

    public abstract void getSpot(SpotViewListener listener);

    public abstract void loadSpot(SpotViewListener listener);

    public abstract void showSpot(SpotViewListener listener);

    public abstract void getNative(NativeListener listener, NativeAdStatusChangeListener statusListener);

    public abstract void getDraw(DrawViewListener listener);

    public abstract void loadContent(ContentViewListener listener);

    public abstract void loadApp(AppAwakenViewListener listener);

    public abstract void onResume();

    public abstract void onPause();

    /**
     * Manager, awaken and flag fields are left as they are; once the container is dropped,
     * clearSplash, finishSplash and release do nothing.
     */
    public void onDestroy() {
        splashListener = defaultSplashListener = null;
        splashView = null;
    }
}
