/*
 * Bottom-sheet that lists coupon activities the user can claim and lets rows expand for details.
 * The list given to the constructor feeds CouponApplyAdapter. A use click hands the row's activity
 * id and its position to SelectListener.couponApply. The caller reports a finished claim back
 * through updateByApply, which marks that row as received and redraws the list.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CouponApplyAdapter;
import com.fennorex.quanclubs.databinding.AlertCouponApplyViewBinding;
import com.fennorex.quanclubs.mvp.model.CouponActivityApplyBean;
import com.fennorex.quanclubs.util.DensityUtil;

import java.util.List;

/**
 * 优惠券领取弹窗
 */
public class AlertCouponApply extends BaseDialogFragment<AlertCouponApplyViewBinding> {

    private List<CouponActivityApplyBean.CouponActivityListBean> couponList;
    private CouponApplyAdapter couponApplyAdapter;
    private AlertCouponApply.SelectListener selectListener;

    public AlertCouponApply() {
    }

    public AlertCouponApply(List<CouponActivityApplyBean.CouponActivityListBean> couponList) {
        this.couponList = couponList;
    }

    public AlertCouponApply setSelectListener(AlertCouponApply.SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_coupon_apply_view;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        // initListener uses this adapter, so initView must run before it.
        couponApplyAdapter = new CouponApplyAdapter(R.layout.adapter_coupon_apply, couponList);
        mViewDataBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(context));
        couponApplyAdapter.bindToRecyclerView(mViewDataBinding.rvRecycler);
    }

    @Override
    protected void initListener() {
        couponApplyAdapter.setOnCouponAdapterListener(new CouponApplyAdapter.OnCouponAdapterListener() {

            @Override
            public void onUseClick(int position) {
                // The row is read from couponList, the list passed to the constructor, and its
                // activity id is passed in the couponId parameter together with the position.
                if (selectListener != null && couponList.get(position) != null) {
                    selectListener.couponApply(couponList.get(position).getActivityId(), position);
                }
            }

            @Override
            public void onDetailsClick(int position) {
                // Expansion reads rows from the adapter's data, flips that row's expand flag and
                // re-binds the position. Positions past the end and null rows are ignored.
                List<CouponActivityApplyBean.CouponActivityListBean> couponBeans = couponApplyAdapter.getData();
                if (position >= couponBeans.size())
                    return;
                CouponActivityApplyBean.CouponActivityListBean couponCard = couponBeans.get(position);
                if (couponCard == null)
                    return;
                couponCard.setExpand(!couponCard.isExpand());
                couponApplyAdapter.setData(position, couponCard);
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * Window setup on each resume: cancellable, bottom gravity, full width and a fixed height from
     * DensityUtil.dp2px(510).
     */
    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = DensityUtil.dp2px(510.0f);
                window.setAttributes(lp);
            }
        }
    }

    /**
     * The position should be the one that was given to couponApply. Setting isReceived to 1 and
     * notifying the adapter redraws every row.
     */
    public void updateByApply(int position) {
        couponList.get(position).setIsReceived(1);
        couponApplyAdapter.notifyDataSetChanged();
    }

    public interface SelectListener {
        void couponApply(String couponId, int position);
    }
}
