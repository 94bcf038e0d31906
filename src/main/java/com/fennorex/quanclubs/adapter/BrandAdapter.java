/*
 * Binds each goods search result to a product card with a thumbnail, optional new and hot tags,
 * title, subtitle, price, sales and a struck-through original price. The tag flags decide both
 * which tag labels show and how many indent strings come before the name. A tap on the business
 * area goes to the adapter's item-child click listener.
 */
package com.fennorex.quanclubs.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;
import com.fennorex.quanclubs.ui.widget.TagFlowLayout;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<GoodsSearchBean.GoodsListBean, BaseViewHolder> {

    public BrandAdapter(int layoutResId, @Nullable List<GoodsSearchBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchBean.GoodsListBean item) {
        HalfRoundedImageView hrivThumbnail = helper.getView(R.id.hriv_thumbnail);
        TextView tvTagNew = helper.getView(R.id.tv_tag_new);
        TextView tvTagHot = helper.getView(R.id.tv_tag_hot);
        View vTag = helper.getView(R.id.v_tag);
        TagFlowLayout tflSalesPromotion = helper.getView(R.id.tfl_sales_promotion);
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);

        BindingUtils.loadImg(mContext, hrivThumbnail, item.getGoodsImageUrl(), R.mipmap.icon_default_img,
                R.mipmap.icon_default_img);
        // The v_tag view shows only when the new and hot flags are both 1.
        vTag.setVisibility((item.getIsGoodsTagNew() == 1 && item.getIsGoodsTagHot() == 1) ? View.VISIBLE : View
                .GONE);
        // Each visible tag adds one R.string.indent before the name. With both tags the title is
        // indent, indent, then name; with neither it is the name alone.
        String title = "";
        if (item.getIsGoodsTagNew() == 1) {
            title += mContext.getString(R.string.indent);
            tvTagNew.setVisibility(View.VISIBLE);
        } else {
            tvTagNew.setVisibility(View.GONE);
        }
        if (item.getIsGoodsTagHot() == 1) {
            title += mContext.getString(R.string.indent);
            tvTagHot.setVisibility(View.VISIBLE);
        } else {
            tvTagHot.setVisibility(View.GONE);
        }
        // Sales text is the count followed by buyer_num_title, and setGone hides it whenever the
        // count is 0.
        helper.setText(R.id.tv_title, title + item.getGoodsName())
                .setText(R.id.tv_second_title, item.getShareIntro())
                .setText(R.id.tv_actual_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice()))
                .setText(R.id.tv_goods_sales, item.getGoodsSales() + mContext.getString(R.string.buyer_num_title))
                .setGone(R.id.tv_goods_sales, item.getGoodsSales() != 0);//月销量为0时，不显示
        helper.addOnClickListener(R.id.rl_business);

        // The original price gets a "¥ " prefix. setFlags sets the paint's whole flag word to the
        // strike-through flag, rather than adding that flag to the existing ones.
        tvOriginalPrice.setText("¥ " + BigDecimalUtil.formatToNumber(item.getLineThroughPrice()));
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
    }
}
