/*
 * Lists received red packets. Each row binds a round-cornered avatar, the name, the time and a
 * best-packet badge, plus an amount whose text format depends on the packet type.
 */
package com.fennorex.quanclubs.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.PacketBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

/**
 * Rows are bound by BaseQuickAdapter calling convert once per item.
 */
public class ReceiveRedPacketAdapter extends BaseQuickAdapter<PacketBean, BaseViewHolder> {

    public ReceiveRedPacketAdapter(int layoutResId, @Nullable List<PacketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketBean item) {
        // The corner radius is 2dp, converted to pixels by UIUtils.dp2Px so that it scales with
        // screen density.
        BindingUtils.loadRoundCornerImage(mContext, helper.getView(R.id.iv_image), item.getHeadUrl(), UIUtils.dp2Px(2), R.mipmap.default_head_img, R.mipmap.default_head_img);
        // Name and time are set as raw bean values, with no empty fallback.
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, item.getTime());
        // Shown only for the best packet.
        helper.setGone(R.id.rl_midas, item.isBest());
        // Type 1 truncates the amount, so 12.7 shows "12圈收益". Type 2 shows yuan. Any other type
        // leaves tv_money with the text from a recycled row.
        switch (item.getType()) {
            case 1:
                // The int cast drops the fraction before the text is built.
                helper.setText(R.id.tv_money, (int) item.getMoney() + "圈收益");
                break;
            case 2:
                // The amount goes through BigDecimalUtil.keepTwoDecimals, and the 元 suffix is
                // appended after it.
                helper.setText(R.id.tv_money, BigDecimalUtil.keepTwoDecimals(item.getMoney()) + "元");
                break;
        }
    }
}
