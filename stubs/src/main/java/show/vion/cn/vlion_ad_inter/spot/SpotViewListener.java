// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.spot;

import show.vion.cn.vlion_ad_inter.base.AdRequestListener;

public interface SpotViewListener extends AdRequestListener {
    void onRequestSuccess(String adId, int adSourceType, int price, int spotInfo);

    void onShowSuccess(String adId);

    void onShowFailed(String adId, int errorCode, String errorMsg);

    void onSpotClicked(String adId);

    void onSpotClosed(String adId);
}
