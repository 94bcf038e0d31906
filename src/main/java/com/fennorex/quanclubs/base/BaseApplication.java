/*
 * Sets up the app process: a static block installs default SmartRefreshLayout styling,
 * attachBaseContext overlays the AGConnect config from an asset, and onCreate runs a fixed
 * sequence of utility, storage, web-core, download, toast, crash-report, ad and push
 * initialisations. One lifecycle callback keeps a stack of live activities and four counters,
 * which isForeground and isFormBack compare. The static mApp reference is set first in that
 * sequence and is what getBaseAppContext and initX5Environment read. Push registration runs only
 * on the matching vendor ROM, and the Vivo and Oppo callbacks pass the id they receive to
 * PushTokenUtil.
 */
package com.fennorex.quanclubs.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import cn.evvitra.ad.core.ADManager;

import com.blankj.utilcode.util.Utils;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.hjq.toast.ToastUtils;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.agconnect.config.LazyInputStream;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.config.TTAdManagerHolder;
import com.fennorex.quanclubs.interfaces.PictureSelectorEngineImp;
import com.fennorex.quanclubs.net.PushTokenUtil;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.RomUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.mob.MobSDK;
import com.qq.e.comm.managers.GDTADManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.dralarix.fusionsdk.FusionAdSDK;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zj.zjsdk.ZjSdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Stack;

public class BaseApplication extends Application implements IApp, CameraXConfig.Provider {
    /**
     * Live activities in creation order: pushed in onActivityCreated and removed in
     * onActivityDestroyed. It stays null until onCreate has run.
     */
    private Stack<Activity> store;
    /**
     * Lifecycle event totals that only ever grow. Only their differences matter, as compared in
     * isForeground and isFormBack.
     */
    private int stopped = 0,
            started = 0,
            paused = 0,
            resumed = 0;

    static {
        // Runs once when the class loads, before attachBaseContext and onCreate, so every
        // SmartRefreshLayout the app inflates picks up these defaults and the classic header and
        // footer.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableAutoLoadMore(true);
                layout.setEnableOverScrollDrag(false);
                layout.setEnableOverScrollBounce(true);
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenRefreshed(true);
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);

                layout.setFooterMaxDragRate(4);
                layout.setFooterHeight(45);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The content moves along with the header while it is pulled down.
                layout.setEnableHeaderTranslationContent(true);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on every onCreate with no process check of its own; only the crash-upload setting
        // and MiPush registration look at which process this is.
        initAppForMainProcess();
    }

    private void initAppForMainProcess() {
        // Set before anything else because initX5Environment passes mApp to QbSdk, and other code
        // reaches the application through getBaseAppContext.
        mApp = this;
        Utils.init(this);
        LogUtils.setDebug(UrlConfig.IsDebug);
        // The stack must exist before the callbacks are registered, because onActivityCreated adds
        // to it straight away.
        store = new Stack<>();
        registerActivityLifecycleCallbacks(mCallbacks);
        SpUtil.init(this);
        initX5Environment();
        QbSdk.setDownloadWithoutWifi(true);
        MobSDK.init(this);
        TTAdManagerHolder.init(this);
        // The downloader's connections give up after 15 seconds, both when connecting and when
        // waiting for data.
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                .connectTimeout(15_000)
                .readTimeout(15_000))).commit();
        ToastUtils.init(this);
        initBugLy();
        ZjSdk.init(this, "YOUR_ZJ_APP_ID");

        //推送初始化
        initVivoPush();
        initOppoPush();
        initMIPush();

        // Discards MiPush tag and plain-text log calls; only entries that carry a Throwable
        // produce output, as a printed stack trace.
        Logger.setLogger(this, new com.xiaomi.channel.commonutils.logger.LoggerInterface() {
            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void log(String content) {
                // ignore
            }
        });
        FusionAdSDK.init(this, "YOUR_FUSION_APP_ID");

        GDTADManager.getInstance().initWith(BaseApplication.this, "YOUR_GDT_APP_ID");
        ADManager.getInstance().init(BaseApplication.this, "YOUR_EVVITRA_APP_ID").setTzAd(false, true).setException(true);
    }

    /**
     * Each event moves exactly one counter or changes the stack; saving instance state is ignored.
     */
    private ActivityLifecycleCallbacks mCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            store.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            paused++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stopped++;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            store.remove(activity);
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate; the AGConnect configuration is read from the bundled
        // agconnect-services.json asset.
        AGConnectServicesConfig.fromContext(base).overlayWith(new LazyInputStream(base) {
            @Override
            public InputStream get(Context context) {
                try {
                    return context.getAssets().open("agconnect-services.json");
                } catch (IOException e) {
                    // A missing or unreadable asset gives null instead of an exception.
                    return null;
                }
            }
        });
    }

    /**
     * @return true表示应用处于前台状态
     */
    public boolean isForeground() {
        // Each visible activity has been started and not yet stopped. Moving from A to B gives
        // started 2 and stopped 1, so the app still counts as foreground; once the last activity
        // stops the two are equal and this returns false.
        return started > stopped;
    }


    public boolean isFormBack() {
        // Adds to isForeground that every start has been matched by a resume and every stop by a
        // pause. For example started 2, resumed 2, stopped 1, paused 1 gives true, while a freshly
        // started activity that is not yet resumed (started 2, resumed 1) gives false.
        return started > stopped && started == resumed && stopped == paused;
    }

    /**
     * Hands out the live stack itself, so callers see the callbacks' later changes and their own
     * edits affect it.
     */
    public Stack<Activity> getStore() {
        return store;
    }

    /***
     * X5 内核初始化
     */
    private void initX5Environment() {

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // x5內核初始化完成回调
                // isX5Core：x5内核加载成功，使用X5内核；x5内核加载失败，使用系统内核
                LogUtils.i("x5Init--> "+isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
                // 内核初始化完成，可能为X5内核，也可能为系统内核
            }
        };
        // The callback only logs whether the X5 core or the system core ended up in use.
        QbSdk.initX5Environment(mApp, cb);
    }

    private void initBugLy() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // Read from /proc because the framework offers no direct call for the current process
        // name.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports are uploaded only from the process named after the package, or whenever
        // the name cannot be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(getApplicationContext(), UrlConfig.buglyAppId, UrlConfig.IsDebug, strategy);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. Returns null on any read error, and the closing
     * step in finally runs whether or not the read succeeded.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline ends its arguments with NUL characters; trim strips them because it
                // removes every character at or below U+0020.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Null until onCreate has started.
     */
    public static BaseApplication getBaseAppContext() {
        return mApp;
    }

    private static BaseApplication mApp;

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new engine object is made on each call.
        return new PictureSelectorEngineImp();
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Gives CameraX its standard Camera2-based setup.
        return Camera2Config.defaultConfig();
    }

    /**
     * VIVO推送注册
     */
    private void initVivoPush() {
        // Nothing is registered unless RomUtil reports a Vivo ROM and the push client confirms
        // support.
        if (!RomUtil.isVivo()) return;
//本地检测
        if (!PushClient.getInstance(mApp).isSupport()) {
            return;
        }
//初始化push
        PushClient.getInstance(getApplicationContext()).initialize();
//打开push开关
        PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // The registration id is fetched on each state change, whatever the state value
                // is.
                String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                LogUtils.d("ok**", "state+" + state);   //regId不为空是成功的
                LogUtils.d("pushId:VI", regId);
                // The first argument is 2 here and 4 in the Oppo callback, which keeps the two
                // vendors' tokens apart.
                PushTokenUtil.savePushToken(2, regId, 3, 1);       //上传后台接口
            }
        });

    }

    /**
     * oppo推送初始化
     */
    private void initOppoPush() {
        // Only Oppo ROMs go on, and only if HeytapPushManager reports push support after its init
        // call.
        if (!RomUtil.isOppo()) return;
        HeytapPushManager.init(getApplicationContext(), false);
        LogUtils.d("ok**", "isSupportPush+" + HeytapPushManager.isSupportPush());
        if (!HeytapPushManager.isSupportPush()) return;
        HeytapPushManager.requestNotificationPermission();
        HeytapPushManager.register(getApplicationContext(), UrlConfig.oppoAppKey, UrlConfig.oppoAppSecret, new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerId) {
                LogUtils.d("ok**", "responseCode+" + responseCode);   //responseCode为0是成功
                LogUtils.d("pushId:OP", registerId);
                // The id is handed on even when responseCode is not 0. In that case getRegister is
                // also called.
                PushTokenUtil.savePushToken(4, registerId, 3, 1);         //上传后台接口
                if (responseCode != 0) HeytapPushManager.getRegister();        //注册不成功可重新注册
            }

            @Override
            public void onUnRegister(int i) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }
        });
    }

    /**
     * mi推送初始化
     */
    private void initMIPush() {
        // Registers only on MIUI, and only when shouldInit confirms that this is the main process.
        if (!RomUtil.isMiui()) return;
        if (shouldInit())
            MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
    }

    /**
     * Finds the entry for this pid in the running-process list and returns true only if its name
     * equals the application's main process name; an empty list or no match gives false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public Context getAppContext() {
        return this;
    }
}
