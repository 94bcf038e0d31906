/*
 * Centered, non-cancelable confirmation for a refund request that shows HTML-formatted content
 * with two buttons. The left button calls IOnClick.onNegative and the right one calls onPositive
 * with an empty string, and each then dismisses the dialog. The text setters must be called before
 * show, since initView reads them only once.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertForApplyRefundBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

/**
 * Desc：退款申请
 */
public class AlertForApplyRefund extends BaseDialogFragment<AlertForApplyRefundBinding> {
    private String contentStr;
    private String negativeStr, positiveStr;

    private IOnClick iOnClick;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_for_apply_refund;
    }

    @Override
    protected void initView() {
        setCancelable(false);

        // A null or empty negativeStr keeps the left button's text from the layout.
        if (negativeStr != null && !negativeStr.isEmpty()) {
            mViewDataBinding.tvLeft.setText(negativeStr);
        }

        // With no content, the layout's own text stays; otherwise contentStr is parsed as HTML, so
        // its tags are rendered rather than shown.
        if (contentStr == null || contentStr.isEmpty()) {
            return;
        }
        mViewDataBinding.tvContent.setText(Html.fromHtml(contentStr));
    }

    @Override
    protected void initListener() {
        // The buttons also work without a listener; they then only dismiss.
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (iOnClick != null) iOnClick.onNegative();
                dismiss();
            }
        });

        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (iOnClick != null) iOnClick.onPositive("");
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    public AlertForApplyRefund setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
        return this;
    }

    public AlertForApplyRefund setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public AlertForApplyRefund setOnClick(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width of 315 dp converted to pixels, with the height fitted to the content, set again on
        // every resume.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }
}
