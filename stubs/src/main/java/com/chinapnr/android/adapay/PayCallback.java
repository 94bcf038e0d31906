// Stand-in for the AdaPay SDK (com.chinapnr.android.adapay, not served): only the members this project calls.
package com.chinapnr.android.adapay;

import com.chinapnr.android.adapay.bean.PayResult;

/** Told the outcome of AdaPay.doPay. */
public interface PayCallback {
    void onPayment(PayResult payResult);
}
