/*
 * Loads a rewarded video ad as soon as the screen builds its views, and plays it once its video is
 * cached. The screen closes when the player closes or the load fails. The activity result is set
 * to 1 only by the reward callback, so the launching screen can tell whether the reward was
 * earned.
 */
package com.fennorex.quanclubs.ui.activity;

import android.os.SystemClock;
import android.widget.Toast;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.util.LogUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 腾讯广点通广告  激励视频广告展示
 */
public class QQAdRewardVideoActivity extends BaseActivity {
    private static final String adId = "YOUR_AD_POSITION_ID";
    private RewardVideoAD rewardVideoAD;

    @Override
    protected void initView() {
        showLoadingDialog();

        //创建激励视频广告实例，传入Context实例，广告位ID，监听回调接口回调。
        rewardVideoAD = new RewardVideoAD(mContext, adId, new RewardVideoADListener() {
            // Set only by onADLoad; onVideoCached checks it so playback is never tried on an ad
            // whose data never arrived.
            boolean adLoaded;

            //加载成功
            @Override
            public void onADLoad() {
                adLoaded = true;
            }

            //视频素材缓存成功 可在此回调后进行广告展示
            @Override
            public void onVideoCached() {
                // Playback needs three checks in order: the ad loaded, it has not been shown, and
                // elapsedRealtime is more than one second before the expiry timestamp. For
                // example, with expiry 50000 ms, showAD runs only while elapsedRealtime is below
                // 49000.
                if (adLoaded) {
                    //判断视频是否展示过
                    if (!rewardVideoAD.hasShown()) {
                        //判断当前时间是否比广告过期时间早1000毫秒（1秒）
                        if (SystemClock.elapsedRealtime() < rewardVideoAD.getExpireTimestamp() - 1000L) {
                            //展示激励视频广告
                            rewardVideoAD.showAD();
                        } else {
                            Toast.makeText(mContext, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mContext, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(mContext, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
                }
            }

            //广告展示
            @Override
            public void onADShow() {
            }

            //广告曝光
            @Override
            public void onADExpose() {
            }

            //视频播放页关闭事件
            @Override
            public void onADClose() {
                // Closing the player ends the activity, so whatever result onReward set before
                // this point is what the caller receives.
                finish();
            }

            //激励奖励的回调 可以在此回调后执行奖励发放逻辑
            @Override
            public void onReward(Map<String, Object> adInfo) {
                // Result code 1 marks the reward as granted; if this callback never fires, the
                // result stays at the platform default.
                setResult(1);
            }

            //广告点击
            @Override
            public void onADClick() {
            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {
            }

            //广告加载失败
            @Override
            public void onError(AdError adError) {
                LogUtils.d(adError.getErrorCode() + "," + adError.getErrorMsg());
                // A failed load also closes the screen instead of leaving the user on an empty
                // page.
                finish();
            }
        });

        //调用load 拉取广告数据，广告拉取成功后，开发者收到onADLoad回调，加载失败则回调onError.
        rewardVideoAD.loadAD();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_q_q_ad_reward_video;
    }
}
