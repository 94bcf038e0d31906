/*
 * Connects one SDK ad slot, described by a MulAdData.DataBean, to the banner, splash, interstitial
 * and native listeners of the aggregation layer. Each get method sends the request tracking URLs,
 * builds placement parameters from slotId, creates the SDK ad with an anonymous JadListener and
 * calls loadAd(). The listener then sends response, impression and click tracking and passes
 * events on with ids made of adPrefix plus slotId. On every failure except a native render
 * failure, the matching request manager's get method is called again, and the caller hears of the
 * failure only when isLastRequest() holds. Touches recorded in nativeTracker go with click
 * reports, and isResumed, splashRendered and splashDismissed tie splash closing to onPause and
 * onResume.
 */
package cn.evvitra.ad.jdadapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.adapter.base.NativeExposureCallback;
import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.moudle.natives.NativeAdHelper;
import cn.evvitra.ad.moudle.natives.model.NativeFeedsData;
import cn.evvitra.ad.moudle.splash.SplashManager;
import cn.evvitra.ad.utils.AdLogUtil;
import cn.evvitra.ad.utils.ViewSizeUtil;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.banner.BannerAd;
import com.jd.ad.sdk.imp.feed.FeedAd;
import com.jd.ad.sdk.imp.interstitial.InterstitialAd;
import com.jd.ad.sdk.imp.splash.SplashAd;
import com.jd.ad.sdk.work.JadPlacementParams;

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
 * 广告聚合层
 * 京东广告适配
 */
public class JdAdapter extends AbstractMultiAdAdapter{

	private final String logTag=JdAdapter.class.getName();
	private BannerAd bannerAd;
	private SplashAd splashAd;
	private InterstitialAd interstitialAd;
	/**
	 * Touches from the banner and splash containers are recorded here, and this helper is passed
	 * with the click tracking report of all four formats.
	 */
	private NativeAdHelper nativeTracker =new NativeAdHelper();
	/**
	 * Each SDK ad field holds the last ad its get method created, so that onDestroy can release
	 * it.
	 */
	private FeedAd feedAd;
	/**
	 * With a null dataBean, appId and slotId are not assigned here and every tracking report below
	 * is skipped. adPrefix is put before slotId in each listener id, so slot 1001 is reported as
	 * JD_1001.
	 */
	public JdAdapter(Activity activity, MulAdData.DataBean dataBean) {
		this.activity = activity;
		this.dataBean = dataBean;
		if(this.dataBean != null){
			appId = this.dataBean.getAppid();
			slotId = this.dataBean.getSlotid();
		}
		adPrefix = "JD_";
	}

	@Override
	public void loadApp(AppAwakenViewListener appAwakenViewListener) {
	}

	@Override
	public void getBannerView(final ViewGroup container, final BannerViewListener bannerListener) {
		if (dataBean != null) {
			TrackingReporter.report(null, dataBean.getReq_tracking());
		}
		// Returning false leaves the touch unconsumed, so it still reaches the banner; the event
		// is only recorded for later click reports.
		container.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(nativeTracker!=null){
					nativeTracker.recordTouch(event);
				}
				return false;
			}
		});
		// The banner is requested at full screen width with a 4:1 ratio in integer dip, e.g. a
		// width of 360 gives a height of 360 * 150 / 600 = 90.
		int widthDip = ViewSizeUtil.toDip(activity, AdLogUtil.getScreenWidth(activity));
		JadPlacementParams jadPlacementParams = new JadPlacementParams
				.Builder()
				.setPlacementId(slotId)
				.setSize(widthDip, widthDip * 150 / 600)
				.setSupportDeepLink(true)
				.build();
		// Load success only sends response tracking and onRequestSuccess; the view reaches the
		// container in onAdRenderSuccess.
		bannerAd = new BannerAd(activity, jadPlacementParams, new JadListener() {
			@Override
			public void onAdLoadSuccess() {

				AdLogUtil.log(logTag, "JDBannerAd Load Success");
				if (dataBean != null) {
					TrackingReporter.report(null, dataBean.getResp_tracking());
				}
				if (bannerListener != null) {
					bannerListener.onRequestSuccess(adPrefix+slotId, -1, -1);
				}
			}

			public void onAdLoadFailed(String errorMsg) {
				AdLogUtil.log(logTag, "onAdLoadFailed:" + errorMsg);
				// The caller gets onRequestFailed only when this is the last request, while
				// getBannerAdData() is called in both cases.
				if (requestManager.isLastRequest()) {
					if (bannerListener != null) {
						bannerListener.onRequestFailed(adPrefix+slotId, -1, errorMsg);
					}
				}
				requestManager.getBannerAdData();
			}

			@Override
			public void onAdRenderSuccess(View bannerView) {
				AdLogUtil.log(logTag, "BannerAd Render Success");
				try {
					// A View can have only one parent, and addView throws if it still has one, so
					// a banner that was shown before is detached first.
					if (bannerView.getParent() != null) {
						((ViewGroup) bannerView.getParent()).removeView(bannerView);//移除已经存在的banner
					}
					// Old content is cleared so only the new banner shows. Any exception here is
					// only logged, so the listener is not told that placement failed.
					container.removeAllViews();
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
					container.addView(bannerView, layoutParams);
				} catch (Exception e) {
					AdLogUtil.log(logTag, "Exception:" + e.getMessage());
				}
			}

			public void onAdRenderFailed(String errorMsg) {
				AdLogUtil.log(logTag, "onAdRenderFailed:" + errorMsg);
				if (requestManager.isLastRequest()) {
					if (bannerListener != null) {
						bannerListener.onRequestFailed(adPrefix+slotId,-1, errorMsg);
					}
				}
				requestManager.getBannerAdData();
			}

			@Override
			public void onAdClicked() {
				AdLogUtil.log(logTag, "BannerAd Clicked:");
				if (dataBean != null) {
					// Clicks are reported with nativeTracker so the recorded touches go with the
					// click tracking.
					TrackingReporter.report(nativeTracker, dataBean.getClk_tracking());
				}
				if (bannerListener != null) {
					bannerListener.onBannerClicked(adPrefix+slotId);
				}
			}

			@Override
			public void onAdExposure() {
				AdLogUtil.log(logTag, "BannerAd Exposure Success");
				if (dataBean != null) {
					TrackingReporter.report(null, dataBean.getImp_tracking());
				}
				if (bannerListener != null) {
					// onShowSuccess is tied to the SDK exposure and not to rendering, so a banner
					// that renders but is never exposed reports no show.
					bannerListener.onShowSuccess(adPrefix+slotId);
				}
			}

			@Override
			public void onAdDismissed() {
				AdLogUtil.log(logTag, "BannerAd Dismissed");
				if (bannerListener != null) {
					bannerListener.onBannerClose(adPrefix+slotId);
				}
			}
		});
		bannerAd.loadAd();
	}

	@Override
	public void getSplash(final ViewGroup container, final TextView tipView, Class<?> splashHomeClass, boolean autoJump, final SplashViewListener splashListener) {
		container.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(nativeTracker!=null){
					nativeTracker.recordTouch(event);
				}
				return false;
			}
		});
		if (dataBean != null) {
			TrackingReporter.report(null, dataBean.getReq_tracking());
		}
		// The listener is built before the request because the SplashAd itself is only created
		// inside the posted Runnable below.
		final JadListener splashAdListener = new JadListener() {

			@Override
			public void onAdLoadSuccess() {
				// Only response tracking is sent here; the caller's onShowSuccess waits for
				// onAdRenderSuccess.
				AdLogUtil.log(logTag, "onAdLoadSuccess");
				if (dataBean != null) {
					TrackingReporter.report(null, dataBean.getResp_tracking());
				}
			}

			public void onAdLoadFailed(String errorMsg) {
				AdLogUtil.log(logTag, "onAdLoadFailed" + errorMsg);
				if (tipView != null)
					tipView.setVisibility(View.GONE);
				// clearSplash and onRequestFailed run only on the last request; getSplashAdData()
				// is called either way.
				if (SplashManager.getInstance().isLastRequest()) {
					clearSplash();
					if (splashListener != null) {
						splashListener.onRequestFailed(adPrefix+slotId, -1, errorMsg);
					}
				}
				SplashManager.getInstance().getSplashAdData();
			}

			@Override
			public void onAdDismissed() {
				AdLogUtil.log(logTag, "onAdDismissed");
				// If the app is paused, the close is only recorded here, and onResume delivers
				// onSplashClosed once the app is back in front.
				splashDismissed = true;
				if(isResumed && splashListener != null){
					splashListener.onSplashClosed(adPrefix+slotId);
					clearSplash();
				}
			}

			@Override
			public void onAdRenderSuccess(View view) {
				AdLogUtil.log(logTag, "onAdRenderSuccess");
				// onResume reads this flag, so a splash that was never rendered is never closed
				// from there.
				splashRendered = true;
				if (tipView != null)
					tipView.setVisibility(View.VISIBLE);
				if (splashListener != null) {
					splashListener.onShowSuccess(adPrefix+slotId);
				}
			}

			public void onAdRenderFailed(String errorMsg) {
				AdLogUtil.log(logTag, "onAdRenderFailed");
				if (tipView != null)
					tipView.setVisibility(View.GONE);
				if (SplashManager.getInstance().isLastRequest()) {
					clearSplash();
					if (splashListener != null) {
						splashListener.onRequestFailed(adPrefix+slotId, -1, errorMsg);
					}
				}
				SplashManager.getInstance().getSplashAdData();
			}

			@Override
			public void onAdClicked() {
				AdLogUtil.log(logTag, "onAdClicked");
				if (dataBean != null) {
					TrackingReporter.report(nativeTracker, dataBean.getClk_tracking());
				}
				if (splashListener != null) {
					splashListener.onSplashClicked(adPrefix+slotId);
				}
			}

			@Override
			public void onAdExposure() {
				AdLogUtil.log(logTag, "onAdExposure Exposure Success");
				if (dataBean != null) {
					TrackingReporter.report(null, dataBean.getImp_tracking());
				}
			}
		};
		// Posting waits until the container has been laid out, so getWidth() and getHeight()
		// return its real size and not zero, as they can before layout.
		container.post(new Runnable() {
			@Override
			public void run() {
				int width = ViewSizeUtil.toDip(activity, container.getWidth()) ;
				int height = ViewSizeUtil.toDip(activity, container.getHeight());
				// The splash is sized to the container and drawn into it through setViewGroup,
				// unlike the banner, which is added by hand on render.
				JadPlacementParams jadPlacementParams = new JadPlacementParams
						.Builder()
						.setPlacementId(slotId)
						.setSize(width,height)
						.setSupportDeepLink(true)
						.setViewGroup(container)
						.setTimeout(5)
						.build();
				splashAd = new SplashAd(activity,jadPlacementParams, splashAdListener);
				splashAd.loadAd();
			}
		});

	}

	@Override
	public void getSpot(final SpotViewListener spotListener) {

		if (dataBean != null) {
			TrackingReporter.report(null, dataBean.getReq_tracking());
		}
		// The width comes from the screen in dip, the same as for the banner.
		int width = ViewSizeUtil.toDip(activity, AdLogUtil.getScreenWidth(activity)) ;
		// The interstitial is requested at a 3:2 ratio of screen width in dip, e.g. 360 wide gives
		// 240 high.
		int height = width * 2 / 3;
		JadPlacementParams jadPlacementParams = new JadPlacementParams
				.Builder()
				.setPlacementId(slotId)
				.setSize(width, height)
				.setSupportDeepLink(false)
				.build();
		// Deep links are turned off for interstitials, while banner and splash turn them on.
		interstitialAd = new InterstitialAd(activity, jadPlacementParams, new JadListener() {
			@Override
			public void onAdLoadSuccess() {

				AdLogUtil.log(logTag, "InterstitialAd Load Success");
				if (dataBean != null) {
					TrackingReporter.report(null, dataBean.getResp_tracking());
				}
				if (spotListener != null) {
					spotListener.onRequestSuccess(adPrefix+slotId, -1, -1, -1);
				}
			}

			public void onAdLoadFailed(String errorMsg) {

				AdLogUtil.log(logTag, "InterstitialAd Load onAdLoadFailed " + errorMsg);
				// As for the banner, only the last request reaches the listener, and
				// getSpotAdData() is called in both cases.
				if (spotRequestManager.isLastRequest()) {
					if (spotListener != null) {
						spotListener.onRequestFailed(adPrefix+slotId, -1, errorMsg);
					}
				}
				spotRequestManager.getSpotAdData();
			}

			@Override
			public void onAdRenderSuccess(View view) {
				AdLogUtil.log(logTag, "InterstitialAd Render Success");
				if (spotListener != null) {
					// The interstitial reports onShowSuccess on render, while impression tracking
					// waits for onAdExposure.
					spotListener.onShowSuccess(adPrefix+slotId);
				}
			}

			public void onAdRenderFailed(String errorMsg) {
				AdLogUtil.log(logTag, "InterstitialAd Render Failed");
				if (spotRequestManager.isLastRequest()) {
					if (spotListener != null) {
						spotListener.onRequestFailed(adPrefix+slotId, -1, errorMsg);
					}
				}
				spotRequestManager.getSpotAdData();
			}

			@Override
			public void onAdClicked() {
				AdLogUtil.log(logTag, "InterstitialAd Clicked");
				if (dataBean != null) {
					TrackingReporter.report(nativeTracker, dataBean.getClk_tracking());
				}
				if (spotListener != null) {
					spotListener.onSpotClicked(adPrefix+slotId);
				}
			}

			@Override
			public void onAdExposure() {
				AdLogUtil.log(logTag, "InterstitialAd  onAdExposure");
				if (dataBean != null) {
					TrackingReporter.report(null, dataBean.getImp_tracking());
				}
			}

			@Override
			public void onAdDismissed() {
				AdLogUtil.log(logTag, "InterstitialAd Dismissed");
				if (spotListener != null) {
					spotListener.onSpotClosed(adPrefix+slotId);
				}
			}
		});
		interstitialAd.loadAd();
	}

	@Override
	public void loadContent(ContentViewListener contentViewListener) {
	}

	@Override
	public void getNative(final NativeListener nativeListener, NativeAdStatusChangeListener
			statusChangeListener) {
		if (dataBean != null) {
			TrackingReporter.report(null, dataBean.getReq_tracking());
		}
		// The native size is fixed at 375 by 275 and does not follow the screen, unlike the banner
		// and interstitial sizes.
		JadPlacementParams jadPlacementParams = new JadPlacementParams
				.Builder()
				.setPlacementId(slotId)
				.setSize(375, 275)
				.setSupportDeepLink(false)
				.build();
		feedAd = new FeedAd(activity, jadPlacementParams, new JadListener() {
			// Nothing happens on load; response tracking and onRequestSuccess wait until a
			// rendered view exists.
			@Override
			public void onAdLoadSuccess() {

			}

			public void onAdLoadFailed(String errorMsg) {
				// With no nativeRequestManager the failure is dropped without telling the
				// listener.
				if(nativeRequestManager==null){
					return;
				}
				if (nativeRequestManager.isLastRequest()) {
					if (nativeListener != null) {
						nativeListener.onRequestFailed(adPrefix+slotId, -1, errorMsg);
					}
				}
				nativeRequestManager.getNativeAdData();
			}

			@Override
			public void onAdRenderSuccess(View view) {
				try {
					// The rendered SDK view is wrapped in NativeFeedsData, and onRequestSuccess
					// and onShowSuccess both fire in this one callback, in that order.
					NativeFeedsData nativeFeedsData=new NativeFeedsData();
					nativeFeedsData.setNativeExposuredCallback(new NativeExposureCallback() {
						@Override
						public void onExposure() {
						}
					});
					if (dataBean != null) {
						TrackingReporter.report(null, dataBean.getResp_tracking());
					}
					nativeFeedsData.setNativeView(view);
					if (nativeListener != null) {
						nativeListener.onRequestSuccess(adPrefix+slotId, nativeFeedsData);
					}
					if (nativeListener != null) {
						nativeListener.onShowSuccess(adPrefix+slotId);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}

			// A render failure reports onShowFailed with code 102 and an id that carries "ERROR:"
			// before slotId, and no further request is made.
			public void onAdRenderFailed(String errorMsg) {
				if (nativeListener != null) {
					nativeListener.onShowFailed(adPrefix+"ERROR:"+slotId, 102, "暂无广告");
				}
			}

			@Override
			public void onAdExposure() {
				// Impression tracking is sent only while exposureReported is false and then sets
				// it, so repeated exposures report once, though the listener hears every one.
				if (!exposureReported && dataBean != null) {
					TrackingReporter.report(null, dataBean.getImp_tracking());
					exposureReported = true;
				}
				if (nativeListener != null) {
					nativeListener.onExposure(adPrefix+slotId);
				}
			}

			@Override
			public void onAdClicked() {
				if (dataBean != null) {
					TrackingReporter.report(nativeTracker, dataBean.getClk_tracking());
				}
				if (nativeListener != null) {
					nativeListener.onClick(adPrefix+slotId);
				}
			}

			@Override
			public void onAdDismissed() {
			}
		});
		feedAd.loadAd();
	}

	@Override
	public void onResume() {//开屏广告在后台时被关闭的，回到前台后再回调关闭
		// The body runs only when coming back from a pause, so a second onResume without an
		// onPause in between does nothing.
		if(!isResumed){
			isResumed = true;
			// Both flags must be set, so a splash that was dismissed before it rendered is not
			// closed here.
			if (splashRendered && splashDismissed){
				if(defaultSplashListener != null){
					defaultSplashListener.onSplashClosed(adPrefix+slotId);
				}
				clearSplash();
			}
		}
	}

	@Override
	public void onPause() {
		// While isResumed is false, a splash dismissal is held back until onResume.
		isResumed = false;
	}
	@Override
	public void onDestroy() {
		// The splash listener is cleared before destroy so no SDK callback reaches this adapter
		// afterwards. Each field is then set to null, so a second onDestroy skips these ads.
		super.onDestroy();
		if(bannerAd != null){
			bannerAd.destroy();
			bannerAd = null;
		}

		if(splashAd != null){
			splashAd.setSplashAdListener(null);
			splashAd.destroy();
			splashAd = null;
		}

		if(interstitialAd != null){
			interstitialAd.destroy();
			interstitialAd = null;
		}

		if(feedAd != null){
			feedAd.destroy();
			feedAd = null;
		}

	}

	@Override
	public void getDraw(DrawViewListener drawViewListener) {
	}

	@Override
	public void loadBannerView(BannerViewListener bannerViewListener) {
	}

	@Override
	public void loadSplash(TextView tipView, Class<?> splashHomeClass, boolean autoJump, SplashViewListener splashViewListener) {
	}

	@Override
	public void loadSpot(SpotViewListener spotViewListener) {
	}

	@Override
	public void showBannerView(ViewGroup container, BannerViewListener bannerViewListener) {
	}

	@Override
	public void showSplash(ViewGroup container) {
	}

	@Override
	public void showSpot(SpotViewListener spotViewListener) {
	}
}
