/*
 * Broadcast receiver that logs Wi-Fi on/off changes. On connectivity broadcasts it reconnects the
 * IM connections when a Wi-Fi or mobile network becomes connected after a non-connected state has
 * been recorded. The last seen state is kept in netState on this receiver instance, so a reconnect
 * needs the same instance to see both the drop and the recovery.
 */
package com.fennorex.quanclubs.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;

public class NetWorkChangReceiver extends BroadcastReceiver {

    /**
     * Starts as CONNECTED, so the first connected broadcast does not trigger a reconnect; only a
     * broadcast reporting another state first arms it.
     */
    private NetworkInfo.State netState = NetworkInfo.State.CONNECTED;

    @Override
    public void onReceive(Context context, Intent intent) {

        // 这个监听wifi的打开与关闭，与wifi的连接无关
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // The Wi-Fi state is only logged and does not affect netState.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            LogUtils.i("zxhhh33--> wifiState:" + wifiState);
        }

        // 这个监听网络连接的设置，包括wifi和移动数据的打开和关闭,.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                // A connected network that is neither Wi-Fi nor mobile leaves netState unchanged
                // and causes no reconnect.
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {

                    // 当连接移动网络时isAvailable亦为true，故需判断连接类型。
                    if (info.getType() == ConnectivityManager.TYPE_WIFI
                            || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        LogUtils.i("zxhhh34--> " + info.getType() + " , " + info.getState() + " , " + info.isAvailable());
                        // 仅在从非连接状态恢复时重连
                        if (netState != info.getState()) {
                            netState = info.getState();
                            reConnectJedis();

                        }
                    }
                } else {

                    LogUtils.i("zxhhh35--> " + info.getType() + " , " + info.getState() + " , " + info.isAvailable());
                    netState = info.getState();
                }
            }
        }
    }

    private void reConnectJedis (){
        // Below API 26 the three ImHelper connections are re-established; from API 26 the
        // subscription is reconnected and getHundredMessage is called with the stored token.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().reconnectionMessageJedis();
            ImHelper.getInstance().reconnectionGroupJedis();
            ImHelper.getInstance().reconnectionPushJedis();
        } else {
            ImLettuceHelper.getInstance().connectSubIM();
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
        }
    }
}
