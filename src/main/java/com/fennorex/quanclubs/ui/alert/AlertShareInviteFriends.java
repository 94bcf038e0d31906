/*
 * Shows a share sheet for inviting friends, with three share targets and a cancel row, and
 * forwards each choice to an optional OnShareListener set through setOnClick. Every share row
 * dismisses the dialog first and then calls its listener method if one is set, while cancel only
 * dismisses. onResume reapplies the window layout on each resume, pinning the dialog to the bottom
 * edge at full width and a fixed height.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertShareInviteFriendsBinding;
import com.fennorex.quanclubs.interfaces.OnShareListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertShareInviteFriends extends BaseDialogFragment<AlertShareInviteFriendsBinding> {

    /**
     * Stays null unless setOnClick runs; each click handler checks it, so a dialog shown without a
     * listener just closes.
     */
    private OnShareListener onShareListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_share_invite_friends;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewDataBinding.llWechat.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs after the
                // dialog has been asked to close.
                dismiss();
                if (onShareListener != null) {
                    onShareListener.onWeChatClick();
                }
            }
        });
        mViewDataBinding.llWechatMoments.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (onShareListener != null) {
                    onShareListener.onWeChatMomentsClick();
                }
            }
        });
        mViewDataBinding.llCopyShareLink.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (onShareListener != null) {
                    onShareListener.onCopyLink();
                }
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity plus MATCH_PARENT width makes the window span the bottom of the screen;
        // the height is 140 dp, converted to pixels by DensityUtil.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dp2px(140);
        window.setAttributes(layoutParams);
    }

    /**
     * Returns this so the listener can be chained onto construction before the dialog is shown.
     */
    public AlertShareInviteFriends setOnClick(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }
}
