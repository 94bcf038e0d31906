/*
 * Serves a video ad from the SDK's own ad server as one source in the video waterfall.
 * initEvvitraMulVideoView sends request tracking, asks for ad type 14 and keeps the response only
 * if it is a fill with a video URL; otherwise it reports a load failure, which moves the waterfall
 * on. onShow plays the kept video in a fullscreen dialog, fires impression tracking and the
 * listener callbacks, then discards the response, so each load can be shown once. isReady is true
 * only between a successful load and the next show.
 */
package cn.evvitra.ad.c.i;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.widget.VideoView;

import cn.evvitra.ad.adapter.base.TrackingReporter;
import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.data.network.model.BaseData;
import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.data.network.util.ResponseCallback;
import cn.evvitra.ad.channel.base.EvvitraVideoBaseUtils;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 自家服务器的视频广告：向 ssp 取一条视频广告，展示时全屏播放，播完给奖励，关闭弹窗即关闭广告
 */
public class EvvitraVideoPlayer extends EvvitraVideoBaseUtils {
    /**
     * 0 forces landscape and 1 forces portrait; any other value leaves the activity's orientation
     * as it is.
     */
    private final int orientation;
    private BaseData adData;
    private Dialog dialog;

    public EvvitraVideoPlayer(Activity activity, MulAdData.DataBean dataBean, int orientation, int adScalingModel) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.orientation = orientation;
        if (dataBean != null) {
            appId = dataBean.getAppid();
            slotId = dataBean.getSlotid();
        }
        // Concatenation turns a null slotId into the text "null", so slotKey is never null.
        slotKey = "" + slotId;
    }

    @Override
    public void initEvvitraMulVideoView() {
        if (dataBean != null) {
            // Request tracking is sent before the request; response tracking is sent only after an
            // accepted response.
            TrackingReporter.report(null, dataBean.getReq_tracking());
        }
        AdRequestHelper.request(activity, slotId, 14, ADManager.getAppInfo().getAppid(), BaseData.class, new ResponseCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                // Status 101 counts as a fill, just like 0; any other status, or a missing video
                // or URL, counts as no fill.
                if ((data.getStatus() == 0 || data.getStatus() == 101) && data.getVideo() != null && data.getVideo().getVurl() != null) {
                    adData = data;
                    if (dataBean != null) {
                        TrackingReporter.report(null, dataBean.getResp_tracking());
                    }
                    if (videoListener != null) {
                        videoListener.onLoadVideo(slotKey);
                    }
                } else {
                    // The server's status is passed on as the error code, for example 102.
                    reportError(slotKey, data.getStatus(), "暂无广告");
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Per AdRequestHelper, code is 0 for a network error, 1 for a parse or read error,
                // and otherwise the HTTP code.
                reportError(slotKey, code, message);
            }
        });
    }

    @Override
    public void onShow() {
        // Showing without a loaded ad reports a play failure with code 102 and displays nothing.
        if (!isReady()) {
            reportShowFailure(slotKey);
            return;
        }
        if (orientation == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A local copy keeps the click handler tied to this ad after adData is cleared below.
        final BaseData shownData = adData;
        VideoView videoView = new VideoView(activity);
        videoView.setVideoPath(adData.getVideo().getVurl());
        // Reaching the end of the video grants the reward: finish is reported first, then reward
        // verification.
        videoView.setOnCompletionListener(mp -> {
            if (videoListener != null) {
                videoListener.onVideoFinish(slotKey);
                videoListener.onRewardVerify(slotKey);
            }
        });
        videoView.setOnClickListener(v -> {
            TrackingReporter.report(null, shownData.getClk_tracking());
            if (videoListener != null) videoListener.onVideoClicked(slotKey);
        });
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(videoView);
        // Any dismissal, including one from onDestroy, reports the video as closed.
        dialog.setOnDismissListener(d -> {
            if (videoListener != null) videoListener.onVideoClosed(slotKey);
        });
        dialog.show();
        videoView.start();
        // Impression tracking fires when playback starts, not when it completes.
        TrackingReporter.report(null, adData.getImp_tracking());
        if (videoListener != null) {
            videoListener.onVideoPlayStart(slotKey);
        }
        // Clearing the field makes isReady false, so the same response cannot be shown twice.
        adData = null;
    }

    @Override
    public boolean isReady() {
        return adData != null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Dismissing here also runs the dismiss listener, so the close callback fires.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
