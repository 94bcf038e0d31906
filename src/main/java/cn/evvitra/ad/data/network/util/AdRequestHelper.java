/*
 * Builds query parameter maps and queues Retrofit calls on the services that RestAdapterUtil
 * provides. Data requests go through enqueue, which parses the body with Gson inside the Retrofit
 * callback and posts exactly one onSuccess or onFailure to the main looper; a null parse result
 * counts as a failure. Fire-and-forget reports use the shared IGNORE callback, which only closes
 * the body. Downloads skip parsing and pass the raw body to DownloadCallback. Common parameters
 * come from baseParams, which reads ADManager's app and device info at call time and turns every
 * null into an empty string.
 */
package cn.evvitra.ad.data.network.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.core.AppInfo;
import cn.evvitra.ad.core.DeviceInfo;
import cn.evvitra.ad.data.network.api.RestAdapterUtil;
import cn.evvitra.ad.data.network.model.EvvitraNewsTitle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import show.vion.cn.vlion_ad_inter.javabean.MulAdData;

/**
 * 广告服务器的请求：广告数据（ssp）、广告源列表（sdk_get_list）、落地页、监测上报、错误上报、资讯分类。
 * 结果在主线程回调；应答体按目标类型解析。
 */
public class AdRequestHelper {
    /**
     * One Gson instance is shared by every callback; Gson is thread-safe, so concurrent responses
     * can use it.
     */
    private static final Gson GSON = new Gson();
    /**
     * Every ResponseCallback call made by enqueue is posted through this main-looper handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** 某广告位的一条广告（adType：0 横幅，1 插屏，2 开屏，3 原生，14 视频，15 Draw，31 唤醒） */
    public static <T> void request(Context context, String slotId, int adType, String appId, Class<T> cls,
                                   ResponseCallback<T> callback) {
        // The appId argument is what gets sent; slotid and adtype are added on top of the common
        // parameters, so a video request carries adtype=14.
        Map<String, String> params = baseParams(appId);
        params.put("slotid", slotId);
        params.put("adtype", String.valueOf(adType));
        enqueue(RestAdapterUtil.getApiService().getAdData(params), cls, callback);
    }

    /** 某广告位的广告源列表 */
    public static void requestAdData(Context context, String type, String slotId, int adType,
                                     ResponseCallback<MulAdData> callback) {
        // A null app info sends an empty appid instead of throwing.
        AppInfo appInfo = ADManager.getAppInfo();
        Map<String, String> params = baseParams(appInfo == null ? "" : appInfo.getAppid());
        params.put("slotid", slotId);
        params.put("type", type);
        params.put("adtype", String.valueOf(adType));
        enqueue(RestAdapterUtil.getApiService().getMulAd(params), MulAdData.class, callback);
    }

    /** 资讯分类 */
    public static void requestNewsTitles(Context context, String media, String submedia,
                                         ResponseCallback<List<EvvitraNewsTitle>> callback) {
        // News requests send only media and submedia, without the common app and device
        // parameters.
        Map<String, String> params = new HashMap<>();
        params.put("media", media == null ? "" : media);
        params.put("submedia", submedia == null ? "" : submedia);
        enqueue(RestAdapterUtil.getNewsService().getCatList(params), new TypeToken<List<EvvitraNewsTitle>>() {
        }.getType(), callback);
    }

    /** 某分类的资讯列表 */
    public static <T> void requestNewsList(String media, String submedia, String category, Type type,
                                           ResponseCallback<T> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("media", media == null ? "" : media);
        params.put("submedia", submedia == null ? "" : submedia);
        params.put("category", category);
        enqueue(RestAdapterUtil.getNewsService().getNewsList(params), type, callback);
    }

    /** 完整地址的请求，如落地页 */
    public static <T> void request(String url, Class<T> cls, ResponseCallback<T> callback) {
        enqueue(RestAdapterUtil.getApiService().ldp(url), cls, callback);
    }

    /** 完整地址的上报，不关心结果 */
    public static void request(String url) {
        // Nothing comes back to the caller; IGNORE only closes the response body.
        RestAdapterUtil.getApiService().submitBehavior(url).enqueue(IGNORE);
    }

    /** 下载文件 */
    public static void request(String url, DownloadCallback callback) {
        // Results go straight to DownloadCallback without being posted through MAIN; a non-2xx
        // code or an empty body counts as failure, and on success the body is left for the
        // callback to read.
        RestAdapterUtil.getDownloadService(callback).downloadFileWithDynamicUrlAsync(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure();
            }
        });
    }

    /** 上报一组监测链接 */
    public static void report(List<String> urls) {
        // A null list is ignored and null or empty entries are skipped, so ["", null, u] sends
        // only u.
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (url != null && !url.isEmpty()) {
                request(url);
            }
        }
    }

    /** 上报 SDK 错误 */
    public static void reportError(Context context, String appId, String[] errorLogs) {
        // If the builder returns null, nothing is sent.
        String data = ReportJsonBuilder.buildReportJson(context, errorLogs);
        if (data != null) {
            RestAdapterUtil.getApiService().sdkErr(appId, data).enqueue(IGNORE);
        }
    }

    private static Map<String, String> baseParams(String appId) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", appId == null ? "" : appId);
        params.put("sdkv", ADManager.getVersionName());
        AppInfo appInfo = ADManager.getAppInfo();
        if (appInfo != null) {
            params.put("pkgname", appInfo.getPkgname());
            params.put("appv", appInfo.getAppversion());
        }
        DeviceInfo deviceInfo = ADManager.getDeviceInfo();
        if (deviceInfo != null) {
            params.put("osv", deviceInfo.getOsv());
            params.put("make", deviceInfo.getMake());
            params.put("model", deviceInfo.getModel());
            params.put("imei", deviceInfo.getImei());
            params.put("oaid", deviceInfo.getOaid());
        }
        // Replaces every null value with "", so a missing device field is sent as an empty
        // parameter.
        params.replaceAll((k, v) -> v == null ? "" : v);
        return params;
    }

    private static <T> void enqueue(Call<ResponseBody> call, Type type, ResponseCallback<T> callback) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // data stays null for a non-2xx code or an empty body, which then becomes
                // onFailure with the HTTP code and message.
                T data = null;
                int code = response.code();
                String message = response.message();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads the body and closes it, so the body can be consumed only
                        // once.
                        data = GSON.fromJson(response.body().string(), type);
                    }
                } catch (Exception e) {
                    // A parse or read error replaces the HTTP code with 1 and uses the exception's
                    // message.
                    code = 1;
                    message = String.valueOf(e.getMessage());
                }
                // Copies into effectively final locals so the lambda below can capture them.
                T result = data;
                int failCode = code;
                String failMessage = message;
                MAIN.post(() -> {
                    // Gson returns null for an empty or "null" body, so a 200 response with no
                    // content reaches onFailure(200, message).
                    if (result != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(failCode, failMessage);
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures use code 0; the message is the text "null" when the throwable
                // carries none.
                MAIN.post(() -> callback.onFailure(0, String.valueOf(t.getMessage())));
            }
        });
    }

    /**
     * Closing the body releases the connection; the response content is never read.
     */
    private static final Callback<ResponseBody> IGNORE = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.body() != null) {
                response.body().close();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
        }
    };
}
