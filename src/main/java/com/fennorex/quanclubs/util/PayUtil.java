/*
 * Runs an Alipay SDK payment off the main thread and hands its result map, tagged with
 * PAY_TYPE_ALI, to the callback on the UI thread. A separate static check tells whether the
 * package named in isAliPayInstalled is present. The activity and callback are fixed at
 * construction and shared by every aliPay call.
 */
package com.fennorex.quanclubs.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alipay.sdk.app.PayTask;
import com.fennorex.quanclubs.interfaces.IPayResultCallback;

import java.util.Map;

/**
 * 支付宝支付：子线程调起支付，结果回到主线程交给 IPayResultCallback
 */
public class PayUtil {

    public static final int PAY_TYPE_ALI = 2;

    private final Activity activity;
    private final IPayResultCallback callback;

    public PayUtil(Activity activity, IPayResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** orderInfo 为服务端签好的订单串 */
    public void aliPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow returns, which is why it runs on this worker
                // thread.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // The callback runs on the main thread, so it may touch views directly.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.payResult(result, PAY_TYPE_ALI);
                    }
                });
            }
        }).start();
    }
}
