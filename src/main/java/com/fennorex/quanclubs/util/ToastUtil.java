/*
 * Thin wrappers around ToastUtils.show; the string version silently skips null or empty text.
 */
package com.fennorex.quanclubs.util;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

/**
 * 吐司提示(ToastUtils 在 BaseApplication 中初始化)
 */
public class ToastUtil {

    public static void show(String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.show(text);
        }
    }

    public static void show(int resId) {
        ToastUtils.show(resId);
    }
}
