// Stand-in for the hjq Toast library (com.hjq:toast, not served): only the members this project calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows short toasts with the application context, from any thread. */
public final class ToastUtils {
    private static Application sApplication;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(final CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(int stringId) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        show(sApplication.getString(stringId));
    }
}
