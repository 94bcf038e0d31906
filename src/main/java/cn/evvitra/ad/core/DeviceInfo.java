/*
 * Takes a snapshot of the OS version, manufacturer, model, IMEI and user agent when it is created.
 * oaid starts out empty and is filled in later through setOaid; request parameters read whatever
 * value it holds at the time.
 */
package cn.evvitra.ad.core;

import android.content.Context;
import android.os.Build;

import cn.evvitra.ad.utils.DeviceIdUtil;

/**
 * 设备信息
 */
public class DeviceInfo {
    private String oaid = "";
    private String userAgent;
    private String osv;
    private String make;
    private String model;
    private String imei;

    public static DeviceInfo newInstance(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.osv = Build.VERSION.RELEASE;
        info.make = Build.MANUFACTURER;
        info.model = Build.MODEL;
        info.imei = DeviceIdUtil.getImei(context);
        String agent = System.getProperty("http.agent");
        // When the http.agent property is absent, a Dalvik-style agent is built from the OS
        // version and model, for example "Dalvik/2.1.0 (Linux; U; Android 10; X)".
        info.userAgent = agent != null ? agent : "Dalvik/2.1.0 (Linux; U; Android " + info.osv + "; " + info.model + ")";
        return info;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getOsv() {
        return osv;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getImei() {
        return imei;
    }
}
