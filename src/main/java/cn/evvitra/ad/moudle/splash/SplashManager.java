/*
 * Singleton splash slot built on the waterfall base. showSplash stores the container, skip view,
 * target class and listener, then requests with type K and ad type 2. Every source adapter
 * receives those same values. onDestroy also clears the singleton, so the next getInstance()
 * starts with a fresh manager.
 */
package cn.evvitra.ad.moudle.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.moudle.MulAdManager;

import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;

/**
 * 开屏广告（一个应用同时只有一个开屏）
 */
public class SplashManager extends MulAdManager {
    private static SplashManager instance;
    private ViewGroup container;
    private TextView skipView;
    private Class<?> targetClass;
    private SplashViewListener listener;

    public static synchronized SplashManager getInstance() {
        if (instance == null) {
            instance = new SplashManager();
        }
        return instance;
    }

    public void showSplash(Activity activity, String id, ViewGroup container, TextView skipView, Class<?> targetClass,
                           SplashViewListener listener) {
        this.container = container;
        this.skipView = skipView;
        this.targetClass = targetClass;
        this.listener = listener;
        request(activity, id, "K", 2);
    }

    @Override
    protected void show(AbstractMultiAdAdapter adapter) {
        // setSplash runs before getSplash for each source, with the same container and listener.
        adapter.setSplash(container, listener);
        adapter.getSplash(container, skipView, targetClass, true, listener);
    }

    @Override
    protected void failed(int code, String message) {
        // Without a listener a slot failure is silent.
        if (listener != null) {
            listener.onRequestFailed(adId, code, message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the current adapter is destroyed first and then the
        // manager itself is dropped.
        instance = null;
    }
}
