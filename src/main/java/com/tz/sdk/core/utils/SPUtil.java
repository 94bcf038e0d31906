/*
 * Thin wrapper over the private "tz_sdk" SharedPreferences. get builds a new wrapper on each call,
 * getString returns null for absent keys, and put writes asynchronously through apply.
 */
package com.tz.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 自己的 SharedPreferences
 */
public final class SPUtil {
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        sp = context.getSharedPreferences("tz_sdk", Context.MODE_PRIVATE);
    }

    public static SPUtil get(Context context) {
        return new SPUtil(context);
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
