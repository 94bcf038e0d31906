/*
 * Binds each beginner-guide category to an image, a title with its question count, and a
 * description. Null items are skipped, so their rows keep whatever they showed before.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class BeginnerGuidanceAdapter extends BaseQuickAdapter<GetNewGuysInfoBean, BaseViewHolder> {

    public BeginnerGuidanceAdapter(int layoutResId, @Nullable List<GetNewGuysInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetNewGuysInfoBean item) {
        if (item == null) {
            return;
        }
        ImageView ivImage = helper.getView(R.id.iv_image);
        BindingUtils.loadScaleImg(mContext, ivImage, item.getCategory_url(), R.drawable.default_bg, R.drawable.default_bg, 30);
        // A non-empty title gets the count in parentheses, so "Setup" with 4 questions shows
        // "Setup(4)". An empty title shows nothing, even when a count exists.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getCategory_title()) ? "" : item.getCategory_title() + "(" + item.getQuestionNum() + ")");
        helper.setText(R.id.tv_describe, !TextUtils.isEmpty(item.getCategory_description()) ? item.getCategory_description() : "");
    }
}
