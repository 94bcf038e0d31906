/*
 * Centred confirmation dialog whose message is built in initView from three HTML font spans and
 * rendered with Html.fromHtml. The left button reports onNegative, and the right button reports
 * onPositive with an empty string, through an optional IOnClick. Each button dismisses the dialog
 * only after its callback has run. onResume makes the dialog cancelable, including by outside
 * touch, centres it and fixes its size at DensityUtil.dp2px(315) wide by DensityUtil.dp2px(330)
 * high.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertCancellationBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertCancellation extends BaseDialogFragment<AlertCancellationBinding> {

    @Override
    protected void initView() {
        // The middle span has a colour different from the two spans around it, which share one
        // colour. Html.fromHtml turns the font tags into styled text for tvContent.
        StringBuilder sb = new StringBuilder()
                .append("<font color='#333333'>申请成功后,</font>")
                .append("<font color='#FF3B30'>您将无法登录APP,且您的个人资料将不在保留,一旦同意无法恢复,且一年内该号码无法再次注册本应用</font>")
                .append("<font color='#333333'>,是否确认注销？</font>");
        mViewDataBinding.tvContent.setText(Html.fromHtml(sb.toString()));
    }

    /**
     * The button handlers read this when tapped, so setOnClick may be called at any time before a
     * tap.
     */
    private IOnClick iOnClick;
    public AlertCancellation setOnClick(IOnClick onClick) {
        iOnClick = onClick;
        return this;
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Unlike AlertBottom, the callback runs here before dismiss is called.
                if (iOnClick != null) {
                    iOnClick.onNegative();// 负面点击事件
                }
                dismiss();
            }
        });

        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (iOnClick != null) {
                    // The positive callback always gets an empty string from this dialog.
                    iOnClick.onPositive("");// 确认
                }
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Nothing is changed if the dialog or its window is null.
        if (null != dialog) {
            dialog.setCancelable(true);
            //点击外部可取消
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = DensityUtil.dp2px(315);
                params.height = DensityUtil.dp2px(330);
                window.setAttributes(params);
            }
        }
    }

    @Override
    protected void dismissEvent() {
        // 对话框dismiss事件

    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_cancellation;
    }
}
