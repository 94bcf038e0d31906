/*
 * Collects a reply to a comment in a bottom-anchored input sheet and hands the typed text to an
 * IOnAlertConfirmClick callback. The hint is set before the dialog is shown, and initView clears
 * the field each time it runs. onResume makes the dialog cancelable, installs a touch listener
 * that hides the keyboard, stretches the window to full width at the bottom, then focuses the
 * field and toggles the soft keyboard. dismissEvent hides the keyboard again when the dialog is
 * dismissed.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertCommentReplyBinding;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.IOnAlertConfirmClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

/**
 * dialog : 评论回复
 */
public class AlertCommentReply extends BaseDialogFragment<AlertCommentReplyBinding> {

    /**
     * Shown as the input hint, and it must be set through setHintContent before initView runs.
     */
    private String hintContent;
    private IOnAlertConfirmClick iOnAlertConfirmClick;

    public AlertCommentReply setHintContent(String hintContent) {
        this.hintContent = hintContent;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_comment_reply;
    }

    @Override
    protected void dismissEvent() {
        ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etCommentReply);
    }

    /**
     * On ACTION_DOWN the keyboard is hidden if the field is focusable. Returning false leaves the
     * event unconsumed, so normal touch handling carries on.
     */
    private void initSoftInputListener() {
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mViewDataBinding.etCommentReply.isFocusable()) {
                            ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etCommentReply);
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        mViewDataBinding.etCommentReply.setHint(hintContent);
        mViewDataBinding.etCommentReply.setText("");
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvRelease.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                String msgContent = mViewDataBinding.etCommentReply.getText().toString();
                // Empty text ends the click without dismissing, so the sheet stays open. Text made
                // only of spaces is not empty and is sent.
                if (TextUtils.isEmpty(msgContent)) return;

                // The text was read before dismissing, and the callback receives it after
                // dismiss() has been called.
                dismiss();
                if (iOnAlertConfirmClick != null) {
                    iOnAlertConfirmClick.onConfirm(msgContent);
                }
            }
        });
    }

    public AlertCommentReply setiOnAlertConfirmClick(IOnAlertConfirmClick iOnAlertConfirmClick) {
        this.iOnAlertConfirmClick = iOnAlertConfirmClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog alertDialog = getDialog();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // This runs on every resume, so the touch listener is set again each time. Each new
        // setOnTouchListener call replaces the previous listener.
        initSoftInputListener();

        Window alertDialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = alertDialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;

        alertDialogWindow.setAttributes(attributes);

        // Focusability is turned on before requestFocus so that the field can take focus and the
        // keyboard toggle has a target.
        mViewDataBinding.etCommentReply.setFocusable(true);
        mViewDataBinding.etCommentReply.setFocusableInTouchMode(true);
        mViewDataBinding.etCommentReply.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(2, 2);
    }


    @Override
    protected boolean isBottomDialog() {
        return true;
    }
}
