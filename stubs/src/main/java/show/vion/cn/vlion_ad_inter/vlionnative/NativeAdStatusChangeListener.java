// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.vlionnative;

import show.vion.cn.vlion_ad_inter.javabean.NativeAdStateData;

public interface NativeAdStatusChangeListener {
    void onAdStatusChange(NativeAdStateData data);
}
