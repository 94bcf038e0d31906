/*
 * Interstitial slot built on the waterfall base. Unlike the other managers, each initSpot() call
 * makes a new instance. It is configured with chained setters and started with showSpot, which
 * requests with type C and ad type 1.
 */
package cn.evvitra.ad.moudle.spot;

import android.app.Activity;

import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.moudle.MulAdManager;

import show.vion.cn.vlion_ad_inter.spot.SpotViewListener;

/**
 * 插屏广告
 */
public class SpotManager extends MulAdManager {
    private SpotViewListener listener;

    public static SpotManager initSpot() {
        return new SpotManager();
    }

    /** 图片尺寸由广告服务器按广告位决定，这里只为接入方的链式调用保留 */
    public SpotManager setImageAcceptedSize(int width, int height) {
        return this;
    }

    /**
     * Must be set before showSpot; the base class passes it only to the sdkid 0 adapter.
     */
    public SpotManager setAdScalingModel(int adScalingModel) {
        this.adScalingModel = adScalingModel;
        return this;
    }

    public void showSpot(Activity activity, String id, SpotViewListener listener) {
        this.listener = listener;
        request(activity, id, "C", 1);
    }

    @Override
    protected void show(AbstractMultiAdAdapter adapter) {
        // Every source adapter gets the same listener.
        adapter.getSpot(listener);
    }

    @Override
    protected void failed(int code, String message) {
        if (listener != null) {
            listener.onRequestFailed(adId, code, message);
        }
    }
}
