/*
 * Error codes paired with a message, grouped as HTTP-level (1000xx), SDK-level (20000xx) and
 * reward video (negative -20110xx) failures.
 */
package com.dralarix.plugin;

public enum ErrorCode {

    HTTP_SDK_EMPTY(100001,StringConstants.REQUEST_ERROR_MESSAGE),
    HTTP_SDK_CONFIG_ERROR(100002,StringConstants.REQUEST_ERROR_MESSAGE),
    HTTP_JSON_ERROR(100003,StringConstants.REQUEST_ERROR_MESSAGE),
    HTTP_NET_ERROR(100004,StringConstants.REQUEST_ERROR_MESSAGE),
    HTTP_SERVER_CODE_ERROR(100005,StringConstants.REQUEST_ERROR_MESSAGE),

    SDK_NO_AD_MATCH(2000001,StringConstants.REQUEST_ERROR_MESSAGE),
    SDK_REQUEST_TIME_OUT(2000002,StringConstants.TIMEOUT_ERROR_MESSAGE),

    //奖励视频
    REWARD_VIDEO_LOAD_FAIL(-2011001,"视频播放错误"),
    REWARD_VIDEO_INIT_ERROR(-2011002,"联盟初始化错误"),
    REWARD_VIDEO_SHOW_ERRROR(-2011003,"视频曝光错误"),
    REWARD_VIDEO_PRE_ERROR(-2011004,"视频预加载错误"),
    REWARD_VIDEO_DATA_ERROR(-2011005,"视频资源错误"),
    REWARD_VIDEO_STEP_LOAD_ERROR(-2011006,"视频加载错误");

    /**
     * Public and non-final, so code elsewhere can change a constant's code or message for the
     * whole process.
     */
    public int code;
    public String message;

    ErrorCode(int code, String msg) {
        this.code = code;
        this.message = msg;
    }
}
