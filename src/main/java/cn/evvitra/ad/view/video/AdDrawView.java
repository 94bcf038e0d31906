package cn.evvitra.ad.view.video;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.utils.StorageUtils;

import show.vion.cn.vlion_ad_inter.javabean.NativeDrawAd;

/**
 * 自家服务器的 Draw 视频广告：播放已下载的视频文件
 */
public class AdDrawView extends FrameLayout {
    private final VideoView videoView;

    public AdDrawView(Activity activity) {
        super(activity);
        videoView = new VideoView(activity);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindData(String adId, BaseData data, NativeDrawAd drawAd, String fileName) {
        videoView.setVideoPath(StorageUtils.getDownloadDir(getContext()) + fileName);
        videoView.setOnPreparedListener(mp -> {
            videoView.start();
            TrackingReporter.report(null, data.getImp_tracking());
            if (drawAd.getDrawExpressViewListener() != null) {
                drawAd.getDrawExpressViewListener().onAdShow(adId);
            }
        });
        setOnClickListener(v -> {
            TrackingReporter.report(null, data.getClk_tracking());
            if (drawAd.getDrawExpressViewListener() != null) {
                drawAd.getDrawExpressViewListener().onAdClicked(adId);
            }
        });
    }
}
