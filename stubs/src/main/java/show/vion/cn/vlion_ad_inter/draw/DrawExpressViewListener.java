// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.draw;

import android.view.View;

/** The host's listener of one rendered draw ad. */
public interface DrawExpressViewListener {
    void onRenderSuccess(String adId, View view);

    void onAdShow(String adId);

    void onAdClicked(String adId);
}
