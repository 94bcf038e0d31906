/*
 * Process-wide crash handler that, once installed, records device fields, app version data and the
 * stack trace into a shared JSON report, uploads it encrypted from a helper thread, and then
 * passes the crash on to the previous handler before killing the process. init must run first so
 * that appContext is set and this object replaces the default uncaught-exception handler.
 * reportCrash blocks the crashing thread until the upload thread finishes, using lock as the
 * shared monitor.
 */
package com.dralarix.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dralarix.fusionsdk.FusionNative;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 例如：
 * final CrashReporter reporter = CrashReporter.getInstance();
 * reporter.init(context);
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context appContext;
    public JSONObject report;

    public CrashReporter() {
        report = new JSONObject();
    }

    /**
     * Lazily created with double-checked locking, and volatile so the second null check sees a
     * fully built instance.
     */
    public static volatile CrashReporter instance;

    public static CrashReporter getInstance() {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Saves the previous default handler before replacing it, so crashes can still reach it
     * afterwards. Calling init twice would save this object as its own previous handler.
     */
    public void init(Context context) {
        try {
            appContext = context.getApplicationContext();
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The report is sent first, because the previous handler may end the process itself.
        reportCrash(ex);

        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, ex);
        }
        // Killing the process after delegating makes sure the app ends even if the previous
        // handler returned.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public final void collectAppInfo() {
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(
                    appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info != null) {
                // A missing versionName is stored as the literal string "null" rather than
                // omitted.
                String versionName = info.versionName == null ? "null"
                        : info.versionName;
                String versionCode = info.versionCode + "";
                String packageName = info.packageName + "";
                report.put("versionName", versionName);
                report.put("versionCode", versionCode);
                report.put("packageName", packageName);
            }
        } catch (Exception e) {
        }
    }

    public final Object lock = new Object();

    /**
     * Runs under lock, so two crashing threads report one after the other into the same report
     * object.
     */
    public final void reportCrash(Throwable ex) {
        synchronized (lock) {
            Field[] fields = Build.class.getDeclaredFields();
            JSONObject infos = new JSONObject();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    // Build's fields are static, so the object passed to get is ignored. A null
                    // value throws on toString and that field is skipped.
                    infos.put(field.getName(), ((field.get("")).toString()));
                } catch (Exception e) {
                }
            }
            try {
                report.put("device", infos);
            } catch (Exception e1) {
            }
            collectAppInfo();
            addStackTrace(ex);
            // 在后台线程上传，当前线程等待上传结束
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpRequest request = null;
                    try {
                        SimpleDateFormat sfd = new SimpleDateFormat("yyyyMMddHHmmss",
                                Locale.getDefault());
                        report.put("uuid", DeviceUtils.getUuid(FusionNative.sContext));
                        report.put("imei", DeviceUtils.getImei(FusionNative.sContext));
                        report.put("osVersion", Build.VERSION.SDK_INT);
                        report.put("pushVersion", 2957);
                        report.put("logTime", sfd.format(new Date()));
                        report.put("channel", FusionNative.sTempCodeId);
                        report.putOpt("appId", AdSlotConfig.sAppId);
                        report.putOpt("slotId", AdSlotConfig.sSlotId);
                        // The whole report is encrypted with AES, Base64-encoded, then URL-encoded
                        // before it becomes the POST body.
                        final String encryptStr = URLEncoder.encode(AdPluginUtils.aesEncryptBase64("YOUR_AES_KEY_16B", report.toString()));
                        request = HttpRequests.post(ServerConfig.BASE_URL + StringConstants.CRASH_REPORT_PATH, 2000)
                                .send(encryptStr);

                        // Calling code forces the request to complete and the response to be read
                        // before the connection is closed.
                        request.code();
                    } catch (Exception e) {
                    } finally {
                        if (request != null) {
                            request.disconnect();
                        }
                    }
                    // The worker can only enter this block after the crashing thread has reached
                    // wait, because that thread holds lock until wait releases it, so the
                    // notification cannot arrive before anyone waits.
                    try {
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            thread.start();

            // wait releases lock, letting the upload thread take it and notify. Any exception is
            // swallowed and the crash handling continues.
            try {
                synchronized (lock) {
                    lock.wait();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Stores the full printed trace under "ex", and under "causeClass" the simple class name of
     * the deepest cause. A throwable with no cause gets no "causeClass" entry.
     */
    public final void addStackTrace(Throwable ex) {
        Writer info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            Throwable next = cause.getCause();
            if (next == null) {
                try {
                    report.put("causeClass", cause.getClass().getSimpleName());
                } catch (Exception e) {
                }
            }
            cause = next;
        }
        printWriter.close();
        String result = info.toString();
        try {
            report.put("ex", result);
        } catch (Exception e) {
        }
    }
}
