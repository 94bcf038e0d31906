package cn.evvitra.ad.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.moudle.MulAdManager;

import show.vion.cn.vlion_ad_inter.banner.BannerViewListener;

/**
 * 自家服务器的横幅广告
 */
public class BannerView extends FrameLayout {
    private BannerViewListener listener;
    private ViewGroup container;
    private MulAdManager requestManager;
    private int adScalingType;

    public BannerView(Activity activity) {
        super(activity);
    }

    public void setRequestManager(MulAdManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setBannerViewListener(BannerViewListener listener) {
        this.listener = listener;
    }

    public void setAdScalingType(int adScalingType) {
        this.adScalingType = adScalingType;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    public void showAd(String slotId, BaseData data) {
        removeAllViews();
        addView(AdViews.image(getContext(), data, () -> {
            if (listener != null) listener.onBannerClicked(slotId);
        }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (container != null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            container.removeAllViews();
            container.addView(this);
        }
        TrackingReporter.report(null, data.getImp_tracking());
        if (listener != null) {
            listener.onShowSuccess(slotId);
        }
    }

    public void onDestroy() {
        removeAllViews();
        if (container != null) {
            container.removeView(this);
        }
        listener = null;
    }
}
