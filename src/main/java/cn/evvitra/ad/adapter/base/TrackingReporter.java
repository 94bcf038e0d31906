/*
 * Fills macros in tracking URLs, then hands them to AdRequestHelper.report, which sends the
 * non-empty ones.
 */
package cn.evvitra.ad.adapter.base;

import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.moudle.natives.NativeAdHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报服务器下发的监测链接
 */
public class TrackingReporter {

    /**
     * 点击上报时 helper 带有记录的触摸坐标，填入链接的宏；其他上报传 null
     */
    public static void report(NativeAdHelper helper, List<String> urls) {
        // A null list reports nothing; an empty list is passed on unchanged.
        if (urls == null) {
            return;
        }
        List<String> filled = new ArrayList<>();
        for (String url : urls) {
            // With a null helper, each URL is sent exactly as given.
            filled.add(helper != null ? helper.appendClickParams(url) : url);
        }
        AdRequestHelper.report(filled);
    }

    /**
     * 唤醒广告的上报：链接中的 __ADIDS__ 换成展示的广告 id 列表
     */
    public static void report(List<String> urls, String adIds) {
        if (urls == null) {
            return;
        }
        List<String> filled = new ArrayList<>();
        for (String url : urls) {
            // A null adIds fills the macro with an empty string; for example "t?ids=__ADIDS__"
            // with "1,2" becomes "t?ids=1,2".
            filled.add(url.replace("__ADIDS__", adIds == null ? "" : adIds));
        }
        AdRequestHelper.report(filled);
    }
}
