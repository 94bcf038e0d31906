/*
 * Binds each beginner question to its title, abstract and thumbnail, returning early on a null
 * item so the row is left untouched.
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

public class BeginnerQuestionsAdapter extends BaseQuickAdapter<GetNewGuysInfoBean, BaseViewHolder> {

    public BeginnerQuestionsAdapter(int layoutResId, @Nullable List<GetNewGuysInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetNewGuysInfoBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getQuestion_title()) ? "" : item.getQuestion_title());
        // A non-empty abstract is shown after eight leading spaces; an empty or null one gives an
        // empty string.
        helper.setText(R.id.tv_describe, !TextUtils.isEmpty(item.getAbstracts()) ? "        " + item.getAbstracts() : "");
        ImageView ivImage = helper.getView(R.id.iv_image);
        // default_bg serves as both the placeholder and the error drawable.
        BindingUtils.loadImg(mContext, ivImage, item.getThumb(), R.drawable.default_bg, R.drawable.default_bg);
    }
}
