package com.fennorex.quanclubs.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 全局Gson：null字段照常输出
 */
public class GsonUtil {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static Gson buildGson() {
        return GSON;
    }
}
