/*
 * Wraps InputMethodManager calls that hide or toggle the soft keyboard. The manager is looked up
 * again from the given context on each call, so no state is held between calls.
 */
package com.fennorex.quanclubs.im.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示与隐藏
 */
public class ChatSoftInputUtils {

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** 隐藏软键盘并让输入框失去焦点 */
    public static void hideSoftInput(Context context, View view) {
        manager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Focus is cleared after the keyboard is asked to hide, so the view stops holding focus;
        // hideSoftKeyboard leaves focus where it is.
        view.clearFocus();
    }

    /** 只隐藏软键盘 */
    public static void hideSoftKeyboard(Context context, View view) {
        manager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 软键盘显示时隐藏，隐藏时显示 */
    public static void toggleSoftInput(Context context) {
        manager(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
