/*
 * Shows a full-screen splash ad from the SplashAD SDK inside flContainer, with tvSkip as its skip
 * control, and then moves on to MainActivity. initView records the fetch time and starts the ad,
 * and the SDK then drives the flow through the listener callbacks. A dismissed ad goes straight
 * on, while a failed ad goes on only after the splash has been up for at least
 * minSplashTimeWhenNoAD. Every exit path runs through getToMainActivity. The main-thread handler
 * holds any delayed exit until onDestroy clears it.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivitySplashTencentBinding;
import com.fennorex.quanclubs.util.LogUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class SplashTencentActivity extends BaseActivity<ActivitySplashTencentBinding> {

    /**
     * Format for the countdown label; the %d slot gets whole seconds left, filled in by onADTick.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";

    /**
     * Least time in milliseconds that the splash stays up when no ad comes back.
     */
    private int minSplashTimeWhenNoAD = 2000;
    /**
     * Wall-clock start of the fetch, set in fetchSplashAD and read in onNoAD to measure how long
     * the failed load took.
     */
    private long fetchSplashADTime = 0;
    /**
     * Bound to the main looper so the delayed exit in onNoAD runs on the UI thread and may touch
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, SplashTencentActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_tencent;
    }

    @Override
    protected void initView() {
        setWhiteStatusBar();

        fetchSplashAD(mActivity, mViewBinding.flContainer, mViewBinding.tvSkip, "YOUR_TENCENT_APP_ID", "YOUR_TENCENT_POS_ID", new SplashADListener() {
            @Override
            public void onADDismissed() {
                getToMainActivity();
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.e("gdt", adError.getErrorMsg() + "," + adError.getErrorCode());
                long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;  //从拉广告开始到onNoAD已经消耗了多少时间
                // For example, a failure after 500 ms waits 1500 ms more, and a failure after 2500
                // ms continues at once.
                long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - alreadyDelayMills;//为了防止加载广告失败后立即跳转，我们可以计算加载广告消耗的实践，再均衡延迟的实践
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getToMainActivity();
                    }
                }, shouldDelayMills);//根据shouldDelayMills后结束开屏
            }

            @Override
            public void onADPresent() {
                // Hides the static guide image once the ad is on screen so it doesn't show behind
                // the ad.
                mViewBinding.ivGuide.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // For example, 3400 ms left gives 3.4, which rounds to 3, so the label reads 点击跳过
                // 3.
                mViewBinding.tvSkip.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {

            }
        }, 0);
    }

    /**
     * 拉取广告
     *
     * @param context                   上下文
     * @param container                 装裱广告的容器
     * @param skipContainer             跳过文本
     * @param appId                     appId
     * @param posId                     广告位id
     * @param adListener                广告回调监听
     * @param fetchDelay                拉取超时
     */
    private void fetchSplashAD(Activity context, ViewGroup container, View skipContainer, String appId, String posId, SplashADListener adListener, int fetchDelay) {
        // Set before the SDK call so that onNoAD measures the whole load time, however fast it
        // fails.
        fetchSplashADTime = System.currentTimeMillis();
        SplashAD splashAD = new SplashAD(context, skipContainer, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(container);
    }

    /**
     * 跳转到MainActivity
     */
    private void getToMainActivity() {
        // MainActivity is started before finish so the task is never left without an activity;
        // clearing the container detaches the ad views first.
        MainActivity.launcher(mContext);

        mViewBinding.flContainer.removeAllViews();

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending exit from onNoAD so it can't launch MainActivity or touch the binding
        // after this activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initListener() {
    }
}
