/*
 * Binds supplier-equity rows for a list, taking the image and stock name from each item's supplier
 * data and adding an expected-earnings line unless isFennorex() is true. Every branch sets the
 * title and the visibility of tv_details, so a recycled view never keeps the previous row's text.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.SuppLierListBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class MyEquityAdapter extends BaseQuickAdapter<SuppLierListBean.ListBean, BaseViewHolder> {

    public MyEquityAdapter(int layoutResId, @Nullable List<SuppLierListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuppLierListBean.ListBean item) {
        // A null item binds nothing.
        if (item == null) return;

        SuppLierListBean.ListBean.StockSupplierBean supplier = item.getStockSupplier();
        // Rows without supplier data are shown empty.
        if (supplier == null) {
            BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), null, R.drawable.default_bg, R.drawable.default_bg);
            helper.setText(R.id.tv_title, "");
            // Hiding tv_details here stops a recycled row from still showing an earlier row's
            // earnings line.
            helper.setGone(R.id.tv_details, false);
            return;
        }

        //背景图片
        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), supplier.getSupplierImage(),
                R.drawable.default_bg, R.drawable.default_bg);

        //名称
        String title = supplier.getStockName();
        helper.setText(R.id.tv_title, TextUtils.isEmpty(title) ? "" : title);

        //说明
        if (item.isFennorex()) {
            // Rows flagged by isFennorex() get no earnings line.
            helper.setGone(R.id.tv_details, false);
        } else {
            helper.setGone(R.id.tv_details, true);
            // The price is joined into the text as it converts to a string, with no formatting
            // applied here.
            helper.setText(R.id.tv_details, "预计每圈收益价值" + supplier.getStockPrice() + "元");
        }
    }

}
