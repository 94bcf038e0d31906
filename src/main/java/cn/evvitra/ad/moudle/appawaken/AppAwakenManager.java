/*
 * Singleton wake-up ad slot built on the waterfall base. loadAppAwaken stores the config, the
 * optional custom-data callback and the listener, then requests with type A and ad type 31. Each
 * source adapter receives the custom callback and config before loadApp. Afterwards, showAppAwaken
 * shows the cached popup, but only when the current adapter is a MultiAdAdapter.
 */
package cn.evvitra.ad.moudle.appawaken;

import android.app.Activity;

import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.config.AdConfigBuilder;
import cn.evvitra.ad.interfaces.AppAwakenCustomDataCallBack;
import cn.evvitra.ad.moudle.MulAdManager;
import cn.evvitra.ad.mul.adapter.MultiAdAdapter;

import show.vion.cn.vlion_ad_inter.appawaken.AppAwakenViewListener;

/**
 * 唤醒广告：设置了 AppAwakenCustomDataCallBack 时数据交给接入方自己展示，否则用 SDK 的弹窗
 */
public class AppAwakenManager extends MulAdManager {
    private static AppAwakenManager instance;
    private AppAwakenCustomDataCallBack customDataCallBack;
    private AdConfigBuilder config;
    private AppAwakenViewListener listener;
    /**
     * Separate from the base class's private adapter; show() sets it so showAppAwaken can reach
     * the current source.
     */
    private AbstractMultiAdAdapter adapter;

    public static synchronized AppAwakenManager getInstance() {
        if (instance == null) {
            instance = new AppAwakenManager();
        }
        return instance;
    }

    public AppAwakenCustomDataCallBack getAppAwakenCustomDataCallBack() {
        return customDataCallBack;
    }

    public void loadAppAwaken(Activity activity, String id, AdConfigBuilder config, AppAwakenCustomDataCallBack customDataCallBack,
                              AppAwakenViewListener listener) {
        // Stored before request(), because show() and failed() read them when the response
        // arrives.
        this.config = config;
        this.customDataCallBack = customDataCallBack;
        this.listener = listener;
        request(activity, id, "A", 31);
    }

    /** 展示 onAppCacheDataSuccess 后缓存好的唤醒弹窗 */
    public void showAppAwaken() {
        // Any other adapter type, or no adapter yet, makes this a no-op.
        if (adapter instanceof MultiAdAdapter) {
            ((MultiAdAdapter) adapter).showAppAwaken();
        }
    }

    @Override
    protected void show(AbstractMultiAdAdapter adapter) {
        this.adapter = adapter;
        // Called before loadApp, so the adapter already has the custom callback and config when
        // loading starts.
        adapter.setAppAwaken(customDataCallBack, config);
        adapter.loadApp(listener);
    }

    @Override
    protected void failed(int code, String message) {
        // Without a listener a slot failure is silent.
        if (listener != null) {
            listener.onRequestFailed(adId, code, message);
        }
    }
}
