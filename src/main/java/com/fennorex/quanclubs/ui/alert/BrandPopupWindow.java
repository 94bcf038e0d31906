/*
 * Shows a two-column grid of brands in a full-width drop-down, where tapping a brand flips its
 * selected flag. Each showAsDropDown reloads the list from stored JSON. Reset clears every flag in
 * memory. Confirm writes the list with its flags back to the same store, calls the listener and
 * dismisses. Because the store is both read and written here, a confirmed selection reappears the
 * next time the popup opens.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.BrandPopupWindowAdapter;
import com.fennorex.quanclubs.base.BasePopupWindow;
import com.fennorex.quanclubs.databinding.PopupBrandBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.BrandSelectBean;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandPopupWindow extends BasePopupWindow<PopupBrandBinding> {
    private final int spanCount = 2;
    private BrandPopupWindowAdapter mAdapter;
    /**
     * Same instance the adapter shows; updateData refills it in place and hands the same list back
     * to the adapter.
     */
    private List<BrandSelectBean.BrandListVoListBean> brandSelectBeanList = new ArrayList<>();

    public BrandPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int getWindowWidth() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT; the -2 below equals WRAP_CONTENT.
        return -1;
    }

    @Override
    protected int getWindowHeight() {
        return -2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_brand;
    }

    @Override
    protected boolean getOutsideTouchable() {
        return false;
    }

    @Override
    protected void initView() {
        // The list starts empty here and is only filled by updateData when the popup is shown.
        if (null != brandSelectBeanList && brandSelectBeanList.size() > 0) {
            brandSelectBeanList.clear();
        }

        if (mAdapter == null) {
            mAdapter = new BrandPopupWindowAdapter(R.layout.item_brand_popup, brandSelectBeanList);
            mViewDataBinding.rvBrand.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
            mAdapter.bindToRecyclerView(mViewDataBinding.rvBrand);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The grid has no header, so position indexes brandSelectBeanList directly.
                    brandSelectBeanList.get(position).setSelected(!brandSelectBeanList.get(position).isSelected());
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvBrandReset.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Reset changes only the in-memory flags; the store keeps the old selection unless
                // Confirm is tapped.
                for (BrandSelectBean.BrandListVoListBean bean : brandSelectBeanList) {
                    bean.setSelected(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mViewDataBinding.tvBrandConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Saves the whole list, unselected entries included, so updateData can rebuild it
                // with the same flags.
                BrandSelectBean brandSelectBean = new BrandSelectBean();
                brandSelectBean.setBrandSelectBeanList(brandSelectBeanList);
                SpUtil.setBrandData(GsonUtil.buildGson().toJson(brandSelectBean));
                if (null != onBrandClickListener) {
                    onBrandClickListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    private OnBrandClickListener onBrandClickListener;

    public interface OnBrandClickListener {
        void onConfirm();
    }

    public void setOnBrandClickListener(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    /**
     * Replaces the list with the stored one; with nothing stored, or an empty stored list, the
     * grid ends up empty.
     */
    private void updateData() {
        if (brandSelectBeanList.size() > 0) {
            brandSelectBeanList.clear();
        }
        String brandData = SpUtil.getBrandData();
        if (!TextUtils.isEmpty(brandData)) {
            BrandSelectBean brandSelectBean = GsonUtil.buildGson().fromJson(brandData, BrandSelectBean.class);
            if (null != brandSelectBean) {
                List<BrandSelectBean.BrandListVoListBean> list = brandSelectBean.getBrandSelectBeanList();
                if (null != list && list.size() > 0) {
                    brandSelectBeanList.addAll(list);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.setNewData(brandSelectBeanList);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The list is reloaded before showing, so a selection left unconfirmed last time is
        // dropped; shown at offset 0,0, aligned to the anchor's start edge.
        updateData();
        PopupWindowCompat.showAsDropDown(BrandPopupWindow.this, anchor, 0, 0, Gravity.START);
    }
}
