/*
 * Read-only bean with ldp and appDownloadurl strings; having no setters, it is filled only by
 * reflection such as a JSON parser.
 */
package cn.evvitra.ad.moudle.natives.model;

/**
 * 轮播原生广告素材
 */
public class NativeCarousel {
    private String ldp;
    private String appDownloadurl;

    public String getLdp() {
        return ldp;
    }

    public String getAppDownloadurl() {
        return appDownloadurl;
    }
}
