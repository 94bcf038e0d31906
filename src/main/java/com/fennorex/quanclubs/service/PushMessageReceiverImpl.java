/*
 * vivo push receiver whose two callbacks only log the content of a clicked notification and the
 * registration id.
 */
package com.fennorex.quanclubs.service;

import android.content.Context;

import com.fennorex.quanclubs.util.LogUtils;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * vivo 推送接口类
 */

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        LogUtils.d("ok**", "**" + upsNotificationMessage.getContent());
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // The regId is logged but not stored here.
        LogUtils.d("ok**", "regId+" + regId);
    }
}
