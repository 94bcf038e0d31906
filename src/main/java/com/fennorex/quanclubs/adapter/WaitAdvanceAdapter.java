/*
 * Binds one pending settlement entry: share count, per-share value, total amount and the receive
 * time window. Empty or null numbers show as "0" and empty times as an empty string, while a null
 * item leaves the row unbound.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.SettleListBean;

import java.util.List;

public class WaitAdvanceAdapter extends BaseQuickAdapter<SettleListBean.PageCommonRespBean.ListBean, BaseViewHolder> {

    public WaitAdvanceAdapter(int layoutResId, @Nullable List<SettleListBean.PageCommonRespBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleListBean.PageCommonRespBean.ListBean item) {
        if (item == null)
            return;

        helper.setText(R.id.tv_title, "拥有圈收益" + (TextUtils.isEmpty(item.getStockTotalNum()) ? "0" : item.getStockTotalNum()) + "份");
        helper.setText(R.id.tv_details, "每份圈收益价值" + (TextUtils.isEmpty(item.getStockPrice()) ? "0" : item.getStockPrice()) + "元");
        // The total is taken as given, not computed here, and always gets a '+' prefix; for
        // example, total "4.5" shows as '+4.5'.
        helper.setText(R.id.tv_money, "+" + (TextUtils.isEmpty(item.getStockTotalPrice()) ? "0" : item.getStockTotalPrice()));
        // When both times are empty, the row still shows a lone '-'.
        helper.setText(R.id.tv_time, (TextUtils.isEmpty(item.getReceiveStartTime()) ? "" : item.getReceiveStartTime()) + "-" +
                (TextUtils.isEmpty(item.getReceiveEndTime()) ? "" : item.getReceiveEndTime()));
    }
}
