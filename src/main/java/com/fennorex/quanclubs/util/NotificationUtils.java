package com.fennorex.quanclubs.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationUtils {

    /** 本应用的通知是否开启 */
    public static boolean checkNotifySetting(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
