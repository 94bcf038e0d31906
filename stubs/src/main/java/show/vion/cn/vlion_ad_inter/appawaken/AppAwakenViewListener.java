// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.appawaken;

import show.vion.cn.vlion_ad_inter.base.AdRequestListener;

public interface AppAwakenViewListener extends AdRequestListener {
    void onAppCacheDataSuccess(String adId);
}
