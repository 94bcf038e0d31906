/*
 * Shows a list of image URL strings, loading each one into iv_image of the row layout the caller
 * supplies.
 */
package com.fennorex.quanclubs.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

/**
 * 圈广播详情
 */
public class PublicityDetailsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * The list elements are the URLs themselves, with no bean around them.
     */
    public PublicityDetailsImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Each item is one image URL. default_bg is used for both fallback images.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        // The string is passed to loadImg unchanged, with no empty check.
        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), item, R.drawable.default_bg, R.drawable.default_bg);

    }


}
