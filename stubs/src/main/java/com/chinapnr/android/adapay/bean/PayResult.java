// Stand-in for the AdaPay SDK (com.chinapnr.android.adapay, not served): only the members this project calls.
package com.chinapnr.android.adapay.bean;

/** The outcome of a payment: a result code and its message. */
public class PayResult {
    private final String resultCode;
    private final String resultMsg;

    public PayResult(String resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
