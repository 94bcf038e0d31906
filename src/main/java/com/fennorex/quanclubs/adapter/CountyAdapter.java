/*
 * Lists the areas of a city and marks the one whose id equals the stored selectedId with the
 * highlight text color and a visible hook.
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

public class CountyAdapter extends BaseQuickAdapter<RegionBean.CityBean.AreaBean, BaseViewHolder> {

    /**
     * Starts at 0, so before updateSelected is called only an area with id 0 would appear
     * selected.
     */
    private int selectedId;

    public CountyAdapter(int layoutResId, @Nullable List<RegionBean.CityBean.AreaBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the id; rows show the new highlight after the caller refreshes the adapter and
     * they are rebound.
     */
    public void updateSelected(int id) {
        selectedId = id;
    }

    @Override
    protected void convert(BaseViewHolder holder, RegionBean.CityBean.AreaBean item) {
        ImageView classifyHook = holder.getView(R.id.iv_region_hook);
        TextView regionName = holder.getView(R.id.tv_region);

        regionName.setText(item.getLabel());
        regionName.setTextColor(item.getId() == selectedId ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.color333333));
        classifyHook.setVisibility(item.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
    }
}
