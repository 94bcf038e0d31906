/*
 * Requests the ad slot's channel list from the server, then builds a player for one list entry at
 * a time and loads it with the caller's listener. The list (dataBeans), the cursor (nextIndex) and
 * the current player (evvitraVideoBaseUtils) are shared by every method. The size, scaling,
 * orientation, reward and account setters only take effect if they are called before
 * getEvviTraVideoView, because their values are read when each player is built. isReady,
 * showVideo, onPause and onResume act on the current player and do nothing when there is none.
 * onDestroy releases the player, drops the listener and clears the shared instance.
 */
package cn.evvitra.ad.moudle.video;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.evvitra.ad.channel.base.SdkRequestUtils;
import cn.evvitra.ad.channel.base.EvvitraVideoBaseUtils;
import cn.evvitra.ad.channel.express.ExpressVideoPlayer;
import cn.evvitra.ad.kuaishou.KsRewardVideoAdapter;
import cn.evvitra.ad.oneway.OnewayRewardVideoAdapter;
import cn.evvitra.ad.channel.reward.RewardVideoPlayer;
import cn.evvitra.ad.channel.sdk196.Sdk196VideoAdapter;
import cn.evvitra.ad.channel.sdk40.Sdk40VideoAdapter;
import cn.evvitra.ad.c.i.EvvitraVideoPlayer;
import cn.evvitra.ad.wannuo.WannuoRewardVideoAdapter;
import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.data.network.util.ResponseCallback;
import cn.evvitra.ad.utils.VideoFailureReporter;

import java.util.List;

import show.vion.cn.vlion_ad_inter.javabean.MulAdData;
import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

/**
 * Loads a video ad for one slot as a waterfall. The server returns an ordered list of channel
 * entries, and they are tried one at a time with nextIndex as the cursor. One instance is shared
 * through the static field until onDestroy clears it.
 */
public class VideoManager {
    /**
     * Created lazily by getInstance and set back to null by onDestroy, so the next getInstance
     * after a destroy returns a new object with all fields at their defaults.
     */
    public static VideoManager videoManager;//单例对象
    private Activity context;
    private String adId;
    private List<MulAdData.DataBean> dataBeans;
    /**
     * Incremented before a player is built, so it counts entries already used. For a three-entry
     * list it is 1 while the first channel loads and 3 once the last one has started.
     */
    private int nextIndex = 0;//下一个要请求的SDK序号
    /**
     * The player for the entry now in use. The previous player is destroyed before a new one
     * replaces it, and it stays null after an entry whose sdkid is unknown.
     */
    private EvvitraVideoBaseUtils evvitraVideoBaseUtils;
    /**
     * width and height go to loadAd for every channel. They stay 0 if setImageAcceptedSize was
     * never called.
     */
    private int width;
    private int height;
    /**
     * Read only when building ExpressVideoPlayer (sdkid "88").
     */
    private int acceptedSizeWidth;
    private int acceptedSizeHeight;
    private static final String TAG = "VideoManager";
    /**
     * Read only when building EvvitraVideoPlayer (sdkid "0").
     */
    private int adScalingModel;//自定义拉伸方式  策略参数
    /**
     * Passed unchanged to EvvitraVideoPlayer. It stays -1 if setVideoOrientation is never called.
     */
    private int adOrientation = -1;//视频横竖屏播放类型，默认-1
    VideoViewListener videoViewListener;

    /**
     * mAccountId, mLoginKey, isReward and task_type reach only RewardVideoPlayer (sdkid "176");
     * task_type is 104 unless it is set.
     */
    private String mAccountId;
    private String mLoginKey;
    private boolean isReward=false;            //广告位是否需要激励接口   默认不需要
    private int task_type = 104;
    public void setmAccountId(String mAccountId) {
        this.mAccountId = mAccountId;
    }
    public void setmLoginKey(String mLoginKey) {
        this.mLoginKey = mLoginKey;
    }

    public void setReward(boolean reward) {//是否需要奖励
        this.isReward = reward;
    }
    public void setTask_type(int task_type){
        this.task_type = task_type;
    }

    /**
     * Being synchronized, two threads calling this for the first time still share one object. A
     * missing app info is only logged, and an instance is returned anyway.
     */
    public synchronized static VideoManager getInstance() {
        if (ADManager.getAppInfo() == null) {
            Log.e(TAG, "SDK未初始化");
        }
        if (videoManager == null) {
            videoManager = new VideoManager();
        }
        return videoManager;
    }

    /**
     * 设置图片广告的宽高
     */
    public void setImageAcceptedSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 设置模板广告的宽高
     */
    public void setExpressViewAcceptedSize(int width, int height) {
        this.acceptedSizeWidth = width;
        this.acceptedSizeHeight = height;
    }

    /**
     * 设置广告拉伸方式
     *
     * @param adScalingModel
     */
    public void setAdScalingModel(int adScalingModel) {
        this.adScalingModel = adScalingModel;
    }

    /**
     * 获取广告拉伸方式
     */
    public int getAdScalingModel() {
        return adScalingModel;
    }

    /**
     * 设置视频横竖屏播放类型
     *
     * @param orientation
     */
    public void setVideoOrientation(int orientation) {
        this.adOrientation = orientation;
    }

    /**
     * 加载数据
     *
     * @param context
     * @param id
     */
    public void getEvviTraVideoView(Activity context, String id, VideoViewListener videoViewListener) {
        this.videoViewListener = videoViewListener;
        this.context = context;
        this.adId = id;
        // Resetting the cursor here means each new request starts again at the first entry of the
        // new list, even if an earlier list was only partly used.
        nextIndex = 0;
        if (TextUtils.isEmpty(id)) {
            if (videoViewListener != null) {
                // An empty id is reported through onRequestFailed with code 10, and no network
                // request is made.
                videoViewListener.onRequestFailed(adId, 10, "广告位ID无效");
            }
            return;
        }
        AdRequestHelper.requestAdData(context, "V", id, 14, new ResponseCallback<MulAdData>() {
            @Override
            public void onSuccess(MulAdData data) {
                if (data != null) {
                    // Status 1 and status 2 go straight to onVideoPlayFailed with codes 20 and 21.
                    // Any other nonzero status is reported with the status as both code and
                    // message, so status 5 gives code 5 and message "5".
                    switch (data.getStatus()) {
                        case 0:
                            // If this list is null or empty, the request is reported as having
                            // no ad.
                            dataBeans = data.getData();
                            if (dataBeans == null || dataBeans.isEmpty()) {
                                VideoFailureReporter.reportFailure(id, 102, "暂无广告", videoViewListener);
                                break;
                            }
                            // Starts with the first entry, since nextIndex was reset to 0 above.
                            getVideoAdData();
                            break;
                        case 1:
                            if (videoViewListener != null) {
                                videoViewListener.onVideoPlayFailed(id, 20, "没有配置发送列表");
                            }
                            break;
                        case 2:
                            if (videoViewListener != null) {
                                videoViewListener.onVideoPlayFailed(id, 21, "参数检查不通过，或广告位不是SDK对接");
                            }
                            break;
                        default:
                            int code = 0;
                            String message = "";
                            if (data == null) {
                                code = 102;
                                message = "暂无广告";
                            } else {
                                code = data.getStatus();
                                message = data.getStatus() + "";
                            }
                            VideoFailureReporter.reportFailure(id, code, message + "", videoViewListener);
                            break;
                    }
                }
            }

            @Override
            public void onFailed(int code, String errorCodeMsg) {
                // A transport failure is passed on with the helper's own code and message.
                VideoFailureReporter.reportFailure(id, code, errorCodeMsg, videoViewListener);
            }
        });
    }

    /**
     * 是否是最后一次请求
     *
     * @return
     */
    public boolean isLastRequest() {
        // The cursor has already moved past the entry now loading, so this answers for the entry
        // after the current one.
        return SdkRequestUtils.isLastRequest(dataBeans, nextIndex);
    }

    /**
     * 加载有sdkid 信息的广告
     */
    public void getVideoAdData() {
        // Both guards report through onVideoPlayFailed (code 19 for a missing context, code 10 for
        // an empty id) and leave the cursor unchanged.
        if (context == null) {
            if (videoViewListener != null) {
                videoViewListener.onVideoPlayFailed(adId, 19, "Context is NUll,检查上下文对象");
            }
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            if (videoViewListener != null) {
                videoViewListener.onVideoPlayFailed(adId, 10, "广告位ID无效");
            }
            return;
        }
        // If the list is null or fully used, the method returns without calling the listener. A
        // null entry also returns, without moving the cursor.
        if (dataBeans != null && nextIndex < dataBeans.size()) {
            MulAdData.DataBean dataBean = dataBeans.get(nextIndex);
            if (dataBean != null) {
                if (evvitraVideoBaseUtils != null) {
                    evvitraVideoBaseUtils.onDestroy();
                    evvitraVideoBaseUtils = null;
                }
                int channelIndex = 1;
                // The cursor moves before the sdkid is checked, so an unknown sdkid still uses up
                // its entry and the next call goes on to the following one.
                ++nextIndex;
                // Maps the server's sdkid string to a channel slot, for example "196" to 5, which
                // builds Sdk196VideoAdapter. Any string not listed maps to -1.
                switch (dataBean.getSdkid()) {
                    case "0":
                        channelIndex = 0;
                        break;
                    case "40":
                        channelIndex = 1;
                        break;
                    case "88":
                        channelIndex = 2;
                        break;
                    case "145":
                        channelIndex = 3;
                        break;
                    case "176":
                        channelIndex = 4;
                        break;
                    case "196":
                        channelIndex = 5;
                        break;
                    case "199":
                        channelIndex = 6;
                        break;
                    case "200":
                        channelIndex = 7;
                        break;
                    default:
                        channelIndex = -1;
                }
                switch (channelIndex) {// 0为自家
                    case 0:
                        evvitraVideoBaseUtils = new EvvitraVideoPlayer(context, dataBean, adOrientation, adScalingModel);
                        break;
                    case 1:
                        evvitraVideoBaseUtils = new Sdk40VideoAdapter(context, dataBean);
                        break;
                    case 2:
                        evvitraVideoBaseUtils = new ExpressVideoPlayer(context, dataBean, acceptedSizeWidth, acceptedSizeHeight);
                        break;
                    case 3:
                        evvitraVideoBaseUtils = new KsRewardVideoAdapter(context,dataBean);
                        break;
                    case 4:
                        evvitraVideoBaseUtils = new RewardVideoPlayer(context,dataBean, isReward, task_type, mAccountId, mLoginKey);
                        break;
                    case 5:
                        evvitraVideoBaseUtils = new Sdk196VideoAdapter(context, dataBean);
                        break;
                    case 6:
                        evvitraVideoBaseUtils = new WannuoRewardVideoAdapter(context,dataBean);
                        break;
                    case 7:
                        evvitraVideoBaseUtils = new OnewayRewardVideoAdapter(context,dataBean);
                        break;
                    default:
                        // Reports code 102 and leaves the player null, so loadAd is skipped. This
                        // method does not go on to the next entry by itself.
                        VideoFailureReporter.reportFailure(adId, 102, "暂无广告Sdkid", videoViewListener);
                        break;
                }
                if (evvitraVideoBaseUtils != null) {
                    // The listener is handed to the channel, which reports load and play results
                    // through it itself.
                    evvitraVideoBaseUtils.loadAd(videoViewListener, width, height);
                }
            }
        }
    }

    /**
     * 当前广告是否已就绪
     *
     * @return
     */
    public boolean isReady() {
        if (evvitraVideoBaseUtils != null) {
            return evvitraVideoBaseUtils.isReady();
        }
        return false;
    }

    /**
     * 显示激励视频广告
     */
    public void showVideo() {
        if (evvitraVideoBaseUtils != null) {
            evvitraVideoBaseUtils.onShow();
        }
    }

    public VideoViewListener getVideoViewListener() {
        return videoViewListener;
    }

    public void onPause() {
        if (evvitraVideoBaseUtils != null) {
            evvitraVideoBaseUtils.onPause();
        }
    }

    public void onResume() {
        if (evvitraVideoBaseUtils != null) {
            evvitraVideoBaseUtils.onResume();
        }
    }

    public void onDestroy() {
        if (evvitraVideoBaseUtils != null) {
            // After this the static field is null, so getInstance hands out a new manager, and the
            // setters must be called again on it.
            evvitraVideoBaseUtils.onDestroy();
        }
        if (videoViewListener != null) {
            videoViewListener = null;
        }
        videoManager=null;

    }
}
