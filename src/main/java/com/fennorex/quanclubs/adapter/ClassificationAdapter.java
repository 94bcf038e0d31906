/*
 * Binds a two-level category list in one RecyclerView. Items of view type 0 are drawn as section
 * titles and items of type 1 as icon-and-name entries, and the constructor registers a separate
 * layout for each type. Each row's type comes from the item's own MultiItemEntity type, so type 0
 * rows must hold FirstChildBean objects and type 1 rows SecondChild objects. A row whose object
 * does not match its type is left unbound.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GoodsCategoryListAllBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class ClassificationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what each item's getItemType returns: 0 selects the title layout and
     * 1 the entry layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ClassificationAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.adapter_classification_second_level);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_classification_third_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // A mismatched object returns early, so the recycled view keeps whatever it was
                // last bound to.
                if (!(item instanceof GoodsCategoryListAllBean.CategoryResp01ListBean.FirstChildBean)) {
                    return;
                }

                GoodsCategoryListAllBean.CategoryResp01ListBean.FirstChildBean classifyData = (GoodsCategoryListAllBean.CategoryResp01ListBean.FirstChildBean) item;

                TextView classifySecond = helper.getView(R.id.tv_classification_second);
                // The name is wrapped in dashes: a category named Shoes shows as — Shoes —.
                classifySecond.setText(String.format("— %s —", classifyData.getCategoryName()));

                // Hide the second-level title when it has no children
                if (classifyData.getSubItems().size() == 0) {
                    classifySecond.setVisibility(View.GONE);
                } else {
                    classifySecond.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_LEVEL_1:
                if (!(item instanceof GoodsCategoryListAllBean.CategoryResp01ListBean.SecondChild)) {
                    return;
                }

                GoodsCategoryListAllBean.CategoryResp01ListBean.SecondChild secondChild = (GoodsCategoryListAllBean.CategoryResp01ListBean.SecondChild) item;
                ImageView classifyIcon = helper.getView(R.id.iv_classification_detail);
                TextView classifyName = helper.getView(R.id.tv_classification_detail);

                BindingUtils.loadImage(mContext, classifyIcon, secondChild.getCategoryImageUrl());

                classifyName.setText(secondChild.getCategoryName());
                // Registers ll_item with the adapter's item-child click callback, so taps on an
                // entry reach that listener and not the plain item click.
                helper.addOnClickListener(R.id.ll_item);

                break;
            default:
                break;
        }
    }
}
