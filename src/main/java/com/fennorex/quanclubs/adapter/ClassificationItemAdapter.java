/*
 * Renders one row per top-level category as a selectable tab. The selected row gets the white
 * background and the color10B992 text color, and the other rows get the colorF5F5F5 background and
 * color333333 text. The selection comes only from each item's isSelected flag, so the caller
 * changes the flags and refreshes the adapter to move the highlight.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GoodsCategoryListAllBean;

import java.util.List;

public class ClassificationItemAdapter extends BaseQuickAdapter<GoodsCategoryListAllBean.CategoryResp01ListBean, BaseViewHolder> {
    public ClassificationItemAdapter(int layoutResId, @Nullable List<GoodsCategoryListAllBean.CategoryResp01ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryListAllBean.CategoryResp01ListBean item) {
        TextView itemName = helper.getView(R.id.tv_classification_item);
        View itemBg = helper.getView(R.id.ll_item_bg);

        itemName.setText(item.getCategoryName());

        // Both branches set both the background and the text color, so a recycled row never keeps
        // another item's selected look.
        if (item.isSelected()) {
            itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            itemName.setTextColor(mContext.getResources().getColor(R.color.color10B992));
        } else {
            itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.colorF5F5F5));
            itemName.setTextColor(mContext.getResources().getColor(R.color.color333333));
        }
    }
}
