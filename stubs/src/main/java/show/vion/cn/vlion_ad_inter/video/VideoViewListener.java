// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.video;

import show.vion.cn.vlion_ad_inter.base.AdRequestListener;

public interface VideoViewListener extends AdRequestListener {
    void onLoadVideo(String adId);

    void onVideoPlayStart(String adId);

    void onVideoPlayFailed(String adId, int errorCode, String errorMsg);

    void onVideoClicked(String adId);

    void onVideoFinish(String adId);

    void onRewardVerify(String adId);

    void onVideoClosed(String adId);
}
