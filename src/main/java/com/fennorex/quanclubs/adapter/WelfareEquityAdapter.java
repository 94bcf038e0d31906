/*
 * Binds each welfare-equity item to a list row, setting the title text and loading the picture
 * from the item's tp field, with default_bg shown while loading and on failure.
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

public class WelfareEquityAdapter extends BaseQuickAdapter<GetFuLiInfoBean, BaseViewHolder> {

    public WelfareEquityAdapter(int layoutResId, @Nullable List<GetFuLiInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFuLiInfoBean item) {
        // A null item returns early, so the row keeps whatever text and image it showed before.
        if (item == null) return;

        //标题
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        //图片
        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), item.getTp(), R.drawable.default_bg, R.drawable.default_bg);
    }
}
