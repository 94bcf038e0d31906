/*
 * Lists cities by label and marks the one whose id equals selectedId with a highlight colour and a
 * visible check mark. Until updateSelected is called, selectedId is 0.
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

public class CityAdapter extends BaseQuickAdapter<RegionBean.CityBean, BaseViewHolder> {


    /**
     * Compared with each city id in convert; a city whose id is 0 shows as selected before any
     * update.
     */
    private int selectedId;

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The cities to display.
     */
    public CityAdapter(int layoutResId, @Nullable List<RegionBean.CityBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the id; rows already on screen keep their old look until they are rebound, e.g.
     * after notifyDataSetChanged.
     */
    public void updateSelected(int selectedId){
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.CityBean item) {
        ImageView iv_region_hook = helper.getView(R.id.iv_region_hook);
        TextView tv_region = helper.getView(R.id.tv_region);
        tv_region.setText(item.getLabel());
        tv_region.setTextColor(item.getId()==selectedId? mContext.getResources().getColor(R.color.color10B992)
                : mContext.getResources().getColor(R.color.color333333));
        // INVISIBLE rather than GONE keeps the hook's space, so labels stay aligned across rows.
        iv_region_hook.setVisibility(item.getId()==selectedId?View.VISIBLE:View.INVISIBLE);
    }
}
