// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.splash;

import show.vion.cn.vlion_ad_inter.base.AdRequestListener;

public interface SplashViewListener extends AdRequestListener {
    void onRequestSuccess(String adId, int width, int height);

    void onShowSuccess(String adId);

    void onShowFailed(String adId, int errorCode, String errorMsg);

    void onSplashClicked(String adId);

    void onSplashClosed(String adId);
}
