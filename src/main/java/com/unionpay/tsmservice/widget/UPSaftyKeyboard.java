package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Looper;

/**
 * The UnionPay TSM safety keyboard, as far as its message callback reads it: the listeners, the
 * editor being typed into, and the handler its show (0), hide (1) and editor-change (2) messages go to.
 */
public class UPSaftyKeyboard {

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangedListener {
        void onEditorChanged(int editor);
    }

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangedListener editorChangedListener;
    int currentEditor = -1;
    final Handler handler = new Handler(Looper.getMainLooper(), new UPSaftyKeyboardCallback(this));

    /** While hidden, no editor is typed into. */
    void onKeyboardHidden() {
        currentEditor = -1;
    }
}
