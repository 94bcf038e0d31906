/*
 * Binds merchant after-sales rows. The state name and goods image come from the outer list item,
 * and every other value comes from its nested refund bean. Empty strings fall back to blank text,
 * and the amount formatting is shared with BigDecimalUtil. The refunded-amount line is made
 * visible or hidden on every bind, so it never carries over from a recycled row.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.RefundOrdersBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

/**
 * 商家售后列表
 */
public class RefundListAdapter extends BaseQuickAdapter<RefundOrdersBean.ListBean, BaseViewHolder> {

    public RefundListAdapter(int layoutResId, @Nullable List<RefundOrdersBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrdersBean.ListBean item) {
        // Every field except the state name and the image is read from this nested bean, so it has
        // to be checked before any binding.
        RefundOrdersBean.ListBean.RefundBean bean = item.getRefund();
        // Without refund data the row is not bound at all and keeps recycled content.
        if (bean == null) {
            return;
        }
        // The add time is set without the empty fallback that the name, state and spec get.
        helper.setText(R.id.tv_time, bean.getRefundAddTime());

        String state = item.getRefundStateName();
        helper.setText(R.id.tv_state, TextUtils.isEmpty(state) ? "" : state);

        // The image URL is read from the outer item, not from the refund bean.
        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), item.getGoodsImageSrc(),
                R.drawable.default_bg, R.drawable.default_bg);

        // Rebate and merchant views are always hidden in this list.
        helper.setGone(R.id.rl_rebate, false);
        helper.setGone(R.id.iv_merchant, false);

        String name = bean.getGoodsName();
        helper.setText(R.id.tv_title, TextUtils.isEmpty(name) ? "" : name);
        // The price has no currency prefix here, while the refund line below adds ¥.
        helper.setText(R.id.tv_money, BigDecimalUtil.keepTwoDecimals(bean.getGoodsPrice()));

        String specification = bean.getGoodsSpec();
        helper.setText(R.id.tv_specification, TextUtils.isEmpty(specification) ? "" : specification);
        // For example, 3 shows "×3".
        helper.setText(R.id.tv_number, "×" + bean.getGoodsNum());
        // The shipment time is always cleared, so this list never shows it.
        helper.setText(R.id.tv_shipments_time, "");

        // Only states 60 and 100 show the admin refund amount. Every other state hides tv_refund.
        switch (bean.getRefundState()) {
            // Both cases fall through to one branch. Its text is set before the view is made
            // visible.
            case 60:
            case 100:
                helper.setText(R.id.tv_refund, "已退款 ¥ " + BigDecimalUtil.keepTwoDecimals(bean.getAdminRefundAmount()));
                helper.setGone(R.id.tv_refund, true);
                break;
            default:
                helper.setGone(R.id.tv_refund, false);
                break;
        }


    }
}
