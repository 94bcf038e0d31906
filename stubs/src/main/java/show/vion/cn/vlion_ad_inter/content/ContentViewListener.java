// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.content;

import androidx.fragment.app.Fragment;

import show.vion.cn.vlion_ad_inter.base.AdRequestListener;

public interface ContentViewListener extends AdRequestListener {
    void onContentViewLoad(Fragment fragment);

    void onPageEnter(String id, int materialType);

    void onPageResume(String id, int materialType);

    void onPagePause(String id, int materialType);

    void onPageLeave(String id, int materialType);

    void onVideoPlayStart(String id, int materialType);

    void onVideoPlayPaused(String id, int materialType);

    void onVideoPlayResume(String id, int materialType);

    void onVideoPlayCompleted(String id, int materialType);

    void onVideoPlayError(String id, int materialType);
}
