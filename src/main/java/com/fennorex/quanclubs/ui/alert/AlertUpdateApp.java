/*
 * An app-update prompt configured through chained setters: mandatory flag, description address,
 * download URL and listener. initView sets the global UrlConfig.isUpdate flag and makes a
 * mandatory prompt non-cancelable with its close button hidden. It loads the description into the
 * web view only if the text contains "http". The "update now" button hands the URL to the listener
 * and dismisses, but only when the network is up and the URL is non-empty. The lifecycle overrides
 * forward pause, resume and destroy to the web view, and onResume sets the width to 250dp.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertUpdateAppBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnUpdateAppListener;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.NetWorkUtil;

public class AlertUpdateApp extends BaseDialogFragment<AlertUpdateAppBinding> {

    /**
     * When true, back and outside taps cannot cancel and the close icon is gone, so the update
     * button is the only exit.
     */
    private boolean mandatoryUpdate;
    private String description;
    private String updateUrl;
    private OnUpdateAppListener onUpdateAppListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_update_app;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        //进入更新模式
        UrlConfig.isUpdate = true;
        // Read once here, so setMandatoryUpdate must be called before the dialog is shown.
        setCancelable(!mandatoryUpdate);
        //加载检查更新的内容
        if (!TextUtils.isEmpty(description) && description.contains("http"))
            mViewDataBinding.xwvMessageContent.loadUrl(description);

        mViewDataBinding.ivClose.setVisibility(mandatoryUpdate ? View.GONE : View.VISIBLE);
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
        mViewDataBinding.ivUpdateNow.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Offline or with an empty URL the tap is ignored and the dialog stays open.
                if (!NetWorkUtil.isNetConnected(_mActivity))
                    return;
                if (TextUtils.isEmpty(updateUrl))
                    return;
                // The listener is optional; the dialog still dismisses when none is set.
                if (onUpdateAppListener != null)
                    onUpdateAppListener.updateNow(updateUrl);
                dismiss();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the web view alongside the fragment stops its page work while the dialog is not
        // in the foreground.
        if (mViewDataBinding.xwvMessageContent != null){
            mViewDataBinding.xwvMessageContent.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewDataBinding.xwvMessageContent != null){
            mViewDataBinding.xwvMessageContent.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewDataBinding.xwvMessageContent != null){
            mViewDataBinding.xwvMessageContent.onResume();
        }
        // Guards against a missing dialog or window before setting the 250dp width.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        //设置对话框的宽度
        window.setLayout(DensityUtil.dp2px(250), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AlertUpdateApp setDescription(String description) {
        this.description = description;
        return this;
    }

    public AlertUpdateApp setMandatoryUpdate(boolean mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
        return this;
    }

    public AlertUpdateApp setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }

    public AlertUpdateApp setOnUpdateAppListener(OnUpdateAppListener onUpdateAppListener) {
        this.onUpdateAppListener = onUpdateAppListener;
        return this;
    }

    /**
     * Nothing is reset on dismiss; UrlConfig.isUpdate keeps the value initView gave it.
     */
    @Override
    protected void dismissEvent() {

    }
}
