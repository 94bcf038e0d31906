/*
 * Shows a confirmation dialog configured through chainable setters that fill fields before it is
 * shown. initView reads those fields and hides the title, content or either button whenever its
 * text is null or empty. Content may be a plain string or a SpannableString, and the plain string
 * is used when both are set. Each button notifies the listener only if its label was set, and
 * always dismisses. onResume sets the width to the screen width minus dp2Px(40) with content
 * height.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertMarketConfirmBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.UIUtils;

public class AlertMarketConfirm extends BaseDialogFragment<AlertMarketConfirmBinding> {

    private OnAlertMarketConfirmListener mListener;

    private String mTitle;
    private String mContent;
    private SpannableString mSpannableContent;
    /**
     * Text size in sp for the content. A value of zero or less falls back to 14sp.
     */
    private int mContentSize;
    private String mConfirm;
    private String mCancel;

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(mTitle)) {
            mViewDataBinding.tvTitle.setVisibility(View.VISIBLE);
            mViewDataBinding.tvTitle.setText(mTitle);
        } else {
            mViewDataBinding.tvTitle.setVisibility(View.GONE);
        }
        // mContent is checked first, so after setContent("a") and setContent(span) the dialog
        // shows "a" and ignores the span.
        if (!TextUtils.isEmpty(mContent)) {
            mViewDataBinding.tvContent.setVisibility(View.VISIBLE);
            mViewDataBinding.tvContent.setText(mContent);
            // For example, setContentSize(16) gives 16sp, while never calling it leaves 0, which
            // gives 14sp.
            mViewDataBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentSize > 0 ? mContentSize : 14);
        } else if (!TextUtils.isEmpty(mSpannableContent)) {
            mViewDataBinding.tvContent.setVisibility(View.VISIBLE);
            mViewDataBinding.tvContent.setText(mSpannableContent);
            mViewDataBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentSize > 0 ? mContentSize : 14);
        } else {
            mViewDataBinding.tvContent.setVisibility(View.GONE);
        }
        // A button without a label is hidden, so if neither label is set the dialog shows no
        // buttons at all.
        if (!TextUtils.isEmpty(mConfirm)) {
            mViewDataBinding.tvConfirm.setVisibility(View.VISIBLE);
            mViewDataBinding.tvConfirm.setText(mConfirm);
        } else {
            mViewDataBinding.tvConfirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mCancel)) {
            mViewDataBinding.tvCancel.setVisibility(View.VISIBLE);
            mViewDataBinding.tvCancel.setText(mCancel);
        } else {
            mViewDataBinding.tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The label check matches initView's visibility rule, so the callback fires only
                // for a button that was given text. dismiss runs in every case, after the
                // callback.
                if (!TextUtils.isEmpty(mConfirm) && mListener != null) {
                    mListener.setOnConfirmClickListener();
                }
                dismiss();
            }
        });

        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!TextUtils.isEmpty(mCancel) && mListener != null) {
                    mListener.setOnCancelClickListener();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_market_confirm;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Width is the screen width from UIUtils minus the pixel value dp2Px returns for 40, and
        // height wraps the content. No gravity is set here.
        window.setLayout(UIUtils.getScreenWidth(context) - UIUtils.dp2Px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AlertMarketConfirm setTitle(String s) {
        mTitle = s;
        return this;
    }

    public AlertMarketConfirm setContent(String s) {
        mContent = s;
        return this;
    }

    /**
     * Used only when the plain-string content is null or empty.
     */
    public AlertMarketConfirm setContent(SpannableString spannableString) {
        mSpannableContent = spannableString;
        return this;
    }

    public AlertMarketConfirm setContentSize(int size) {
        mContentSize = size;
        return this;
    }

    public AlertMarketConfirm setConfirm(String s) {
        mConfirm = s;
        return this;
    }

    public AlertMarketConfirm setCancel(String s) {
        mCancel = s;
        return this;
    }

    public AlertMarketConfirm setOnAlertMarketConfirmListener(OnAlertMarketConfirmListener l) {
        mListener = l;
        return this;
    }

    /**
     * Despite the "set" prefixes, these are callbacks invoked when the matching button is tapped.
     */
    public interface OnAlertMarketConfirmListener {
        void setOnConfirmClickListener();
        void setOnCancelClickListener();
    }
}
