/*
 * Binds each settlement list entry into a row showing share count, per-share value, total amount,
 * the receive window and a selection icon. The list library calls convert with the entry for each
 * row it binds. Each text field falls back to "0" or an empty string when null or empty, so the
 * labels never print "null".
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.SettleListBean;

import java.util.List;

public class GetAdvanceAdapter extends BaseQuickAdapter<SettleListBean.PageCommonRespBean.ListBean, BaseViewHolder> {
    public GetAdvanceAdapter(int layoutResId, @Nullable List<SettleListBean.PageCommonRespBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleListBean.PageCommonRespBean.ListBean item) {
        // A null entry returns early and leaves the recycled row showing whatever it was bound to
        // before.
        if (item == null) return;
        helper.setText(R.id.tv_title, "拥有圈收益" + (TextUtils.isEmpty(item.getStockTotalNum()) ? "0" : item.getStockTotalNum()) + "份");
        helper.setText(R.id.tv_details, "每份圈收益价值" + (TextUtils.isEmpty(item.getStockPrice()) ? "0" : item.getStockPrice()) + "元");
        helper.setText(R.id.tv_money, "+" + (TextUtils.isEmpty(item.getStockTotalPrice()) ? "0" : item.getStockTotalPrice()));
        // The window is start and end joined by "-", so with both times missing the label reads
        // just "-".
        helper.setText(R.id.tv_time, (TextUtils.isEmpty(item.getReceiveStartTime()) ? "" : item.getReceiveStartTime()) + "-" + (TextUtils.isEmpty(item.getReceiveEndTime()) ? "" : item.getReceiveEndTime()));
        // The selection flag is kept on the entry itself, so the icon stays correct when rows are
        // scrolled away and rebound.
        boolean select = item.getIsSelect();
        ImageView view = helper.getView(R.id.iv_select);
        view.setImageResource(select ? R.mipmap.shop_select : R.mipmap.shop_unselect);
    }
}
