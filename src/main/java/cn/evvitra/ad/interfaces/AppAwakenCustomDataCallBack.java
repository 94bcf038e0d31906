/*
 * Receives wake-up ad data to display, or a failure message when the data can't be delivered.
 */
package cn.evvitra.ad.interfaces;

import cn.evvitra.ad.javabean.AppAwakenCustomBean;

/**
 * 由接入方自己展示唤醒广告时的数据回调
 */
public interface AppAwakenCustomDataCallBack {
    void evvitraAppAwakenGetDataSuccess(AppAwakenCustomBean bean);

    void evvitraAppAwakenGetDataClientFail(String message);
}
