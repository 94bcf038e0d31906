/*
 * Shows shop search results for group addresses, one row per entry with the shop name and its area
 * address; it sets no click handling of its own.
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;

import java.util.List;

public class ItemShopSearchAdapter extends BaseQuickAdapter<GroupAddressBean.GroupAddressResp01ListBean, BaseViewHolder> {

    public ItemShopSearchAdapter(int layoutResId, @Nullable List<GroupAddressBean.GroupAddressResp01ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,GroupAddressBean.GroupAddressResp01ListBean item) {
        // Both values are written on every bind, so a reused row never keeps the previous shop's
        // text.
        helper.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_location, item.getAddressAreaInfo());
    }
}
