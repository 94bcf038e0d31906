/*
 * Binds each withdrawal ranking entry into a row with avatar, nickname, level badge, verification
 * mark, amount and withdrawal time. The level badge is resolved by resource name at bind time, and
 * the amount is formatted to two decimals through BigDecimalUtil.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetCashRankBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class GetCashRankAdapter extends BaseQuickAdapter<GetCashRankBean.DataBean, BaseViewHolder> {
    public GetCashRankAdapter(int layoutResId, @Nullable List<GetCashRankBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCashRankBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_head_image);
        // The badge is chosen by name: a level of 3 looks up the mipmap named "cvip_3", and
        // getIdentifier returns 0 when no resource has that name.
        String resourceEntryName = "cvip_" + item.getNLv();
        int resId = mContext.getResources().getIdentifier(resourceEntryName, "mipmap", mContext.getPackageName());

        // The size_4px dimension is converted to pixels and truncated to int for the corner
        // radius, and the default head image serves as both placeholder and error image.
        BindingUtils.loadRoundCornerImage(mContext, imageView, item.getSHeadimgurl(), (int) mContext.getResources().getDimension(R.dimen.size_4px), R.mipmap.default_head_img, R.mipmap.default_head_img);
        // The verification mark shows for any nonzero flag, and an empty or null withdrawal time
        // is shown as "无".
        helper.setText(R.id.tv_nickname, item.getSNickname())
                .setBackgroundRes(R.id.iv_level_image, resId)
                .setVisible(R.id.iv_b_real_name, item.getBRealName() == 0 ? false : true)
                .setText(R.id.tv_profit_cash, BigDecimalUtil.keepTwoDecimals(item.getNMoney()))
                .setText(R.id.tv_date, "提现时间：" + (TextUtils.isEmpty(item.getCreate_time()) ? "无" : item.getCreate_time()));
    }
}
