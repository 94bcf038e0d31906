/*
 * Binds a pinned-message row in an editable list: the same thumbnail and text as the chat card,
 * plus release, cancel-release and delete controls. Clicks on those controls are reported through
 * the adapter's item-child click listener.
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

public class TopMessageEditAdapter extends BaseQuickAdapter<TopMessageReleaseBean, BaseViewHolder> {

    public TopMessageEditAdapter(int layoutResId, @Nullable List<TopMessageReleaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopMessageReleaseBean item) {
        String src = "";
        List<String> images = item.getImages();
        if (images != null && images.size() > 0)
            src = images.get(0);
        ImageView ivImage = helper.getView(R.id.iv_image);
        BindingUtils.loadImageByWidth(mContext, ivImage, src,
                DensityUtil.dp2px(77));
        helper.setText(R.id.tv_theme, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());
        helper.setGone(R.id.rl_image, !TextUtils.isEmpty(src));
        // Only one of release and cancel-release is shown: isRelease 0 shows release and 1 shows
        // cancel-release, while any other value hides both.
        helper.setGone(R.id.tv_release, item.getIsRelease() == 0);
        helper.setGone(R.id.iv_cancel_release, item.getIsRelease() == 1);
        // These three registrations are what let the host tell release, cancel and delete apart by
        // view id.
        helper.addOnClickListener(R.id.tv_release, R.id.iv_cancel_release, R.id.iv_delete);
    }
}
