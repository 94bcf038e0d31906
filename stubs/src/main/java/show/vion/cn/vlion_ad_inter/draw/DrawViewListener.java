// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.draw;

import java.util.List;

import show.vion.cn.vlion_ad_inter.base.AdRequestListener;
import show.vion.cn.vlion_ad_inter.javabean.NativeDrawAd;

public interface DrawViewListener extends AdRequestListener {
    void onNativeExpressAdLoad(String adId, List<NativeDrawAd> ads);
}
