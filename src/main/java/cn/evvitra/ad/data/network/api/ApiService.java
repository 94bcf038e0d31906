package cn.evvitra.ad.data.network.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

/**
 * retrofit2使用者的get，post请求方法
 */
public interface ApiService {
    /**
     * 获取广告配置id的get方法
     *
     * @param flds 查询参数
     */
    @GET("sdk_get_id")
    Call<ResponseBody> getId(@QueryMap Map<String, String> flds);

    /**
     * 请求广告数据的get方法
     *
     * @param flds 查询参数
     */
    @GET("sdk_get_list")
    Call<ResponseBody> getOrder(@QueryMap Map<String, String> flds);

    /**
     * 请求广告数据的get方法
     *
     * @param flds 查询参数
     */
    @GET("ssp")
    Call<ResponseBody> getAdData(@QueryMap Map<String, String> flds);

    /**
     * 请求多条广告数据的get方法
     *
     * @param flds 查询参数
     */
    @GET("sdk_get_list")
    Call<ResponseBody> getMulAd(@QueryMap Map<String, String> flds);

    /**
     * 下载图片
     */
    @GET
    Call<ResponseBody> downImage(@Url String url);

    /**
     * 以流的方式下载文件
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String fileUrl);

    /**
     * 获取规则信息的get方法
     */
    @GET
    Call<ResponseBody> getRules(@Url String url);

    /**
     * 上报行为
     */
    @GET
    Call<ResponseBody> submitBehavior(@Url String url);

    /**
     * 探测上报的post方法
     */
    @FormUrlEncoded
    @POST("do.js")
    Call<ResponseBody> probe(@Field("sver") String sver, @Field("appid") String appid, @Field("version") String version,
                         @Field("eventid") String eventid, @Field("uri") String uri, @Field("plat") String plat,
                         @Field("phone") String phone, @Field("device") String device);

    /**
     * 请求落地页
     */
    @GET
    Call<ResponseBody> ldp(@Url String url);

    /**
     * 请求广告分类的get方法
     * @param flds 查询参数
     */
    @GET("cat_list")
    Call<ResponseBody> getCatList(@QueryMap Map<String, String> flds);

    /** 获取新闻列表 */
    @GET("list")
    Call<ResponseBody> getNewsList(@QueryMap Map<String, String> flds);

    /** 上报SDK错误的post方法 */
    @FormUrlEncoded
    @POST("sdk_err")
    Call<ResponseBody> sdkErr(@Field("appid") String appid, @Field("data") String data);
}
