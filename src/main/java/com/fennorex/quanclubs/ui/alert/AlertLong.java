/*
 * Builds a centered two-button message dialog. Its settings are stored through chained setters and
 * applied once in initView. The message can be plain text or parsed as HTML. A button label
 * replaces the layout's default only when it is non-empty, and the SURE type hides the left button
 * and its divider line. Both buttons call the optional IOnClick and then dismiss; the right one
 * also passes spareField, so a value stored with setSpareField comes back with the positive click.
 */
package com.fennorex.quanclubs.ui.alert;

import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertLongViewBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertLong extends BaseDialogFragment<AlertLongViewBinding> {

    public enum TYPE{
        CANCEL_SURE,SURE
    }

    /**
     * CANCEL_SURE is the default and shows both buttons; only SURE changes the layout.
     */
    private TYPE type = TYPE.CANCEL_SURE;
    private IOnClick iOnClick;
    /**
     * Defaults to false, so the dialog cannot be cancelled by back press unless
     * setAlertCancelable(true) is called before the view is built.
     */
    private boolean isCancelable;
    private String contentStr;
    /**
     * Starts as an empty string, so onPositive gets "" rather than null when no spare value is
     * set; calling setSpareField(null) would still pass null.
     */
    private String spareField = "";
    private String negativeStr;
    private String positiveStr;
    private boolean isHtml;
    private boolean isPositiveBold;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_long_view;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        setCancelable(isCancelable);
        if (type == TYPE.SURE){
            mViewDataBinding.tvLeft.setVisibility(View.GONE);
            mViewDataBinding.vLine.setVisibility(View.GONE);
        }
        if (negativeStr != null && !negativeStr.isEmpty()){
            mViewDataBinding.tvLeft.setText(negativeStr);
        }
        if (positiveStr != null && !positiveStr.isEmpty()){
            mViewDataBinding.tvRight.setText(positiveStr);
        }
        if (isPositiveBold){
            mViewDataBinding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if(contentStr != null && !contentStr.isEmpty()){
            if (!isHtml){
                mViewDataBinding.tvContent.setText(contentStr);
            }else {
                // Html.fromHtml turns tags in the text into styled spans; when isHtml is false,
                // the tags are shown as written.
                mViewDataBinding.tvContent.setText(Html.fromHtml(contentStr));
            }
        }

        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The callback runs before dismiss, while the dialog is still showing.
                if (iOnClick != null){
                    iOnClick.onNegative();
                }
                dismiss();
            }
        });
        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (iOnClick != null){
                    iOnClick.onPositive(spareField);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void dismissEvent() {

    }

    public AlertLong setSpareField(String spareField) {
        this.spareField = spareField;
        return this;
    }

    public AlertLong setAlertCancelable(boolean cancelable){
        isCancelable = cancelable;
        return this;
    }

    public AlertLong setOnClick(IOnClick iOnClick){
        this.iOnClick = iOnClick;
        return this;
    }

    public AlertLong setPositiveStr(String str) {
        this.positiveStr = str;
        return this;
    }

    public AlertLong setType(TYPE type){
        this.type = type;
        return this;
    }

    public AlertLong setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
        return this;
    }

    public AlertLong setContentStr(String str) {
        this.contentStr = str;
        return this;
    }

    public AlertLong setHtmlText(boolean isHtml) {
        this.isHtml = isHtml;
        return this;
    }

    public AlertLong setPositiveBold(boolean isPositiveBold) {
        this.isPositiveBold = isPositiveBold;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is fixed at 315 dp and the height follows the content.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
