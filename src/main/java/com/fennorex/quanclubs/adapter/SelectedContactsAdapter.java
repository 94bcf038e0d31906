/*
 * Shows each selected contact as a round avatar loaded from the head image URL in the contact's IM
 * user info, with default_head_img as both placeholder and error image.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.mvp.model.SelectContactsBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class SelectedContactsAdapter extends BaseQuickAdapter<SelectContactsBean, BaseViewHolder> {

    public SelectedContactsAdapter(int layoutResId, @Nullable List<SelectContactsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectContactsBean item) {
        RoundAngleImageView roundImage = helper.getView(R.id.raiv_headpic);
        ImUserInfoBean imUserInfoBean = item.getImUserInfoBean();
        // getImUserInfoBean is dereferenced directly, so each item needs its user info set; a null
        // or empty URL is passed on as an empty string.
        String headimg = !TextUtils.isEmpty(imUserInfoBean.getSHeadimgurl()) ?
                imUserInfoBean.getSHeadimgurl() : "";

        BindingUtils.loadImage(mContext, roundImage, headimg, R.mipmap.default_head_img, R.mipmap.default_head_img);
    }

}
