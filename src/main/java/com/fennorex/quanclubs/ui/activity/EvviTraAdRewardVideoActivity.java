/*
 * Shows one rewarded video through the ad SDK's VideoManager. initView opens the loading dialog
 * and requests the video with a fixed ad id, and the listener plays it as soon as it loads. A
 * reward sets result code 1 for the caller, and without one the caller gets the default canceled
 * result. Closing the video or a failed play finishes the activity, and onDestroy releases the
 * manager.
 */
package com.fennorex.quanclubs.ui.activity;

import android.text.TextUtils;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import cn.evvitra.ad.moudle.video.VideoManager;
import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

/**
 * 聚合SDK激励视频广告展示：加载完成即播放，获得奖励返回 1，关闭或失败即结束
 */
public class EvviTraAdRewardVideoActivity extends BaseActivity {

    private static final String adId = "YOUR_EVVITRA_VIDEO_ID";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evvi_tra_ad_reward_video;
    }

    @Override
    protected void initView() {
        showLoadingDialog();
        VideoManager.getInstance().getEvviTraVideoView(mActivity, adId, new VideoViewListener() {
            @Override
            public void onRequestFailed(String adId, int errorCode, String errorMsg) {
                // A failed request is handled exactly as a failed play: it is logged, a toast is
                // shown and the screen finishes.
                onVideoPlayFailed(adId, errorCode, errorMsg);
            }

            @Override
            public void onLoadVideo(String adId) {
                closeLoadingDialog();
                VideoManager.getInstance().showVideo();
            }

            @Override
            public void onVideoPlayStart(String adId) {
            }

            @Override
            public void onVideoPlayFailed(String adId, int errorCode, String errorMsg) {
                LogUtils.d(errorCode + "," + errorMsg);
                // Only the last source of the waterfall reports a failure, so the video is over.
                closeLoadingDialog();
                // An empty message shows no toast, but the screen still closes.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.show(errorMsg);
                }
                finish();
            }

            @Override
            public void onVideoClicked(String adId) {
            }

            @Override
            public void onVideoFinish(String adId) {
            }

            @Override
            public void onRewardVerify(String adId) {
                // setResult only records the code; the caller receives it when the activity
                // finishes, for example after onVideoClosed.
                setResult(1);
            }

            @Override
            public void onVideoClosed(String adId) {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoManager.getInstance().onDestroy();
    }
}
