/*
 * Builds one shared OkHttpClient when the class loads, then hands out ApiService proxies made by a
 * fresh Retrofit around that client. Every request through any service first goes through the
 * logging interceptor, then has its scheme, host and port replaced by those of
 * UrlConfig.serverUrl, then gets its User-Agent set at the network level. Because of that rewrite,
 * the base URL a caller picks only adds its path part. There is no call order to keep; each getter
 * can be called at any time.
 */
package cn.evvitra.ad.data.network.api;

import android.util.Log;

import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.data.network.util.Tls12SocketFactory;
import cn.evvitra.ad.data.network.util.DownloadCallback;
import com.fennorex.quanclubs.net.UrlConfig;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

/**
 * retrofit的管理类
 */
public class RestAdapterUtil {
    private static final String API_URL = "http://a.adservice.example/";
    private static final String API_NEWS_URL = "http://a-bj.adservice.example/";
    private static final String TAG = "API";
    private static final String DEBUG_URL = "http://test.adservice.example:8042/";
    //资讯
    private static final String NEWS_URL = "http://api.newsfeed.example/bd/news/";
    //探测上报
    private static final String PROBE_URL = "http://do.sta.probe.example/";
    /**
     * Seconds; the same value is used for the connect, read and write timeouts.
     */
    private static final int DEF_CONNECT_TIMEOUT = 3;// 连接超时、读取超时和写入超时 -s

    /**
     * Built once in the static block and shared by every service this class returns, so they all
     * share one connection pool and one interceptor chain.
     */
    public static final okhttp3.OkHttpClient CLIENT;

    static {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient().newBuilder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // 开发模式记录整个 body，否则不记录
        logging.setLevel(ADManager.isSDKDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        //"TLS"用于创建SSLContext
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null arguments make JSSE use its default key managers, trust managers and random
            // source.
            sslContext.init(null, null, null);
            builder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));//添加sslSocketFactory
        } catch (Exception e) {
            // If TLS setup fails, the builder keeps OkHttp's default socket factory and the client
            // is still built.
            Log.e(TAG, "RetrofitUtil", e);
        }
        //连接超时、读取超时和写入超时
        builder.connectTimeout(DEF_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEF_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEF_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        //连接池设置，最大空闲连接数、连接存活时间
        builder.connectionPool(new ConnectionPool(5, 10, TimeUnit.SECONDS));
        //添加自定义的请求头，指定ua
        builder.addNetworkInterceptor(new Interceptor() {
            /**
             * 添加头
             * @param chain 链
             * @return Response
             */
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // http header 请求头
                Request originalRequest = chain.request();  //初始request请求，未对ua进行额外设置
                // header() replaces any User-Agent already on the request, and the device info is
                // read again for each request.
                Request request = originalRequest.newBuilder().header("User-Agent", ADManager.getDeviceInfo().getUserAgent()).build();
                return chain.proceed(request);
            }
        });
        //添加自定义的拦截器日志
        builder.addInterceptor(logging);
        //各服务器的请求都发往 UrlConfig.serverUrl 所指的主机（本机的替身服务器），路径不变
        builder.addInterceptor(chain -> {
            // Parsed on every request, so a new UrlConfig.serverUrl takes effect without
            // rebuilding CLIENT; a malformed value makes HttpUrl.get throw.
            HttpUrl server = HttpUrl.get(UrlConfig.serverUrl);
            HttpUrl url = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            // Added after the logging interceptor, so the log shows the URL before this rewrite.
            return chain.proceed(chain.request().newBuilder().url(url).build());
        });
        CLIENT = builder.build();
    }
    /**
     * Overwritten by each getRestAPI call, so it only ever holds the most recently built Retrofit.
     */
    private static Retrofit RETROFIT;

    /** 创建对应的retrofit */
    private static <T> T getRestAPI(String baseUrl, Class<T> service) {
        // Retrofit requires the base URL to end with '/', which every URL constant here does.
        RETROFIT = new  Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .build();
        return RETROFIT.create(service);
    }



    /** 创建对应的retrofit */
    private static <T> T getRestAPI(String baseUrl, Class<T> service,
                                    DownloadCallback downloadCallback) {
        return getRestAPI(DEF_CONNECT_TIMEOUT * 1000, DEF_CONNECT_TIMEOUT * 1000, baseUrl, service, downloadCallback);
    }

    /** 创建对应的retrofit */
    private static <T> T getRestAPI(int readTimeout, int connectTimeOut, String baseUrl,
                                    Class<T> service, DownloadCallback downloadCallback) {
        //常规；okHttpClient
        RETROFIT = new  Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .build();
        return RETROFIT.create(service);
    }

    /** 获取接口URL */
    public static String getUrl() {
        // Both choices have an empty path, so only the rewritten host is used either way.
        return ADManager.isNewService() ? API_NEWS_URL : API_URL;
    }

    /** 获取apiservice */
    public static ApiService getApiService() {
        return getRestAPI(getUrl(), ApiService.class);
    }

    /**
     * 获取下载用的ApiService
     * @param downloadCallback DownloadCallback
     * @return ApiService
     */
    public static ApiService getDownloadService(DownloadCallback downloadCallback) {
        return getRestAPI(getUrl(), ApiService.class, downloadCallback);
    }

    /** 获取新闻的 */
    public static ApiService getNewsService() {
        // Only the /bd/news/ path survives the host rewrite, so getNewsList requests /bd/news/list
        // on the configured server.
        return getRestAPI(NEWS_URL, ApiService.class);
    }

    /** 探测上报 */
    public static ApiService getProbeService() {
        return getRestAPI(PROBE_URL, ApiService.class);
    }
}
