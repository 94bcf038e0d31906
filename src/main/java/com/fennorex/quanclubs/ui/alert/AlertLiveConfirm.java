/*
 * Shows a centered confirm dialog with a message, a confirm label and two buttons. The message and
 * label are set through chained setters before the view is built. initView puts in an empty
 * message, or a fixed default label, when either value is null or empty. Each button closes the
 * dialog first and then tells the optional OnAlertLiveConfirmListener which button was pressed. On
 * resume the window is sized to the screen width less 60 dp, and its height follows the content.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertLiveConfirmBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.UIUtils;

public class AlertLiveConfirm extends BaseDialogFragment<AlertLiveConfirmBinding> {

    private String mContent;
    private String mConfirm;
    private OnAlertLiveConfirmListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_live_confirm;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        mViewDataBinding.tvContent.setText(TextUtils.isEmpty(mContent) ? "" : mContent);
        // An empty string counts as unset here too, so it also gets the default label.
        mViewDataBinding.tvConfirm.setText(TextUtils.isEmpty(mConfirm) ? "确认" : mConfirm);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
            dismiss();
                if (mListener != null) mListener.setOnConfirmClickListener();
            }
        });

        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
                if (mListener != null) mListener.setOnCancelClickListener();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // When there is no dialog or window yet, the sizing below is skipped instead of failing.
        if (getDialog() == null) return;
        if (getDialog().getWindow() == null) return;
        getDialog().getWindow().setLayout(UIUtils.getScreenWidth(context) - UIUtils.dp2Px(60), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AlertLiveConfirm setContent(String content) {
        mContent = content;
        return this;
    }

    public AlertLiveConfirm setConfirm(String confirm) {
        mConfirm = confirm;
        return this;
    }

    public AlertLiveConfirm setOnAlertLiveConfirmListener(OnAlertLiveConfirmListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnAlertLiveConfirmListener {

        void setOnConfirmClickListener();

        void setOnCancelClickListener();

    }
}
