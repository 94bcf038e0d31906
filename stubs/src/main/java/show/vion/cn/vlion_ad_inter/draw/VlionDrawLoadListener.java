// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.draw;

/** Called when the host renders a draw ad: the adapter then attaches its view. */
public interface VlionDrawLoadListener {
    void onNativeLoadListener();
}
