/*
 * Lazily creates one shared instance rooted at the app's external files dir, or at the internal
 * files dir when that is null. It hands out file, image and voice subdirectories, creating each
 * one when it is found missing.
 */
package com.fennorex.quanclubs.im.util;

import android.content.Context;

import java.io.File;

/**
 * 聊天文件、图片、语音的本地目录(应用专属存储下，首次使用时创建)
 */
public class PathUtil {

    private static PathUtil instance;
    private final File root;

    private PathUtil(Context context) {
        File external = context.getExternalFilesDir(null);
        root = external != null ? external : context.getFilesDir();
    }

    public static synchronized PathUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is stored so the singleton does not keep an Activity alive;
            // contexts passed on later calls are ignored.
            instance = new PathUtil(context.getApplicationContext());
        }
        return instance;
    }

    private String dir(String name) {
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public String getFilePath() {
        return dir("file");
    }

    public String getImagePath() {
        return dir("image");
    }

    public String getVoicePath() {
        return dir("voice");
    }
}
