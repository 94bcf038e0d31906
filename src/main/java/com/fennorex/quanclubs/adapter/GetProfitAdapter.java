/*
 * Binds each daily profit entry into a row with a summed amount, date, claimed or unclaimed state
 * and a checkbox icon. Taps on the icon and on the row are registered as child clicks, so the
 * hosting screen decides what selecting an entry does.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetWeekProfitBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;

import java.util.List;

public class GetProfitAdapter extends BaseQuickAdapter<GetWeekProfitBean.Data, BaseViewHolder> {

    public GetProfitAdapter(int layoutResId, @Nullable List<GetWeekProfitBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWeekProfitBean.Data item) {
        ImageView imageView = helper.getView(R.id.iv_state);
        // The amount is nC_Money plus money plus nStock, kept to two decimals: parts 1.2, 0.3 and
        // 0.05 show "+1.55". A bReceive of 0 gets color10B992 text, the unselect icon and "未领取";
        // any other value gets gray text, the disabled icon and "已领取".
        helper.setText(R.id.tv_profit, "+" + BigDecimalUtil.keepDecimal(BigDecimalUtil.addDouble(BigDecimalUtil.addDouble(item.getnC_Money(), item.getMoney()), item.getnStock()), 2))
                .setTextColor(R.id.tv_state, item.getbReceive() == 0 ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.colorCCCCCC))
                .setText(R.id.tv_date, item.getDatetime())
                .setBackgroundRes(R.id.iv_state, item.getbReceive() == 0 ? R.mipmap.shop_unselect : R.mipmap.shop_disable_select)
                .setText(R.id.tv_state, item.getbReceive() == 0 ? "未领取" : "已领取")
                .addOnClickListener(R.id.iv_state)
                .addOnClickListener(R.id.ll_profit);
        // 已领取的不显示选中状态
        if (item.getbReceive() != 1) {
            // For any bReceive other than 1, this replaces the icon set in the chain above with
            // one that reflects the entry's selection flag.
            imageView.setBackgroundResource(item.isSelect() ? R.mipmap.shop_select : R.mipmap.shop_unselect);
        }
    }
}
