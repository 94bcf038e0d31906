/*
 * Bottom-anchored dialog inflating alert_bottom_common, with a top option, a centre option and a
 * cancel option. Its text and IOnClick callback are stored by chained setters and must be given
 * before initView runs. Each label is overwritten only when its string is non-empty. A top tap
 * dismisses and then reports onNegative, a centre tap dismisses and then reports onPositive with
 * an empty string, and cancel only dismisses. onResume turns on cancel-by-back and
 * cancel-by-outside-touch and moves the window to the bottom edge.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertBottomCommonBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class AlertBottomCommon extends BaseDialogFragment<AlertBottomCommonBinding> {

    private String topContent;
    private String centerContent;
    private IOnClick iOnClick;

    /**
     * Returns this so the setters can be chained in one expression before the dialog is shown.
     */
    public AlertBottomCommon setTopContent(String top) {
        topContent = top;
        return this;
    }

    public AlertBottomCommon setCenterContent(String center) {
        centerContent = center;
        return this;
    }

    /**
     * The handlers read the callback at tap time, so a null value just means the taps only close
     * the dialog.
     */
    public AlertBottomCommon setOnClick(IOnClick onClick) {
        iOnClick = onClick;
        return this;
    }

    @Override
    protected void initView() {
        // A null or empty topContent leaves tvTop with its layout text.
        if (!TextUtils.isEmpty(topContent)) {
            mViewDataBinding.tvTop.setText(topContent);
        }
        if (!TextUtils.isEmpty(centerContent)) {
            mViewDataBinding.tvCenter.setText(centerContent);
        }
    }

    @Override
    protected void initListener() {

        mViewDataBinding.tvTop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is dismissed first, and the negative callback follows only if one was
                // set.
                dismiss();
                if (iOnClick != null) {
                    iOnClick.onNegative();// 负面点击事件
                }
            }
        });

        mViewDataBinding.tvCenter.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same order as the top option, but the positive callback is given an empty
                // string.
                dismiss();
                if (iOnClick != null) {
                    iOnClick.onPositive("");// 确认
                }
            }
        });

        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();// 取消
            }
        });
    }

    @Override
    protected void dismissEvent() {
        // 对话框dismiss事件

    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_bottom_common;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        //点击外部可取消
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // BOTTOM gravity is the only attribute changed; the size comes from elsewhere.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
