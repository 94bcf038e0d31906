/*
 * Runs one ad network's part of an ad task: it obtains a bid price, loads ads, and hands each
 * result to the waiting callback. fetchPrice picks a price source by the fetch bidding type. Each
 * price request and each ad request starts a delayed timeout task. The timeout task is cancelled
 * when a result arrives; if it fires first, it forces a result. Timing marks go into linkInfo, and
 * stats are posted through the Wa and Session helpers. Subclasses call reportAdRequest when they
 * start loading, then report through onAdReceive, dispatchAdLoaded or onAdError. The price path
 * ends in onPriceReceive or onPriceError. Both callbacks are posted and cleared after they run, so
 * each one is delivered at most once.
 */
package com.elravo.sdk.business.adn;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.sdk.business.ad.AdnProduct;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.bidding.PriceFetchCallBack;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdContext;
import com.elravo.sdk.business.engine.AdTask;
import com.elravo.sdk.business.fetchad.AdLoadCallBack;
import com.elravo.sdk.constant.SdkConstants;
import com.elravo.sdk.dao.event.AdEventDao;
import com.elravo.sdk.db.AdEventRecord;
import com.elravo.sdk.stats.LinkInfo;
import com.elravo.sdk.stats.session.SessionStatsHelper;
import com.elravo.sdk.stats.wa.AdRequestLinkStatsTask;
import com.elravo.sdk.stats.wa.AdRequestStatsTask;
import com.elravo.sdk.stats.wa.BidResultStatsTask;
import com.elravo.sdk.stats.wa.WaLinkStatsHelper;
import com.elravo.sdk.stats.wa.WaStatsHelper;
import com.elravo.sdk.util.StringUtil;
import com.elravo.sdk.util.ThreadHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractAdn implements Adn {

    /**
     * Set only by setError, with the network name appended. callAdCallBack passes it to onAdError
     * when no adapters were produced.
     */
    protected AdError error;

    @Nullable
    protected AdLoadCallBack adCallBack;

    @NonNull
    protected String placementId;
    @NonNull
    protected ServerConfig config;
    @NonNull
    protected Context context;
    @NonNull
    protected Application application;
    @NonNull
    protected AdnInfo adnInfo;
    @NonNull
    public AdTask engine;
    @NonNull
    protected LinkInfo linkInfo;
    @Nullable
    public AdAdapter adAdapter;
    /**
     * Subclasses fill this through their buildProduct methods. Whether it is empty decides between
     * success and error in dispatchAdLoaded and again when the load callback runs.
     */
    public List<AdAdapter> adAdapters = new ArrayList<>();
    @Nullable
    protected PriceFetchCallBack priceCallBack;
    /**
     * Starts at -1. It becomes 1 when a load yields adapters, 0 on onAdError and 2 on the ad
     * timeout.
     */
    @SdkConstants.AdStatus
    protected int status = -1;
    /**
     * Keys the session phase stats of the ad request. It is a fresh random UUID for each instance.
     */
    @NonNull
    protected String adRequestId = "";
    /**
     * Keys the price request, price result and bid result stats. It is separate from adRequestId.
     */
    @NonNull
    protected String requestId = "";

    /**
     * Set when the price request starts and used to compute the request duration in
     * reportPriceResult.
     */
    private long priceStartTime;
    public PriceInfo priceInfo;
    /**
     * Set by the price timeout. After that, onPriceReceive ignores late prices. It is volatile so
     * that the timeout's write is seen by whichever thread later delivers a price.
     */
    private volatile boolean released;
    /**
     * Fires price_time_out ms after the price request starts, unless cancelled. It then delivers
     * the price callback with whatever priceInfo holds and reports result -1.
     */
    private Runnable priceTimeoutTask = new Runnable() {
        @Override
        public void run() {
            release();
        }
    };

    /**
     * Armed by reportAdRequest and cancelled by dispatchAdLoaded and onAdError.
     */
    private Runnable adTimeoutTask = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };

    /**
     * Copies placement and config from the engine and the application context from AdContext. Two
     * fresh random UUIDs separate this instance's price stats from its ad request stats.
     */
    protected AbstractAdn(@NonNull AdnInfo adnInfo,
                          @NonNull AdTask engine) {
        this.engine = engine;
        this.adnInfo = adnInfo;
        this.placementId = engine.placementId;
        this.config = engine.adContext.getConfig();
        this.context = AdContext.getApplicationContext();
        this.application = AdContext.getApplication();
        getAdContext().getConfig();
        this.linkInfo = new LinkInfo();
        this.adRequestId = UUID.randomUUID().toString();
        this.requestId = UUID.randomUUID().toString();
    }

    @NonNull
    public String getSlotKey() {
        return engine.slotKey;
    }

    @Override
    @Nullable
    public AdAdapter getAdAdapter() {
        return adAdapter;
    }

    protected abstract void checkoutAdnSdkBuildIn();

    @NonNull
    public AdContext getAdContext() {
        return engine.adContext;
    }

    @Override
    @NonNull
    public AdnInfo getAdnInfo() {
        return adnInfo;
    }

    @Nullable
    @Override
    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public AdError getError() {
        return error;
    }

    @Override
    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    /**
     * Sources are checked in order. The configured price wins for fetch type 4 or when
     * adn_bid_response_type is 1. Otherwise a received priceInfo is used, then the current
     * adapter's ecpm, else -1.
     */
    @Override
    public double getPrice() {
        double price = adnInfo.getPrice();
        // 服务端透传即为 adn 价格
        if (adnInfo.getFetchBiddingType() == 4) {
            return price;
        }
        if (adnInfo.adnParams.optInt("adn_bid_response_type", -1) == 1) {
            return price;
        }
        if (priceInfo != null) {
            return priceInfo.price;
        } else {
            //暂时支持针对adn params里配置所需的价格类型，直接获取adapter里配置的对应ecpm返回
            if (getAdAdapter() != null) {
                return getAdAdapter().getAdnProduct().getEcpm();
            } else {
                return -1d;
            }
        }
    }

    /**
     * Fills the fields shared by all product types from adnInfo, the engine and slot config.
     * Subclasses overwrite keys such as 110 and 105 afterwards with their own values.
     */
    public AdnProduct createBaseAdnProduct() {
        AdnProduct product = new AdnProduct(adnInfo);
        product.put(110, UUID.randomUUID().toString());
        product.put(105, getPrice());
        product.put(111, adnInfo.getAdnName());
        product.put(113, adnInfo.adnType);
        product.put(1007, adnInfo.getFetchBiddingType());
        product.put(114, adnInfo.adnId);
        product.put(115, adnInfo.getAdKeyId());
        product.put(116, engine.adKeyType);
        product.put(117, adnInfo.getAdnTagId());
        product.put(118, adnInfo.sid);
        product.put(1019, adnInfo.alias);
        // cache_time is read in minutes and stored in ms. For example, 30 gives 30*60*1000 =
        // 1,800,000, and a missing value gives -60,000.
        product.put(119, adnInfo.adnParams.optLong("cache_time", -1) * 60 * 1000);
        //todo C2S渲染渠道
        product.put(1018, engine.c2sRender == null ? 1 : 0);
        String slotKey = getSlotKey();
        String adnId = adnInfo.getAdnName();
        int pgmId = -1;
        product.put(508, pgmId);
        // Read per slot from config, with 2 when the slot has no value.
        product.put(529, config.getInt(getSlotKey(), "admob_cce_poi", 2));
        product.put(528, getSlotKey());
        product.put(1005, System.currentTimeMillis());

        product.put(1006, false);
        product.put(1008, false);

        // Stores this network on the product so the product can reach its source.
        product.put(1009, this);
        return product;
    }

    public void setAdCallBack(@Nullable AdLoadCallBack callBack) {
        adCallBack = callBack;
    }

    public void setPriceCallBack(@Nullable PriceFetchCallBack callBack) {
        priceCallBack = callBack;
    }

    @Nullable
    public AdLoadCallBack getAdCallBack() {
        return adCallBack;
    }

    /**
     * Any fetch bidding type other than 1 to 4 keeps result true and starts nothing. In that case
     * no price callback fires from here. Only a false result, the server type without a
     * controller, reports an error at once.
     */
    @CallSuper
    @Override
    public void fetchPrice(@Nullable PriceFetchCallBack callBack) {
        this.priceCallBack = callBack;
        boolean result = true;
        if (1 == adnInfo.getFetchBiddingType()) {
            result = fetchPriceFromSdk();
        } else if (2 == adnInfo.getFetchBiddingType()) {
            result = fetchPriceFromServer();
        } else if (3 == adnInfo.getFetchBiddingType()) {
            result = fetchPriceFromAdBody();
        } else if (4 == adnInfo.getFetchBiddingType()) {
            result = fetchPriceFromConfig();
        }
        if (!result) {
            onPriceError();
        }
    }

    @CallSuper
    private boolean fetchPriceFromSdk() {
        // 调 adn 底层获取 adn 价格，开启超时定时器
        startPriceRequest();
        return true;
    }

    @CallSuper
    protected boolean fetchPriceFromAdBody() {
        startPriceRequest();
        return true;
    }

    @CallSuper
    private boolean fetchPriceFromServer() {
        // 调服务端接口获取 adn 价格，开启超时定时器
        // With no controller, this returns false and fetchPrice reports a price error right away,
        // without starting the price timer.
        if (engine.priceRequestController == null) {
            // Server bid has not enabled withou priceRequestController
            return false;
        }
        startPriceRequest();
        // Both outcomes of the server request go through the shared entry points, so the timeout,
        // the stats and the one-time callback behave as for the other types.
        engine.priceRequestController.requestPrice(adnInfo, new RequestController.PriceCallBack() {
            @Override
            public void onSuccess(@NonNull PriceInfo priceInfo) {
                onPriceReceive(priceInfo);
            }

            @Override
            public void onError() {
                onPriceError();
            }
        });
        return true;
    }

    @CallSuper
    private boolean fetchPriceFromConfig() {
        // 从配置读取 adn 价格
        // The timer is started and then cancelled at once by onPriceReceive, so the stats still
        // record a start and a result.
        startPriceRequest();
        PriceInfo priceInfo = new PriceInfo(adnInfo.getPrice(), "", "");

        onPriceReceive(priceInfo);
        return true;
    }

    @CallSuper
    @Override
    public void notifyBid(boolean isWin) {
        // Fields are copied into locals before posting, so the stats task sees the values as they
        // were when the bid was reported. infoType is -1 when no price was received.
        final AdTask engine = this.engine;
        final String requestId = this.requestId;
        final AdnInfo adnInfo = this.adnInfo;
        final int infoType = priceInfo != null ? priceInfo.type : -1;
        ThreadHelper.post(4, new BidResultStatsTask(adnInfo, engine, requestId, infoType, isWin));
    }

    /**
     * Only stores the callback. Subclasses start the real request and must call super so the
     * result can be delivered.
     */
    @CallSuper
    @Override
    public void loadAd(AdLoadCallBack callBack) {
        this.adCallBack = callBack;
    }

    /**
     * Called from the price timeout. It reports -1 while priceInfo may still be null, so getPrice
     * falls back to the config, the adapter ecpm or -1.
     */
    private void release() {
        released = true;
        callPriceCallBack();
        reportPriceResult(-1);
    }

    private void cancelPriceTimeout() {
        ThreadHelper.remove(priceTimeoutTask);
    }

    private void startPriceTimeout() {
        // Per-slot price_time_out, default 5000 ms.
        int timeout = config.getInt(getSlotKey(), "price_time_out", 5000);
        ThreadHelper.postDelayed(1, priceTimeoutTask, timeout);
    }

    /**
     * Reports a timeout error and delivers the load callback. If adapters were already added, the
     * callback still goes to onAdLoaded because it checks adAdapters and not status.
     */
    @CallSuper
    protected final void onTimeout() {
        status = 2;
        setError(AdError.TIMEOUT);
        reportAdError(AdError.TIMEOUT);
        callAdCallBack();
    }

    private void cancelAdTimeout() {
        ThreadHelper.remove(adTimeoutTask);
    }

    private void startAdTimeout() {
        long timeout = config.getLong(getSlotKey(), "time_out", 15000L);
        String sigTimeoutStr = config.getString(getSlotKey(), "sig_time_out", "");
        if (StringUtil.isNotEmpty(sigTimeoutStr)) {
            try {
                JSONObject sigTimeoutJson = new JSONObject(sigTimeoutStr);
                timeout = sigTimeoutJson.optLong(String.valueOf(adnInfo.getAdnTagId()), timeout);
            } catch (JSONException e) {
            }
        }
        ThreadHelper.postDelayed(1, adTimeoutTask, timeout);
    }

    private void setError(AdError adError) {
        // The appended message is what getError returns. For example, a timeout on a network named
        // x carries " ,adn:x".
        error = adError.appendMessage(" ,adn:" + adnInfo.getAdnName());
    }

    /**
     * The pc_st mark recorded here is later used by reportAdRequest and reportAdReceive to measure
     * how long before the ad step the price request started.
     */
    private void startPriceRequest() {
        priceStartTime = System.currentTimeMillis();
        startPriceTimeout();
        linkInfo.mark("pc_st");
        reportPriceRequest();
    }

    public final void onPriceReceive(@NonNull PriceInfo price) {
        // A price that arrives after the timeout has fired is dropped. The callback was already
        // delivered by release.
        if (released) {
            return;
        }
        // Stored before reportPriceResult so the result stats and getPrice include the new price.
        this.priceInfo = price;
        linkInfo.mark("pc_rt");
        reportPriceResult(1);
        cancelPriceTimeout();
        callPriceCallBack();
    }

    /**
     * Unlike onPriceReceive, this does not check released. Once an earlier posted delivery has
     * cleared the callback, however, its later post finds it null and delivers nothing.
     */
    public final void onPriceError() {
        reportPriceResult(0);
        cancelPriceTimeout();
        callPriceCallBack();
    }

    /**
     * post 价格请求消息
     */
    private void reportPriceRequest() {

        // A one-element list, because the session price request API takes a list of networks.
        List<AdnInfo> list = new ArrayList<>();
        list.add(adnInfo);
        WaStatsHelper.statsPriceRequest(engine, requestId, adnInfo);
        // SDK-fetched prices are logged as price requests; other types are logged as an asset
        // price phase only when assets are enabled. Either way, the Wa stats above are always
        // posted.
        if (isSdkFetchType()) {
            SessionStatsHelper.onPriceRequest(engine, requestId, adnInfo.adnType, adnInfo.adnId, list, adnInfo.getAdnTagId());
        } else if (isAssetEnabled()) {
            SessionStatsHelper.onPhaseRequest(engine, requestId, "phase_ad_request_get_asset_price", adnInfo, true);
        }
    }

    /**
     * post 价格结果消息
     */
    private void reportPriceResult(@SdkConstants.PriceResult int result) {
        // Empty unless an adapter already exists, which is the case when the price comes with a
        // loaded ad.
        String adSource = "";
        if (adAdapter != null) {
            adSource = adAdapter.getAdnProduct().getAdSource();
        }
        WaStatsHelper.statsPriceResult(engine, requestId, result, adSource, adnInfo, getPrice(), (System.currentTimeMillis() - priceStartTime));
        if (isSdkFetchType()) {
            // The session result carries one entry for this network. Price, currency and bidder
            // are added only when a price was received.
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            try {
                object.put("adn_id", adnInfo.getAdnTagId());
                if (priceInfo != null) {
                    object.put("price", priceInfo.price);
                    object.put("currency", priceInfo.getCurrency());
                    object.put("biddername", priceInfo.bidderName);
                }
                array.put(object);
            } catch (JSONException e) {
            }

            SessionStatsHelper.onPriceResult(engine, requestId, result, adnInfo.adnType, adnInfo.adnId, adSource, array, adnInfo.getAdnTagId());
        } else if (isAssetEnabled()) {
            SessionStatsHelper.onPricePhaseResult(engine, requestId, "phase_ad_receive_get_asset_price", adnInfo, result, adAdapters, true);
        }
    }

    /**
     * Arms the ad timeout from time_out (default 15000 ms). sig_time_out can override it per
     * network tag: with {"12":8000} and tag id 12 it becomes 8000 ms. A missing tag, or JSON that
     * fails to parse, keeps time_out.
     */
    protected final void reportAdRequest() {
        // 开启超时定时器
        long timeout = config.getLong(getSlotKey(), "time_out", 15000L);
        String sigTimeoutStr = config.getString(getSlotKey(), "sig_time_out", "");
        if (StringUtil.isNotEmpty(sigTimeoutStr)) {
            try {
                JSONObject sigTimeoutJson = new JSONObject(sigTimeoutStr);
                timeout = sigTimeoutJson.optLong(String.valueOf(adnInfo.getAdnTagId()), timeout);
            } catch (JSONException e) {
            }
        }
        ThreadHelper.postDelayed(1, adTimeoutTask, timeout);
        linkInfo.mark("ad_st");
        // These intervals run back from the ad start to the engine start, the price start and the
        // price result. Each is 0 when its mark is absent. For example, pc_st 1000, pc_rt 1300 and
        // ad_st 1500 give pcps 500 and pcpe 200.
        long ssps = 0;
        if (engine.startTime > 0) {
            ssps = linkInfo.getTime("ad_st") - engine.startTime;
        }
        long pcps = 0;
        if (linkInfo.getTime("pc_st") > 0) {
            pcps = linkInfo.getTime("ad_st") -
                    linkInfo.getTime("pc_st");
        }
        long pcpe = 0;
        if (linkInfo.getTime("pc_rt") > 0) {
            pcpe = linkInfo.getTime("ad_st") -
                    linkInfo.getTime("pc_rt");
        }
        // The session phase request is posted only when assets are disabled, matching the same
        // check in reportAdReceive and reportAdError.
        if (isAssetEnabled()) {
        } else {
            SessionStatsHelper.onPhaseRequest(engine, adRequestId, "phase_ad_request_get_asset", adnInfo, false);
        }

        ThreadHelper.post(4, new AdRequestStatsTask(engine, adnInfo, ssps, pcps, pcpe));
        // Built from the adapter present at request time, which may still be null before any
        // product is built.
        Map<String, String> adapterParams = WaLinkStatsHelper.buildAdapterParams(adAdapter);
        ThreadHelper.post(4, new AdRequestLinkStatsTask(engine, adnInfo, ssps, pcps, pcpe, adapterParams));
    }

    public final void onAdReceive() {
        dispatchAdLoaded(true);
    }

    /**
     * With no adapters, this becomes a NO_FILL error that keeps the same notify choice. Otherwise
     * it marks ad_rt, sets status 1 and stops the timeout before reporting. notify false reports
     * the load without calling back.
     */
    protected final void dispatchAdLoaded(boolean notify) {
        if (adAdapters == null || adAdapters.isEmpty()) {
            onAdError(AdError.NO_FILL, true, notify);
        } else {
            linkInfo.mark("ad_rt");
            status = 1;
            cancelAdTimeout();
            reportAdReceive(adAdapters);

            if (notify) {
                callAdCallBack();
            }
        }
    }

    public void onAdError(@NonNull AdError error) {
        this.onAdError(error, true, true);
    }

    /**
     * fillAdapters only controls whether the error stats are posted. Status, the error and the
     * timeout cancel always apply.
     */
    public void onAdError(@NonNull AdError error, boolean fillAdapters, boolean notify) {
        status = 0;
        setError(error);
        cancelAdTimeout();
        if (fillAdapters) {
            reportAdError(error);
        }
        if (notify) {
            callAdCallBack();
        }
    }

    /**
     * Uses the engine's activity while it is still held. It falls back to the application context
     * when there is no reference or it has been cleared.
     */
    @Nullable
    private Context getActivityContext() {
        Context context;
        if (engine.activityRef == null) {
            context = null;
        } else {
            context = engine.activityRef.get();
        }
        return context == null ? AdContext.getApplicationContext() : context;
    }

    /**
     * Uses the same interval rules as reportAdRequest but measured to ad_rt. The load duration is
     * ad_rt minus ad_st.
     */
    private void reportAdReceive(@NonNull List<AdAdapter> adapterList) {
        long ssps = 0;
        if (engine.startTime > 0) {
            ssps = linkInfo.getTime("ad_rt") - engine.startTime;
        }
        long pcps = 0;
        if (linkInfo.getTime("pc_st") > 0) {
            pcps = linkInfo.getTime("ad_rt") -
                    linkInfo.getTime("pc_st");
        }
        long pcpe = 0;
        if (linkInfo.getTime("pc_rt") > 0) {
            pcpe = linkInfo.getTime("ad_rt") -
                    linkInfo.getTime("pc_rt");
        }

        if (adapterList.size() > 0) {
            WaStatsHelper.statsAdReceive(engine, adnInfo, linkInfo.getTime("ad_rt") -
                            linkInfo.getTime("ad_st"),
                    ssps, pcps, pcpe, this.getPrice());

            WaLinkStatsHelper.statsAdReceive(engine, adnInfo, linkInfo.getTime("ad_rt") -
                            linkInfo.getTime("ad_st"),
                    ssps, pcps, pcpe, this.getPrice(), adAdapter);
        }
        if (isAssetEnabled()) {
        } else {
            SessionStatsHelper.onPhaseResult(engine, adRequestId, "phase_ad_receive_get_asset", adnInfo, 1, adAdapters);
        }
    }

    /**
     * A null error is reported as INTERNAL_ERROR so the Wa stats always get a code.
     */
    private void reportAdError(@Nullable AdError error) {
        if (error == null) {
            error = AdError.INTERNAL_ERROR;
        }
        if (isAssetEnabled()) {
        } else {
            SessionStatsHelper.onPhaseResult(engine, adRequestId, "phase_ad_receive_get_asset", adnInfo, 0, adAdapters);
        }
        WaStatsHelper.statsAdError(engine, adnInfo, error.getErrorCode(), error.getErrorSubCode());
    }

    private void callPriceCallBack() {
        // The callback is cleared inside the posted run. A timeout followed by a price result
        // therefore reaches the listener only once, provided the first run has finished.
        ThreadHelper.post(1, new Runnable() {
            @Override
            public void run() {
                if (priceCallBack != null) {
                    priceCallBack.onPriceFetched(AbstractAdn.this);
                }
                setPriceCallBack(null);
            }
        });
    }

    private void callAdCallBack() {
        ThreadHelper.post(1, new Runnable() {
            @Override
            public void run() {
                // The success or error choice is made when the posted run executes, so adapters
                // added before then count. The callback is cleared after the first delivery.
                if (adCallBack != null) {
                    if (adAdapters == null || adAdapters.isEmpty()) {
                        adCallBack.onAdError(engine, AbstractAdn.this, getError());
                    } else {
                        adCallBack.onAdLoaded(engine, AbstractAdn.this, adAdapters);
                    }
                    setAdCallBack(null);
                }
            }
        });
    }

    public final void sendShowCallBack(@Nullable final AdAdapter adapter) {
        AdnProduct item = null;
        if (adapter != null) {
            // The adapter's own show hook is posted rather than called inline. The interval and
            // the event record below are handled on the calling thread.
            ThreadHelper.post(2, new Runnable() {
                @Override
                public void run() {
                    adapter.onAdShow();
                }
            });
            item = adapter.getAdnProduct();
        }
        long currentTime = System.currentTimeMillis();
        // 用于获取广告展示时间，以及是否频繁展示
        showTimeInterval = currentTime - lastShowTime;
        lastShowTime = currentTime;
        // The ad_show record carries null ids when no adapter was given.
        AdEventRecord event = new AdEventRecord(getSlotKey()
                , "ad_show"
                , item != null ? item.getAdId() : null
                , item != null ? item.getAssetId() : null);
        AdEventDao.getInstance().insert(event);
    }

    /**
     * Static, so the show and click intervals are shared across every AbstractAdn instance and
     * slot.
     */
    private static long showTimeInterval;

    public static long getAdShowTimeInterval() {
        return showTimeInterval;
    }

    private static long lastShowTime;
    private static long clickTimeInterval;

    public static long getAdClickTimeInterval() {
        return clickTimeInterval;
    }

    private static long lastClickTime;

    /**
     * Posts the close hook only when an adapter is given.
     */
    private void reportAdClosed(@Nullable AdAdapter adapter) {
        if (adapter != null) {
            ThreadHelper.post(2, new AdClosedTask(this, adapter));
        }
    }


    public final void sendClickCallBack(@Nullable final AdAdapter adapter) {
        AdnProduct item = null;
        if (adapter != null) {
            ThreadHelper.post(2, new Runnable() {
                @Override
                public void run() {
                    adapter.onAdClick();
                }
            });
            item = adapter.getAdnProduct();
        }
        long currentTime = System.currentTimeMillis();
        // 用于获取广告点击时间，以及是否频繁操作
        clickTimeInterval = currentTime - lastClickTime;
        lastClickTime = currentTime;
        AdEventRecord event = new AdEventRecord(getSlotKey()
                , "user_click"
                , item != null ? item.getAdId() : null
                , item != null ? item.getAssetId() : null);
        AdEventDao.getInstance().insert(event);
    }

    /**
     * Only forwards the event to the adapter. Nothing is recorded here.
     */
    public final void sendAdEventCallBack(@Nullable final AdAdapter adapter, final int adEvent, @Nullable final Object extras) {
        if (adapter != null) {
            ThreadHelper.post(2, new Runnable() {
                @Override
                public void run() {
                    adapter.onAdEvent(adEvent, extras);
                }
            });
        }
    }

    private boolean isSdkFetchType() {
        return adnInfo.getFetchBiddingType() == 1;
    }

    private boolean isAssetEnabled() {
        return adnInfo.isAssetEnabled();
    }

    @Override
    public final boolean isReadyForShow() {
        // Off the main thread, the check is posted to the main looper and the caller blocks until
        // it finishes. On the main thread it runs directly.
        if (ThreadHelper.isMainThread()) {
            return isReadyForShowImpl();
        } else {
            return isReadyForShowOnMainThread();
        }
    }

    private boolean isReadyForShowOnMainThread() {
        // A one-element array lets the posted Runnable hand back its result. If the wait is
        // interrupted, this returns false and restores the interrupt flag.
        final boolean[] result = {false};
        CountDownLatch latch = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                result[0] = isReadyForShowImpl();
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /**
     * Called only on the main thread through isReadyForShow.
     */
    public abstract boolean isReadyForShowImpl();

    /**
     * Maps video event codes to their stat names. Any other code gives an empty string.
     */
    private static String getVideoEventName(int adEvent) {
        switch (adEvent) {
            case 1:
                return "videostart";
            case 4:
                return "videoend";
            case 3:
                return "rewarded";
            case 8:
                return "videopause";
            case 9:
                return "videoresume";
        }
        return "";
    }

    private static boolean isLegacyMode() {
        return false;
    }
}
