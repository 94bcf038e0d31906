/*
 * Binds the image grid used when composing a pinned message, where each cell is either an
 * add-picture placeholder or a chosen local picture, chosen by the item's file type. Taps on the
 * placeholder and on a picture's delete icon are forwarded through the adapter's item-child click
 * listener.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.model.UpLoadLocalImageBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.StringUtils;

import java.util.List;

public class TopMessageReleaseAdapter extends BaseQuickAdapter<UpLoadLocalImageBean, BaseViewHolder> {

    public TopMessageReleaseAdapter(int layoutResId, @Nullable List<UpLoadLocalImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpLoadLocalImageBean item) {
        RelativeLayout rlAddPicture = helper.getView(R.id.rl_add_picture);
        ImageView ivImage = helper.getView(R.id.iv_image);
        RelativeLayout rlImage = helper.getView(R.id.rl_image);
        // Each handled case sets both containers explicitly because the holder may be reused. A
        // type other than 1 or 2 changes neither container, leaving the visibility from the
        // previous binding.
        switch (item.getFileType()) {
            // add-picture placeholder
            case 2:
                rlAddPicture.setVisibility(View.VISIBLE);
                rlImage.setVisibility(View.GONE);
                break;
            // selected local picture
            case 1:
                rlAddPicture.setVisibility(View.GONE);
                rlImage.setVisibility(View.VISIBLE);
                LocalMedia localMedia = item.getLocalMedia();
                // With no LocalMedia, nothing is loaded into the image view.
                if (localMedia != null) {
                    String imagePath = StringUtils.getImagePath(localMedia);
                    BindingUtils.loadImage(mContext, ivImage, imagePath);
                }
                break;

            default:
                break;
        }
        helper.addOnClickListener(R.id.rl_add_picture, R.id.iv_image_delete);
    }
}
