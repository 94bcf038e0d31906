/*
 * Bottom sheet offering three share targets and a cancel option. Tapping a target calls the
 * matching ClickListener method, if a listener is set, and then dismisses; cancel only dismisses.
 * initView does nothing, so all content comes from the alert_bottom_share layout. onResume first
 * checks that the dialog and its window exist. It then makes the dialog cancelable and closable by
 * outside touch, docks it to the bottom and stretches it to full width. Finally it fixes the
 * height at DensityUtil.dp2px(140).
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertBottomShareBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertBottomShare extends BaseDialogFragment<AlertBottomShareBinding> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mViewDataBinding.llWxFriend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The callback runs first, then dismiss. With no listener set, the tap just closes
                // the sheet.
                if (null != clickListener) clickListener.wxFriend();
                dismiss();
            }
        });

        mViewDataBinding.llWxSpace.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same order as the first target, calling wxSpace instead.
                if (null != clickListener) clickListener.wxSpace();
                dismiss();
            }
        });

        mViewDataBinding.llFxq.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same order again, calling fxq.
                if (null != clickListener) clickListener.fxq();
                dismiss();
            }
        });

        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();// 取消
            }
        });
    }

    /**
     * The handlers read this at tap time, not when they are installed, so setOnClickListener works
     * at any point before a tap.
     */
    private ClickListener clickListener;
    public interface ClickListener {
        void wxFriend();
        void wxSpace();
        void fxq();
    }
    /**
     * Returns this so the listener can be chained with showing the dialog.
     */
    public AlertBottomShare setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected void dismissEvent() {
        // 对话框dismiss事件

    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_bottom_share;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // If getDialog or getWindow returns null, the layout is left unchanged.
        if (null != dialog) {
            dialog.setCancelable(true);
            //点击外部可取消
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                // The width fills the parent while the height is fixed instead of wrapping the
                // content.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = DensityUtil.dp2px(140);
                window.setAttributes(params);
            }
        }
    }
}
