/*
 * Binds each brand entry of a selection popup list to its row, showing the brand name and marking
 * selected brands. The row's look depends only on the item's selected flag, so changing that flag
 * and refreshing the adapter is what updates the highlight.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.BrandSelectBean;

import java.util.List;

public class BrandPopupWindowAdapter extends BaseQuickAdapter<BrandSelectBean.BrandListVoListBean, BaseViewHolder> {

    private List<Integer> selectList;

    public BrandPopupWindowAdapter(int layoutResId, @Nullable List<BrandSelectBean.BrandListVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandSelectBean.BrandListVoListBean item) {
        // A selected brand gets the 10B992 text color and a visible hook icon, and an unselected
        // one gets 333333 text. The hook is INVISIBLE rather than GONE, so the row keeps the same
        // layout either way.
        helper.setText(R.id.tv_brand_content, item.getBrandName())
                .setTextColor(R.id.tv_brand_content, item.isSelected() ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.color333333));

        ImageView iv_brand_hook = helper.getView(R.id.iv_brand_hook);
        iv_brand_hook.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
