// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.javabean;

import android.view.View;

import show.vion.cn.vlion_ad_inter.draw.DrawExpressViewListener;
import show.vion.cn.vlion_ad_inter.draw.VlionDrawLoadListener;

/** One draw ad handed to the host; the host renders it with render(listener). */
public class NativeDrawAd {
    private VlionDrawLoadListener loadListener;
    private DrawExpressViewListener expressListener;
    private View view;

    public void setEvvitraDrawLoadListener(VlionDrawLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public DrawExpressViewListener getDrawExpressViewListener() {
        return expressListener;
    }

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void render(DrawExpressViewListener listener) {
        expressListener = listener;
        if (loadListener != null) {
            loadListener.onNativeLoadListener();
        }
    }
}
