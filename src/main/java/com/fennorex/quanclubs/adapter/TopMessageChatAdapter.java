/*
 * Binds a pinned-message card for display in chat: the first image as a thumbnail, plus title,
 * content and time, with any empty or null text field shown as an empty string.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.model.TopMessageReleaseBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;

import java.util.List;

public class TopMessageChatAdapter extends BaseQuickAdapter<TopMessageReleaseBean, BaseViewHolder> {

    public TopMessageChatAdapter(int layoutResId, @Nullable List<TopMessageReleaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopMessageReleaseBean item) {
        // Stays empty when there are no images, which hides the image container below and passes
        // an empty source to the loader.
        String src = "";
        List<String> images = item.getImages();
        if (images != null && images.size() > 0)
            src = images.get(0);
        ImageView ivImage = helper.getView(R.id.iv_image);
        // The thumbnail width is fixed at 77dp, converted to pixels by DensityUtil.
        BindingUtils.loadImageByWidth(mContext, ivImage, src,
                DensityUtil.dp2px(77));
        // With BaseViewHolder.setGone, true means visible, so the image container shows only when
        // a first image exists.
        helper.setGone(R.id.rl_image, !TextUtils.isEmpty(src));
        helper.setText(R.id.tv_theme, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());
    }
}
