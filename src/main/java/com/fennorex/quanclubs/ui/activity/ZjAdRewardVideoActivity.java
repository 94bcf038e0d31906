/*
 * Loads and plays a rewarded video ad for a caller that started it with request code 1001,
 * choosing one of three ad slot ids from the times extra. The SDK drives the rest through listener
 * callbacks. The loading dialog closes on load and the video is shown once cached. Result code 1
 * is set on completion or reward, and the activity finishes when the ad closes or fails.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityZjAdRewardVideoBinding;
import com.fennorex.quanclubs.mvp.contract.ZjAdRewardVideoContract;
import com.fennorex.quanclubs.mvp.presenter.ZjAdRewardVideoPresenter;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

/**
 * description:智加激励视频广告页面
 */
public class ZjAdRewardVideoActivity extends MvpActivity<ActivityZjAdRewardVideoBinding, ZjAdRewardVideoContract.Presenter> implements ZjRewardVideoAdListener, ZjAdRewardVideoContract.View {
    /**
     * Ad slot ids, indexed by the times value from the launcher.
     */
    private static final String[] ID_S = new String[]{"ZJ_REWARD_VIDEO_AD_ID_1", "ZJ_REWARD_VIDEO_AD_ID_2", "ZJ_REWARD_VIDEO_AD_ID_3"};

    public static void launcher(Activity mContext, int times) {
        mContext.startActivityForResult(new Intent(mContext, ZjAdRewardVideoActivity.class).putExtra("times", times), 1001);
    }

    private ZjRewardVideoAd rewardVideoAD;
    private int times;

    @NonNull
    @Override
    public ZjAdRewardVideoPresenter createPresenter() {
        return new ZjAdRewardVideoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zj_ad_reward_video;
    }

    @Override
    protected void initView() {
        showLoadingDialog();
        times = getIntent().getIntExtra("times", 0);
        // Times 0 to 2 use that index directly. Times 3 becomes 4 and picks index 1, and times 5
        // becomes 6 and picks index 0. The modulo keeps the index within the array.
        int index = times;
        // 超出广告位数量时循环选取广告位
        if (index >= ID_S.length) {
            times++;
            index = times % ID_S.length;
        }
        rewardVideoAD = new ZjRewardVideoAd(mActivity, ID_S[index], this);
        // Ties the ad to the stored user id before loading.
        rewardVideoAD.setUserId(String.valueOf(SpUtil.getUserId()));
        rewardVideoAD.loadAd();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onZjAdLoaded(String zjTransId) {
        // Loading is done once the SDK reports the ad, so the dialog from initView closes here.
        closeLoadingDialog();
    }

    @Override
    public void onZjAdClick() {

    }

    @Override
    public void onZjAdVideoCached() {
        // 当广告配置的视频缓存模式为：先缓存后展示  为保证用户体验，请在此处调用展示
        rewardVideoAD.showAD();
    }

    @Override
    public void onZjAdShow() {

    }

    @Override
    public void onZjAdShowError(ZjAdError zjAdError) {
        ToastUtil.show(zjAdError.getErrorCode() + "," + zjAdError.getErrorMsg());
    }

    @Override
    public void onZjAdExpose() {

    }

    @Override
    public void taskWatchSuccess() {

    }

    @Override
    public void taskWatchFail() {

    }

    @Override
    public void taskWatchEnd() {

    }

    @Override
    public void onZjAdVideoComplete() {
        // Both completion and reward set result 1, so the caller sees it if either fires. If
        // neither fires before close, the Activity default result stays.
        setResult(1);
    }

    @Override
    public void onZjAdReward(String gdtTransId) {
        setResult(1);
    }

    @Override
    public void onZjAdClose() {
        finish();
    }

    @Override
    public void onZjAdTradeId(String tradeId) {

    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        closeLoadingDialog();
        // The error code and message are toasted together, separated by a comma.
        ToastUtil.show(zjAdError.getErrorCode() + "," + zjAdError.getErrorMsg());
        // An error ends the page with whatever result was set so far.
        finish();
    }
}
