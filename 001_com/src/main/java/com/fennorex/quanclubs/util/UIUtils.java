package com.fennorex.quanclubs.util;

import android.content.Context;
import android.content.res.Resources;

import com.fennorex.quanclubs.base.BaseApplication;

/**
 * 界面尺寸与应用资源
 */
public class UIUtils {

    public static Resources getResources() {
        return BaseApplication.getBaseAppContext().getResources();
    }

    public static int dp2Px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
