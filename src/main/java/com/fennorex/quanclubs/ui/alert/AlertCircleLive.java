/*
 * Shows a small popup pinned near the top-end corner of the screen with two entries. Each entry
 * dismisses the popup and then notifies an optional listener: the llCreate row maps to
 * onCreateMusicClick and the llEnter row maps to onCreateVideoClick. Placement and a fixed size
 * are set in onResume, so they are applied again every time the dialog resumes.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertCircleLiveBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertCircleLive extends BaseDialogFragment<AlertCircleLiveBinding> {

    private OnAlertCircleLiveListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_circle_live;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mViewDataBinding.llCreate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Here dismiss() is called before the callback, the reverse of the order in the
                // chat share sheet. A callback that opens another dialog therefore does so after
                // this one has been asked to close.
                dismiss();
                if (mListener != null) mListener.onCreateMusicClick();
            }
        });
        mViewDataBinding.llEnter.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
                if (mListener != null) mListener.onCreateVideoClick();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog alertDialog = getDialog();
        if (alertDialog == null) return;
        Window alertDialogWindow = alertDialog.getWindow();
        if (alertDialogWindow == null) return;
        WindowManager.LayoutParams attributes = alertDialogWindow.getAttributes();
        if (attributes == null) return;
        // With END gravity, x counts inward from the end edge and y counts down from the top. The
        // popup therefore sits 9dp from the end and 30dp below the top.
        attributes.gravity = Gravity.TOP | Gravity.END;
        attributes.y = DensityUtil.dp2px(30);
        attributes.x = DensityUtil.dp2px(9);
        alertDialogWindow.setAttributes(attributes);

        // The size is applied after the position, giving a fixed box of 135dp by 98dp.
        alertDialogWindow.setLayout(DensityUtil.dp2px(135), DensityUtil.dp2px(98));
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

    public interface OnAlertCircleLiveListener {
        void onCreateMusicClick();

        void onCreateVideoClick();
    }

    public AlertCircleLive setOnAlertCircleLiveListener(OnAlertCircleLiveListener listener) {
        this.mListener = listener;
        return this;
    }
}
