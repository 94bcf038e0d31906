/*
 * Shows a list of image URL strings, one per row, each loaded into the row's image view with a
 * target width of 330 passed through DensityUtil.dp2px.
 */
package com.fennorex.quanclubs.im.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;

import java.util.List;

public class TopMessageDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TopMessageDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.getView(R.id.iv_image);

        // The width is the same for every row, whatever the image's own size.
        BindingUtils.loadImageByWidth(mContext, ivImage, item, DensityUtil.dp2px(330f) );
    }
}
