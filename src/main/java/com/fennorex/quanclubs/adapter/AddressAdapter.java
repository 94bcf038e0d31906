/*
 * Binds each address entry to a list row: the default marker, recipient name, phone and full
 * address all come from the entry's nested address object. Taps on the edit area are forwarded as
 * child-view clicks. convert() reads item.getAddress() without a null check, so every entry needs
 * an address object.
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

public class AddressAdapter extends BaseQuickAdapter<AddressListBean.ListBean, BaseViewHolder> {

    public AddressAdapter(int layoutResId, @Nullable List<AddressListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.ListBean item) {
        ImageView ivDefault = helper.getView(R.id.iv_default);
        AddressListBean.ListBean.AddressBean addressBean = item.getAddress();
        // Only a default flag of exactly 1 shows the marker; 0 or any other value hides it with
        // GONE, which also frees its layout space.
        ivDefault.setVisibility((addressBean.getAddressIsDefault() == 1) ? View.VISIBLE : View.GONE);
        // A phone value that is empty, null or not exactly 11 characters long is shown as blank.
        // Area info and street address are joined with a single space.
        helper.setText(R.id.tv_name, String.valueOf(addressBean.getAddressRealName()))
                .setText(R.id.tv_phone, (TextUtils.isEmpty(addressBean.getAddressMobile()) || addressBean.getAddressMobile().length() != 11)
                        ? ""
                        : addressBean.getAddressMobile().substring(0, 4) +
                        addressBean.getAddressMobile().substring(4, 8) +
                        addressBean.getAddressMobile().substring(8))
                .setText(R.id.tv_address, addressBean.getAddressAreaInfo() + " " + item.getAddress().getAddress());
        // Registering rl_edit lets an item-child click listener on this adapter receive taps on
        // the edit area together with this row's position.
        helper.addOnClickListener(R.id.rl_edit);
    }
}
