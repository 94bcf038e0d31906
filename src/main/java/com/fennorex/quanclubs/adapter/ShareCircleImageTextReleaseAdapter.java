/*
 * Binds the picture tiles of a share-circle post editor. Items with fileType 1 show a chosen local
 * image, and items with fileType 2 show the add-picture tile. Taps on the add tile and on the
 * delete icon go to the adapter's child click listener.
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

public class ShareCircleImageTextReleaseAdapter extends BaseQuickAdapter<UpLoadLocalImageBean, BaseViewHolder> {
    public ShareCircleImageTextReleaseAdapter(int layoutResId, @Nullable List<UpLoadLocalImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpLoadLocalImageBean item) {
        RelativeLayout rlAddPicture = helper.getView(R.id.rl_add_picture);
        ImageView iv = helper.getView(R.id.iv_image);
        RelativeLayout rl = helper.getView(R.id.rl_image);
        // Other fileType values change no visibility, so such a row keeps whatever state its
        // recycled view had.
        switch (item.getFileType()) {
            case 1:
                rlAddPicture.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                //添加图片
                LocalMedia localMedia = item.getLocalMedia();
                // A type-1 item without LocalMedia shows the image frame but loads nothing into
                // it.
                if (localMedia != null) {
                    String imagePath = StringUtils.getImagePath(localMedia);
                    BindingUtils.loadImage(mContext, iv, imagePath);
                }
                break;
            case 2:
                //添加图片占位图
                rlAddPicture.setVisibility(View.VISIBLE);
                rl.setVisibility(View.GONE);
                break;
        }
        // Both ids are registered on every row, even though only one of the two tiles is visible
        // at a time.
        helper.addOnClickListener(R.id.rl_add_picture, R.id.iv_image_delete);
    }
}
