/*
 * Loads a rewarded video ad as soon as the screen opens, shows it once loaded, and finishes when
 * it closes or fails. launcher starts it for a result with request code 1002; onReward sets result
 * code 1 so the caller can tell a reward was earned, and without one the result stays at the
 * Activity default, RESULT_CANCELED.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.dralarix.fusionsdk.FusionAdSDK;
import com.dralarix.fusionsdk.ads.rewardvideo.RewardVideoAd;
import com.dralarix.fusionsdk.ads.rewardvideo.RewardVideoAdListener;
import com.dralarix.fusionsdk.model.AdCode;

public class FusionAdRewardVideoActivity extends BaseActivity {

    /**
     * Slot id given to the AdCode builder for every load.
     */
    private static final String adId = "YOUR_AD_CODE_ID";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fusion_ad_reward_video;
    }

    public static void launcher(Activity activity) {
        Intent intent = new Intent(activity, FusionAdRewardVideoActivity.class);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    protected void initView() {
        // Covers the load; the load, close and error callbacks each close it.
        showLoadingDialog();

        AdCode adCode = new AdCode.Builder() //配置广告参数
                .setCodeId(adId) //广告位ID
                .setOrientation(1) //期望视频播放的方向
                .build();

        RewardVideoAdListener rewardVideoAdListener = new RewardVideoAdListener() {

            @Override
            public void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd) {
                //广告数据加载成功回调
                closeLoadingDialog();

                // Shown as soon as it loads, hosted by this activity.
                rewardVideoAd.show(mActivity);
            }

            @Override
            public void onAdShow() {
                //广告展示回调
            }

            @Override
            public void onAdClicked() {
                //广告点击回调
            }

            @Override
            public void onAdClosed() {
                //广告关闭回调
                closeLoadingDialog();

                finish();
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成回调
            }

            // Result code 1 marks the reward; it must be set before finish in onAdClosed to reach
            // the caller.
            @Override
            public void onReward(String info) {
                //获取奖励信息
                setResult(1);
            }

            @Override
            public void onError(int code, int subCode, String message) {
                //广告错误回调
                LogUtils.i("adDebug", "adDebug100--> "+code+" , "+subCode+" , "+message);

                closeLoadingDialog();

                // An empty message skips the toast, but the screen still closes.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(message);
                }
                finish();
            }
        };

        FusionAdSDK.loadRewardVideoAd(mActivity, adCode, rewardVideoAdListener);

    }

    @Override
    protected void initListener() {

    }
}
