/*
 * Lists the tracked ad lifecycle events, from exposure and click through download, install and
 * activation to task submission and its success. Each event carries a numeric id from 1 to 8, a
 * display name and a short code string.
 */
package com.tz.sdk.core.ad;

public enum  ADEvent {

    /**
     * 展示
     */
    Show(1, "曝光", "show"),
    /**
     * 点击
     */
    Click(2, "点击", "click"),
    /**
     * 开始下载
     */
    Download_Start(3, "开始下载", "down_start"),
    /**
     * 下载成功
     */
    Download_Success(4, "下载成功", "down_succeed"),
    /**
     * 安装完成
     */
    Install_Success(5, "安装成功", "install"),
    /**
     * 激活打开
     */
    Activated(6, "激活打开", "active"),

    /**
     * 提交任务
     */
    Submit(7, "提交任务", "submit"),

    /**
     * 提交成功
     */
    Submit_Success(8, "任务成功", "submit_succeed");

    private int mId;
    private String mName;
    /**
     * Short lowercase code such as "down_start", kept separate from the display name.
     */
    private String mCode;

    ADEvent(int id, String name, String code) {
        this.mId = id;
        this.mName = name;
        this.mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "ADEvent{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mCode='" + mCode + '\'' +
                '}';
    }

}
