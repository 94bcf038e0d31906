/*
 * Shows the counties of the city chosen in AlertDelivery as a vertical list and reports taps by
 * position to a host listener. The list comes from the children of city cityIndex within province
 * provinceIndex of regionBeanList, so both indexes must differ from -1 for any county to appear,
 * and countyIndex marks and scrolls to the chosen one. initView builds it on first display;
 * updateData repeats the steps so the host can refresh after a province, city or county change.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CountyAdapter;
import com.fennorex.quanclubs.base.BaseFragment;
import com.fennorex.quanclubs.databinding.FragmentCountyBinding;
import com.fennorex.quanclubs.mvp.model.RegionBean;
import com.fennorex.quanclubs.ui.alert.AlertDelivery;

import java.util.ArrayList;
import java.util.List;

public class CountyFragment extends BaseFragment<FragmentCountyBinding> {

    /**
     * Built by whichever of initView or updateData runs first; the null check prevents a second
     * binding.
     */
    private CountyAdapter countyAdapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Owned by the fragment and refilled in place, so the adapter and the click guard read the
     * same list.
     */
    private List<RegionBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();

    public static CountyFragment newInstance() {
        return new CountyFragment();
    }

    /**
     * Call after changing any of AlertDelivery's indexes; without a context nothing is built and
     * the refresh is skipped.
     */
    public void updateData() {
        if (mContext == null) {
            return;
        }
        if (countyAdapter == null) {
            countyAdapter = new CountyAdapter(R.layout.item_region, areaBeanList);
            mViewBinding.rvCounty.setLayoutManager(new LinearLayoutManager(mContext));
            countyAdapter.bindToRecyclerView(mViewBinding.rvCounty);
            countyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions past the current list are dropped; otherwise only the index is
                    // forwarded, and only if a listener is set.
                    if (position >= areaBeanList.size()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        // Clearing first leaves an empty list whenever province or city is -1 or the city has no
        // counties.
        if (areaBeanList.size() > 0) {
            areaBeanList.clear();
        }
        if (AlertDelivery.provinceIndex != -1) {
            List<RegionBean.CityBean> cityBeanList = AlertDelivery.regionBeanList.get(AlertDelivery.provinceIndex).getChildren();
            if (cityBeanList != null && cityBeanList.size() > 0 && AlertDelivery.cityIndex != -1) {
                // cityIndex must be a valid position in the province's cities; provinceIndex 1
                // with cityIndex 3 reads the counties of the fourth city of the second province.
                List<RegionBean.CityBean.AreaBean> childList = cityBeanList.get(AlertDelivery.cityIndex).getChildren();
                if (childList != null && childList.size() > 0) {
                    areaBeanList.addAll(childList);
                }
            }
        }
        if (countyAdapter != null) {
            // The non-empty check keeps countyIndex from being used on an empty list; when
            // counties are loaded it must still be within them, since that entry supplies the
            // highlighted id.
            if (AlertDelivery.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(AlertDelivery.countyIndex);
                countyAdapter.updateSelected(areaBean.getId());
            } else {
                // With no county chosen, or no counties loaded, the raw countyIndex is passed
                // instead of an id.
                countyAdapter.updateSelected(AlertDelivery.countyIndex);
            }
            countyAdapter.setNewData(areaBeanList);
            if (AlertDelivery.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                // Scrolling waits until setNewData has given the adapter its rows.
                mViewBinding.rvCounty.scrollToPosition(AlertDelivery.countyIndex);
            }
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_county;
    }

    @Override
    protected void initView() {
        // Repeats updateData's build-and-fill steps for the first display.
        if (countyAdapter == null) {
            countyAdapter = new CountyAdapter(R.layout.item_region, areaBeanList);
            mViewBinding.rvCounty.setLayoutManager(new LinearLayoutManager(mContext));
            countyAdapter.bindToRecyclerView(mViewBinding.rvCounty);
            countyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position >= areaBeanList.size()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        if (areaBeanList.size() > 0) {
            areaBeanList.clear();
        }
        if (AlertDelivery.provinceIndex != -1) {
            List<RegionBean.CityBean> cityBeanList = AlertDelivery.regionBeanList.get(AlertDelivery.provinceIndex).getChildren();
            if (cityBeanList != null && cityBeanList.size() > 0 && AlertDelivery.cityIndex != -1) {
                List<RegionBean.CityBean.AreaBean> childList = cityBeanList.get(AlertDelivery.cityIndex).getChildren();
                if (childList != null && childList.size() > 0) {
                    areaBeanList.addAll(childList);
                }
            }
        }
        if (countyAdapter != null) {
            if (AlertDelivery.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(AlertDelivery.countyIndex);
                countyAdapter.updateSelected(areaBean.getId());
            } else {
                countyAdapter.updateSelected(AlertDelivery.countyIndex);
            }
            countyAdapter.setNewData(areaBeanList);
            if (AlertDelivery.countyIndex != -1 && areaBeanList != null && areaBeanList.size() > 0) {
                mViewBinding.rvCounty.scrollToPosition(AlertDelivery.countyIndex);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Returns this so the listener can be set in the same expression as newInstance().
     */
    public CountyFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
