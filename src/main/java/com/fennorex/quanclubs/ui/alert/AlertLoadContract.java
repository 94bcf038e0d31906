/*
 * Shows a fixed-size loading dialog that cannot be cancelled by back press or by a touch outside
 * it, so only code can close it. The message comes in through the constructor. While the dialog is
 * shown, setLoadingPercentage can push a percentage into it.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertLoadContractBinding;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertLoadContract extends BaseDialogFragment<AlertLoadContractBinding> {

    private String content;

    public AlertLoadContract() {
    }

    public AlertLoadContract(String content) {
        this.content = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_load_contract;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        // A copy the framework restored (no-argument constructor, so no content) has no caller to
        // close it, and the screen shows its own: it closes at once.
        if (content == null) {
            dismiss();
            return;
        }
        // An empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content) && mViewDataBinding.tvLoading != null){
            mViewDataBinding.tvLoading.setText(content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(DensityUtil.dp2px(315), DensityUtil.dp2px(115));
    }

    public void setLoadingPercentage(String percentage) {
        // A percent sign is appended, so callers pass only the number; for example, "42" is shown
        // as "42%".
        if(mViewDataBinding.tvLoadingPercentage != null) mViewDataBinding.tvLoadingPercentage.setText(percentage + "%");
    }


}
