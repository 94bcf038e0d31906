/*
 * Returns the ad_plugin folder in the app cache, without creating it.
 */
package com.dralarix.plugin;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "ad_plugin");
    }
}
