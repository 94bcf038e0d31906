/*
 * Payment password dialog. Once six characters are typed, it hands the text to InputFinishListener
 * and closes itself. initView clears FLAG_ALT_FOCUSABLE_IM so the dialog window can take
 * input-method focus. onResume sizes the window and, 500 ms later, toggles the soft keyboard and
 * focuses the field. Every dismissal ends in onDismiss, which wipes the field through cleanPsd.
 */
package com.fennorex.quanclubs.ui.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertPaymentPwdInputBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

/**
 * 输入支付密码弹窗
 */
public class AlertPaymentPwdInput extends BaseDialogFragment<AlertPaymentPwdInputBinding> {

    private InputFinishListener mListener;

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_payment_pwd_input;
    }

    @Override
    protected void initView() {
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires at length 6 or more. The listener gets the text reversed, so "123456"
                // arrives as "654321", and only while the fragment is visible; the dialog is
                // dismissed either way.
                if (s.length() < 6)
                    return;
                if (isVisible()) {
                    mListener.onFinish(new StringBuffer(s.toString()).reverse().toString());
                }
                dismiss();
            }
        });
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout((int) getResources().getDimension(R.dimen.size_630px),
                (int) getResources().getDimension(R.dimen.size_320px));
        // Runs 500 ms after resume. toggleSoftInput flips the keyboard state, so it opens the
        // keyboard only if it was closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) mViewDataBinding.etPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                mViewDataBinding.etPassword.requestFocus();
            }
        }, 500);
    }

    /**
     * Lets the host empty the field while the dialog stays open; it uses the binding, so call it
     * only once the view exists.
     */
    public void clearInput() {
        mViewDataBinding.etPassword.cleanPsd();
    }

    /**
     * 输入完成事件监听接口
     */
    public interface InputFinishListener {
        void onFinish(String password);
    }

    /**
     * 设置输入完成监听
     */
    public void setInputFinishListener(InputFinishListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the typed password whenever the dialog closes, whichever path closed it.
        mViewDataBinding.etPassword.cleanPsd();
    }
}
