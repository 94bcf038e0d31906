/*
 * Builds a general confirmation dialog with an optional title, a content message and one or two
 * buttons. It is configured through chained setters that only store values until initView applies
 * them. TYPE chooses one or two buttons, and button labels are applied only when non-empty,
 * otherwise the layout's own labels remain. The content can be rendered as HTML. The negative
 * button calls onNegative, the positive button calls onPositive with the spare field, and both
 * then dismiss. onResume applies the cancelable flag and a fixed 315dp width.
 */
package com.fennorex.quanclubs.ui.alert;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertCommonViewBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

/**
 * dialog : 普通对话框
 */

public class AlertCommon extends BaseDialogFragment<AlertCommonViewBinding> {

    private boolean isCancelable = false;//点击外部是否取消 默认不取消
    private IOnClick iOnClick;
    private String contentStr, negativeStr, positiveStr, titleStr;
    /**
     * Defaults to two buttons, and only SURE changes the layout.
     */
    private TYPE type = TYPE.CANCEL_SURE;

    private boolean isHtml;
    private boolean isPositiveBold;

    //备用字段
    private String spareField = "";

    //仅回调需要的字段，备用，可用于区分不同功能的回调
    public AlertCommon setSpareField(String spareField) {
        // Passed back unchanged to onPositive, so one IOnClick can tell apart several dialogs that
        // share it. onNegative receives no such value.
        this.spareField = spareField;
        return this;
    }

    public enum TYPE {
        CANCEL_SURE,//两个按钮
        SURE         //一个按钮
    }

    public AlertCommon setAlertCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        return this;
    }

    public AlertCommon setOnClick(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
        return this;
    }

    public AlertCommon setPositiveStr(String positiveStr) {
        this.positiveStr = positiveStr;
        return this;
    }

    public AlertCommon setType(TYPE type) {
        this.type = type;
        return this;
    }

    public AlertCommon setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
        return this;
    }

    public AlertCommon setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public AlertCommon setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public AlertCommon setHtmlText(boolean isHtml){
        this.isHtml = isHtml;
        return this;
    }

    public AlertCommon setPositiveBold(boolean isPositiveBold){
        this.isPositiveBold = isPositiveBold;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_common_view;
    }

    @Override
    protected void initView() {
        // SURE hides the left button together with its divider line, leaving only the right button
        // visible.
        if (type == TYPE.SURE) {
            mViewDataBinding.tvLeft.setVisibility(View.GONE);
            mViewDataBinding.vLine.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(titleStr)) {
            mViewDataBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mViewDataBinding.tvTitle.setVisibility(View.VISIBLE);
            mViewDataBinding.tvTitle.setText(titleStr);
        }
        // When a button label is null or empty, that button keeps the text the layout file gives
        // it.
        if (negativeStr != null && !negativeStr.isEmpty())
            mViewDataBinding.tvLeft.setText(negativeStr);
        if (positiveStr != null && !positiveStr.isEmpty())
            mViewDataBinding.tvRight.setText(positiveStr);

        if (isPositiveBold) {//加粗
            mViewDataBinding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // With isHtml set, contentStr is parsed as HTML markup into styled text, and otherwise it
        // is shown as plain text with any tags left literal. Null or empty content leaves the
        // layout's own text in place.
        if (contentStr != null && !contentStr.isEmpty()) {
            if (!isHtml){
                mViewDataBinding.tvContent.setText(contentStr);
            }else {
                mViewDataBinding.tvContent.setText(Html.fromHtml(contentStr));
            }
        }
        // The click handlers are attached here rather than in initListener, which is left empty.
        // Each handler calls back before it dismisses.
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (iOnClick != null) {
                    iOnClick.onNegative();
                }
                dismiss();
            }
        });
        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (iOnClick != null) iOnClick.onPositive(spareField);
                dismiss();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // One flag controls both cancelling by the back button and cancelling by an outside touch.
        // Its default of false keeps the dialog open until a button is pressed.
        getDialog().setCancelable(isCancelable);
        getDialog().setCanceledOnTouchOutside(isCancelable);
        // The width is fixed at 315dp and the height follows the content.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void dismissEvent() {

    }
}
