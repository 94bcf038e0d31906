/*
 * Static helpers: debug logging gated on ADManager.isSDKDebug, app-info lookups, opening a URI,
 * and Gson parsing of the game list.
 */
package cn.evvitra.ad.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;

import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.game.javabean.GameListJavaBean;

import com.google.gson.Gson;

/**
 * 日志与杂项工具
 */
public class AdLogUtil {

    public static void log(String tag, String msg) {
        if (ADManager.isSDKDebug()) {
            // String.valueOf turns a null msg into the text "null" before logging.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void logError(String tag, String msg) {
        // Errors are logged even when SDK debug is off.
        Log.e(tag, String.valueOf(msg));
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static boolean isDebuggable(Context context) {
        // True when the host app is built debuggable, read from its ApplicationInfo flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 打开链接或 deeplink，没有能打开它的应用时抛出异常 */
    public static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets this start an activity from a non-activity context such as the
        // Application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static GameListJavaBean parseGameList(String json) {
        GameListJavaBean bean = new Gson().fromJson(json, GameListJavaBean.class);
        // Gson returns null for null or empty input, so an empty bean is returned instead, with a
        // null list; malformed JSON still throws.
        return bean != null ? bean : new GameListJavaBean();
    }
}
