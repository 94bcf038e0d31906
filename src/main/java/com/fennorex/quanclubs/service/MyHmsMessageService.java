/*
 * HMS push service that only logs incoming message data, and on a new push token stores it through
 * PushTokenUtil and logs it.
 */
package com.fennorex.quanclubs.service;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.fennorex.quanclubs.net.PushTokenUtil;
import com.fennorex.quanclubs.util.LogUtils;

public class MyHmsMessageService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        LogUtils.d("-----", message.getData());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.d("pushId:" + "HW" + token);
        // The token is stored before the empty check, so an empty token is stored too; only the
        // logging call below is skipped for it.
        PushTokenUtil.savePushToken(1, token, 3, 1);
        // 判断token是否为空，如果不为空则进行token上报
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }
    }

    /**
     * 记录刷新后的token。
     */
    private void refreshedTokenToServer(String token) {

        // Only logs the token; nothing is sent from here.
        LogUtils.d("sending token to server. token:" + token);
    }
}
