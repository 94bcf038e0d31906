// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.banner;

import show.vion.cn.vlion_ad_inter.base.AdRequestListener;

public interface BannerViewListener extends AdRequestListener {
    void onRequestSuccess(String adId, int width, int height);

    void onShowSuccess(String adId);

    void onBannerClicked(String adId);

    void onBannerClose(String adId);
}
