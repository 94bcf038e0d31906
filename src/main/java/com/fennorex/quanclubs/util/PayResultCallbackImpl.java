package com.fennorex.quanclubs.util;

import com.fennorex.quanclubs.interfaces.IPayResultCallback;

import java.util.Map;

/**
 * 支付结果分发：resultStatus 为 9000 时成功，其余(如6001取消、4000失败)为失败
 */
public abstract class PayResultCallbackImpl implements IPayResultCallback {

    public abstract void onPaySuccess(String resultStatus, int payType);

    public abstract void onPayFail(String resultStatus, int payType);

    @Override
    public void payResult(Map<String, String> result, int payType) {
        String status = result == null ? null : result.get("resultStatus");
        if ("9000".equals(status)) {
            onPaySuccess(status, payType);
        } else {
            onPayFail(status, payType);
        }
    }
}
