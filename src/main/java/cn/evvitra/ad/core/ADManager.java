/*
 * Process-wide singleton that starts the ad SDK and its third-party ad, device-id and web-view
 * libraries, and serves fragments, activities and an H5 game list to the host app. init must run
 * first, because it stores the Application that the other initialisers, the crash-handler install
 * and the OAID setter depend on. Most setters return the singleton so calls can be chained.
 * getGameInfoList fills a shared game cache that hasGame and startH5Game read under the same lock,
 * and hasGame also remembers its last match so startH5Game can skip the search.
 */
package cn.evvitra.ad.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.evvitra.ad.data.network.api.RestAdapterUtil;
import cn.evvitra.ad.game.EvvitraFragment;
import cn.evvitra.ad.game.EvvitraGameActivity;
import cn.evvitra.ad.game.EvvitraJsActivity;
import cn.evvitra.ad.game.inter.EvvitraClickCallback;
import cn.evvitra.ad.game.inter.EvvitraGameInfosCallback;
import cn.evvitra.ad.game.inter.EvvitraGamePlayTimeCallback;
import cn.evvitra.ad.game.javabean.GameListJavaBean;
import cn.evvitra.ad.game.javabean.EvvitraGameTempInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import cn.evvitra.ad.news.EvvitraWebFragment;
import cn.evvitra.ad.utils.AdLogUtil;
import cn.evvitra.ad.utils.SdkChecker;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.tencent.smtt.sdk.QbSdk;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.engine.ADEngineConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import evvitra.cn.oa.core.EvvitraOaManager;
import evvitra.cn.oa.inter.EvvitraOaListener;

public class ADManager {
    private AppInfo appInfo;
    private DeviceInfo deviceInfo;
    private String mediaID;
    private boolean isTestLoadFailed = false;

    /**
     * Set only by getInstance. Because the constructor is private, this is the same object the
     * chained setters run on.
     */
    private static ADManager manager;
    /**
     * Static so isSDKDebug can read it without an instance. init overwrites it from the app's
     * debuggable flag, so a setDubug call takes effect only if it comes after init.
     */
    private static boolean sdkDebug;
    /**
     * Application stored by init and null until then. The SDK initialisers below pass it on.
     */
    private Application context;

    //点击
    private EvvitraClickCallback evvitraClickCallback;
    private EvvitraGamePlayTimeCallback evvitraGamePlayTimeCallback;
    private View clickView;
    /**
     * Id and click-URL pairs, rebuilt by each game-list response that carries a list. Every access
     * synchronises on this list, because the response is handled on an OkHttp background thread.
     */
    private List<EvvitraGameTempInfo> evvitraGameBaseInfos = new ArrayList<>();
    /**
     * Set by hasGame on a match, so startH5Game can reuse the URL when the same id is requested.
     */
    private String queryGameUrl;
    private String queryGameId;
    private boolean isXWebview = true;

    /**
     * Filled from SdkChecker during init and empty before that.
     */
    private String sdkExistString = "";
    private boolean isNewService = false;

    private ADManager() {

    }

    private static int versionCode = 99;
    private static String versionName = "9.9.6.3";

    //头条
    public ADManager setTtId(String id) {
        // An empty id does nothing. Otherwise TTAdSdk is initialised with the host app's name, and
        // its debug mode is switched on only if sdkDebug is already true at this point.
        if (!TextUtils.isEmpty(id)) {
            TTAdConfig.Builder builder = new TTAdConfig.Builder()
                    .appId(id)
                    .useTextureView(true)
                    .appName(AdLogUtil.getAppName(context))
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true);
            if (sdkDebug) {
                builder.debug(true);
            }

            builder.directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true);
            TTAdSdk.init(context, builder.build());
        }
        return manager;
    }

    public ADManager setTcAppId(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                return manager;
            }
        } catch (Exception e) {
            Log.e("ADManager", "Throwable+" + e.toString());
        }
        return manager;
    }

    public ADManager setJDAppId(String id) {
        try {
            // Initialises JadYunSdk with logging always on when the id is non-empty. Any exception
            // is logged and swallowed so the call chain continues.
            if (!TextUtils.isEmpty(id)) {
                JadYunSdkConfig config = new JadYunSdkConfig.Builder()
                        .setAppId(id)
                        .setEnableLog(true)
                        .build();

                JadYunSdk.init(context, config);
            }
        } catch (Exception e) {
            Log.e("ADManager", "Throwable+" + e.toString());
        }
        return manager;
    }

    //是否存在第三方sdk
    public String getSdkExistString() {
        return sdkExistString;
    }

    /**
     * synchronized so two threads calling it for the first time cannot create two instances.
     */
    public static synchronized ADManager getInstance() {
        if (manager == null) {
            manager = new ADManager();
        }
        return manager;
    }

    /**
     * Builds AppInfo and DeviceInfo before the OAID step, because the OAID callback writes into
     * that DeviceInfo. The OAID and X5 steps each catch Throwable, so a missing or failing library
     * only logs and init still returns.
     */
    public ADManager init(Application context, String appId) {
        this.context = context;
        sdkDebug = AdLogUtil.isDebuggable(context);
        AppInfo appInfo = AppInfo.newInstance(context, appId);
        getInstance().appInfo = appInfo;
        getInstance().deviceInfo = DeviceInfo.newInstance(context);

        sdkExistString = SdkChecker.getSdkExistString(context);
        //注册安装监听广播
        PackageAddedReceiver packageReceiver = new PackageAddedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The package data scheme is required for PACKAGE_ADDED broadcasts to match, since they
        // carry a package: URI. Each call to init registers another receiver.
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        context.registerReceiver(packageReceiver, intentFilter);
        //oaid
        try {
            // The OAID arrives asynchronously and is stored only when it is supported and
            // non-empty.
            EvvitraOaManager.getInstance().init(context, new EvvitraOaListener() {
                @Override
                public void onSupport(boolean isSupport, final String oaid) {
                    Log.e("ADManager", "OnSupport:b=" + isSupport);
                    if (isSupport && !TextUtils.isEmpty(oaid)) {
                        Log.e("ADManager", "idSupplier.getOAID()=" + oaid);
                        DeviceInfo deviceInfo = getInstance().deviceInfo;
                        deviceInfo.setOaid(oaid);
                    }
                }

                @Override
                public void onError(String exception) {
                    Log.e("ADManager", "idSupplier.getOAID() onError=" + exception);
                }
            });
        } catch (RuntimeException e) {
            Log.e("ADManager", "oaid init Exception：" + e.toString());
        } catch (Throwable e) {
            Log.e("ADManager", "Throwable+" + e.toString());
        }

        //x5内核
        try {
            // These callbacks only log the outcome, and nothing here waits for them.
            QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean x5Loaded) {
                    //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                    Log.e("ADManager", " onViewInitFinished is " + x5Loaded);
                }

                @Override
                public void onCoreInitFinished() {
                    Log.e("ADManager", " onCoreInitFinished");
                }
            });
        } catch (RuntimeException e) {
            Log.e("ADManager", "tbs init Exception：" + e.toString());
        } catch (Throwable e) {
            Log.e("ADManager", "Throwable+" + e.toString());
        }
        return manager;
    }

    public ADManager setTzAd(boolean forTest, boolean isOpenDebug) {
        try {
            // Starts ADEngine with the test-mode and logging flags. Exceptions are logged and
            // swallowed.
            ADEngine.getInstance(context).start(
                    new ADEngineConfig.Builder(context)
                            .forTest(forTest)
                            .log(isOpenDebug)
                            .build());
        } catch (Exception e) {
            Log.e("ADManager", "Throwable+" + e.toString());
        }
        return manager;
    }

    //key unit
    public ADManager setKeyUnit(String key, String unit) {
        return manager;
    }

    public ADManager setException(boolean flag) {
        // Installs CrashHandler as the default uncaught-exception handler only when flag is true
        // and init has already set context. Otherwise it does nothing.
        if (context != null && flag) {
            CrashHandler.getInstance().install(context);
        }
        return manager;
    }

    public ADManager setDubug(boolean isDebug) {
        sdkDebug = isDebug;
        return manager;
    }

    public ADManager setOaid(String oaid) {
        // Replaces the OAID with one the caller supplies. This needs init to have run first,
        // because deviceInfo is null before it.
        if (!TextUtils.isEmpty(oaid)) {
            DeviceInfo deviceInfo = getInstance().deviceInfo;
            deviceInfo.setOaid(oaid);
        }
        return manager;
    }

    public ADManager setClickView(View clickView, EvvitraClickCallback clickCallback) {
        // Stored only so other SDK classes can read it back through the getters. No listener is
        // attached to the view here.
        this.clickView = clickView;
        this.evvitraClickCallback = clickCallback;
        return manager;
    }

    public View getClickView() {
        return clickView;
    }

    public EvvitraClickCallback getEvvitraClickCallback() {
        return evvitraClickCallback;
    }

    public String getMediaID() {
        return mediaID;
    }

    public ADManager setMediaID(String mediaID) {
        // This media id is used by getEvvitraFragment and by the game-list request.
        this.mediaID = mediaID;
        EvvitraFragment f = EvvitraFragment.newInstance(mediaID);
        f.destroy();
        return manager;
    }

    /**
     * 获取fragment
     *
     * @return fragment
     */
    public EvvitraFragment getEvvitraFragment() {
        // Returns a new fragment on every call, built from the media id that is current at that
        // time.
        return EvvitraFragment.newInstance(mediaID);
    }


    public EvvitraWebFragment getEvvitraWebFragment(String url) {
        EvvitraWebFragment f = EvvitraWebFragment.newInstance();
        f.setUrl(url);

        return f;
    }

    public boolean isTestLoadFailed() {
        return isTestLoadFailed;
    }

    public void setTestLoadFailed(boolean testLoadFailed) {
        isTestLoadFailed = testLoadFailed;
    }

    public void getJsAD(Activity activity) {
        // A null activity only logs, and nothing is launched.
        if (activity == null) {
            Log.e("ADManager", "activity is null");
            return;
        }
        Intent intent = new Intent(activity, EvvitraJsActivity.class);
        activity.startActivity(intent);
    }

    public boolean isXWebview() {
        return isXWebview;
    }

    public ADManager setXWebview(boolean XWebview) {
        isXWebview = XWebview;
        return manager;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static AppInfo getAppInfo() {
        return getInstance().appInfo;
    }

    public static DeviceInfo getDeviceInfo() {
        return getInstance().deviceInfo;
    }

    public static boolean isSDKDebug() {
        // Called only to make sure the singleton exists. The flag itself is static.
        getInstance();
        return sdkDebug;
    }

    public static boolean isNewService() {
        return getInstance().isNewService;
    }

    public ADManager setNewService(boolean newService) {
        getInstance().isNewService = newService;
        return manager;
    }

    public void startH5Game(Activity activity, String gameId) {
        // A null activity or empty id starts nothing.
        if (activity == null || TextUtils.isEmpty(gameId)) {
            return;
        }

        // The cache is searched unless hasGame has matched this same id. Example: after
        // hasGame("a"), startH5Game("a") uses the saved URL, while startH5Game("b") searches the
        // list and starts nothing if "b" is absent.
        if (TextUtils.isEmpty(queryGameUrl) || !gameId.equals(queryGameId)) {
            synchronized (evvitraGameBaseInfos) {
            for (int i = 0; i < evvitraGameBaseInfos.size(); i++) {
                EvvitraGameTempInfo evvitraGameTempInfo = evvitraGameBaseInfos.get(i);
                if (evvitraGameTempInfo != null && gameId.equals(evvitraGameTempInfo.getId())) {
                    // The first cache entry with a matching id wins. The activity gets its click
                    // URL and the id as extras.
                    activity.startActivity(new Intent(activity, EvvitraGameActivity.class)
                            .putExtra("urlString", evvitraGameTempInfo.getClk_url())
                            .putExtra("gameId", gameId));
                    break;
                }
            }
            }
        } else {
            activity.startActivity(new Intent(activity, EvvitraGameActivity.class)
                    .putExtra("urlString", queryGameUrl)
                    .putExtra("gameId", gameId));
        }
    }

    public boolean hasGame(String gameName) {
        // A match also records the id and URL for startH5Game. A miss leaves the previous match in
        // place, so hasGame("a") then hasGame("x") still lets startH5Game("a") use the saved URL.
        boolean isHas = false;
        if (TextUtils.isEmpty(gameName)) {
            return isHas;
        }

        synchronized (evvitraGameBaseInfos) {
        for (int i = 0; i < evvitraGameBaseInfos.size(); i++) {
            EvvitraGameTempInfo evvitraGameTempInfo = evvitraGameBaseInfos.get(i);
            if (evvitraGameTempInfo != null && gameName.equals(evvitraGameTempInfo.getId())) {
                isHas = true;
                queryGameUrl = evvitraGameTempInfo.getClk_url();
                queryGameId = gameName;
                break;
            }
        }
        }
        return isHas;
    }

    public void getGameInfoList(EvvitraGameInfosCallback gameInfosCallback) {
        OkHttpClient okHttpClient = RestAdapterUtil.CLIENT;
        Request.Builder builder = new Request.Builder();
        // Requests the list for the current media id. Both callbacks below run on an OkHttp
        // background thread, so the callback must switch threads before touching views.
        builder.url("http://api.gamecenter.viaweb.cn/list?vmedia=" + mediaID);
        builder.get();
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                gameInfosCallback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                GameListJavaBean gameListJavaBean = AdLogUtil.parseGameList(responseData);
                List<GameListJavaBean.ListBean.OthersBean> gameList = new ArrayList<>();
                synchronized (evvitraGameBaseInfos) {
                // With no list section, the old cache is kept and the caller gets an empty list.
                // Otherwise the cache is cleared and rebuilt from the top entries followed by the
                // others.
                if (gameListJavaBean.getList() != null) {
                    evvitraGameBaseInfos.clear();
                    List<GameListJavaBean.ListBean.OthersBean> top = gameListJavaBean.getList().getTop();
                    List<GameListJavaBean.ListBean.OthersBean> others = gameListJavaBean.getList().getOthers();
                    if (top != null) {
                        for (int i = 0; i < top.size(); i++) {
                            GameListJavaBean.ListBean.OthersBean othersBean = top.get(i);
                            if (othersBean != null) {
                                EvvitraGameTempInfo evvitraGameTempInfo = new EvvitraGameTempInfo();
                                evvitraGameTempInfo.setClk_url(othersBean.getClk_url());
                                evvitraGameTempInfo.setId(othersBean.getId());
                                evvitraGameBaseInfos.add(evvitraGameTempInfo);
                                // The click URL is blanked on the object handed to the caller
                                // after it is copied into the cache. The URL therefore reaches the
                                // game activity through startH5Game rather than through the
                                // returned list.
                                othersBean.setClk_url("");
                            }
                            // Null entries are still passed to the caller, even though they are
                            // not cached.
                            gameList.add(othersBean);
                        }
                    }
                    if (others != null) {
                        for (int i = 0; i < others.size(); i++) {
                            GameListJavaBean.ListBean.OthersBean othersBean = others.get(i);
                            if (othersBean != null) {
                                EvvitraGameTempInfo evvitraGameTempInfo = new EvvitraGameTempInfo();
                                evvitraGameTempInfo.setClk_url(othersBean.getClk_url());
                                evvitraGameTempInfo.setId(othersBean.getId());
                                evvitraGameBaseInfos.add(evvitraGameTempInfo);
                                othersBean.setClk_url("");
                            }
                            gameList.add(othersBean);
                        }
                    }
                }
                }
                // Called after the lock is released and the cache is complete, so a callback that
                // calls hasGame sees the new entries.
                gameInfosCallback.gameInfoList(gameList);
            }
        });
    }

    public String getOtherSource() {
        return "";
    }

    public EvvitraGamePlayTimeCallback getEvvitraGamePlayTimeCallback() {
        return evvitraGamePlayTimeCallback;
    }

    public void setEvvitraGamePlayTimeCallback(EvvitraGamePlayTimeCallback evvitraGamePlayTimeCallback) {
        this.evvitraGamePlayTimeCallback = evvitraGamePlayTimeCallback;
    }
}
