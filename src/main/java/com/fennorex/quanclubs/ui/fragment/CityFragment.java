/*
 * Shows the cities of the province chosen in AlertDelivery as a vertical list and reports taps by
 * position to a host listener. The selection lives in AlertDelivery's static fields: provinceIndex
 * picks the entry of regionBeanList whose children fill the list, and cityIndex marks and scrolls
 * to the chosen city, with -1 meaning no choice. initView builds the list on first display, and
 * updateData repeats the same steps so the host can refresh it later.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CityAdapter;
import com.fennorex.quanclubs.base.BaseFragment;
import com.fennorex.quanclubs.databinding.FragmentCityBinding;
import com.fennorex.quanclubs.mvp.model.RegionBean;
import com.fennorex.quanclubs.ui.alert.AlertDelivery;

import java.util.ArrayList;
import java.util.List;

public class CityFragment extends BaseFragment<FragmentCityBinding> {

    /**
     * Created by whichever of initView or updateData runs first; the null check stops later calls
     * from rebinding the RecyclerView or adding listeners again.
     */
    private CityAdapter cityAdapter;
    private OnItemClickListener onItemClickListener;
    /**
     * One list owned by the fragment and refilled in place, so the adapter built over it and the
     * click guard read the same cities.
     */
    private List<RegionBean.CityBean> cityBeanList = new ArrayList<>();

    public static CityFragment newInstance() {
        return new CityFragment();
    }

    /**
     * Call after changing provinceIndex or cityIndex so the shown cities and the highlighted row
     * follow the new choice.
     */
    public void updateData() {
        // Without a context the layout manager cannot be built, so the refresh is skipped.
        if (mContext == null) {
            return;
        }
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter(R.layout.item_region, cityBeanList);
            mViewBinding.rvCity.setLayoutManager(new LinearLayoutManager(mContext));
            cityAdapter.bindToRecyclerView(mViewBinding.rvCity);
            cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions past the current list are dropped; otherwise only the index is
                    // forwarded, and only if a listener was set.
                    if (position >= cityBeanList.size()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // Clearing first means a province with no children, or provinceIndex -1, leaves an empty
        // list rather than the previous cities.
        if (cityBeanList.size() > 0) {
            cityBeanList.clear();
        }
        if (AlertDelivery.provinceIndex != -1) {
            List<RegionBean.CityBean> childList = AlertDelivery.regionBeanList.get(AlertDelivery.provinceIndex).getChildren();
            if (childList != null && childList.size() > 0) {
                cityBeanList.addAll(childList);
            }
        }
        if (cityAdapter != null) {
            // cityIndex must be a valid position in the just-loaded list, because the city at that
            // position supplies the id to highlight; provinceIndex 2 with cityIndex 0 highlights
            // the first child of regionBeanList entry 2.
            if (AlertDelivery.cityIndex != -1) {
                RegionBean.CityBean cityBean = cityBeanList.get(AlertDelivery.cityIndex);
                cityAdapter.updateSelected(cityBean.getId());
            } else {
                // With no city chosen, -1 itself is passed instead of an id.
                cityAdapter.updateSelected(AlertDelivery.cityIndex);
            }
            cityAdapter.setNewData(cityBeanList);
            if (AlertDelivery.cityIndex != -1) {
                mViewBinding.rvCity.scrollToPosition(AlertDelivery.cityIndex);
            }
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    protected void initView() {
        // Same build-and-fill steps as updateData, run when the view is first set up.
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter(R.layout.item_region, cityBeanList);
            mViewBinding.rvCity.setLayoutManager(new LinearLayoutManager(mContext));
            cityAdapter.bindToRecyclerView(mViewBinding.rvCity);
            cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position >= cityBeanList.size()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        if (cityBeanList.size() > 0) {
            cityBeanList.clear();
        }
        if (AlertDelivery.provinceIndex != -1) {
            List<RegionBean.CityBean> childList = AlertDelivery.regionBeanList.get(AlertDelivery.provinceIndex).getChildren();
            if (childList != null && childList.size() > 0) {
                cityBeanList.addAll(childList);
            }
        }
        if (cityAdapter != null) {
            if (AlertDelivery.cityIndex != -1) {
                RegionBean.CityBean cityBean = cityBeanList.get(AlertDelivery.cityIndex);
                cityAdapter.updateSelected(cityBean.getId());
            } else {
                cityAdapter.updateSelected(AlertDelivery.cityIndex);
            }
            cityAdapter.setNewData(cityBeanList);
            if (AlertDelivery.cityIndex != -1) {
                mViewBinding.rvCity.scrollToPosition(AlertDelivery.cityIndex);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Returns this so the listener can be attached in the same expression as newInstance().
     */
    public CityFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
