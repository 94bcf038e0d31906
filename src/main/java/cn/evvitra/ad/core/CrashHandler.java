/*
 * Singleton uncaught-exception handler. Once installed, it writes each crash's stack trace to a
 * timestamped file in the download directory and reports the exception text when any network is
 * connected. It then passes the crash to the previously installed handler and ends the process.
 * install must run before a crash is handled, because it supplies the context used for storage,
 * connectivity checks and reporting.
 */
package cn.evvitra.ad.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;

import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 捕获详情信息
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Slashes on both sides let this be joined directly between the download path and the file
     * name.
     */
    private String logDirName;

    private static CrashHandler instance = new CrashHandler();

    private Context context;

    /**
     * Key=value lines written before the stack trace in each saved log. It starts empty.
     */
    private Map<String, String> extraParams;

    /**
     * Second precision means two crashes within one second get the same file name, and the later
     * write replaces the earlier file.
     */
    private DateFormat dateFormat;

    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public CrashHandler() {
        this.logDirName = "/ErrorLog/";
        this.extraParams = new HashMap<>();
        this.dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    }

    /**
     * 初始化
     */
    public void install(Context context) {
        this.context = context;
        // Keeps the previous default handler, so each crash is still passed on after it is logged.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 捕获异常交给我们自己处理
     *
     * @param thread 出错的线程
     * @param ex     报错信息
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.d("CauchExceptionHandler", String.valueOf(ex.getMessage()));

        handleException(ex);
        try {
            Thread.sleep(1000L); //给处理留出时间
        } catch (Exception e) {
            Log.e("uncaughtException: ", String.valueOf(e.getMessage()));
        }
        if (defaultHandler != null) {
            // 处理完成后交给之前的默认异常处理器继续处理
            defaultHandler.uncaughtException(thread, ex);
        }
        android.os.Process.killProcess(android.os.Process.myPid()); //杀死当前进程
        System.exit(0);
    }

    /**
     * Always returns true. The log file is written even without a network, while the upload and
     * the debug log need a connected network.
     */
    private boolean handleException(Throwable ex) {

        if (ex == null) {
            return true;
        }

        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Looper.loop();
            }
        }.start();

        saveErrorLog(ex);
        if (isNetworkAvailable(context)) {
            uploadError(ex);
            if (ADManager.isSDKDebug()) {
                Log.e("doException: ", "" + ex);
            }
        }
        return true;

    }

    /**
     * The deepest cause is found only for debug logging. The report sends just ex.toString() under
     * the app id from ADManager, so ADManager.init must have run.
     */
    private void uploadError(Throwable ex) {
        Throwable rootCause = ex.getCause();
        while (rootCause != null && rootCause.getCause() != null) {
            rootCause = rootCause.getCause();
            if (ADManager.isSDKDebug()) {
                Log.e("while--->updateLog: ", "" + rootCause);
            }
        }
        if (ADManager.isSDKDebug()) {
            Log.e("updateLog: ", "" + rootCause);
        }

        String[] errorLogs;
        errorLogs = new String[]{ex.toString()};
        // 上报错误
        AdRequestHelper.reportError(context, ADManager.getAppInfo().getAppid(), errorLogs);
        if (ADManager.isSDKDebug()) {
            Log.e("updateLog: ", "s-------->" + errorLogs);
        }
    }

    /**
     * 保存错误日志
     *
     * @param ex 报错信息
     */
    private void saveErrorLog(Throwable ex) {
        StringBuffer info = new StringBuffer();

        for (Map.Entry<String, String> entry : this.extraParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            info.append(key + "=" + value + "\n");
        }

        // Prints the full trace and then prints each cause again on its own, so every cause
        // appears twice in the file.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        info.append(result);
        // Any failure while writing is caught and ignored, so the upload and the handoff that
        // follow still happen.
        try {
            String time = dateFormat.format(new Date());
            String fileName = time + ".txt";
            String path = StorageUtils.getDownloadDir(context) + logDirName;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(path + fileName);
            fos.write(info.toString().getBytes());
            fos.close();
        } catch (Exception e) {

        }
    }

    /**
     * 网络是否可用
     *
     * @param context 上下文
     * @return 有已连接的网络时为 true
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns true as soon as any network reports CONNECTED. A missing ConnectivityManager
        // counts as no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] info;
        if (manager != null) {
            info = manager.getAllNetworkInfo();
        } else {
            info = new NetworkInfo[]{};
        }
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


}
