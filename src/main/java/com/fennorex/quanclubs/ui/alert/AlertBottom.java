/*
 * Bottom-anchored dialog with a top option, a centre option and a cancel option; its texts and
 * callback come from chained setters before it shows. initView replaces a label only when a
 * non-empty string was given, so null or empty input keeps the layout's text. The top text reports
 * onNegative and the centre text reports onPositive; cancel reports nothing. All three dismiss the
 * dialog. onResume makes the dialog cancelable, closes it on outside touches and pins its window
 * to the bottom.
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
import com.fennorex.quanclubs.databinding.AlertBottomBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class AlertBottom extends BaseDialogFragment<AlertBottomBinding> {

    private String topContent;
    private String centerContent;
    private IOnClick iOnClick;

    /**
     * Stores the value only. initView reads it, so it must be called before the view is set up to
     * have any effect.
     */
    public AlertBottom setTopContent(String top) {
        topContent = top;
        return this;
    }

    public AlertBottom setCenterContent(String center) {
        centerContent = center;
        return this;
    }

    public AlertBottom setOnClick(IOnClick onClick) {
        iOnClick = onClick;
        return this;
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(topContent)) {
            mViewDataBinding.tvTop.setText(topContent);
        }
        if (!TextUtils.isEmpty(centerContent)) {
            mViewDataBinding.tvCenter.setText(centerContent);
        }
    }

    @Override
    protected void initListener() {

        // dismiss is requested before the callback here, which is the reverse of the order used by
        // AlertAdvertising's image click.
        mViewDataBinding.tvTop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (iOnClick != null) {
                    iOnClick.onNegative();// 负面点击事件
                }
            }
        });

        mViewDataBinding.tvCenter.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (iOnClick != null) {
                    // onPositive always receives an empty string from this dialog.
                    iOnClick.onPositive("");// 确认
                }
            }
        });

        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Cancel closes the dialog without telling iOnClick.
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
        return R.layout.alert_bottom;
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
        // Only the gravity changes here; the window's width and height are not touched.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
