/*
 * Shows a bottom-anchored dialog where the user picks one of five reason rows and confirms the
 * choice. mContent always holds the text of the currently selected row. Each row's click handler
 * updates it and calls setSelectItem so that only that row shows the selected icon. Confirm
 * dismisses the dialog and then hands mContent to the listener, while cancel only dismisses. The
 * listener is supplied through a chainable setter before the dialog is shown.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertMarketCloseDealBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class AlertMarketCloseDeal extends BaseDialogFragment<AlertMarketCloseDealBinding> {

    /**
     * May stay null; confirm then only dismisses and reports nothing.
     */
    private OnAlertMarketCloseDealListener mListener;

    /**
     * Holds the selected row's displayed text, read from its TextView at click time, not an index.
     * The reported reason is therefore whatever text the layout shows for that row.
     */
    private String mContent;

    @Override
    protected void initView() {
        // Pre-selects the quality row, so confirming without tapping anything reports the quality
        // row's text.
        mContent = mViewDataBinding.tvQuality.getText().toString();
        setSelectItem(mViewDataBinding.ivQuality, mViewDataBinding.ivSize, mViewDataBinding.ivDescribe, mViewDataBinding.ivWrong, mViewDataBinding.ivOther);
    }

    @Override
    protected void initListener() {
        // All five row handlers follow the same pattern: the row's own icon goes first to
        // setSelectItem and the other four follow. Adding or removing a row means updating every
        // one of these calls.
        mViewDataBinding.rlQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent = mViewDataBinding.tvQuality.getText().toString();
                setSelectItem(mViewDataBinding.ivQuality, mViewDataBinding.ivSize, mViewDataBinding.ivDescribe, mViewDataBinding.ivWrong, mViewDataBinding.ivOther);
            }
        });
        mViewDataBinding.rlSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent = mViewDataBinding.tvSize.getText().toString();
                setSelectItem(mViewDataBinding.ivSize, mViewDataBinding.ivQuality, mViewDataBinding.ivDescribe, mViewDataBinding.ivWrong, mViewDataBinding.ivOther);
            }
        });
        mViewDataBinding.rlDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent = mViewDataBinding.tvDescribe.getText().toString();
                setSelectItem(mViewDataBinding.ivDescribe, mViewDataBinding.ivQuality, mViewDataBinding.ivSize, mViewDataBinding.ivWrong, mViewDataBinding.ivOther);
            }
        });
        mViewDataBinding.rlWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent = mViewDataBinding.tvWrong.getText().toString();
                setSelectItem(mViewDataBinding.ivWrong, mViewDataBinding.ivQuality, mViewDataBinding.ivSize, mViewDataBinding.ivDescribe, mViewDataBinding.ivOther);
            }
        });
        mViewDataBinding.rlOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent = mViewDataBinding.tvOther.getText().toString();
                setSelectItem(mViewDataBinding.ivOther, mViewDataBinding.ivQuality, mViewDataBinding.ivSize, mViewDataBinding.ivDescribe, mViewDataBinding.ivWrong);
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is dismissed before the callback runs. TextUtils.isEmpty is true for
                // null, so a null mContent reaches the listener as "" rather than null.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmClick(TextUtils.isEmpty(mContent) ? "" : mContent);
                }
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
        return R.layout.alert_market_close_deal;
    }

    @Override
    public void onResume() {
        // The window is re-laid out on every resume as full width, content height and bottom
        // gravity. It returns early when the dialog or its window is not yet available.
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

    /**
     * Gives v1 the selected image and every view in v2 the unselected image. For example, tapping
     * rlSize passes ivSize first, so only the size icon appears selected and the other four are
     * cleared.
     */
    private void setSelectItem(ImageView v1, ImageView... v2) {
        v1.setImageResource(R.mipmap.market_select);
        for (ImageView imageView : v2) {
            imageView.setImageResource(R.mipmap.market_unselect);
        }
    }

    public AlertMarketCloseDeal setOnAlertMarketCloseDealListener(OnAlertMarketCloseDealListener l) {
        mListener = l;
        return this;
    }

    /**
     * Receives the selected row's text, or "" when none was captured.
     */
    public interface OnAlertMarketCloseDealListener {
        void onConfirmClick(String reason);
    }

}
