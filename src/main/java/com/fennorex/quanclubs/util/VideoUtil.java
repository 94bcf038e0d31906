package com.fennorex.quanclubs.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 视频文件目录与时长显示
 */
public class VideoUtil {

    /** 应用存储下的视频目录(不存在时创建) */
    public static String getTrimmedVideoDir(Context context, String dirName) {
        // Falls back to internal storage when getExternalFilesDir returns null.
        File root = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        File dir = new File(root, dirName);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** 本地视频路径转为可加载的 file:// 地址 */
    public static String getVideoFilePath(String path) {
        return path == null || path.startsWith("file://") ? path : "file://" + path;
    }

    /** 秒数显示为 mm:ss */
    public static String convertSecondsToTime(long seconds) {
        // Minutes are not capped at 59: 3725 seconds gives 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
