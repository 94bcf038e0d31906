/*
 * Presents a bottom-anchored share sheet with three share targets and a cancel row, and reports
 * the chosen target to an optional listener set through the chained setter. Each target click
 * first calls its listener method, if a listener is set, and then dismisses the dialog, while
 * cancel only dismisses. onResume reshapes the window each time the dialog resumes: full width,
 * content height and bottom gravity.
 */
package com.fennorex.quanclubs.ui.alert;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertChatShareBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class AlertChatShare extends BaseDialogFragment<AlertChatShareBinding> {

    /**
     * Optional, and every click handler checks it for null, so the sheet still closes when no
     * listener was set.
     */
    private OnAlertChatShareListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_chat_share;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // In each of the three target handlers the callback fires before dismiss() is called.
        mViewDataBinding.llCircle.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) mListener.onShareCircleClick();
                dismiss();
            }
        });
        mViewDataBinding.llChat.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) mListener.onWeChatClick();
                dismiss();
            }
        });
        mViewDataBinding.llFriends.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) mListener.onFriendsClick();
                dismiss();
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The dialog or its window may be absent, and then the window is left unchanged.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;

        // Width fills the screen and height follows the content. Gravity is changed on the
        // attributes object and only takes effect once it is written back with setAttributes.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void dismissEvent() {

    }

    public interface OnAlertChatShareListener {
        void onWeChatClick();

        void onFriendsClick();

        void onShareCircleClick();
    }

    /**
     * Returns this so it can be chained after construction, before the dialog is shown.
     */
    public AlertChatShare setOnAlertChatShareListener(OnAlertChatShareListener listener) {
        this.mListener = listener;
        return this;
    }
}
