/*
 * Binds one row per StockPotInfoBean.DataBean: an avatar with corners sized by the size_4px
 * dimension, the nickname, a level badge chosen by name and a verified icon. The signed-in user's
 * own row, when it holds under 20 stock, shows last week's cash and a hint that more than 20 are
 * needed. Every other row shows its stock count and that cash. The cash figure is coloured through
 * Html.fromHtml.
 */
package com.fennorex.quanclubs.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.StockPotInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class StockPotInfoAdapter extends BaseQuickAdapter<StockPotInfoBean.DataBean, BaseViewHolder> {


    public StockPotInfoAdapter(int layoutResId, @Nullable List<StockPotInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockPotInfoBean.DataBean item) {
        ImageView ivHeadImage = helper.getView(R.id.iv_head_image);
        int imgDefault = R.mipmap.default_head_img;
        String headImage = item.getSHeadimgurl();
        // The badge is looked up by name, e.g. NLv 2 loads mipmap cvip_2; getIdentifier yields 0
        // when no such resource exists.
        int level = mContext.getResources().getIdentifier("cvip_" + item.getNLv(),
                "mipmap", mContext.getPackageName());

        int radius = (int) mContext.getResources().getDimension(R.dimen.size_4px);
        BindingUtils.loadRoundCornerImage(mContext, ivHeadImage, headImage, radius, imgDefault, imgDefault);
        // setVisible uses INVISIBLE rather than GONE, so the verified icon keeps its space when
        // BRealName is 0.
        helper.setText(R.id.tv_nickname, item.getSNickname())
                .setBackgroundRes(R.id.iv_level_image, level)
                .setVisible(R.id.iv_b_real_name, item.getBRealName() != 0);//认证

        //个人还未参与分钱的状态
        boolean isNoParticipate = SpUtil.getUserId() == item.getNUid() && item.getNStock() < 20;
        // Only the signed-in user's row can take this branch; e.g. an own stock of 19 shows the
        // hint, while 20 takes the normal branch.
        if (isNoParticipate) {
            //未有参与分钱的预估金额显示状态
            helper.setText(R.id.tv_stock_num_count,
                    Html.fromHtml("上周获得圈收益奖：<font color = #FFB430>" + item.getStockCash() + "</font>"))
                    .setText(R.id.tv_stock_num_last_week,
                            Html.fromHtml("<font color = #999999>圈收益大于20份才能参与</font>"));
        } else {
            helper.setText(R.id.tv_stock_num_count,
                    mContext.getResources().getString(R.string.my_stock_num_last_week) + item.getNStock())
                    .setText(R.id.tv_stock_num_last_week,
                            Html.fromHtml("上周获得圈收益奖：<font color = #FFB430>" + item.getStockCash() + "</font>"));
        }
    }
}
