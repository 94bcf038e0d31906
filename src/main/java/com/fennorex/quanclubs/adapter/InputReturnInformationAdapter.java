/*
 * Renders the image grid of a return form, where each UploadImageBean is in one of three states
 * chosen by its local URL. An empty local URL shows the server image, the literal "picture" marks
 * the camera slot, and any other value is loaded as a local image. Taps on the camera slot and on
 * the delete icon are registered as child clicks, which the host receives through the base
 * adapter's child-click listener.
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

public class InputReturnInformationAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {

    public InputReturnInformationAdapter(int layoutResId, @Nullable List<UploadImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImageBean item) {
        RelativeLayout mRelCamera = helper.getView(R.id.rl_camera);
        ImageView mImageImg = helper.getView(R.id.iv_image);
        ImageView mImageDelete = helper.getView(R.id.iv_delete);
        // Every branch sets all three visibilities because holders are reused, so a row that was
        // the camera slot can turn into an image row and the reverse.
        if (TextUtils.isEmpty(item.getLocalUrl())) {//无本地地址时用服务器地址
            mRelCamera.setVisibility(View.GONE);
            mImageImg.setVisibility(View.VISIBLE);
            mImageDelete.setVisibility(View.VISIBLE);
            BindingUtils.loadImage(mContext, mImageImg, item.getUrl());
        } else if("picture".equals(item.getLocalUrl())){//相机照片占位符
            mRelCamera.setVisibility(View.VISIBLE);
            mImageImg.setVisibility(View.GONE);
            mImageDelete.setVisibility(View.GONE);
        }else{
            mRelCamera.setVisibility(View.GONE);
            mImageImg.setVisibility(View.VISIBLE);
            mImageDelete.setVisibility(View.VISIBLE);
            BindingUtils.loadImage(mContext, mImageImg, item.getLocalUrl());
        }
        // Both child clicks are registered on every row, including views that are currently GONE.
        helper.addOnClickListener(R.id.rl_camera);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
