/*
 * Binds each MineItemBean to a menu row: it sets the title text and uses the icon resource as the
 * icon view's background. setText returns the holder, which lets the second call be chained.
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.MineItemBean;

import java.util.List;

public class MineItemAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {

    public MineItemAdapter(int layoutResId, @Nullable List<MineItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean item) {
        helper.setText(R.id.tv_mine_item, item.getTitle())
                .setBackgroundRes(R.id.iv_mine_item, item.getIconRes());
    }

}
