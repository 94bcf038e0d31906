/*
 * Collects SDK, app and device details with the given error log lines into one JSON string for
 * error reporting. All values come from ADManager's app and device info at call time.
 */
package cn.evvitra.ad.data.network.util;

import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.core.AppInfo;
import cn.evvitra.ad.core.DeviceInfo;
import cn.evvitra.ad.utils.DeviceIdUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 错误上报JSON构建工具类
 */
public class ReportJsonBuilder {

    /**
     * 构建错误上报JSON
     */
    public static String buildReportJson(Context context, String[] errorLogs) {
        // Without app info there is nothing to report, so callers must handle a null result.
        if (ADManager.getAppInfo() == null) {
            return null;
        }

        AppInfo appInfo = ADManager.getAppInfo();
        DeviceInfo deviceInfo = ADManager.getDeviceInfo();

        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("sdk_version", ADManager.getVersionName());
        jsonMap.put("pkgname", appInfo.getPkgname());
        jsonMap.put("app_version", appInfo.getAppversion());
        jsonMap.put("osv", deviceInfo.getOsv());
        jsonMap.put("make", deviceInfo.getMake());
        jsonMap.put("model", deviceInfo.getModel());
        // An empty stored IMEI falls back to reading it directly from the context.
        jsonMap.put("imei", TextUtils.isEmpty(deviceInfo.getImei()) ? DeviceIdUtil.getImei(context) : deviceInfo.getImei());
        jsonMap.put("oaid", deviceInfo.getOaid());
        // JSONObject built from a map wraps this array as a JSON array of the log strings.
        jsonMap.put("error_log", errorLogs);
        jsonMap.put("is_test", ADManager.isSDKDebug());

        JSONObject jsonObj = new JSONObject(jsonMap);
        return jsonObj.toString();
    }
}
