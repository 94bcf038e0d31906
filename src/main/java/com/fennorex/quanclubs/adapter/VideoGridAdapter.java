/*
 * Binds one local video per grid cell: a frame loaded from the video file's path and a duration
 * label, with taps on the image reported as an item-child click.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.LocalVideoModel;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.VideoUtil;

import java.util.List;

public class VideoGridAdapter extends BaseQuickAdapter<LocalVideoModel, BaseViewHolder> {
    public VideoGridAdapter(int layoutResId, @Nullable List<LocalVideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoModel item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        BindingUtils.loadImage(mContext, ivImage, VideoUtil.getVideoFilePath(item.getVideoPath()));

        // The duration is divided by 1000 before being formatted as seconds, so it is read as
        // milliseconds; for example, 65000 becomes 65.
        helper.setText(R.id.tv_duration, VideoUtil.convertSecondsToTime(item.getDuration() / 1000));
        helper.addOnClickListener(R.id.iv_image);
    }

}
