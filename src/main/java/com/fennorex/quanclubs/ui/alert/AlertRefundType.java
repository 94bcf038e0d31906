/*
 * Shows a bottom sheet of refund types in which one entry at a time is marked selected, and hands
 * that entry to a listener only when confirm is pressed. The selected flag lives on the beans
 * themselves, in the list shared with the adapter: item taps rewrite the flags and redraw, and
 * tvConfirm scans the same list for the first flagged bean. Closing the sheet or confirming with
 * nothing selected sends nothing to the listener.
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
import com.fennorex.quanclubs.adapter.AlertRefundTypeAdapter;
import com.fennorex.quanclubs.databinding.AlertRefundTypeBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.RefundApplyInfoBean;
import com.fennorex.quanclubs.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AlertRefundType extends BaseDialogFragment<AlertRefundTypeBinding> {
    private List<RefundApplyInfoBean.RefundTypeListBean> refundTypeList;

    private RefundTypeOnClick refundTypeOnClick;
    private AlertRefundTypeAdapter mAdapter = null;

    /**
     * The empty list lets the selection loops and the adapter run without a null check when no
     * list is supplied.
     */
    public AlertRefundType() {
        this.refundTypeList = new ArrayList<>();
    }

    /**
     * Any bean that already arrives flagged as selected counts as the choice, so confirm works
     * without a tap.
     */
    public AlertRefundType(List<RefundApplyInfoBean.RefundTypeListBean> refundTypeList) {
        this.refundTypeList = refundTypeList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_refund_type;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        if (mAdapter == null) {
            mViewDataBinding.rvRefundType.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new AlertRefundTypeAdapter(R.layout.item_refund_type, refundTypeList);
            mAdapter.bindToRecyclerView(mViewDataBinding.rvRefundType);
            // Keeps a single selection: with three types, tapping position 1 first clears all
            // flags and then sets only that one, giving false, true, false.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (RefundApplyInfoBean.RefundTypeListBean bean : refundTypeList) {
                    bean.setSelected(false);
                }
                RefundApplyInfoBean.RefundTypeListBean bean = refundTypeList.get(position);
                bean.setSelected(true);

                if (mAdapter != null) {
                    // A full refresh is used because the previously selected row, wherever it was,
                    // must also be redrawn.
                    mAdapter.notifyDataSetChanged();
                }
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
        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Takes the first selected bean in list order; with the tap handler only one is
                // set, but flags supplied by the caller could mark several.
                RefundApplyInfoBean.RefundTypeListBean refundTypeBean = null;
                for (RefundApplyInfoBean.RefundTypeListBean bean : refundTypeList) {
                    if (bean.isSelected()) {
                        refundTypeBean = bean;
                        break;
                    }
                }
                // With no selection, the tap is ignored and the sheet stays open.
                if (refundTypeBean == null) {
                    return;
                }
                if (refundTypeOnClick != null) {
                    refundTypeOnClick.onClick(refundTypeBean);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public AlertRefundType setRefundTypeOnClick(RefundTypeOnClick listener) {
        this.refundTypeOnClick = listener;
        return this;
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
    public interface RefundTypeOnClick {
        void onClick(RefundApplyInfoBean.RefundTypeListBean refundTypeBean);
    }


}
