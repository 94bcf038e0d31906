/*
 * Shows a cancelable dialog that holds one image loaded from a URL and reports a tap on that image
 * to an optional listener. Callers chain setImageUrl and setOnAlertAdvertisingListener before the
 * dialog is shown. initView then loads the image, and initListener wires both the image and the
 * cancel area to close the dialog. onResume sets the window width to DensityUtil.dp2px(250) and
 * lets the height wrap its content.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertAdvertisingBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertAdvertising extends BaseDialogFragment<AlertAdvertisingBinding> {

    private String mImageUrl;
    /**
     * Only the one-argument constructor sets this. With the no-argument constructor it stays null,
     * and initView never loads the image.
     */
    private Context mContext;

    /**
     * The click handler reads this when the image is tapped, so it can be set at any point before
     * that tap.
     */
    private OnAlertAdvertisingListener mListener;

    public AlertAdvertising() {
    }

    public AlertAdvertising(Context context) {
        mContext = context;
    }

    @Override
    protected void initView() {
        setCancelable(true);
        // Loading needs both a context and a non-empty URL. default_bg is passed for both of
        // loadImg's drawable arguments.
        if (null!=mContext && !TextUtils.isEmpty(mImageUrl)) {
            BindingUtils.loadImg(mContext, mViewDataBinding.ivImage, mImageUrl,
                    R.drawable.default_bg, R.drawable.default_bg);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The listener is told first and the dialog is dismissed afterwards. The dialog
                // still closes when no listener was set.
                if (null!=mListener) {
                    mListener.onAdvertisingClick();
                }
                dismiss();
            }
        });
        mViewDataBinding.rlCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // If either the dialog or its window is null, the size is left unchanged.
        if (null==dialog) return;
        Window window = dialog.getWindow();
        if (null==window) return;
        window.setLayout(DensityUtil.dp2px(250), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_advertising;
    }

    public AlertAdvertising setOnAlertAdvertisingListener(OnAlertAdvertisingListener listener) {
        mListener = listener;
        return this;
    }


    public interface OnAlertAdvertisingListener {
        void onAdvertisingClick();
    }


    public AlertAdvertising setImageUrl(String url) {
        mImageUrl = url;
        return this;
    }



}
