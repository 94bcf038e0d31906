/*
 * Feed ad material bean: icon and image lists of url holders, title, desc, rating and button text,
 * two logo URLs, plus ldp, appDownloadurl and deeplink. Only ldp and appDownloadurl have setters,
 * so only those two can be rewritten after parsing; the parser fills the rest.
 */
package cn.evvitra.ad.moudle.natives.model;

import java.util.List;

/**
 * 信息流原生广告素材
 */
public class NativeFeeds {
    /**
     * Lists of ImgBean rather than bare strings, so each picture is read as
     * getIcon().get(i).getUrl(); either list may be null or empty if the response omits it.
     */
    private List<ImgBean> icon;
    private List<ImgBean> img;
    private String title;
    private String desc;
    private String rating;
    private String button;
    private String adPlatformLogoUrl;
    private String adLogoUrl;
    private String ldp;
    private String appDownloadurl;
    private String deeplink;

    public List<ImgBean> getIcon() {
        return icon;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getRating() {
        return rating;
    }

    public String getButton() {
        return button;
    }

    public String getAdPlatformLogoUrl() {
        return adPlatformLogoUrl;
    }

    public String getAdLogoUrl() {
        return adLogoUrl;
    }

    public String getLdp() {
        return ldp;
    }

    public void setLdp(String ldp) {
        this.ldp = ldp;
    }

    public String getAppDownloadurl() {
        return appDownloadurl;
    }

    public void setAppDownloadurl(String appDownloadurl) {
        this.appDownloadurl = appDownloadurl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    /**
     * Wrapper holding a single url string per image.
     */
    public static class ImgBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
