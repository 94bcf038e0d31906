/*
 * A singleton list of activities that finishAllActivity finishes together and then forgets.
 */
package com.fennorex.quanclubs.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录一组Activity(如实名认证的各步)，完成时一起关闭
 */
public class AppManagerUtils {

    private static final AppManagerUtils INSTANCE = new AppManagerUtils();
    /**
     * Holds strong references until finishAllActivity runs; adding the same Activity twice stores
     * it twice.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManagerUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, so the next group starts empty.
        activities.clear();
    }
}
