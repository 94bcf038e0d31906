/*
 * Binds each player's avatar into the head-picture view of a caller-supplied row layout.
 */
package com.fennorex.quanclubs.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

/**
 * ID头像
 */
public class PraiseIdAdapter extends BaseQuickAdapter<GetPlayerInfoBean, BaseViewHolder> {
    /**
     * Binds only the head picture into raiv_headpic. default_head_img is passed for both fallback
     * images.
     */
    public PraiseIdAdapter(int layoutResId, @Nullable List<GetPlayerInfoBean> data) {
        // The row layout passed here must contain raiv_headpic, the only view that convert reads.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPlayerInfoBean item) {
        // BaseQuickAdapter calls convert on every bind, including recycled rows, so the avatar is
        // reloaded each time.
        BindingUtils.loadImage(mContext, helper.getView(R.id.raiv_headpic), item.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);

    }
}
