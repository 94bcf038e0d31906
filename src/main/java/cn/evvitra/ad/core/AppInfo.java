/*
 * Captures the host app's id, package name and version name once, for the common request
 * parameters that AdRequestHelper builds.
 */
package cn.evvitra.ad.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppInfo {
    private String appid;
    private String pkgname;
    private String appversion;

    public static AppInfo newInstance(Context context, String appId) {
        AppInfo info = new AppInfo();
        info.appid = appId;
        info.pkgname = context.getPackageName();
        try {
            info.appversion = context.getPackageManager().getPackageInfo(info.pkgname, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version becomes an empty string rather than null.
            info.appversion = "";
        }
        return info;
    }

    public String getAppid() {
        return appid;
    }

    public String getPkgname() {
        return pkgname;
    }

    public String getAppversion() {
        return appversion;
    }
}
