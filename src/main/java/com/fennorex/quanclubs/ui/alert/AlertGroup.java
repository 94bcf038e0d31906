/*
 * Confirmation popup with a cancel side and a confirm side. The left text only closes it. The
 * right text calls the listener given through setOnClick and then closes it. onResume fixes the
 * window at 315dp wide, with its height following the content.
 */
package com.fennorex.quanclubs.ui.alert;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertGroupBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertGroup extends BaseDialogFragment<AlertGroupBinding> {

    /**
     * Optional; when it is null, the confirm side still closes the popup without notifying anyone.
     */
    private OnAlertGroupListener mListener;
    public AlertGroup setOnClick(OnAlertGroupListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void dismissEvent() {
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void initListener() {
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onPositive();
                }
                dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        //设置dialog的宽高
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_group;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    public interface OnAlertGroupListener {

        void onPositive();
    }
}
