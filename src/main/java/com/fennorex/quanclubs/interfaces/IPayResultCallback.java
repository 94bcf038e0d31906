/*
 * Delivers a payment result as a string map together with an int pay type.
 */
package com.fennorex.quanclubs.interfaces;

import java.util.Map;

public interface IPayResultCallback {

    /**
     * 支付结果回调
     */
    void payResult(Map<String, String> result, int payType);
}
