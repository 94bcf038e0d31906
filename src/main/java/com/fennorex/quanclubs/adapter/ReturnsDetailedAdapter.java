/*
 * Fills rows of a money-record list from TApplyInfoBean items: title, creation time with dots in
 * place of dashes, a signed and coloured amount, and a details link that opens OrderDetailActivity
 * when the record has an order id. The top time container is shown only when the creation time is
 * non-empty, and null items are skipped.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.ui.activity.OrderDetailActivity;
import com.fennorex.quanclubs.util.BigDecimalUtil;

import java.util.List;

public class ReturnsDetailedAdapter extends BaseQuickAdapter<GetMoneyInfoBean.TApplyInfoBean, BaseViewHolder> {


    public ReturnsDetailedAdapter(int layoutResId, @Nullable List<GetMoneyInfoBean.TApplyInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetMoneyInfoBean.TApplyInfoBean item) {
        if (item == null) {
            return;
        }
        //顶部时间
        helper.setGone(R.id.rl_container, !TextUtils.isEmpty(item.getCreate_time()));
        //标题
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getSTitle()) ? "" : item.getSTitle());
        //时间
        String time = item.getCreate_time();
        // A time written as yyyy-MM-dd is shown as yyyy.MM.dd; every dash is replaced, not just
        // the first.
        if (!TextUtils.isEmpty(time) && time.contains("-")) {
            time = time.replace("-", ".");
        }
        helper.setText(R.id.tv_time, TextUtils.isEmpty(time) ? "" : time);
        //金额
        double nMoney = item.getNMoney();
        // Zero counts as income and takes the plus branch and its colour. Negative amounts are
        // printed as "- " followed by the absolute value, so -12.5 is formatted from 12.5 with the
        // sign put in front.
        if (nMoney >= 0.0) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color10B992));
            helper.setText(R.id.tv_money, "+ " + BigDecimalUtil.keepTwoDecimals(nMoney));
        } else {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.colorFF3B30));
            helper.setText(R.id.tv_money, "- " + BigDecimalUtil.keepTwoDecimals(Math.abs(nMoney)));
        }
        //查看详情
        if (!TextUtils.isEmpty(item.getOrders_id())) {
            // The link is shown only when an order id exists; the else branch sets it INVISIBLE,
            // so it keeps its space and a recycled row does not show the previous record's link.
            helper.setVisible(R.id.tv_detail, true);
            helper.setOnClickListener(R.id.tv_detail, new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    OrderDetailActivity.launcher(mContext, item.getOrders_id());
                }
            });
        } else {
            helper.setVisible(R.id.tv_detail, false);
        }
    }
}
