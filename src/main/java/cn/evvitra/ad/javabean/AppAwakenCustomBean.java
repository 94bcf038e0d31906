/*
 * Bundles wake-up ad data handed to the host app. One show callback covers the whole ad, and a
 * list of entries each pairs an image string with its own click callback. Every field is set only
 * through a setter, so any of them may be null until the producer fills it.
 */
package cn.evvitra.ad.javabean;

import cn.evvitra.ad.interfaces.AppAwakenInterfaces;
import cn.evvitra.ad.interfaces.AppAwakenShowCallBack;

import java.util.List;

/**
 * 交给接入方自己展示的唤醒广告：展示时调 getAppAwakenShowCallBack，点击时调各条的 getAppAwakenInterface
 */
public class AppAwakenCustomBean {
    private AppAwakenShowCallBack appAwakenShowCallBack;
    private List<AppDpAdsCustomBean> app_dp_ads;

    public AppAwakenShowCallBack getAppAwakenShowCallBack() {
        return appAwakenShowCallBack;
    }

    public void setAppAwakenShowCallBack(AppAwakenShowCallBack appAwakenShowCallBack) {
        this.appAwakenShowCallBack = appAwakenShowCallBack;
    }

    public List<AppDpAdsCustomBean> getApp_dp_ads() {
        return app_dp_ads;
    }

    public void setApp_dp_ads(List<AppDpAdsCustomBean> app_dp_ads) {
        this.app_dp_ads = app_dp_ads;
    }

    /**
     * One entry: its img string and the callback to fire when that entry is clicked.
     */
    public static class AppDpAdsCustomBean {
        private String img;
        private AppAwakenInterfaces appAwakenInterface;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public AppAwakenInterfaces getAppAwakenInterface() {
            return appAwakenInterface;
        }

        public void setAppAwakenInterface(AppAwakenInterfaces appAwakenInterface) {
            this.appAwakenInterface = appAwakenInterface;
        }
    }
}
