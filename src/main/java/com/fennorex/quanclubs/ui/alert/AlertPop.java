/*
 * Shows a small popup menu with three entries (create group chat, WeChat invitation and QR code
 * invitation) and reports the tapped entry to a caller-supplied listener after dismissing itself.
 * Callers chain setAnchorView and setListener before showing the popup. The listener is read on
 * each tap. The anchor is read in onResume, so it must be set before the dialog resumes to affect
 * placement.
 */
package com.fennorex.quanclubs.ui.alert;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertPopBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

/**
 * desc: 弹窗
 */
public class AlertPop extends BaseDialogFragment<AlertPopBinding> {
    private View anchorView;
    /**
     * May be null; each click handler checks it, so the popup still dismisses when no listener is
     * set.
     */
    private OnClickListener listener;

    public AlertPop setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public AlertPop setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_pop;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewDataBinding.llCreateGroupChat.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCreateGroupChatClick();
                }
            }
        });
        mViewDataBinding.llWechatInvitation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onWechatInvitationClick();
                }
            }
        });
        mViewDataBinding.llQrcodeInvitation.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onQrcodeInvitationClick();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placement applies only when an anchor was set; otherwise the window keeps the base class
        // layout. With an anchor, the window sits in the top-right corner at fixed offsets of 8dp
        // from the right and 30dp from the top, and it is sized to 139 by 145dp.
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            attributes.gravity = Gravity.TOP | Gravity.RIGHT;
            attributes.y = DensityUtil.dp2px(30);
            attributes.x = DensityUtil.dp2px(8);
            getDialog().getWindow().setAttributes(attributes);
            getDialog().getWindow().setLayout(DensityUtil.dp2px(139), DensityUtil.dp2px(145));
        }
    }

    /**
     * Callbacks for the three menu entries; each one runs only after the popup has already been
     * dismissed.
     */
    public interface OnClickListener {
        void onCreateGroupChatClick();

        void onWechatInvitationClick();

        void onQrcodeInvitationClick();
    }
}
