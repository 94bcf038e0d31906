/*
 * Shows a list of regions by label and marks the one whose id equals selectedId with a highlight
 * colour and a visible hook icon. All other rows get the default colour and a hidden hook.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.RegionBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {

    /**
     * Starts at -1, so no region is highlighted until updateSelected is called, provided no region
     * uses -1 as its id.
     */
    private int selectedId = -1;

    public ProvinceAdapter(int layoutResId, @Nullable List<RegionBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the id; rows already on screen keep their old highlight until they are bound
     * again, for example after a data-set refresh.
     */
    public void updateSelected(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        ImageView ivRegionHook = helper.getView(R.id.iv_region_hook);
        TextView tvRegion = helper.getView(R.id.tv_region);
        tvRegion.setText(item.getLabel());
        int colorId = item.getId() == selectedId ? R.color.color10B992 : R.color.color333333;
        tvRegion.setTextColor(mContext.getResources().getColor(colorId));
        // INVISIBLE rather than GONE keeps the hook's space, so the label does not shift when the
        // selection moves.
        ivRegionHook.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
    }

}
