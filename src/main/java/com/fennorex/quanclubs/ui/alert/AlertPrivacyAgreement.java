/*
 * Shows the privacy agreement page in the smtt WebView inside a fixed-size, non-cancelable dialog
 * and records the user's choice. The Agree button stays disabled from initView until the page's
 * onPageFinished fires. A loading indicator is shown between onPageStarted and onPageFinished, and
 * it is also closed when the dialog is dismissed. Tapping Agree or Not Agree stores the choice
 * through SpUtil, forwards it to the IOnClick set with setOnClick, then dismisses the dialog.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertPrivacyAgreementBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * desc: 隐私协议
 */
public class AlertPrivacyAgreement extends BaseDialogFragment<AlertPrivacyAgreementBinding> {
    private IOnClick iOnClick;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_privacy_agreement;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {
        // Closes the loading indicator so it does not outlive the dialog when the dialog is
        // dismissed while the page is still loading.
        closeLoadingDialog();
    }

    @Override
    protected void initView() {
        WebSettings webSettings = mViewDataBinding.xwbLoad.getSettings();
        webSettings.setMixedContentMode(0);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        mViewDataBinding.xwbLoad.loadUrl("http://agreement.example/privacyAgreement.html");

        // Kept disabled so the user cannot agree before the page has loaded; onPageFinished
        // enables it.
        mViewDataBinding.tvArgee.setEnabled(false);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.xwbLoad.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                closeLoadingDialog();
                mViewDataBinding.tvArgee.setEnabled(true);
            }
        });

        mViewDataBinding.tvArgee.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The stored flag is written only when a callback is set; without one, the dialog
                // just dismisses and nothing is recorded.
                if(iOnClick!=null) {
                    SpUtil.setAgreementRead(true);
                    iOnClick.onPositive("");
                }
                dismiss();
            }
        });

        mViewDataBinding.tvNotAgree.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(iOnClick!=null) {
                    SpUtil.setAgreementRead(false);
                    iOnClick.onNegative();
                }
                dismiss();
            }
        });
    }

    public AlertPrivacyAgreement setOnClick(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Back press and outside taps are both blocked, so among user actions only the two buttons
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(DensityUtil.dp2px(315), DensityUtil.dp2px(400));
    }
}
