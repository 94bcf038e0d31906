/*
 * Gson maps the ad server's JSON onto these fields by name, so the underscored names must match
 * the response keys; renaming a field silently drops its value. All accessors are read-only except
 * setLdp and ConvTrackingBean.setUrl, which let callers replace a landing page or conversion URL
 * after parsing. The nested types hold the video, the conversion tracking entries and the awaken
 * ads.
 */
package cn.evvitra.ad.data.network.model;

import java.util.List;

/**
 * 广告服务器 ssp 应答：一条广告（status 0/101 有广告，102 无广告）
 *
 * @param <T> 原生广告素材的类型
 */
public class BaseData<T> {
    /**
     * A missing status key parses as 0, the same value as a fill.
     */
    private int status;
    private boolean is_gdt;
    private String tagid;
    private int w;
    private int h;
    private String imgurl;
    private String ldp;
    private int interact_type;
    private int vtype;
    private VideoBean video;
    /**
     * T is erased at runtime, so parsing with BaseData.class, as EvvitraVideoPlayer does, leaves
     * nativead in Gson's generic map form.
     */
    private T nativead;
    /**
     * Each tracking list is null when its key is absent; TrackingReporter and
     * AdRequestHelper.report both skip a null list.
     */
    private List<String> imp_tracking;
    private List<String> clk_tracking;
    private List<String> dp_tracking;
    private List<ConvTrackingBean> conv_tracking;
    /**
     * In AppAwakenDialog, each entry becomes one row.
     */
    private List<AppDpAdsBean> app_dp_ads;

    public int getStatus() {
        return status;
    }

    public boolean isIs_gdt() {
        return is_gdt;
    }

    public String getTagid() {
        return tagid;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getLdp() {
        return ldp;
    }

    public void setLdp(String ldp) {
        this.ldp = ldp;
    }

    public int getInteract_type() {
        return interact_type;
    }

    public int getVtype() {
        return vtype;
    }

    public VideoBean getVideo() {
        return video;
    }

    public T getNativead() {
        return nativead;
    }

    public List<String> getImp_tracking() {
        return imp_tracking;
    }

    public List<String> getClk_tracking() {
        return clk_tracking;
    }

    public List<String> getDp_tracking() {
        return dp_tracking;
    }

    public List<ConvTrackingBean> getConv_tracking() {
        return conv_tracking;
    }

    public List<AppDpAdsBean> getApp_dp_ads() {
        return app_dp_ads;
    }

    public static class VideoBean {
        private String vurl;
        private List<String> vm_d_succ;

        public String getVurl() {
            return vurl;
        }

        public List<String> getVm_d_succ() {
            return vm_d_succ;
        }
    }

    /** 转化监测：track_type 6 开始下载，7 下载完成，5 开始安装，9 安装完成 */
    public static class ConvTrackingBean {
        private int track_type;
        private String url;

        public int getTrack_type() {
            return track_type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** 唤醒广告的一条 */
    public static class AppDpAdsBean {
        private String adid;
        private String pkg_name;
        private int check_install_status;
        private String img;
        private String deeplink;

        public String getAdid() {
            return adid;
        }

        public String getPkg_name() {
            return pkg_name;
        }

        public int getCheck_install_status() {
            return check_install_status;
        }

        public String getImg() {
            return img;
        }

        public String getDeeplink() {
            return deeplink;
        }
    }
}
