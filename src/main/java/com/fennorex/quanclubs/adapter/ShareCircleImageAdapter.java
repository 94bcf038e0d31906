/*
 * Shows each image URL of a share-circle post in a grid cell and reports taps on the image to the
 * adapter's child click listener.
 */
package com.fennorex.quanclubs.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class ShareCircleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShareCircleImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        BindingUtils.loadImage(mContext, helper.getView(R.id.iv_image), item);
        // Registering iv_image routes taps to the item child click listener, which gets the
        // position of the tapped URL.
        helper.addOnClickListener(R.id.iv_image);
    }
}
