/*
 * Centred contact dialog that offers online support, a question entry and a cancel button. It also
 * shows a phone line built from a string resource plus the phone set through setPhone. The online
 * and question choices go to OnAlertCustomerListener, and the width is set on each resume.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertCustomerBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

/**
 * 联系客服
 */
public class AlertCustomer extends BaseDialogFragment<AlertCustomerBinding> {

    private String mPhone;

    private OnAlertCustomerListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_customer;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        setCancelable(true);
        // With a null or empty phone only the label resource is shown. Otherwise the phone is
        // appended straight after the label, with no separator added here.
        String customerPhoneCount = TextUtils.isEmpty(mPhone) ? getString(R.string.customer_phone) : getString(R.string.customer_phone) + mPhone;
        mViewDataBinding.tvPhone.setText(customerPhoneCount);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvOnline.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog only closes when a listener is set; with none, the online and
                // question buttons do nothing.
                if (mListener != null) {
                    mListener.onCustomerOnlineClick();
                    dismiss();
                }
            }
        });
        mViewDataBinding.tvQuestion.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onCustomerQuestionClick();
                    dismiss();
                }
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Cancel always closes the dialog, with or without a listener.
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
        // The width comes from DensityUtil.dp2px(290) and the height wraps the content; both are
        // reapplied each time the dialog resumes.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(290.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AlertCustomer setOnAlertCustomerListener(OnAlertCustomerListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Must be called before initView to affect the phone text that is shown.
     */
    public AlertCustomer setPhone(String phone) {
        this.mPhone = phone;
        return this;
    }

    public interface OnAlertCustomerListener {
        void onCustomerOnlineClick();

        void onCustomerQuestionClick();
    }
}
