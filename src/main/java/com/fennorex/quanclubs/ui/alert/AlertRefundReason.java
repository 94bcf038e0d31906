/*
 * Shows a bottom sheet listing refund reasons and passes the one the user taps to a listener. The
 * list and title come from the two-argument constructor; initView builds the adapter over that
 * same list, and an item tap looks up the bean at the tapped position, calls RefundReasonOnClick
 * if set, then dismisses. The close icon only dismisses, and onResume pins the window to the
 * bottom at full width and 413 dp high.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.AlertRefundReasonAdapter;
import com.fennorex.quanclubs.databinding.AlertRefundReasonBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.RefundReasonBean;
import com.fennorex.quanclubs.util.DensityUtil;

import java.util.List;

public class AlertRefundReason extends BaseDialogFragment<AlertRefundReasonBinding> {
    private String titleName;
    private List<RefundReasonBean> refundReasonBeanList;
    private AlertRefundReasonAdapter mAdapter;

    private RefundReasonOnClick refundReasonOnClick;

    public AlertRefundReason() {
    }

    /**
     * The list is stored as given and shared with the adapter, so the positions the adapter
     * reports are positions in this list.
     */
    public AlertRefundReason(List<RefundReasonBean> refundReasonBeanList, String titleName) {
        this.refundReasonBeanList = refundReasonBeanList;
        this.titleName = titleName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_refund_reason;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {

        mViewDataBinding.tvTitle.setText(titleName);
        // The adapter and its click handler are built only once per instance; later initView calls
        // keep the first adapter.
        if (mAdapter == null) {
            mViewDataBinding.rvRefundReason.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new AlertRefundReasonAdapter(R.layout.item_refund_reason, refundReasonBeanList);
            mAdapter.bindToRecyclerView(mViewDataBinding.rvRefundReason);
            // A tap with no listener set still dismisses the sheet.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                RefundReasonBean bean = refundReasonBeanList.get(position);
                if (refundReasonOnClick != null) {
                    refundReasonOnClick.onClick(bean);
                }
                dismiss();
            });
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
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
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(413));
    }


    /*****
     * Click event listener
     */
    public interface RefundReasonOnClick {
        void onClick(RefundReasonBean refundReasonBean);
    }

    /**
     * Returns this so a call can be chained onto the constructor.
     */
    public AlertRefundReason setRefundReasonOnClick(RefundReasonOnClick listener) {
        refundReasonOnClick = listener;
        return this;
    }

}
