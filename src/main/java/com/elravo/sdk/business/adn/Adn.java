package com.elravo.sdk.business.adn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.bidding.PriceFetchCallBack;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.fetchad.AdLoadCallBack;
import com.elravo.sdk.constant.SdkConstants;
import com.elravo.sdk.stats.LinkInfo;

/**
 * One ad network in a request: a price is fetched for bidding, then the ad is loaded and shown.
 */
public interface Adn {

    /**
     * 获取 Adn 下：
     * 1. price request 操作
     * 2. price request 超时时间
     */
    void fetchPrice(PriceFetchCallBack callBack);

    /**
     * 获取 adn 的配置信息
     */
    @NonNull
    AdnInfo getAdnInfo();

    /**
     * 获取 ad request 的状态
     */
    @SdkConstants.AdStatus
    int getStatus();

    /**
     * 调用 adn 方法，请求广告
     */
    void loadAd(AdLoadCallBack callBack);

    /**
     * 检查广告是否可以显示
     */
    boolean isReadyForShow();

    /**
     * 获得可以显示的 ad adapter
     */
    @Nullable
    AdAdapter getAdAdapter();

    /**
     * 通知价格比较的结果
     */
    void notifyBid(boolean isWin);

    /**
     * The price used in bidding. It is -1 in AbstractAdn when no price is known.
     */
    double getPrice();

    @Nullable
    PriceInfo getPriceInfo();

    /**
     * 链路追踪数据回传
     */
    LinkInfo getLinkInfo();
}
