package com.fennorex.quanclubs.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.fennorex.quanclubs.base.BaseApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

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

    /**
     * A recycled cell first stops the countdown that its label, under the tag key, was running for
     * the item it showed before, and drops it from the owner's container.
     */
    public static void stopCountdown(View label, int key, CompositeDisposable container) {
        Object previous = label.getTag(key);
        if (previous instanceof Disposable) {
            ((Disposable) previous).dispose();
            if (container != null) {
                container.delete((Disposable) previous);
            }
            label.setTag(key, null);
        }
    }
}
