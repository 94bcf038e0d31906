/*
 * Shows a launch splash ad and then opens the main screen. initView creates the ad client, posts
 * MSG_GO_MAIN delayed by AD_TIME_OUT as a fallback, and requests the ad with the same timeout.
 * Each ad callback sets mHasLoaded and cancels the pending message, so the fallback in handleMsg
 * acts only when the SDK never answered. Navigation happens on an ad error or timeout, or after a
 * shown ad is skipped or its countdown ends. onDestroy cancels any pending message.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivitySplashManisBinding;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.WeakHandler;

public class SplashManisActivity extends BaseActivity<ActivitySplashManisBinding> implements WeakHandler.IHandler {

    /**
     * Messages are delivered back to this activity through handleMsg.
     */
    private WeakHandler mHandler = new WeakHandler(this);

    //跳转主页消息
    private static final int MSG_GO_MAIN = 1;
    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 4000;

    /**
     * Set by every ad load callback. It stops the delayed fallback from opening the main screen a
     * second time.
     */
    private boolean mHasLoaded = false;

    private TTAdNative mTTAdNative;
    private String TAG = "SplashManisActivity";

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, SplashManisActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_manis;
    }

    @Override
    protected void initView() {
        setWhiteStatusBar();
        // If the SDK returns no manager, mTTAdNative stays null and loadSplashAd returns at once,
        // leaving the delayed message to navigate after 4000ms.
        if (mTTAdNative == null) {
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            if (ttAdManager != null) {
                mTTAdNative = ttAdManager.createAdNative(mContext);
            }
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        }
        loadSplashAd();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        if (null == mTTAdNative) return;

        // Asks for an ad sized 1080 x 1920 with deep links allowed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        if (null == adSlot) return;

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Error, timeout and load callbacks all take over navigation from the fallback
                // message.
                mHasLoaded = true;
                if (null != mHandler) {
                    mHandler.removeMessages(MSG_GO_MAIN);
                }

                LogUtils.d(TAG, errorMsg);
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onTimeout() {
                mHasLoaded = true;
                if (null != mHandler) {
                    mHandler.removeMessages(MSG_GO_MAIN);
                }

                LogUtils.d(TAG, "开屏广告加载超时");
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                mHasLoaded = true;
                if (null != mHandler) {
                    mHandler.removeMessages(MSG_GO_MAIN);
                }
                if (null == ad) return;

                //设置开屏广告
                View view = ad.getSplashView();
                // Clears any earlier content, then places the SDK's splash view in the container.
                mViewBinding.splashContainer.removeAllViews();
                mViewBinding.splashContainer.addView(view);
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.d(TAG, "开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.d(TAG, "开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        LogUtils.d(TAG, "开屏广告跳过");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        LogUtils.d(TAG, "开屏广告倒计时结束");
                        goToMainActivity();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    private void goToMainActivity() {
        // Opens the main screen, clears the ad view and finishes this one, so back navigation does
        // not return to the splash.
        MainActivity.launcher(mContext);

        mViewBinding.splashContainer.removeAllViews();
        finish();
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_GO_MAIN) {
            // Navigates only if no ad callback has arrived within AD_TIME_OUT.
            if (!mHasLoaded) {
                goToMainActivity();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending fallback so it cannot fire after the activity is gone.
        if (null != mHandler) {
            mHandler.removeMessages(MSG_GO_MAIN);
        }
        if (null != mTTAdNative) {
            mTTAdNative = null;
        }
    }
}
