/*
 * Binds each shop entry of a group address list into a row showing name, address, opening hours
 * and image, and routes taps on the contact area to the adapter's item child click listener.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class ShopSelectAdapter extends BaseQuickAdapter<GroupAddressBean.GroupAddressResp01ListBean, BaseViewHolder> {
    public ShopSelectAdapter(int layoutResId, @Nullable List<GroupAddressBean.GroupAddressResp01ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupAddressBean.GroupAddressResp01ListBean bean) {
        ImageView ivShop = helper.getView(R.id.iv_shop);
        helper.setText(R.id.tv_shop_title2,bean.getShopName())
                .setText(R.id.tv_location,bean.getAddress())
                .setText(R.id.tv_work_time,String.format(mContext.getString(R.string.business_work_time),bean.getBusinessHoursStart(),bean.getBusinessHoursEnd()))
                .addOnClickListener(R.id.ll_contact_shop);
        BindingUtils.loadImage(mContext,ivShop,bean.getShopImageUrl(),R.mipmap.icon_default_img,R.mipmap.icon_default_img);
    }
}
