// Stand-in for the Alipay SDK (com.alipay.sdk, not served): only the members this project calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a signed order through Alipay. No Alipay app or service is reachable here, so every
 * payment answers as cancelled by the user (resultStatus "6001"), with the order echoed back.
 */
public class PayTask {
    public static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("memo", "user cancelled (" + (EnvUtils.isSandBox() ? "sandbox" : "online") + ")");
        result.put("result", orderInfo);
        return result;
    }
}
