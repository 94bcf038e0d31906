package cn.evvitra.ad.utils;

import android.content.Context;

/**
 * 检查应用中有哪些第三方广告 SDK
 */
public class SdkChecker {
    private static final String[][] SDKS = {
            {"tt", "com.bytedance.sdk.openadsdk.TTAdSdk"},
            {"jd", "com.jd.ad.sdk.JadYunSdk"},
            {"ks", "com.kwad.sdk.api.KsAdSDK"},
            {"oneway", "mobi.oneway.export.Ad.OnewaySdk"},
            {"wn", "com.wannuosili.sdk.WNAdSdk"},
    };

    /** 存在的 SDK 名，逗号分隔 */
    public static String getSdkExistString(Context context) {
        StringBuilder sb = new StringBuilder();
        for (String[] sdk : SDKS) {
            try {
                Class.forName(sdk[1]);
                sb.append(sb.length() > 0 ? "," : "").append(sdk[0]);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return sb.toString();
    }
}
