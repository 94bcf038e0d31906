/*
 * Binds one task reward log entry per row: its title, its time, and a coloured HTML line showing
 * points, money or both. Each amount is scaled by the entry's multiple through BigDecimalUtil. The
 * result is parsed to a double only to decide its sign and whether that part is shown at all.
 */
package com.fennorex.quanclubs.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetTaskPrizeLogBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;

import java.util.List;

public class TaskEarningsAdapter extends BaseQuickAdapter<GetTaskPrizeLogBean.DataBean, BaseViewHolder> {

    public TaskEarningsAdapter(int layoutResId, @Nullable List<GetTaskPrizeLogBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTaskPrizeLogBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, item.getCreatetime());

        String point = BigDecimalUtil.multiplication(item.getNPoint(), item.getNMultiple());
        String money = BigDecimalUtil.multiplication(item.getNPrize(), item.getNMultiple());
        double pointDouble = BigDecimalUtil.stringToDouble(point);
        double moneyDouble = BigDecimalUtil.stringToDouble(money);

        String content = "";
        // Only positive results get a '+' prefix, because a negative result already carries its
        // own minus sign.
        if (pointDouble > 0) {
            content = "<font color = '#FFB430'>+" + point + "积分</font>";
        } else if (pointDouble < 0) {
            content = "<font color = '#FB713B'>" + point + "积分</font>";
        }
        // The line break appears only when both parts are non-zero. For example, points 20 with
        // money 0 yields just '+20' with the points suffix, and both zero leaves content empty, so
        // the text view is blank.
        if (pointDouble != 0 && moneyDouble != 0)
            content += "<br>";
        if (moneyDouble > 0) {
            content += "<font color = '#FFB430'>+" + money + "元</font>";
        } else if (moneyDouble < 0) {
            content += "<font color = '#FB713B'>" + money + "元</font>";
        }
        helper.setText(R.id.tv_money, Html.fromHtml(content));
    }
}
