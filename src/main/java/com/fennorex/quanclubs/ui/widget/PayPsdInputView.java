/*
 * EditText for the payment password that adds only a call to empty it.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for the six-digit payment password.
 */
public class PayPsdInputView extends AppCompatEditText {

    public PayPsdInputView(Context context) {
        super(context);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 清空密码
     */
    public void cleanPsd() {
        // Sets empty text, which fires any attached text watchers.
        setText("");
    }
}
