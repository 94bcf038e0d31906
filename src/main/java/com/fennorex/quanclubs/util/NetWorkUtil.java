package com.fennorex.quanclubs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fennorex.quanclubs.net.UrlConfig;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络状态与服务器时间
 */
public class NetWorkUtil {

    public static boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 读取服务器响应头的时间，记下服务器与本机的时差 UrlConfig.netSystemMillis；取不到时保持原值
     */
    public static void getNetTime(Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(UrlConfig.serverUrl).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.connect();
                    long serverTime = connection.getDate();
                    connection.disconnect();
                    if (serverTime > 0) {
                        UrlConfig.netSystemMillis = serverTime - System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    LogUtils.i("getNetTime--> " + e);
                }
            }
        }).start();
    }
}
