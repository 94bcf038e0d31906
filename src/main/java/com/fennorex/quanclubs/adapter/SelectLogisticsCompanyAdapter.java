/*
 * Lists logistics companies by express name, with a check icon on the selected one.
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.LogisticsCompanyBean;

import java.util.List;

/**
 * 选择物流公司列表适配器
 */
public class SelectLogisticsCompanyAdapter extends BaseQuickAdapter<LogisticsCompanyBean, BaseViewHolder> {
    public SelectLogisticsCompanyAdapter(int layoutResId, @Nullable List<LogisticsCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyBean item) {
        // setGone here makes iv_selected VISIBLE when the item is selected and GONE otherwise, and
        // it is reset on every bind.
        helper.setText(R.id.tv_express_name, item.getExpressName())
                .setGone(R.id.iv_selected, item.isSelected());
    }
}
