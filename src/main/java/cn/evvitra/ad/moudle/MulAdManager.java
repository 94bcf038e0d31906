/*
 * Runs one ad slot as a waterfall. request() resets state and fetches an ordered list of sources;
 * a good response calls next(). next() takes the next source, destroys the previous adapter,
 * builds an adapter from the sdkid and passes it to the subclass's show(). The adapter holds this
 * manager and calls a get*Data method to move on; each of those just calls next(). The subclass's
 * failed() runs when the request fails, the list is empty, or an unsupported sdkid is reached
 * while isLastRequest() is true.
 */
package cn.evvitra.ad.moudle;

import android.app.Activity;

import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.channel.base.SdkRequestUtils;
import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.data.network.util.ResponseCallback;
import cn.evvitra.ad.jdadapter.JdAdapter;
import cn.evvitra.ad.kuaishou.KsAdAdapter;
import cn.evvitra.ad.mul.adapter.MultiAdAdapter;
import cn.evvitra.ad.oneway.OnewaySplashSpotAdapter;

import java.util.List;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 一个广告位的瀑布流：向服务器取有序的广告源列表，逐个交给对应的适配器，失败时适配器调 get*Data 取下一个。
 * sdkid：0 自家服务器，145 快手，200 Oneway，201 京东。
 */
public abstract class MulAdManager {
    protected Activity activity;
    protected String adId;
    protected int adScalingModel;
    /**
     * Ordered source list from the latest response; null until it arrives.
     */
    private List<MulAdData.DataBean> dataBeans;
    /**
     * Index of the next source to try; it is already past the source whose adapter is current.
     */
    private int nextIndex;
    /**
     * Current source's adapter; next() destroys the old one before building the next, so only one
     * is live.
     */
    private AbstractMultiAdAdapter adapter;

    protected void request(Activity activity, String id, String type, int adType) {
        this.activity = activity;
        this.adId = id;
        // Resetting here lets the manager be reused for a new request. A previous adapter is only
        // destroyed once next() replaces it.
        dataBeans = null;
        nextIndex = 0;
        AdRequestHelper.requestAdData(activity, type, id, adType, new ResponseCallback<MulAdData>() {
            @Override
            public void onSuccess(MulAdData data) {
                // Status 0 counts as success. A null response reports code 102; any other status
                // is passed on as the code, e.g. status 5 gives failed(5, ...).
                if (data != null && data.getStatus() == 0) {
                    dataBeans = data.getData();
                    // An empty list goes through onFailed as well, so every failure reaches
                    // failed() by one path.
                    if (dataBeans == null || dataBeans.isEmpty()) {
                        onFailed(102, "暂无广告");
                        return;
                    }
                    next();
                } else {
                    onFailed(data == null ? 102 : data.getStatus(), "暂无广告");
                }
            }

            @Override
            public void onFailed(int code, String message) {
                failed(code, message);
            }
        });
    }

    public boolean isLastRequest() {
        return SdkRequestUtils.isLastRequest(dataBeans, nextIndex);
    }

    private void next() {
        // Past the end, or before any response, this returns silently. An adapter asking for more
        // after the last source gets no further callback.
        if (dataBeans == null || nextIndex >= dataBeans.size()) {
            return;
        }
        // Post-increment: with three sources, the first call uses index 0 and leaves nextIndex at
        // 1.
        MulAdData.DataBean bean = dataBeans.get(nextIndex++);
        if (adapter != null) {
            adapter.onDestroy();
        }
        adapter = createAdapter(bean);
        // An unknown sdkid is skipped and the next source is tried. If isLastRequest() says none
        // remain, the slot fails with code 102.
        if (adapter == null) {
            if (isLastRequest()) {
                failed(102, "暂无广告Sdkid");
            } else {
                next();
            }
            return;
        }
        // setManager must come before show(), so the adapter can call back into this manager if
        // its own load fails.
        adapter.setManager(this);
        show(adapter);
    }

    private AbstractMultiAdAdapter createAdapter(MulAdData.DataBean bean) {
        // Matches on the string form of the sdkid; any value besides 0, 145, 200 and 201 gives
        // null. Only the sdkid 0 adapter receives adScalingModel.
        switch (String.valueOf(bean.getSdkid())) {
            case "0":
                return new MultiAdAdapter(activity, bean, adScalingModel);
            case "145":
                return new KsAdAdapter(activity, bean);
            case "200":
                return new OnewaySplashSpotAdapter(activity, bean);
            case "201":
                return new JdAdapter(activity, bean);
            default:
                return null;
        }
    }

    /** 用当前广告源的适配器请求并展示本格式的广告 */
    protected abstract void show(AbstractMultiAdAdapter adapter);

    /** 整个广告位没有广告 */
    protected abstract void failed(int code, String message);

    /**
     * Each get*Data method only calls next(); the names differ just by the ad format of the
     * calling adapter.
     */
    public void getBannerAdData() {
        next();
    }

    public void getSpotAdData() {
        next();
    }

    public void getSplashAdData() {
        next();
    }

    public void getNativeAdData() {
        next();
    }

    public void getDrawAdData() {
        next();
    }

    public void getContentAdData() {
        next();
    }

    public void getAppAwakenData() {
        next();
    }

    /**
     * Lifecycle calls reach the current adapter only.
     */
    public void onResume() {
        if (adapter != null) {
            adapter.onResume();
        }
    }

    public void onPause() {
        if (adapter != null) {
            adapter.onPause();
        }
    }

    /**
     * Nulling the adapter makes a repeated call a no-op; dataBeans and nextIndex are kept.
     */
    public void onDestroy() {
        if (adapter != null) {
            adapter.onDestroy();
            adapter = null;
        }
    }
}
