/*
 * Shows each string in the list as an image URL loaded into iv_image, with default_bg passed as
 * both fallback drawables.
 */
package com.fennorex.quanclubs.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class ItemImageSixAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ItemImageSixAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), item, R.drawable.default_bg, R.drawable.default_bg);
    }
}
