/*
 * Shows upload slots for a refund request. Each bean's local path decides whether its slot is a
 * camera tile or a loaded picture with a delete icon. Both child views report taps through the
 * adapter's item-child click listener, which receives the row position.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.UploadImageBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class ApplyRefundAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {

    public ApplyRefundAdapter(int layoutResId, @Nullable List<UploadImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UploadImageBean item) {
        RelativeLayout rlCamera = helper.getView(R.id.rl_camera);
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        // An empty or null path and the literal "picture" both produce the camera tile, with no
        // image and no delete icon.
        if (TextUtils.isEmpty(item.getLocalUrl())) {
            rlCamera.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        } else {
            if ("picture".equals(item.getLocalUrl())) {
                rlCamera.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
            } else {
                rlCamera.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                BindingUtils.loadImage(mContext, ivImage, item.getLocalUrl());
            }
        }
        // Both ids are registered on every row even when hidden; a GONE view is not laid out and
        // cannot be tapped, so only the visible one fires.
        helper.addOnClickListener(R.id.rl_camera);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
