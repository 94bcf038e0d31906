package cn.evvitra.ad.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * 设备标识与已安装应用
 */
public class DeviceIdUtil {

    /** 没有权限或取不到时为空串 */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openDeepLink(Context context, String deeplink) {
        try {
            AdLogUtil.openUri(context, deeplink);
        } catch (Exception e) {
            AdLogUtil.logError("DeviceIdUtil", "openDeepLink: " + e.getMessage());
        }
    }
}
