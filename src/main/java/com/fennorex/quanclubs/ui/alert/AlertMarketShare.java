/*
 * Shows a bottom-anchored sheet with three share target rows and a cancel button. A tap on a
 * target calls the matching listener method when a listener is set, then dismisses. Cancel only
 * dismisses. The only state is the listener, and initView is empty because the rows need no setup.
 * onResume pins the window to full width at the bottom of the screen.
 */
package com.fennorex.quanclubs.ui.alert;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertMarketShareBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class AlertMarketShare extends BaseDialogFragment<AlertMarketShareBinding> {

    /**
     * May stay null; target taps then just close the dialog.
     */
    private OnAlertMarketShareListener mListener;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewDataBinding.llCircle.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Here the callback runs before dismiss, the reverse of the confirm order in
                // AlertMarketCloseDeal.
                if (mListener != null) {
                    mListener.onCircleClick();
                }
                dismiss();
            }
        });
        mViewDataBinding.llWechat.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onWeChatClick();
                }
                dismiss();
            }
        });
        mViewDataBinding.llFriends.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onFriendsClick();
                }
                dismiss();
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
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
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_market_share;
    }

    @Override
    public void onResume() {
        // The layout is applied on every resume as full width, content height and bottom gravity.
        // It returns early if the dialog or window is missing.
        super.onResume();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public AlertMarketShare setOnAlertMarketShareListener(OnAlertMarketShareListener l) {
        mListener = l;
        return this;
    }

    /**
     * One callback per share row, each fired once for a tap before the dialog is dismissed.
     */
    public interface OnAlertMarketShareListener {
        void onCircleClick();
        void onWeChatClick();
        void onFriendsClick();
    }
}
