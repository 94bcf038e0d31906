/*
 * Binds each goods entry in an exhibition's horizontal strip: its image, with icon_default_img
 * passed as both fallback images, and its price formatted by BigDecimalUtil.keepTwoDecimals.
 * Clicks go to the listener that ExhibitionAdapter sets on each instance.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class ExhibitionGoodsAdapter extends BaseQuickAdapter<ExhibitionModel.ListBean.GoodsList, BaseViewHolder> {

    public ExhibitionGoodsAdapter(int layoutId, @Nullable List<ExhibitionModel.ListBean.GoodsList> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionModel.ListBean.GoodsList item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        BindingUtils.loadImage(mContext, ivGoods, item.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        helper.setText(R.id.tv_price, BigDecimalUtil.keepTwoDecimals(item.getGoodsPrice()));
    }
}
