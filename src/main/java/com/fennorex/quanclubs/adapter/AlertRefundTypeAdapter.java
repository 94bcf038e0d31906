/*
 * Binds each refund-type option to a row with its name, a subtitle, a label icon and a selection
 * icon. The type is told apart only by comparing the name with one fixed string, so the name text
 * alone decides both the subtitle and the label icon.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.RefundApplyInfoBean;

import java.util.List;

public class AlertRefundTypeAdapter extends BaseQuickAdapter<RefundApplyInfoBean.RefundTypeListBean, BaseViewHolder> {

    public AlertRefundTypeAdapter(int layoutResId, @Nullable List<RefundApplyInfoBean.RefundTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundApplyInfoBean.RefundTypeListBean item) {
        ImageView ivLable = holder.getView(R.id.iv_lable);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvSecondName = holder.getView(R.id.tv_second_name);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        tvName.setText(item.getName());
        // An exact match on "仅退款" picks goods_not_received and icon_refund_lable. Any other name
        // gets goods_received and icon_return_refund_lable. That includes null, because equals is
        // called on the literal and returns false for null.
        tvSecondName.setText("仅退款".equals(item.getName()) ? R.string.goods_not_received : R.string.goods_received);
        ivLable.setBackgroundResource("仅退款".equals(item.getName()) ? R.mipmap.icon_refund_lable : R.mipmap.icon_return_refund_lable);
        ivSelect.setBackgroundResource(item.isSelected() ? R.mipmap.shop_select : R.mipmap.shop_unselect);
    }
}
