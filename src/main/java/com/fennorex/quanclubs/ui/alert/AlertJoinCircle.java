/*
 * Shows a centered dialog that asks for an invite code, with a message line set through
 * setContentStr. Cancel only closes it. Confirm reads the typed code: when the code is empty it
 * shows a toast and the dialog stays open; otherwise it closes the dialog and hands the code to
 * the listener given by setOnClick. Both setters return the dialog so they can be chained, and the
 * message is copied into the view only in initView.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertJoinCircleBinding;
import com.fennorex.quanclubs.interfaces.OnJoinCircleListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.ToastUtil;

public class AlertJoinCircle extends BaseDialogFragment<AlertJoinCircleBinding> {

    private String contentStr;
    private OnJoinCircleListener onJoinCircleListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_join_circle;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        mViewDataBinding.tvContent.setText(contentStr);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });

        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The code is passed on exactly as typed and is not trimmed, so a code made only
                // of spaces passes the empty check below.
                String inviteCode = String.valueOf(mViewDataBinding.etInviteCode.getText());
                if (TextUtils.isEmpty(inviteCode)){
                    ToastUtil.show(R.string.please_input_invite_code);
                }else {
                    // The dialog is dismissed before the listener runs, so the listener is called
                    // while the dialog is already closing.
                    dismiss();
                    if (onJoinCircleListener != null)
                        onJoinCircleListener.joinCircle(inviteCode);
                }
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    public AlertJoinCircle setOnClick(OnJoinCircleListener onJoinCircleListener) {
        this.onJoinCircleListener = onJoinCircleListener;
        return this;
    }

    public AlertJoinCircle setContentStr(String content) {
        this.contentStr = content;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the window is set to a fixed 315 by 144 dp, converted to pixels.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), DensityUtil.dp2px(144));
    }

}
