/*
 * Binds red packet records with a time, an amount whose format depends on type, and a title area
 * that differs between received and unreceived packets. Unreceived packets also show how many of
 * the total have been claimed.
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.PacketBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;

import java.util.List;

public class RedPacketRecordAdapter extends BaseQuickAdapter<PacketBean, BaseViewHolder> {

    public RedPacketRecordAdapter(int layoutResId, @Nullable List<PacketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketBean item) {
        helper.setText(R.id.tv_time, item.getTime());
        // Type 1 truncates the amount to an integer, so 12.9 shows "12圈收益". Type 2 keeps two
        // decimals followed by 元. Any other type leaves tv_money unchanged.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_money, (int) item.getMoney() + "圈收益");
                break;
            case 2:
                helper.setText(R.id.tv_money, BigDecimalUtil.keepTwoDecimals(item.getMoney()) + "元");
                break;
        }
        // A received packet shows its name and the spell and best markers according to its flags,
        // and hides the claim counter. Otherwise a generic title is shown with the counter.
        if (item.isReceive()) {
            helper.setText(R.id.tv_title, item.getName());
            helper.setGone(R.id.iv_spell, item.isSpell());
            helper.setGone(R.id.rl_midas, item.isBest());
            helper.setGone(R.id.tv_yet, false);
        } else {
            helper.setText(R.id.tv_title, "红包");
            helper.setGone(R.id.iv_spell, false);
            helper.setGone(R.id.rl_midas, false);
            helper.setGone(R.id.tv_yet, true);
            // Once claims reach the total, the text shows the total on both sides: 5 of 5 gives
            // "已领完5/5个", and so would 7 of 5. Below that it shows claimed/total, such as "3/5个".
            if (item.getAlreadyReceived() >= item.getTotal()) {
                helper.setText(R.id.tv_yet, "已领完" + item.getTotal() + "/" + item.getTotal() + "个");
            } else {
                helper.setText(R.id.tv_yet, item.getAlreadyReceived() + "/" + item.getTotal() + "个");
            }
        }

    }
}
