/*
 * Shows welfare entries as a title and an image, with default_bg passed as both fallback drawables
 * for the image load.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetFuLiInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

/**
 * 首页福利
 */
public class HomeWelfareAdapter extends BaseQuickAdapter<GetFuLiInfoBean, BaseViewHolder> {

    public HomeWelfareAdapter(int layoutResId, @Nullable List<GetFuLiInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFuLiInfoBean item) {
        if (item == null) {
            return;
        }
        // A null or empty title is written as an empty string, so a reused row never keeps an
        // earlier title.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), item.getTp(), R.drawable.default_bg, R.drawable.default_bg);
    }
}
