/*
 * Binds one cell of a review's attachment grid, where the file type picks one of four looks:
 * add-picture placeholder, add-video placeholder, uploaded picture, or video thumbnail with a play
 * icon. Each handled type sets the visibility of all five views explicitly, so a reused holder
 * never shows leftovers from another type. Taps on the two placeholders and the delete icon go to
 * the item-child listener, which WaitEvaluationAdapter maps to its own callbacks.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.UploadFileBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class WaitEvaluationImageAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {

    public WaitEvaluationImageAdapter(int layoutResId, @Nullable List<UploadFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        RelativeLayout rlAddPicture = helper.getView(R.id.rl_add_picture);
        RelativeLayout rlAddVideo = helper.getView(R.id.rl_add_video);
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        ImageView ivPlayer = helper.getView(R.id.iv_player);
        TextView tvAddPicture = helper.getView(R.id.tv_add_picture);
        switch (item.getFileType()) {
            // add-picture placeholder
            case 3:
                rlAddPicture.setVisibility(View.VISIBLE);
                rlAddVideo.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                ivPlayer.setVisibility(View.GONE);
                // Only a non-empty pictureContent replaces the label; otherwise the label keeps
                // the text it already has.
                if (!TextUtils.isEmpty(item.getPictureContent()))
                    tvAddPicture.setText(item.getPictureContent());
                break;
            // uploaded video, shown by its thumbnail
            case 2:
                rlAddPicture.setVisibility(View.GONE);
                rlAddVideo.setVisibility(View.GONE);
                // Video and picture differ only in the play icon and in loading thumbnailUrl
                // instead of url.
                ivImage.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                ivPlayer.setVisibility(View.VISIBLE);
                BindingUtils.loadImage(mContext, ivImage, item.getThumbnailUrl());
                break;
            // uploaded picture
            case 1:
                rlAddPicture.setVisibility(View.GONE);
                rlAddVideo.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                ivPlayer.setVisibility(View.GONE);
                BindingUtils.loadImage(mContext, ivImage, item.getUrl());
                break;
            // add-video placeholder
            case 4:
                rlAddPicture.setVisibility(View.GONE);
                rlAddVideo.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                ivPlayer.setVisibility(View.GONE);
                break;
            // Any other type changes no visibility and loads nothing.
            default:
                break;
        }
        // Listeners are registered on every cell, even where a view is hidden, and a gone view
        // receives no taps.
        helper.addOnClickListener(R.id.rl_add_picture)
                .addOnClickListener(R.id.rl_add_video)
                .addOnClickListener(R.id.iv_delete);
    }
}
