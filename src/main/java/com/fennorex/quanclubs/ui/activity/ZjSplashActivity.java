/*
 * Splash screen that waits one second, then loads a full-screen ad into flContainer. It moves on
 * when the ad times out, finishes its countdown, is dismissed or fails. On Android M and above the
 * SDK's permission check gates the first fetch; on older versions the ad is fetched at once. Each
 * exit path goes through getToMainActivity, which launches MainActivity and finishes this page.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityZjSplashBinding;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

/**
 * description:智加开屏广告页面
 */

public class ZjSplashActivity extends BaseActivity<ActivityZjSplashBinding> {
    private ZjSplashAd splashAd;
    /**
     * Main-looper handler that posts the one-second delayed start.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void launcher(Context mContext) {
        mContext.startActivity(new Intent(mContext, ZjSplashActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zj_splash;
    }

    @Override
    protected void initView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                show();
            }
        }, 1000);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Removing the queued runnable keeps show from building an ad after the page is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void show() {
        splashAd = new ZjSplashAd(mActivity, new ZjSplashAdListener() {
            @Override
            public void onZjAdLoadTimeOut() {
                getToMainActivity();
            }

            @Override
            public void onZjAdLoaded() {

            }

            @Override
            public void onZjAdShow() {

            }

            @Override
            public void onZjAdClicked() {

            }

            @Override
            public void onZjAdTickOver() {
                getToMainActivity();
            }

            @Override
            public void onZjAdDismissed() {
                getToMainActivity();
            }

            @Override
            public void onZjAdError(ZjAdError zjAdError) {
                // The error is toasted and logged before leaving, so a failed ad still leads on to
                // MainActivity.
                ToastUtil.show("zjError" + zjAdError.getErrorMsg());
                LogUtils.d("-----", zjAdError.getErrorMsg());
                getToMainActivity();
            }
        }, "ZJ_SPLASH_AD_ID", 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When this check returns false, the only remaining fetch is in
            // onRequestPermissionsResult.
            if (splashAd.checkAndRequestPermission()) {
                fetchSplashAD();
            }
        } else {
            fetchSplashAD();
        }
    }

    /**
     * 拉取开屏广告并展示在容器中
     */
    private void fetchSplashAD() {
        // Loads the ad and places it inside flContainer from the layout.
        splashAd.fetchAndShowIn(mViewBinding.flContainer);
    }


    private void getToMainActivity() {
        MainActivity.launcher(mContext);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The ad is fetched whether or not every permission was granted; a missing grant only adds
        // a long toast first.
        if (!splashAd.hasAllPermissionsGranted(requestCode, grantResults)) {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
        }
        fetchSplashAD();
    }

}
