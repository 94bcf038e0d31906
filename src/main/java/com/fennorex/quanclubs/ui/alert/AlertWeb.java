/*
 * Shows a URL in a web view inside a centred 315dp-wide dialog. Back press and outside touches do
 * not close it; either of its two buttons does. setUrl must be called before the dialog is shown,
 * because initView loads the stored url.
 */
package com.fennorex.quanclubs.ui.alert;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertWebViewBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertWeb extends BaseDialogFragment<AlertWebViewBinding> {

    private String url;

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_web_view;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Turns off back press and outside-touch closing, leaving the two buttons as the only way
        // to dismiss.
        setCancelable(false);
        //加载网页
        mViewDataBinding.x5Web.loadUrl(url);
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
        //可以点击返回
        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    public AlertWeb setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: 315dp wide, height wrapping the content.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void dismissEvent() {

    }
}
