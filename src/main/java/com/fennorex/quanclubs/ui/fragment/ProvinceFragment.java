/*
 * Lists provinces copied from the static AlertDelivery.regionBeanList and reports a tapped row's
 * position to an outside listener. initView and updateData run the same steps: build and bind the
 * adapter on first use, refill the local list from the shared one, mark the province at
 * AlertDelivery.provinceIndex as selected, redraw, and scroll to it. updateData lets a caller
 * redraw after those static values change, and does nothing while mContext is null.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ProvinceAdapter;
import com.fennorex.quanclubs.base.BaseFragment;
import com.fennorex.quanclubs.databinding.FragmentProvinceBinding;
import com.fennorex.quanclubs.mvp.model.RegionBean;
import com.fennorex.quanclubs.ui.alert.AlertDelivery;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 修改配送方式--选择省份列表
 */
public class ProvinceFragment extends BaseFragment<FragmentProvinceBinding> {
    private ProvinceAdapter provinceAdapter;
    /**
     * Local copy of the shared region entries, emptied and refilled on every initView and
     * updateData; the adapter holds this same list.
     */
    private List<RegionBean> provinceList = new ArrayList<>();

    public static ProvinceFragment newInstance() {
        return new ProvinceFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_province;
    }

    @Override
    protected void initView() {
        // The adapter and its click handler are created only once per fragment instance; later
        // calls reuse them.
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_region, provinceList);
            mViewBinding.rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
            provinceAdapter.bindToRecyclerView(mViewBinding.rvProvince);

            provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Taps past the end of the list are dropped; valid taps pass only the
                    // position, not the region.
                    if (i >= provinceList.size())
                        return;

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(i);
                    }
                }
            });
        }

        // Because the list is refilled here, changes to AlertDelivery.regionBeanList appear only
        // at the next initView or updateData.
        if (provinceList.size() > 0) {
            provinceList.clear();
        }

        provinceList.addAll(AlertDelivery.regionBeanList);

        if (null != provinceAdapter) {
            // An index of -1 means nothing is selected and is passed to updateSelected as is; any
            // other index must lie inside the copied list, and the id of the region at that index
            // is passed instead.
            if (AlertDelivery.provinceIndex != -1) {
                RegionBean regionBean = provinceList.get(AlertDelivery.provinceIndex);
                provinceAdapter.updateSelected(regionBean.getId());
            } else {
                provinceAdapter.updateSelected(AlertDelivery.provinceIndex);
            }

            provinceAdapter.setNewData(provinceList);

            // The list scrolls only when a province is selected, bringing that row into view.
            if (AlertDelivery.provinceIndex != -1) {
                mViewBinding.rvProvince.scrollToPosition(AlertDelivery.provinceIndex);
            }
        }
    }

    public void updateData() {
        // Does nothing while mContext is null, so calls made before the fragment has its context
        // are dropped.
        if (null == mContext) {
            return;
        }

        // Same setup as in initView, so whichever of the two runs first creates the adapter.
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_region, provinceList);
            mViewBinding.rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
            provinceAdapter.bindToRecyclerView(mViewBinding.rvProvince);

            provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    if (i >= provinceList.size())
                        return;

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(i);
                    }
                }
            });
        }

        if (provinceList.size() > 0) {
            provinceList.clear();
        }

        provinceList.addAll(AlertDelivery.regionBeanList);

        if (null != provinceAdapter) {
            if (AlertDelivery.provinceIndex != -1) {
                RegionBean regionBean = provinceList.get(AlertDelivery.provinceIndex);
                provinceAdapter.updateSelected(regionBean.getId());
            } else {
                provinceAdapter.updateSelected(AlertDelivery.provinceIndex);
            }

            provinceAdapter.setNewData(provinceList);

            if (AlertDelivery.provinceIndex != -1) {
                mViewBinding.rvProvince.scrollToPosition(AlertDelivery.provinceIndex);
            }
        }
    }

    @Override
    protected void initListener() {

    }



    private OnItemClickListener onItemClickListener;

    /**
     * Returns the fragment so it can be chained after newInstance().
     */
    public ProvinceFragment setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Callback receiving the tapped row's index in the province list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
