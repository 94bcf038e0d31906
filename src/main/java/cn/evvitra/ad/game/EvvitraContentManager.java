/*
 * Holds the news pages' two ad-slot ids in one lazily created shared instance. Each setter returns
 * that instance, so both ids can be set in one chained call after init().
 */
package cn.evvitra.ad.game;

/**
 * 资讯页的广告位配置：列表页与详情页的插屏广告位 id（为空则不展示）
 */
public class EvvitraContentManager {
    private static EvvitraContentManager instance;
    private String listSpotAd;
    private String detailSpotAd;

    /**
     * Synchronized, so concurrent first calls still create only one instance; later calls return
     * the same object with the ids set earlier.
     */
    public static synchronized EvvitraContentManager init() {
        if (instance == null) {
            instance = new EvvitraContentManager();
        }
        return instance;
    }

    public String getListSpotAd() {
        return listSpotAd;
    }

    public EvvitraContentManager setListSpotAd(String listSpotAd) {
        this.listSpotAd = listSpotAd;
        return this;
    }

    public String getDetailSpotAd() {
        return detailSpotAd;
    }

    public EvvitraContentManager setDetailSpotAd(String detailSpotAd) {
        this.detailSpotAd = detailSpotAd;
        return this;
    }
}
