/*
 * Shows a full-width bottom sheet with help, home and cancel rows. Help and home each tell the
 * optional OnAlertMarketBottomListener which row was picked and then close the sheet; cancel only
 * closes it. The sheet has nothing to fill in, so initView is empty and all behaviour is set up in
 * initListener.
 */
package com.fennorex.quanclubs.ui.alert;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertMarketBottomBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class AlertMarketBottom extends BaseDialogFragment<AlertMarketBottomBinding> {

    private OnAlertMarketBottomListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_market_bottom;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewDataBinding.llHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The listener runs before dismiss, while the sheet is still showing.
                if (mListener != null) mListener.onHelpClick();
                dismiss();
            }
        });

        mViewDataBinding.llHome.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) mListener.onHomeClick();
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
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null) return;
        if (getDialog().getWindow() == null) return;
        // The sheet takes the full width, its height follows the rows, and its gravity is set to
        // the bottom so it sits on the screen's lower edge; the null checks above skip this when
        // no window exists yet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(attributes);
    }

    /**
     * Returns the sheet so calls can be chained; with no listener set, help and home only close
     * it.
     */
    public AlertMarketBottom setOnAlertMarketBottomListener(OnAlertMarketBottomListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnAlertMarketBottomListener {

        void onHelpClick();

        void onHomeClick();

    }

}
