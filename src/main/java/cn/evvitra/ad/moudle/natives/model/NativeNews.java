/*
 * Read-only news-style bean with ldp and appDownloadurl strings, set only by reflection such as a
 * JSON parser.
 */
package cn.evvitra.ad.moudle.natives.model;

/**
 * 新闻流原生广告素材
 */
public class NativeNews {
    private String ldp;
    private String appDownloadurl;

    public String getLdp() {
        return ldp;
    }

    public String getAppDownloadurl() {
        return appDownloadurl;
    }
}
