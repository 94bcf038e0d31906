/*
 * Binds the image grid of a refund form. getLocalUrl decides what each UploadImageBean shows: an
 * uploaded image, a local image or the add-photo tile. Taps on the camera tile and on the delete
 * icon are registered as child clicks. They therefore reach the adapter's item child click
 * listener rather than being handled here.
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

public class ModifyApplyRefundAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {

    public ModifyApplyRefundAdapter(int layoutResId, @Nullable List<UploadImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImageBean item) {
        RelativeLayout rlCamera = helper.getView(R.id.rl_camera);
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivDelete = helper.getView(R.id.iv_delete);

        // An empty local path means a remote image, so the adapter loads getUrl and shows the
        // delete icon.
        if (TextUtils.isEmpty(item.getLocalUrl())) {
            rlCamera.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            BindingUtils.loadImage(mContext, ivImage, item.getUrl());
        } else if ("picture".equals(item.getLocalUrl())) {
            rlCamera.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        } else {
            rlCamera.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            BindingUtils.loadImage(mContext, ivImage, item.getLocalUrl());
        }

        helper.addOnClickListener(R.id.rl_camera);
        helper.addOnClickListener(R.id.iv_delete);
    }

}
