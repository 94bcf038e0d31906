package cn.evvitra.ad.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.data.network.model.BaseData;

import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;

/**
 * 自家服务器的开屏广告：展示 5 秒或点跳过后关闭，再打开目标页面
 */
public class SplashView {
    private static final long SHOW_MILLIS = 5000;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closer = this::close;
    private SplashViewListener listener;
    private Class<?> targetClass;
    private ViewGroup container;
    private boolean autoJump;
    private int adScalingType;
    private String tagId;
    private boolean paused;
    private boolean closePending;

    public SplashView(Activity activity) {
        this.activity = activity;
    }

    public void setSplashListener(SplashViewListener listener) {
        this.listener = listener;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setLayoutContainer(ViewGroup container) {
        this.container = container;
    }

    public void setAutoJumpToTargetWhenShowFailed(boolean autoJump) {
        this.autoJump = autoJump;
    }

    public void setAdScalingType(int adScalingType) {
        this.adScalingType = adScalingType;
    }

    public void showAd(BaseData data, TextView skipView) {
        tagId = data.getTagid();
        if (container == null) {
            if (listener != null) listener.onShowFailed(tagId, 2, "");
            if (autoJump) jump();
            return;
        }
        container.removeAllViews();
        container.addView(AdViews.image(activity, data, () -> {
            if (listener != null) listener.onSplashClicked(tagId);
        }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (skipView != null) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(v -> close());
        }
        TrackingReporter.report(null, data.getImp_tracking());
        if (listener != null) {
            listener.onShowSuccess(tagId);
        }
        handler.postDelayed(closer, SHOW_MILLIS);
    }

    /** 在后台时关闭的开屏等回到前台再回调 */
    private void close() {
        handler.removeCallbacks(closer);
        if (paused) {
            closePending = true;
            return;
        }
        if (listener != null) {
            listener.onSplashClosed(tagId);
        }
        jump();
    }

    private void jump() {
        if (targetClass != null) {
            activity.startActivity(new Intent(activity, targetClass));
            activity.finish();
        }
    }

    public void onResume() {
        paused = false;
        if (closePending) {
            closePending = false;
            close();
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        handler.removeCallbacks(closer);
        listener = null;
    }
}
