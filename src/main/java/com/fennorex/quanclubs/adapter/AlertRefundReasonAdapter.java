/*
 * Fills each refund-reason row with the reason's name and a select or unselect icon taken from the
 * bean's selected flag. The adapter only reads that flag, so the icon changes only after the flag
 * changes and the row is bound again.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.RefundReasonBean;

import java.util.List;

public class AlertRefundReasonAdapter extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {

    public AlertRefundReasonAdapter(int layoutResId, @Nullable List<RefundReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundReasonBean item) {
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        tvName.setText(item.getName());
        // The icon is applied as the view's background, not its image source, so layouts must size
        // iv_select for the background drawable.
        ivSelect.setBackgroundResource(item.isSelected() ? R.mipmap.shop_select : R.mipmap.shop_unselect);
    }
}
