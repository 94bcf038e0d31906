// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.base;

/** What every ad listener of the library has: the failed request. */
public interface AdRequestListener {
    void onRequestFailed(String adId, int errorCode, String errorMsg);
}
