/*
 * Lazily builds the one Retrofit service the app shares, with Gson parsing and RxJava 2 return
 * types. An interceptor keeps each request's path and query but takes scheme, host and port from
 * UrlConfig.serverUrl. That field is read anew for each request, so changing it later redirects
 * later calls.
 */
package com.fennorex.quanclubs.net;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The single Retrofit client. The URLs in ApiService are absolute; each request's scheme, host and
 * port are replaced by UrlConfig.serverUrl, so nothing reaches another host.
 */
public class Api {

    private static volatile Api instance;

    public final ApiService service;

    private Api() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // When serverUrl names no port, OkHttp reports the scheme's default port: 80
                    // for http and 443 for https.
                    HttpUrl server = HttpUrl.get(UrlConfig.serverUrl);
                    HttpUrl url = request.url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                })
                .build();
        service = new Retrofit.Builder()
                .baseUrl(UrlConfig.serverUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static Api getInstance() {
        // The volatile field and the second null check under the lock stop two threads that both
        // saw null from building two clients.
        if (instance == null) {
            synchronized (Api.class) {
                if (instance == null) {
                    instance = new Api();
                }
            }
        }
        return instance;
    }
}
