/*
 * Read-only bean with the ldp and appDownloadurl strings; with no setters or constructor, only
 * reflection such as a JSON parser sets them.
 */
package cn.evvitra.ad.moudle.natives.model;

/**
 * 应用墙原生广告素材
 */
public class NativeAppWall {
    private String ldp;
    private String appDownloadurl;

    public String getLdp() {
        return ldp;
    }

    public String getAppDownloadurl() {
        return appDownloadurl;
    }
}
