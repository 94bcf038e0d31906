/*
 * Shows a list of integer codes as banner images, choosing a fixed drawable for each code in
 * convert().
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;

import java.util.List;

public class AdvertisingAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public AdvertisingAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Codes 0, 1 and 2 pick the video, game and seed images; any other value sets nothing, so
        // a recycled row keeps the image it last showed.
        switch (item) {
            case 0:
                helper.setImageResource(R.id.iv_image, R.mipmap.advertising_video);
                break;
            case 1:
                helper.setImageResource(R.id.iv_image, R.mipmap.advertising_game);
                break;
            case 2:
                helper.setImageResource(R.id.iv_image, R.mipmap.advertising_seed);
                break;
        }
    }
}
