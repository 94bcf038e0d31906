/*
 * Binds saved delivery addresses into selectable rows showing a selection icon, a default badge,
 * name, phone and full address; taps on the edit area are reported through the adapter's child
 * click listener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.AddressListBean;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<AddressListBean.ListBean, BaseViewHolder> {
    public SelectAddressAdapter(int layoutResId, @Nullable List<AddressListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.ListBean item) {
        ImageView iv_select = helper.getView(R.id.iv_select);
        ImageView iv_default = helper.getView(R.id.iv_default);
        // The selection state comes from the item, so the owner must update isSelected and refresh
        // the row to move the tick.
        iv_select.setBackgroundResource(item.isSelected() ? R.mipmap.shop_select : R.mipmap.shop_unselect);
        AddressListBean.ListBean.AddressBean bean = item.getAddress();
        // Only addressIsDefault equal to 1 shows the default badge.
        iv_default.setVisibility(bean.getAddressIsDefault() == 1 ? View.VISIBLE : View.GONE);
        // A mobile number is shown only when it is exactly 11 characters, rebuilt from its 0–4,
        // 4–8 and 8–end pieces; any other length shows nothing. The address line is the area info,
        // a space, then the address.
        helper.setText(R.id.tv_name, String.valueOf(bean.getAddressRealName()))
                .setText(R.id.tv_phone, !TextUtils.isEmpty(bean.getAddressMobile()) && bean.getAddressMobile().length() == 11 ? bean.getAddressMobile().substring(0, 4) + bean.getAddressMobile().substring(4, 8) + bean.getAddressMobile().substring(8) : "")
                .setText(R.id.tv_address, bean.getAddressAreaInfo() + " " + bean.getAddress());
        helper.addOnClickListener(R.id.rl_edit);
    }
}
