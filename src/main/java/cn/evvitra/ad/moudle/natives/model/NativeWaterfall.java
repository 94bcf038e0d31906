/*
 * Read-only waterfall-style bean with ldp and appDownloadurl strings, set only by reflection such
 * as a JSON parser.
 */
package cn.evvitra.ad.moudle.natives.model;

/**
 * 瀑布流原生广告素材
 */
public class NativeWaterfall {
    private String ldp;
    private String appDownloadurl;

    public String getLdp() {
        return ldp;
    }

    public String getAppDownloadurl() {
        return appDownloadurl;
    }
}
