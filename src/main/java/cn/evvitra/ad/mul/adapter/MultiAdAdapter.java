/*
 * Fetches ads for one slot and delivers them as banner, splash, interstitial (spot), native, draw
 * video or app-awaken ads. Every format requests data through AdRequestHelper with its own type
 * code. The get variants render as soon as data arrives, while the load variants only cache it in
 * adData and wait for the matching show call. A response with status 0 or 101 succeeds; if it is
 * flagged by isIs_gdt, a second request through requestLdp or requestNativeLdp rewrites the
 * tracking and landing links before display. Any other status, a null body or a network failure
 * hands control back to that format's manager, which reports to the listener only on its last
 * request.
 */
package cn.evvitra.ad.mul.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evvitra.ad.R;
import cn.evvitra.ad.awaken.AppAwakenDialog;
import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.adapter.base.NativeExposureCallback;
import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.data.network.model.LdpBean;
import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.data.network.util.DownloadCallback;
import cn.evvitra.ad.data.network.util.ResponseCallback;
import cn.evvitra.ad.interfaces.AppAwakenInterfaces;
import cn.evvitra.ad.interfaces.AppAwakenShowCallBack;
import cn.evvitra.ad.javabean.AppAwakenCustomBean;
import okhttp3.ResponseBody;
import cn.evvitra.ad.moudle.appawaken.AppAwakenManager;
import cn.evvitra.ad.moudle.natives.NativeAdHelper;
import cn.evvitra.ad.moudle.natives.model.NativeAppWall;
import cn.evvitra.ad.moudle.natives.model.NativeCarousel;
import cn.evvitra.ad.moudle.natives.model.NativeFeeds;
import cn.evvitra.ad.moudle.natives.model.NativeFeedsData;
import cn.evvitra.ad.moudle.natives.model.NativeNews;
import cn.evvitra.ad.moudle.natives.model.NativeWaterfall;
import cn.evvitra.ad.moudle.splash.SplashManager;
import cn.evvitra.ad.utils.AdLogUtil;
import cn.evvitra.ad.utils.DensityUtil;
import cn.evvitra.ad.utils.DeviceIdUtil;
import cn.evvitra.ad.utils.NetworkUtil;
import cn.evvitra.ad.utils.StorageUtils;
import cn.evvitra.ad.utils.VideoFailureReporter;
import cn.evvitra.ad.utils.download.DownloadHelper;
import cn.evvitra.ad.utils.download.DownloadInfo;
import cn.evvitra.ad.utils.download.DownloadListener;
import cn.evvitra.ad.view.BannerView;
import cn.evvitra.ad.view.SplashView;
import cn.evvitra.ad.view.SpotDialog;
import cn.evvitra.ad.view.video.AdDrawView;
import cn.evvitra.ad.view.webview.EvviTraWebViewActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import show.vion.cn.vlion_ad_inter.appawaken.AppAwakenViewListener;
import show.vion.cn.vlion_ad_inter.banner.BannerViewListener;
import show.vion.cn.vlion_ad_inter.content.ContentViewListener;
import show.vion.cn.vlion_ad_inter.draw.DrawViewListener;
import show.vion.cn.vlion_ad_inter.draw.VlionDrawLoadListener;
import show.vion.cn.vlion_ad_inter.javabean.MulAdData;
import show.vion.cn.vlion_ad_inter.javabean.NativeAdStateData;
import show.vion.cn.vlion_ad_inter.javabean.NativeDrawAd;
import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;
import show.vion.cn.vlion_ad_inter.spot.SpotViewListener;
import show.vion.cn.vlion_ad_inter.vlionnative.NativeAdStatusChangeListener;
import show.vion.cn.vlion_ad_inter.vlionnative.NativeListener;

/**
 * @describe mul ads Adapter
 */
public class MultiAdAdapter extends AbstractMultiAdAdapter {

    /**
     * Log tag built from the fully qualified class name.
     */
    private final String TAG = MultiAdAdapter.class.getName();
    /**
     * Last successful response of whichever format was requested. All formats share this one
     * field, so a later request of any format replaces the cached ad. isAdLoaded and the show
     * methods check it.
     */
    private BaseData adData;
    /**
     * Built anew by every requestBanner call. showBannerView reuses the instance that the
     * preceding load created.
     */
    private BannerView bannerView;
    /**
     * Kept in a field so the asynchronous response callbacks and requestLdp can reach the banner
     * listener after the calling method has returned.
     */
    private BannerViewListener bannerListener;
    /**
     * Skip view given to getSplash or loadSplash and passed to SplashView.showAd only when the ad
     * is finally shown.
     */
    private TextView splashTextView;
    /**
     * Recreated on each getSplash or loadSplash call. showSplash and requestLdp draw into this
     * instance.
     */
    private SplashView splashView;
    /**
     * Scaling mode given to the constructor and forwarded to every banner, splash and spot view
     * this adapter creates.
     */
    private int adScalingType;
    private NativeAdHelper nativeHelper = new NativeAdHelper();
    /**
     * Stored so requestLdp can report spot success after the second request finishes.
     */
    private SpotViewListener spotListener;
    /**
     * Native listener that receives success, click and exposure events. renderNative and
     * reportExposure read it long after getNative returns.
     */
    private NativeListener nativeListener;
    /**
     * Receives the click-result status changes that handleDeeplink and openLandingPage raise.
     */
    private NativeAdStatusChangeListener nativeStatusListener;
    /**
     * Draw listener that downloadVideo reports the loaded ad or failure to, once the video file is
     * saved or fails.
     */
    private DrawViewListener drawListener;
    /**
     * Built by loadApp when at least one wake-up ad is usable, and shown later by showAppAwaken.
     */
    private AppAwakenDialog appAwakenDialog;
    /**
     * Ad ids of all entries in the app-awaken response joined with commas, e.g. ids a, b, c give
     * "a,b,c". It is sent as the second argument of the click and impression tracking reports.
     */
    private String appAwakenIds;
    /**
     * Entries whose app is installed, or which are not installed but have check_install_status 0.
     * loadApp adds to this list and onDestroy clears it.
     */
    private List<BaseData.AppDpAdsBean> wakeableAds = new ArrayList<>();
    /**
     * Count of entries whose app is not installed and whose check_install_status is not 0. loadApp
     * compares it with the response size to decide whether anything can be shown.
     */
    private int missingAppCount = 0;

    /**
     * Constructor
     *
     * @param activity activity
     * @param dataBean mulAdData
     */
    public MultiAdAdapter(Activity activity, MulAdData.DataBean dataBean, int adScalingType) {
        // The activity is the context for every request, view and dialog this adapter creates, so
        // it must stay valid until the ad finishes.
        this.activity = activity;
        this.dataBean = dataBean;
        this.adScalingType = adScalingType;
        // appId and slotId are copied only from a non-null dataBean; otherwise they keep whatever
        // value the base class gives them.
        if (null != dataBean) {
            appId = dataBean.getAppid();
            slotId = dataBean.getSlotid();
        }
        // An empty prefix makes every prefix + slotId identifier passed to listeners equal the
        // bare slotId.
        prefix = "";

    }

    /**
     * banner (show)
     *
     * @param bannerContainer banner container
     * @param bannerListener  banner listener
     */
    @Override
    public void getBannerView(ViewGroup bannerContainer, BannerViewListener bannerListener) {
        // Show mode: the container is passed along so the banner appears as soon as the response
        // arrives.
        this.bannerListener = bannerListener;
        requestBanner(false, bannerContainer);
    }

    /**
     * banner (load)
     *
     * @param bannerListener banner listener
     */
    @Override
    public void loadBannerView(BannerViewListener bannerListener) {
        // Load mode passes no container; the caller must later call showBannerView to display the
        // cached adData.
        this.bannerListener = bannerListener;
        requestBanner(true, null);
    }

    /**
     * banner (show)
     *
     * @param bannerContainer banner container
     * @param bannerListener  banner listener
     */
    @Override
    public void showBannerView(ViewGroup bannerContainer, BannerViewListener bannerListener) {
        // Needs both a container and cached data, and uses the bannerView from the preceding load.
        // When either is missing, the passed listener gets code 2 with an empty message.
        if (null != bannerContainer && null != adData) {
            bannerView.setBannerContainer(bannerContainer);
            bannerView.showAd(slotId, adData);
        } else {
            if (null != bannerListener) {
                bannerListener.onRequestFailed(prefix + slotId, 2, "");
            }
        }
    }

    /**
     * request banner
     */
    private void requestBanner(boolean isLoad, ViewGroup bannerContainer) {
        // Each request starts with a fresh BannerView bound to the current listener, bannerManager
        // and scaling type, after the old one's children are removed.
        if (null != bannerView) {
            bannerView.removeAllViews();
            bannerView = null;
        }
        bannerView = new BannerView(activity);
        bannerView.setRequestManager(bannerManager);
        bannerView.setBannerViewListener(bannerListener);
        bannerView.setAdScalingType(adScalingType);
        // Banner requests use type code 0; the other formats use 2 for splash, 1 for spot, 3 for
        // native, 15 for draw and 31 for app awaken.
        AdRequestHelper.request(activity, slotId, 0, ADManager.getAppInfo().getAppid(), BaseData.class, new ResponseCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                if (null != data) {
                    // Only statuses 0 and 101 count as a filled ad; every other outcome goes to
                    // the fallback branches below.
                    if (data.getStatus() == 0 || data.getStatus() == 101) {
                        if (data.isIs_gdt()) {
                            // The container is attached before the second request so requestLdp
                            // can show the banner directly when this is not a load.
                            bannerView.setBannerContainer(bannerContainer);
                            requestLdp(data, isLoad, true, false, false);
                        } else {
                            // Data is cached before the listener fires, so a listener that calls
                            // showBannerView from onRequestSuccess already finds adData set.
                            adData = data;
                            if (null != bannerListener) {
                                bannerListener.onRequestSuccess(prefix + slotId, data.getW(), data.getH());
                            }
                            if (!isLoad) {
                                bannerView.setBannerContainer(bannerContainer);
                                bannerView.showAd(slotId, adData);
                            }
                        }
                    } else if (data.getStatus() == 102) {
                        // Status 102, any other status and a null body are handled alike. The
                        // listener hears of the failure only when bannerManager reports this as
                        // its last request, and then getBannerAdData is called either way. For
                        // status 102 the reported code is 102 and the message "102".
                        if (bannerManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), bannerListener);
                        }
                        bannerManager.getBannerAdData();
                    } else {
                        if (bannerManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), bannerListener);
                        }
                        bannerManager.getBannerAdData();
                    }
                } else {
                    // In this null branch the ternaries give code 2 and an empty message.
                    if (bannerManager.isLastRequest()) {
                        VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), bannerListener);
                    }
                    bannerManager.getBannerAdData();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A network failure forwards the helper's own code and message under the same
                // last-request rule.
                if (bannerManager.isLastRequest()) {
                    VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, bannerListener);
                }
                bannerManager.getBannerAdData();
            }
        });
    }


    /**
     * Splash (show)
     *
     * @param container      container
     * @param skipView       skipView
     * @param appCls         jump cls
     * @param autoJump       whether to jump to the target class when showing fails
     * @param splashListener splash listener
     */
    @Override
    public void getSplash(ViewGroup container, TextView skipView, Class<?> appCls,
                          boolean autoJump, SplashViewListener splashListener) {
        // Show mode: the container is set on the new SplashView before the request so the ad can
        // be drawn right after the response.
        splashTextView = skipView;
        splashView = null;
        splashView = new SplashView(activity);
        splashView.setSplashListener(splashListener);
        splashView.setTargetClass(appCls);
        splashView.setLayoutContainer(container);
        splashView.setAutoJumpToTargetWhenShowFailed(autoJump);
        splashView.setAdScalingType(adScalingType);
        requestSplash(false, container);
    }

    /**
     * Splash (load)
     *
     * @param skipView       skipView
     * @param appCls         jump cls
     * @param autoJump       whether to jump to the target class when showing fails
     * @param splashListener splash listener
     */
    @Override
    public void loadSplash(TextView skipView, Class<?> appCls, boolean autoJump,
                           SplashViewListener splashListener) {
        // Load mode sets no container; showSplash supplies one along with the cached data later.
        splashTextView = skipView;
        splashView = null;
        splashView = new SplashView(activity);
        splashView.setSplashListener(splashListener);
        splashView.setTargetClass(appCls);
        splashView.setAutoJumpToTargetWhenShowFailed(autoJump);
        splashView.setAdScalingType(adScalingType);
        requestSplash(true, null);
    }

    /**
     * Splash (show)
     *
     * @param container container
     */
    @Override
    public void showSplash(ViewGroup container) {
        // The failure path reads the splashListener field inherited from the base class, not the
        // listener handed to the SplashView.
        if (null != adData && null != container) {
            splashView.setLayoutContainer(container);
            splashView.showAd(adData, splashTextView);
        } else {
            if (null != splashListener) {
                splashListener.onRequestFailed(prefix + slotId, 2, "");
            }
        }
    }

    /**
     * request ad
     */
    private void requestSplash(boolean isLoad, ViewGroup container) {
        // Type code 2 marks this as a splash request.
        AdRequestHelper.request(activity, slotId, 2, ADManager.getAppInfo().getAppid(), BaseData.class, new ResponseCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                if (null != data) {
                    if (data.getStatus() == 0 || data.getStatus() == 101) {
                        if (data.isIs_gdt()) {
                            // The flags passed to requestLdp pick the splash branch. In show mode
                            // it draws into the splashView and the container set earlier by
                            // getSplash.
                            requestLdp(data, isLoad, false, true, false);
                        } else {
                            adData = data;
                            if (null != splashListener) {
                                splashListener.onRequestSuccess(prefix + slotId, data.getW(), data.getH());
                            }
                            if (!isLoad) {
                                splashView.setLayoutContainer(container);
                                splashView.showAd(adData, splashTextView);
                            }
                        }
                    } else if (data.getStatus() == 102) {
                        // On the last request, clearSplash runs before the failure is reported; in
                        // every case SplashManager is asked for splash data again.
                        if (SplashManager.getInstance().isLastRequest()) {
                            clearSplash();
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), splashListener);
                        }
                        SplashManager.getInstance().getSplashAdData();
                    } else {
                        if (SplashManager.getInstance().isLastRequest()) {
                            clearSplash();
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), splashListener);
                        }
                        SplashManager.getInstance().getSplashAdData();
                    }
                } else {
                    if (SplashManager.getInstance().isLastRequest()) {
                        clearSplash();
                        VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), splashListener);
                    }
                    SplashManager.getInstance().getSplashAdData();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (SplashManager.getInstance().isLastRequest()) {
                    clearSplash();
                    VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, splashListener);
                }
                SplashManager.getInstance().getSplashAdData();
            }
        });
    }

    /**
     * Interstitial (getSpot)
     *
     * @param spotListener spot listener
     */
    @Override
    public void getSpot(SpotViewListener spotListener) {
        // Show mode: the interstitial dialog opens as soon as the response arrives.
        this.spotListener = spotListener;
        requestSpot(false);
    }

    /**
     * Interstitial (loadSpot)
     *
     * @param spotListener spot listener
     */
    @Override
    public void loadSpot(SpotViewListener spotListener) {
        // Load mode caches the data; showSpot opens the dialog later.
        this.spotListener = spotListener;
        requestSpot(true);
    }

    /**
     * Interstitial (showSpot)
     *
     * @param spotListener spot listener
     */
    @Override
    public void showSpot(SpotViewListener spotListener) {
        // Every call creates a new SpotDialog, and initView must run before show. Without an
        // activity or cached data, the passed listener gets code 2.
        if (null != activity && null != adData) {
            SpotDialog spotDialog = new SpotDialog(activity, R.style.Evvitra_Dialog_Style);
            spotDialog.initView();
            spotDialog.show(adData, adScalingType, spotListener);
        } else {
            if (null != spotListener) {
                spotListener.onRequestFailed(prefix + slotId, 2, "");
            }
        }
    }

    /**
     * request ad
     */
    private void requestSpot(boolean isLoad) {
        AdRequestHelper.request(activity, slotId, 1, ADManager.getAppInfo().getAppid(), BaseData.class, new ResponseCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                if (null != data) {
                    if (data.getStatus() == 0 || data.getStatus() == 101) {
                        if (data.isIs_gdt()) {
                            requestLdp(data, isLoad, false, false, true);
                        } else {
                            adData = data;
                            if (null != spotListener) {
                                // The fourth argument is 30 dp converted to pixels for this
                                // device. The requestLdp path passes 0 there instead.
                                spotListener.onRequestSuccess(prefix + slotId, data.getW(), data.getH(), DensityUtil.dip2px(activity, 30.0F));
                            }
                            if (!isLoad) {
                                // A new dialog is shown with the fresh response rather than
                                // through showSpot.
                                SpotDialog spotDialog = new SpotDialog(activity, R.style.Evvitra_Dialog_Style);
                                spotDialog.initView();
                                spotDialog.show(data, adScalingType, spotListener);
                            }
                        }
                    } else if (data.getStatus() == 102) {
                        if (spotManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), spotListener);
                        }
                        spotManager.getSpotAdData();
                    } else {
                        if (spotManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), spotListener);
                        }
                        spotManager.getSpotAdData();
                    }
                } else {
                    if (spotManager.isLastRequest()) {
                        VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), spotListener);
                    }
                    spotManager.getSpotAdData();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (spotManager.isLastRequest()) {
                    VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, spotListener);
                }
                spotManager.getSpotAdData();
            }
        });
    }

    /**
     * native (get)
     *
     * @param listener       listener
     * @param statusListener statusListener
     */
    @Override
    public void getNative(NativeListener listener, NativeAdStatusChangeListener statusListener) {
        // Both listeners are stored for renderNative and the click handlers. The request tracking
        // URLs are reported before the ad request is sent.
        nativeListener = listener;
        nativeStatusListener = statusListener;
        if (null != dataBean) {
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }
        // Type code 3 with NativeFeedsData as the response model.
        AdRequestHelper.request(activity, slotId, 3, ADManager.getAppInfo().getAppid(), NativeFeedsData.class, new ResponseCallback<NativeFeedsData>() {
            @Override
            public void onSuccess(NativeFeedsData data) {
                if (null != data) {
                    if (data.getStatus() == 0 || data.getStatus() == 101) {
                        if (data.isIs_gdt()) {
                            // Flagged responses first resolve their landing link; renderNative is
                            // then called from requestNativeLdp.
                            requestNativeLdp(data);
                        } else {
                            renderNative(data);
                        }
                    } else if (data.getStatus() == 102) {
                        // Without a nativeManager the failure is dropped silently, and the
                        // listener hears nothing.
                        if (nativeManager == null) {
                            return;
                        }
                        if (nativeManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), listener);
                        }
                        nativeManager.getNativeAdData();
                    } else {
                        if (nativeManager == null) {
                            return;
                        }
                        if (nativeManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), listener);
                        }
                        nativeManager.getNativeAdData();
                    }
                } else {
                    if (nativeManager == null) {
                        return;
                    }
                    if (nativeManager.isLastRequest()) {
                        VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), listener);
                    }
                    nativeManager.getNativeAdData();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Unlike the other branches, a transport failure goes straight to the listener
                // without asking nativeManager. With no network the code is 0 and the message
                // empty; otherwise the helper's own code and message are passed on.
                if (null != listener) {
                    if (NetworkUtil.isNetworkAvailable(activity)) {
                        listener.onRequestFailed(slotId, errorCode, errorMessage);
                    } else {
                        listener.onRequestFailed(slotId, 0, "");
                    }
                }
            }
        });
    }

    /**
     * render native
     *
     * @param data native data
     */
    private void renderNative(final NativeFeedsData data) {
        // The response tracking URLs are reported once per render, before the view is built.
        if (null != dataBean) {
            TrackingReporter.report(null, dataBean.getResp_tracking());
        }
        // A fresh helper per render is shared by the touch and click listeners below, so the click
        // parameters come from touches on this view.
        final NativeAdHelper helper = new NativeAdHelper();
        View view = View.inflate(activity, R.layout.evvitra_native_view, null);
        ImageView iv = view.findViewById(R.id.icon);
        TextView title = view.findViewById(R.id.title);
        TextView subtitle = view.findViewById(R.id.desc);
        TextView stars = view.findViewById(R.id.rating);
        LinearLayout layoutImages = view.findViewById(R.id.rl_image);
        LinearLayout layoutThree = view.findViewById(R.id.ll_group_image);
        ImageView imgOne = view.findViewById(R.id.imageOne);
        ImageView imgTwo = view.findViewById(R.id.imageTwo);
        ImageView imgThree = view.findViewById(R.id.imageThree);
        RelativeLayout layoutSingle = view.findViewById(R.id.ll_big_image);
        ImageView imgSingle = view.findViewById(R.id.imageBig);
        ImageView imgPlatformIcon = view.findViewById(R.id.iv_plat_logo);
        ImageView imgAdIcon = view.findViewById(R.id.iv_adlogo);
        Button btnClick = view.findViewById(R.id.click);
        LinearLayout viewClick = view.findViewById(R.id.nativeLayout);

        // The native payload is assumed non-null here; a response without it throws on the icon
        // lookup.
        NativeFeeds bean = data.getNativead();
        String iconUrl = "";
        // Only the first icon entry is used; a missing or empty icon list hides the icon view.
        if (null != bean.getIcon() && bean.getIcon().size() > 0) {
            iconUrl = bean.getIcon().get(0).getUrl();
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            iv.setVisibility(View.VISIBLE);
            Glide.with(activity).load(iconUrl).into(iv);
        } else {
            iv.setVisibility(View.GONE);
        }
        List<NativeFeeds.ImgBean> images = bean.getImg();
        // Exactly one image fills the large image slot and exactly three fill the three-image row.
        // Other counts such as 2 or 4 leave the image area visible with both child layouts as the
        // layout file sets them.
        if (null != images && images.size() > 0) {
            Log.e(TAG, " images.size():" + images.size());
            layoutImages.setVisibility(View.VISIBLE);
            if (images.size() == 1) {
                layoutThree.setVisibility(View.GONE);
                String imgUrl = images.get(0).getUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    layoutSingle.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(imgUrl).into(imgSingle);
                }
            } else if (images.size() == 3) {
                layoutSingle.setVisibility(View.GONE);
                layoutThree.setVisibility(View.VISIBLE);
                String imageOneUrl = images.get(0).getUrl();
                String imageTwoUrl = images.get(1).getUrl();
                String imageThreeUrl = images.get(2).getUrl();
                if (!TextUtils.isEmpty(imageOneUrl)) {
                    Glide.with(activity).load(imageOneUrl).into(imgOne);
                }
                if (!TextUtils.isEmpty(imageTwoUrl)) {
                    Glide.with(activity).load(imageTwoUrl).into(imgTwo);
                }
                if (!TextUtils.isEmpty(imageThreeUrl)) {
                    Glide.with(activity).load(imageThreeUrl).into(imgThree);
                }
            }
        } else {
            layoutImages.setVisibility(View.GONE);
        }
        Log.e(TAG, "AdPlatformLogoUrl:" + bean.getAdPlatformLogoUrl());
        Log.e(TAG, "AdLogoUrl:" + bean.getAdLogoUrl());
        if (!TextUtils.isEmpty(bean.getAdPlatformLogoUrl())) {
            imgPlatformIcon.setVisibility(View.VISIBLE);
            Glide.with(activity).load(bean.getAdPlatformLogoUrl()).into(imgPlatformIcon);
        } else {
            imgPlatformIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getAdLogoUrl())) {
            imgAdIcon.setVisibility(View.VISIBLE);
            Glide.with(activity).load(bean.getAdLogoUrl()).into(imgAdIcon);
        } else {
            imgAdIcon.setVisibility(View.GONE);
        }
        title.setText(bean.getTitle());
        subtitle.setText(bean.getDesc());
        // An empty rating shows as blank text rather than the word null.
        stars.setText(!TextUtils.isEmpty(bean.getRating()) ? (bean.getRating() + "") : "");
        btnClick.setText(bean.getButton() == null ? "" : bean.getButton());
        if (null != viewClick) {
            // Returning false lets the touch continue to the click listener, while the helper sees
            // each touch event first.
            viewClick.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    helper.onTouchEvent(event);
                    return false;
                }
            });
            // Both the container and the button route clicks to handleNativeClick with the same
            // data and helper.
            viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleNativeClick(activity, data, helper);
                }
            });
        }

        btnClick.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                helper.onTouchEvent(event);
                return false;
            }
        });
        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNativeClick(activity, data, helper);
            }
        });
        // The caller receives a new NativeFeedsData that carries only the view and the exposure
        // callback. The callback reports impressions from the original response.
        NativeFeedsData nativeFeedsData = new NativeFeedsData();
        nativeFeedsData.setNativeExposuredCallback(new NativeExposureCallback() {
            @Override
            public void onExposure() {
                reportExposure(data);
            }
        });
        // The view handed out is the nativeLayout container found in the inflated layout, not the
        // inflated root.
        nativeFeedsData.setNativeView(viewClick);
        if (null != nativeListener) {
            nativeListener.onRequestSuccess(prefix + slotId, nativeFeedsData);
        }
    }

    /**
     * Draw (getDraw)
     *
     * @param listener draw listener
     */
    @Override
    public void getDraw(DrawViewListener listener) {
        // Type code 15. The listener is stored because the result arrives only after the video
        // file is downloaded and saved.
        drawListener = listener;
        AdRequestHelper.request(activity, slotId, 15, ADManager.getAppInfo().getAppid(), BaseData.class, new ResponseCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                if (null != data) {
                    if (data.getStatus() == 0 || data.getStatus() == 101) {
                        // Only vtype 2 with a non-empty video URL and a live activity is
                        // downloaded. Any other filled response is treated as a failure and handed
                        // back to drawManager.
                        if (null != activity && 2 == data.getVtype() && null != data.getVideo() && !TextUtils.isEmpty(data.getVideo().getVurl())) {
                            String vurl = data.getVideo().getVurl();
                            downloadVideo(data, vurl);
                        } else {
                            if (drawManager.isLastRequest()) {
                                VideoFailureReporter.report(prefix + slotId, data.getStatus(), "" + data.getStatus(), listener);
                            }
                            drawManager.getDrawAdData();
                        }
                    } else if (data.getStatus() == 102) {
                        if (drawManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, data != null ? "" + data.getStatus() : "", listener);
                        }
                        drawManager.getDrawAdData();
                    } else {
                        if (drawManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, data != null ? "" + data.getStatus() : "", listener);
                        }
                        drawManager.getDrawAdData();
                    }
                } else {
                    if (drawManager.isLastRequest()) {
                        VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, data != null ? "" + data.getStatus() : "", listener);
                    }
                    drawManager.getDrawAdData();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (drawManager.isLastRequest()) {
                    VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, listener);
                }
                drawManager.getDrawAdData();
            }
        });
    }

    /**
     * Content (loadContent)
     *
     * @param listener content listener
     */
    @Override
    public void loadContent(ContentViewListener listener) {

    }

    /**
     * AppAwaken
     *
     * @param listener listener
     */
    @Override
    public void loadApp(AppAwakenViewListener listener) {
        // Type code 31. Successful data is sent either to the built-in dialog or to a custom-data
        // listener, depending on whether AppAwakenManager has a custom callback.
        AdRequestHelper.request(activity, slotId, 31, ADManager.getAppInfo().getAppid(), BaseData.class, new ResponseCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                if (null != data) {
                    if (data.getStatus() == 0
                            || data.getStatus() == 101) {
                        adData = data;
                        try {
                            StringBuffer stringBuffer = new StringBuffer();
                            // Tracing the join: ids a, b, c append "a," and "b," in the loop and
                            // then "c", giving "a,b,c"; a single id adds no comma. An empty or
                            // null list throws inside this try, the error is logged, and
                            // appAwakenIds keeps its previous value.
                            List<BaseData.AppDpAdsBean> appDpAdsBeans = adData.getApp_dp_ads();
                            if (appDpAdsBeans.size() == 1) {
                                appAwakenIds = appDpAdsBeans.get(0).getAdid();
                            } else {
                                for (int i = 0; i < appDpAdsBeans.size() - 1; i++) {
                                    stringBuffer.append(appDpAdsBeans.get(i).getAdid() + ",");
                                }
                                stringBuffer.append(appDpAdsBeans.get(appDpAdsBeans.size() - 1).getAdid());
                                appAwakenIds = stringBuffer.toString();
                            }
                            // An entry is usable when its package is installed. An entry whose app
                            // is missing is still usable if check_install_status is 0; otherwise
                            // it is counted in missingAppCount.
                            for (int i = 0; i < appDpAdsBeans.size(); i++) {
                                if (!DeviceIdUtil.isAppInstalled(activity, appDpAdsBeans.get(i).getPkg_name())) {
                                    if (appDpAdsBeans.get(i).getCheck_install_status() == 0) {
                                        wakeableAds.add(appDpAdsBeans.get(i));
                                    } else {
                                        missingAppCount++;
                                    }
                                } else {
                                    wakeableAds.add(appDpAdsBeans.get(i));
                                }
                            }
                        } catch (Exception exception) {
                            AdLogUtil.logError(TAG, exception.getMessage());
                        }
                        // Built every time, but filled and delivered only in the custom-data
                        // branch.
                        AppAwakenCustomBean appAwakenCustomBean = new AppAwakenCustomBean();
                        if (null == AppAwakenManager.getInstance().getAppAwakenCustomDataCallBack()) {
                            // Example: three entries with one missing and two usable build the
                            // dialog and report onAppCacheDataSuccess. Two entries that are both
                            // missing give size equal to missingAppCount, so the listener gets
                            // code -1 instead.
                            if (data.getApp_dp_ads() != null && data.getApp_dp_ads().size() != missingAppCount && data.getApp_dp_ads().size() > missingAppCount
                                    && wakeableAds.size() > 0) {
                                // The dialog is only built here; it is shown later by
                                // showAppAwaken.
                                appAwakenDialog = new AppAwakenDialog(activity, R.style.dialog_default_style_full, data, awakenConfig, listener, appAwakenIds, missingAppCount, wakeableAds);
                                listener.onAppCacheDataSuccess(slotId);
                            } else {
                                listener.onRequestFailed(slotId, -1, "");
                            }
                        } else {
                            List<BaseData.AppDpAdsBean> appDpAdsBeans = adData.getApp_dp_ads();
                            List<AppAwakenCustomBean.AppDpAdsCustomBean> appDpAdsCustomBeanArrayList = new ArrayList<>();
                            try {
                                for (int i = 0; i < appDpAdsBeans.size(); i++) {
                                    AppAwakenCustomBean.AppDpAdsCustomBean appDpAdsCustomBean = new AppAwakenCustomBean.AppDpAdsCustomBean();
                                    appDpAdsCustomBean.setImg(appDpAdsBeans.get(i).getImg());
                                    // An effectively final copy of the loop index lets each
                                    // anonymous click handler open its own entry's deeplink.
                                    int adIndex = i;
                                    appDpAdsCustomBean.setAppAwakenInterface(new AppAwakenInterfaces() {
                                        @Override
                                        public void appAwakenClick() {
                                            // A click opens that entry's deeplink and then reports
                                            // the click tracking together with the joined ids.
                                            DeviceIdUtil.openDeepLink(activity, appDpAdsBeans.get(adIndex).getDeeplink());
                                            TrackingReporter.report(adData.getClk_tracking(), appAwakenIds);
                                        }
                                    });
                                    appDpAdsCustomBeanArrayList.add(appDpAdsCustomBean);
                                }
                                // The custom caller must fire this callback when it displays the
                                // ads, so impressions are reported with the joined ids.
                                appAwakenCustomBean.setAppAwakenShowCallBack(new AppAwakenShowCallBack() {
                                    @Override
                                    public void appAwakenShow() {
                                        TrackingReporter.report(adData.getImp_tracking(), appAwakenIds);
                                    }
                                });
                                appAwakenCustomBean.setApp_dp_ads(appDpAdsCustomBeanArrayList);
                                if (null != appAwakenListener) {
                                    appAwakenListener.evvitraAppAwakenGetDataSuccess(appAwakenCustomBean);
                                }
                            } catch (Exception exception) {
                                AdLogUtil.logError(TAG, exception.getMessage());
                                if (null != appAwakenListener) {
                                    appAwakenListener.evvitraAppAwakenGetDataClientFail(exception.getMessage());
                                }
                            }
                        }
                    } else if (data.getStatus() == 102) {
                        // Failures take the same last-request rule as the other formats, and also
                        // notify appAwakenListener with the status as text.
                        if (appAwakenManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), listener);
                        }
                        appAwakenManager.getAppAwakenData();
                        if (null != appAwakenListener) {
                            appAwakenListener.evvitraAppAwakenGetDataClientFail(data != null ? "" + data.getStatus() : "");
                        }
                    } else {
                        if (appAwakenManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), listener);
                        }
                        appAwakenManager.getAppAwakenData();
                        if (null != appAwakenListener) {
                            appAwakenListener.evvitraAppAwakenGetDataClientFail(data != null ? "" + data.getStatus() : "");
                        }
                    }
                } else {
                    if (appAwakenManager.isLastRequest()) {
                        VideoFailureReporter.report(prefix + slotId, data != null ? data.getStatus() : 2, (data != null ? "" + data.getStatus() : ""), listener);
                    }
                    appAwakenManager.getAppAwakenData();
                    // In this null branch the client-failure message is empty.
                    if (null != appAwakenListener) {
                        appAwakenListener.evvitraAppAwakenGetDataClientFail(data != null ? "" + data.getStatus() : "");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A transport failure passes the helper's own message to appAwakenListener after
                // the manager step.
                if (appAwakenManager.isLastRequest()) {
                    VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, listener);
                }
                appAwakenManager.getAppAwakenData();
                if (null != appAwakenListener) {
                    appAwakenListener.evvitraAppAwakenGetDataClientFail(errorMessage);
                }
            }
        });
    }

    /**
     * True when any format has cached a response, not only the format the caller has in mind.
     */
    public boolean isAdLoaded() {
        return adData != null;
    }

    /**
     * Does nothing unless loadApp built the dialog. The size check is repeated before showing, and
     * impressions are reported only after show. Any exception is logged and not rethrown.
     */
    public void showAppAwaken() {
        if (null != appAwakenDialog && null != adData) {
            try {
                if (adData.getApp_dp_ads().size() != missingAppCount) {
                    appAwakenDialog.show();
                    TrackingReporter.report(adData.getImp_tracking(), appAwakenIds);
                }
            } catch (Exception exception) {
                AdLogUtil.logError(TAG, exception.getMessage());
            }
        }
    }

    /**
     * native click
     *
     * @param context   context
     * @param data      native data
     * @param ndrHelper helper
     * @return boolean
     */
    public boolean handleNativeClick(Context context, BaseData data, NativeAdHelper ndrHelper) {
        // Returns false when there is no native payload or no target URL. Otherwise it notifies
        // the listener, reports click tracking with the helper, picks the landing link or, if that
        // is empty, the download URL, and then tries a deeplink or the landing page.
        if (null == data || data.getNativead() == null) {
            return false;
        }
        if (null != nativeListener) {
            nativeListener.onClick(slotId);
        }
        TrackingReporter.report(ndrHelper, data.getClk_tracking());
        String value = "";
        // Each known payload type is checked in turn. A payload of any other type leaves value
        // empty, so the method returns false after the click has already been reported.
        if (data.getNativead() instanceof NativeFeeds) {
            value = ((NativeFeeds) data.getNativead()).getLdp();
            if (TextUtils.isEmpty(value)) {
                value = ((NativeFeeds) data.getNativead()).getAppDownloadurl();
            }
        } else if (data.getNativead() instanceof NativeCarousel) {
            value = ((NativeCarousel) data.getNativead()).getLdp();
            if (TextUtils.isEmpty(value)) {
                value = ((NativeCarousel) data.getNativead()).getAppDownloadurl();
            }
        } else if (data.getNativead() instanceof NativeAppWall) {
            value = ((NativeAppWall) data.getNativead()).getLdp();
            if (TextUtils.isEmpty(value)) {
                value = ((NativeAppWall) data.getNativead()).getAppDownloadurl();
            }
        } else if (data.getNativead() instanceof NativeNews) {
            value = ((NativeNews) data.getNativead()).getLdp();
            if (TextUtils.isEmpty(value)) {
                value = ((NativeNews) data.getNativead()).getAppDownloadurl();
            }
        } else if (data.getNativead() instanceof NativeWaterfall) {
            value = ((NativeWaterfall) data.getNativead()).getLdp();
            if (TextUtils.isEmpty(value)) {
                value = ((NativeWaterfall) data.getNativead()).getAppDownloadurl();
            }
        }
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        if (ndrHelper != null) {
            // The helper adds its click parameters to the chosen URL before it is opened or
            // downloaded.
            value = ndrHelper.appendClickParams(value);
        }
        return handleDeeplink(context, value, data);
    }

    /**
     * The deeplink is used only when it is non-null and some activity resolves it. Its dp_tracking
     * URLs are requested first, then the link is opened and status 8194 is sent. An exception
     * returns false. Any other case falls back to openLandingPage with the landing link.
     */
    private boolean handleDeeplink(Context context, String ldp, BaseData<NativeFeeds> data) {
        if (data.getNativead().getDeeplink() != null) {
            if (canOpenUrl(context, data.getNativead().getDeeplink())) {
                try {
                    if (null != data.getDp_tracking() && data.getDp_tracking().size() > 0) {
                        for (int i = 0; i < data.getDp_tracking().size(); i++) {
                            AdRequestHelper.request(data.getDp_tracking().get(i));
                        }
                    }
                    //deep link
                    AdLogUtil.openUri(context, data.getNativead().getDeeplink());
                    if (null != nativeStatusListener) {
                        nativeStatusListener.onAdStatusChange(new NativeAdStateData(data.getTagid(), 8194, 0, 0));
                    }
                    return true;
                } catch (Exception exception) {
                    Log.e(TAG, "adClick Exception: " + exception.getLocalizedMessage());
                    return false;
                }
            } else {
                return openLandingPage(context, ldp, data);
            }
        } else {
            return openLandingPage(context, ldp, data);
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the link and returns true when the package manager lists at
     * least one activity for it.
     */
    public boolean canOpenUrl(Context context, String deeplink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        return !resolveInfo.isEmpty();
    }

    /**
     * jump browse
     *
     * @param context context
     * @param ldp     目标地址
     * @param data    请求返回的数据
     * @return boolean
     */
    private boolean openLandingPage(Context context, String ldp, BaseData data) {
        // Interaction type 0 opens a web link in the in-app web view (status 8193) or tries the
        // link as a URI (status 8194). Type 1 starts a download that reports status 8195 with
        // total and current progress. Any other type returns false.
        if (data.getInteract_type() == 0) {
            //网页
            if (ldp.startsWith("http") || ldp.startsWith("https") || ldp.startsWith("ftp")) {
                //跳转内置浏览器
                context.startActivity(new Intent(context, EvviTraWebViewActivity.class).putExtra("url", ldp));
                if (null != nativeStatusListener) {
                    nativeStatusListener.onAdStatusChange(new NativeAdStateData(data.getTagid(), 8193, 0, 0));
                }
                return true;
            }

            //deep link open
            try {
                // Any other scheme is opened as a URI; a failure is logged and the click counts as
                // not handled.
                AdLogUtil.openUri(context, ldp);
                if (null != nativeStatusListener) {
                    nativeStatusListener.onAdStatusChange(new NativeAdStateData(data.getTagid(), 8194, 0, 0));
                }
                return true;
            } catch (Exception exception) {
                Log.e(TAG, "adClick Exception: " + exception.getLocalizedMessage());
                return false;
            }
        } else if (data.getInteract_type() == 1) {
            //下载
            DownloadHelper.startDownload(context, buildDownloadInfo(ldp, data), new DownloadListener() {
                @Override
                public void onProgress(int total, int current) {
                    if (null != nativeStatusListener) {
                        nativeStatusListener.onAdStatusChange(new NativeAdStateData(data.getTagid(), 8195, total, current));
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Copies the URL and a generated request id. Tracking types 6, 7, 5 and 9 go to the
     * download-start, download-finish, install-start and install-finish setters. A later entry of
     * the same type overwrites an earlier one.
     */
    private DownloadInfo buildDownloadInfo(String ldp, BaseData<Object> data) {
        DownloadInfo info = new DownloadInfo();
        info.setDownloadUrl(ldp);
        info.setRequestId(generateId());
        if (null != data.getConv_tracking()) {
            for (int i = 0; i < data.getConv_tracking().size(); i++) {
                //下载开始
                if (data.getConv_tracking().get(i).getTrack_type() == 6) {
                    info.setDownloadStartUrl(data.getConv_tracking().get(i).getUrl());
                }
                //下载完成
                if (data.getConv_tracking().get(i).getTrack_type() == 7) {
                    info.setDownloadFinishUrl(data.getConv_tracking().get(i).getUrl());
                }
                //安装开始
                if (data.getConv_tracking().get(i).getTrack_type() == 5) {
                    info.setInstallStartUrl(data.getConv_tracking().get(i).getUrl());
                }
                //安装完成
                if (data.getConv_tracking().get(i).getTrack_type() == 9) {
                    info.setInstallFinishUrl(data.getConv_tracking().get(i).getUrl());
                }
            }
        }
        return info;
    }

    /**
     * Joins the current milliseconds with an unpadded random number from 0 to 9999, so time
     * 1234567 and random 89 give "123456789". The id length varies with the random part.
     */
    private String generateId() {
        long time = System.currentTimeMillis();
        Random random = new Random();
        return String.valueOf(time).concat(random.nextInt(10000) + "");
    }

    /**
     * ad exposure
     */
    private void reportExposure(BaseData data) {
        // The inherited exposed flag limits reporting to one time. It is set only after tracking
        // and the listener call succeed, so an exception leaves it false and a later exposure
        // tries again.
        if (exposed) {
            return;
        }
        try {
            TrackingReporter.report(null, data.getImp_tracking());
            if (null != nativeListener) {
                nativeListener.onExposure(prefix + slotId);
            }
            exposed = true;
        } catch (Exception e) {
            Log.d(TAG, "onExposure: " + e.getMessage());
        }
    }

    /**
     * Sends a second request to the response's ldp URL. With ret 0 it puts the returned click id
     * in place of __CLICK_ID__ in every conversion tracking URL and replaces ldp with the returned
     * link. Any non-null result is then cached and delivered by the flag set. A null result is
     * ignored with no report.
     */
    private void requestLdp(final BaseData<Object> data, final boolean isLoad, final boolean isBanner, final boolean isSplash, final boolean isSpot) {
        final String ldp = data.getLdp();
        ResponseCallback<LdpBean> callback = new ResponseCallback<LdpBean>() {
            @Override
            public void onSuccess(LdpBean ldpData) {
                if (null != ldpData) {
                    if (ldpData.getRet() == 0) {
                        String clickId = ldpData.getData().getClickid();
                        if (null != data.getConv_tracking()) {
                            for (int i = 0; i < data.getConv_tracking().size(); i++) {
                                // Example: a tracking URL ending in cid=__CLICK_ID__ with click id
                                // abc becomes cid=abc.
                                String url = data.getConv_tracking().get(i).getUrl().replace("__CLICK_ID__", clickId);
                                data.getConv_tracking().get(i).setUrl(url);
                            }
                        }
                        data.setLdp(ldpData.getData().getDstlink());
                    } else {
                        // A non-zero ret is only logged; the ad is still cached and shown with its
                        // original links.
                        Log.i("", ldpData.getRet() + "");
                    }
                    adData = data;
                    // The flags are checked in the order banner, spot, splash, and exactly one of
                    // them is set by each caller.
                    if (isBanner) {
                        if (isLoad) {
                            if (null != bannerListener) {
                                bannerListener.onRequestSuccess(prefix + slotId, data.getW(), data.getH());
                            }
                        } else {
                            if (null != bannerView) {
                                bannerView.showAd(slotId, data);
                            }
                        }
                    } else if (isSpot) {
                        if (isLoad) {
                            if (null != spotListener) {
                                spotListener.onRequestSuccess(prefix + slotId, data.getW(), data.getH(), 0);
                            }
                        } else {
                            // Show mode opens a new dialog with the rewritten data.
                            SpotDialog spotDialog = new SpotDialog(activity, R.style.Evvitra_Dialog_Style);
                            spotDialog.initView();
                            spotDialog.show(adData, adScalingType, spotListener);
                        }
                    } else if (isSplash) {
                        if (isLoad) {
                            if (null != splashListener) {
                                splashListener.onRequestSuccess(prefix + slotId, data.getW(), data.getH());
                            }
                        } else {
                            if (null != splashView) {
                                splashView.showAd(data, splashTextView);
                            }
                        }
                    }
                }
            }

            // A failed second request goes through the same last-request reporting and manager
            // step as a failed ad request of that format.
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.i("", "errorCode:" + errorCode + "errorMessage:" + errorMessage);
                if (isBanner) {
                    if (bannerManager.isLastRequest()) {
                        VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, bannerListener);
                    }
                    bannerManager.getBannerAdData();
                } else if (isSpot) {
                    if (spotManager.isLastRequest()) {
                        VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, spotListener);
                    }
                    spotManager.getSpotAdData();
                } else if (isSplash) {
                    if (SplashManager.getInstance().isLastRequest()) {
                        clearSplash();
                        VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, splashListener);
                    }
                    SplashManager.getInstance().getSplashAdData();
                }
            }
        };
        AdRequestHelper.request(ldp, LdpBean.class, callback);
    }


    /**
     * Sends the second request to the payload's download URL. With ret 0 the click id is
     * substituted, both the landing and download links become the returned link, and the ad is
     * rendered. A non-zero ret is reported through nativeManager; a null result is ignored.
     */
    private void requestNativeLdp(final NativeFeedsData data) {
        ResponseCallback<LdpBean> callback = new ResponseCallback<LdpBean>() {
            @Override
            public void onSuccess(LdpBean ldpData) {
                if (null != ldpData) {
                    if (ldpData.getRet() == 0) {
                        String clickId = ldpData.getData().getClickid();
                        if (null != data.getConv_tracking()) {
                            for (int i = 0; i < data.getConv_tracking().size(); i++) {
                                String url = data.getConv_tracking().get(i).getUrl().replace("__CLICK_ID__", clickId);
                                data.getConv_tracking().get(i).setUrl(url);
                            }
                        }
                        data.getNativead().setLdp(ldpData.getData().getDstlink());
                        data.getNativead().setAppDownloadurl(ldpData.getData().getDstlink());
                        renderNative(data);
                    } else {
                        Log.i("", ldpData.getRet() + "");
                        if (nativeManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, ldpData.getRet(), "" + ldpData.getRet(), nativeListener);
                        }
                        nativeManager.getNativeAdData();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.i("", "errorCode:" + errorCode + "errorMessage:" + errorMessage);
                if (nativeManager.isLastRequest()) {
                    VideoFailureReporter.report(prefix + slotId, errorCode, errorMessage, nativeListener);
                }
                nativeManager.getNativeAdData();
            }
        };
        AdRequestHelper.request(data.getNativead().getAppDownloadurl(), LdpBean.class, callback);
    }

    /**
     * Downloads the video, saves it under a generated file name, and on success hands the draw
     * listener a one-item list. The ad's view is built only when its load listener fires.
     */
    private void downloadVideo(final BaseData data, final String videoUrl) {
        AdRequestHelper.request(videoUrl, new DownloadCallback() {
            @Override
            public void onSuccess(ResponseBody body) {
                String fileName = generateFileName();
                StorageUtils.saveResponseBody(activity, body, fileName, new StorageUtils.SaveCallback() {
                    @Override
                    public void onResult(boolean result) {
                        // A null body returns after saving with no success or failure callback.
                        if (null == body) {
                            return;
                        }
                        if (result) {
                            final NativeDrawAd nativeDrawAd = new NativeDrawAd();
                            final List<NativeDrawAd> list = new ArrayList<>();
                            nativeDrawAd.setEvvitraDrawLoadListener(new VlionDrawLoadListener() {
                                @Override
                                public void onNativeLoadListener() {
                                    // The view is bound to the saved file name, attached to the
                                    // ad, and reported through the ad's own express listener as
                                    // rendered.
                                    AdDrawView view = new AdDrawView(activity);
                                    view.bindData(prefix + slotId, data, nativeDrawAd, fileName);
                                    nativeDrawAd.setView(view);
                                    //onRenderSuccess
                                    nativeDrawAd.getDrawExpressViewListener().onRenderSuccess(prefix + slotId, view);
                                }
                            });
                            list.add(nativeDrawAd);
                            if (null != drawListener) {
                                drawListener.onNativeExpressAdLoad(prefix + slotId, list);
                            }
                            // The video download success tracking is reported after the listener
                            // gets the ad.
                            TrackingReporter.report(null, data.getVideo().getVm_d_succ());
                        } else {
                            // A failed save reports code 8 through the drawManager last-request
                            // rule.
                            if (drawManager.isLastRequest()) {
                                VideoFailureReporter.report(prefix + slotId, 8, "", drawListener);
                            }
                            drawManager.getDrawAdData();
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                // With no draw listener nothing is reported. A failure while the network is up
                // goes straight to the listener with code 7; with no network it goes through
                // drawManager with code 0.
                if (null != drawListener) {
                    if (NetworkUtil.isNetworkAvailable(activity)) {
                        drawListener.onRequestFailed(TextUtils.isEmpty(prefix + slotId) ? "" : slotId, 7, "");
                    } else {
                        if (drawManager.isLastRequest()) {
                            VideoFailureReporter.report(prefix + slotId, 0, "", drawListener);
                        }
                        drawManager.getDrawAdData();
                    }
                }
            }
        });

    }

    /**
     * Same time-plus-random scheme as generateId, used here as the saved video file name.
     */
    private String generateFileName() {
        long time = System.currentTimeMillis();
        Random random = new Random();
        return String.valueOf(time).concat(random.nextInt(10000) + "");
    }

    /**
     * Only the splash view receives resume events; banner and dialogs are not forwarded.
     */
    @Override
    public void onResume() {
        if (null != splashView) {
            splashView.onResume();
        }
        if (null != splashView) {
            splashView.onResume();
        }
    }

    /**
     * Forwards pause only to the splash view, when one exists.
     */
    @Override
    public void onPause() {
        if (null != splashView) {
            splashView.onPause();
        }
        if (null != splashView) {
            splashView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the banner and splash views are destroyed and
        // released.
        super.onDestroy();
        if (null != bannerView) {
            bannerView.onDestroy();
            bannerView = null;
        }
        if (null != splashView) {
            splashView.onDestroy();
            splashView = null;
        }
        // wakeableAds is cleared and released only when a dialog was built; otherwise the list is
        // kept.
        if (null != appAwakenDialog) {
            appAwakenDialog = null;
            wakeableAds.clear();
            wakeableAds = null;
        }
        if (null != appAwakenListener) {
            appAwakenListener = null;
        }
    }

}
