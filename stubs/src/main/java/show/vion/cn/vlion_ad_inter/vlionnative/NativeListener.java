// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.vlionnative;

import cn.evvitra.ad.moudle.natives.model.NativeFeedsData;
import show.vion.cn.vlion_ad_inter.base.AdRequestListener;

public interface NativeListener extends AdRequestListener {
    void onRequestSuccess(String adId, NativeFeedsData data);

    void onShowSuccess(String adId);

    void onShowFailed(String adId, int errorCode, String errorMsg);

    void onExposure(String adId);

    void onClick(String adId);
}
