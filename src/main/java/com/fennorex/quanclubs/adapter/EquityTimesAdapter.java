/*
 * Binds one log entry per row: its description as the title, its receive time with dashes turned
 * into dots, and its stock amount as a signed whole number whose color depends on the sign.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.LogListBean.PageCommonRespBean.ListBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;

import java.util.List;

public class EquityTimesAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public EquityTimesAdapter(int layoutResId, @Nullable List<ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        if (null == item) {
            return;
        }
        String title = item.getDescription();
        helper.setText(R.id.tv_title, TextUtils.isEmpty(title) ? "" : title);
        String date = item.getReceiveTime();
        // Only dashes are rewritten, so a "yyyy-MM-dd HH:mm" value becomes "yyyy.MM.dd HH:mm". A
        // null or empty time falls through to the empty string below.
        if (!TextUtils.isEmpty(date) && date.contains("-")) {
            date = date.replace("-", ".");
        }
        helper.setText(R.id.tv_time, TextUtils.isEmpty(date) ? "" : date);

        double money = item.getStockNum();
        // Zero counts as a gain and shows "+0". A negative amount is made positive before
        // formatting so the sign is written only once; for example, -3.0 shows "-" followed by
        // keepInteger(3.0).
        if (money >= 0) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color10B992));
            helper.setText(R.id.tv_money, "+" + BigDecimalUtil.keepInteger(money));
        } else {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.colorFF3B30));
            helper.setText(R.id.tv_money, "-" + BigDecimalUtil.keepInteger(Math.abs(money)));
        }
    }
}
