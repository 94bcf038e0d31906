/*
 * Loads a portrait rewarded video ad as soon as the screen is built and plays it once the SDK
 * reports the video cached. A load error shows the SDK's message, if it has one, and closes the
 * screen, and closing the ad also closes it. When the SDK verifies the reward, result code 1 is
 * set before finishing, so a caller that started this screen for a result can tell a verified
 * reward from the default cancelled result. The listener holds the loaded ad in its own fields
 * between the load and cache callbacks.
 */
package com.fennorex.quanclubs.ui.activity;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

public class TTAdRewardVideoActivity extends BaseActivity {

    // 竖屏激励视频广告位
    private static final String adId = "YOUR_AD_CODE_ID";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_t_t_ad_reward_video;
    }

    @Override
    protected void initView() {
        showLoadingDialog();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        final TTAdNative mTTAdNative = mTTAdManager.createAdNative(this);
        // The stored user id is converted with String.valueOf, so an id of -1 is sent as "-1".
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setUserID(String.valueOf(SpUtil.getUserId()))
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (!TextUtils.isEmpty(s)) {
                    ToastUtil.show(s);
                }
                finish();
            }

            // These fields are shared by onRewardVideoAdLoad, which sets the ad, and
            // onRewardVideoCached, which plays it.
            private boolean mIsLoaded;
            private TTRewardVideoAd rewardVideoAd;

            @Override
            public void onRewardVideoCached() {
                mIsLoaded = true;
                // The ad is shown only if the load callback has stored it, and the field is
                // cleared after showing so a repeated cache callback does not play it again.
                if (rewardVideoAd != null && mIsLoaded) {
                    rewardVideoAd.showRewardVideoAd(TTAdRewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    rewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The flag is reset on each load and set to true again by the cache callback.
                mIsLoaded = false;
                rewardVideoAd = ttRewardVideoAd;
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        finish();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        ToastUtil.show("视频广告播放错误");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        if (rewardVerify) {
                            // The result is set only for a verified reward; there is no else
                            // branch, so an unverified reward leaves the result unchanged.
                            setResult(1);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
