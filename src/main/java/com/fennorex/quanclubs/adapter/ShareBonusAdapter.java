/*
 * Lists bonus records with one row each, showing the record type, its creation time with dots in
 * place of dashes, and a signed, colored amount.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetBonusInfoBean;

import java.util.List;

public class ShareBonusAdapter extends BaseQuickAdapter<GetBonusInfoBean.TMoneyInfoBean, BaseViewHolder> {

    public ShareBonusAdapter(int layoutResId, @Nullable List<GetBonusInfoBean.TMoneyInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBonusInfoBean.TMoneyInfoBean item) {
        // Null items are skipped, which leaves the recycled row unchanged.
        if (item == null) return;
        // The row container is shown only when the record has a creation time.
        helper.setGone(R.id.rl_container, !TextUtils.isEmpty(item.getCreate_time()));
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getSType()) ? "" : item.getSType());

        String createTime = item.getCreate_time();
        // Dashes in the time become dots, e.g. a-b-c shows as a.b.c.
        if (!TextUtils.isEmpty(createTime) && createTime.contains("-")) {
            createTime = createTime.replace("-", ".");
        }
        helper.setText(R.id.tv_time, TextUtils.isEmpty(createTime) ? "" : createTime);

        int money = item.getNBonus();
        // Zero counts as a gain: 0 shows "+ 0" in the green color, while -25 shows "- 25" in the
        // dark grey color.
        if (money >= 0) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color10B992));
            helper.setText(R.id.tv_money, "+ " + money);
        } else {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color333333));
            helper.setText(R.id.tv_money, "- " + Math.abs(money));
        }
    }

}
