/*
 * Shows a dialog with up to two tappable text options, top and bottom. Each option appears only
 * when its text was set through the chainable setters, and the divider appears only when both do.
 * Tapping an option calls the matching listener method if that option has text and a listener
 * exists, then dismisses. onResume sizes the window to the screen width minus dp2Px(40).
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertMarketOrderBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.UIUtils;

public class AlertMarketOrder extends BaseDialogFragment<AlertMarketOrderBinding> {

    private OnAlertMarketOrderListener mListener;

    /**
     * A null or empty value hides the matching option.
     */
    private String mTopText;
    private String mBottomText;

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(mTopText)) {
            mViewDataBinding.tvTop.setVisibility(View.VISIBLE);
            mViewDataBinding.tvTop.setText(mTopText);
        } else {
            mViewDataBinding.tvTop.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mBottomText)) {
            mViewDataBinding.tvBottom.setVisibility(View.VISIBLE);
            mViewDataBinding.tvBottom.setText(mBottomText);
        } else {
            mViewDataBinding.tvBottom.setVisibility(View.GONE);
        }
        // The divider only separates two visible options. For example, with only the top text set,
        // one row shows and vLine is gone.
        if (!TextUtils.isEmpty(mTopText) && !TextUtils.isEmpty(mBottomText)) {
            mViewDataBinding.vLine.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.vLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvTop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The callback is skipped when the text is empty or no listener is set, but the
                // dialog is still dismissed.
                if (!TextUtils.isEmpty(mTopText) && mListener != null) {
                    mListener.setOnTopClickListener();
                }
                dismiss();
            }
        });
        mViewDataBinding.tvBottom.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!TextUtils.isEmpty(mBottomText) && mListener != null) {
                    mListener.setOnBottomClickListener();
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
        return R.layout.alert_market_order;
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
        // This is re-applied on each resume, after the early returns for a missing dialog or
        // window.
        window.setLayout(UIUtils.getScreenWidth(context) - UIUtils.dp2Px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AlertMarketOrder setTopText(String s) {
        mTopText = s;
        return this;
    }

    public AlertMarketOrder setBottomText(String s) {
        mBottomText = s;
        return this;
    }

    /**
     * This is this class's own chainable setter taking OnAlertMarketOrderListener, not
     * View.setOnClickListener.
     */
    public AlertMarketOrder setOnClickListener(OnAlertMarketOrderListener l) {
        mListener = l;
        return this;
    }

    /**
     * Callbacks for taps on the top and bottom options, despite their "set" prefixes.
     */
    public interface OnAlertMarketOrderListener {
        void setOnTopClickListener();
        void setOnBottomClickListener();
    }
}
