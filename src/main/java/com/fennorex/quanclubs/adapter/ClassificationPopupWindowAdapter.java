/*
 * Lists categories in a popup, each row showing a name and a check hook. An item whose isSelected
 * flag is true gets the color10B992 text and a visible hook, and the others get color333333 text
 * and a hidden hook.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.CategoryLiteSelectBean;

import java.util.List;

public class ClassificationPopupWindowAdapter extends BaseQuickAdapter<CategoryLiteSelectBean.CategoryLiteVoListBean, BaseViewHolder> {
    public ClassificationPopupWindowAdapter(int layoutResId, @Nullable List<CategoryLiteSelectBean.CategoryLiteVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryLiteSelectBean.CategoryLiteVoListBean item) {
        helper.setText(R.id.tv_classification_content, item.getCategoryName())
                .setTextColor(R.id.tv_classification_content, item.isSelected() ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.color333333));
        ImageView classifyHook = helper.getView(R.id.iv_classification_hook);
        // INVISIBLE, unlike GONE, keeps the hook's space, so the row layout does not shift when
        // the selection changes.
        classifyHook.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
