/*
 * A singleton whose queries and finish helpers all read the Activity stack and foreground flags
 * held by BaseApplication. The helpers only call finish() on stack entries and never change the
 * stack themselves.
 */
package com.fennorex.quanclubs.util;

import android.app.Activity;

import com.fennorex.quanclubs.base.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * 基于 BaseApplication 记录的Activity栈：前后台判断、栈顶Activity、批量关闭
 */
public class ActivityManagerUtil {

    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    private Stack<Activity> getStore() {
        return BaseApplication.getBaseAppContext().getStore();
    }

    public boolean isForeground() {
        return BaseApplication.getBaseAppContext().isForeground();
    }

    public boolean isFormBack() {
        return BaseApplication.getBaseAppContext().isFormBack();
    }

    /** 最后创建且未销毁的Activity，没有时为null */
    public Activity getTopActivity() {
        Stack<Activity> store = getStore();
        return store == null || store.isEmpty() ? null : store.lastElement();
    }

    /** 关闭除 except 中类型以外的所有Activity */
    public void finishAllActivities(Class<?>... except) {
        List<Class<?>> keep = Arrays.asList(except);
        // Iterates over a copy, so the loop is unaffected if the stack changes while activities
        // finish.
        for (Activity activity : new ArrayList<>(getStore())) {
            // Matches exact classes only, so subclasses of a kept class are still finished;
            // passing no arguments finishes every Activity.
            if (!keep.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /** 关闭该类型的其他Activity，保留栈顶的当前页 */
    public void finishActivitiy(Class<?> cls) {
        Activity top = getTopActivity();
        for (Activity activity : new ArrayList<>(getStore())) {
            // If the top Activity is of another class, every instance of cls is finished.
            if (activity.getClass() == cls && activity != top) {
                activity.finish();
            }
        }
    }
}
