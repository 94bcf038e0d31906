/*
 * Offers a bottom share sheet with two targets and a cancel button, and forwards the chosen target
 * to an optional OnCommodityShareListener registered through setOnClick. Each target dismisses
 * first and then calls the matching listener method, while cancel only dismisses. onResume makes
 * the dialog cancelable by back press and outside touch, and gives its window full width, a fixed
 * 140dp height and bottom gravity.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertCommodityShareBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

/**
 * 商品分享
 */
public class AlertCommodityShare extends BaseDialogFragment<AlertCommodityShareBinding> {

    /**
     * May stay null, and both target handlers check it, so the sheet still closes with no
     * listener.
     */
    private OnCommodityShareListener onShareListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_commodity_share;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewDataBinding.llWechat.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // dismiss() comes before the callback in both target handlers, the same order as
                // in the circle popup and the reverse of the chat share sheet.
                dismiss();
                if (onShareListener != null) {
                    onShareListener.onWeChatClick();
                }
            }
        });
        mViewDataBinding.llWechatMoments.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
                if (onShareListener != null) {
                    onShareListener.onWeChatMomentsClick();
                }
            }
        });
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog alertDialog = getDialog();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        Window alertDialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = alertDialogWindow.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is fixed rather than wrapping the content, so the layout has to fit within
        // 140dp.
        attributes.height = DensityUtil.dp2px(140);

        alertDialogWindow.setAttributes(attributes);

    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    public interface OnCommodityShareListener {
        void onWeChatClick();

        void onWeChatMomentsClick();

    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * Returns this for chaining, and calling it again replaces the earlier listener.
     */
    public AlertCommodityShare setOnClick(OnCommodityShareListener listener) {
        this.onShareListener = listener;
        return this;
    }
}
