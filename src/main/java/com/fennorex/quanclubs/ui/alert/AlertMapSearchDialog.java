/*
 * Shows a bottom sheet listing shop addresses that the user can filter by name and pick from. The
 * full list comes in through the constructor and stays unchanged in addressList. Each edit of the
 * search field either builds a new filtered list for the adapter or, when the field is cleared,
 * restores the full one. Tapping a row looks it up in the list the adapter currently shows, passes
 * it to the OnItemClickListener and closes the sheet. The cancel button is visible only while
 * there is search text, and it clears the field and closes the sheet.
 */
package com.fennorex.quanclubs.ui.alert;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ItemShopSearchAdapter;
import com.fennorex.quanclubs.databinding.AlertMapSearchDialogBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
import com.fennorex.quanclubs.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AlertMapSearchDialog extends BaseDialogFragment<AlertMapSearchDialogBinding> {

    private OnItemClickListener onItemClickListener;

    /**
     * Never changed after construction; filtering builds new lists from it, so clearing the search
     * can always restore every row.
     */
    private List<GroupAddressBean.GroupAddressResp01ListBean> addressList;

    private ItemShopSearchAdapter mAdapter;

    /**
     * With this constructor addressList stays null, so the filtering loop in afterTextChanged is
     * skipped.
     */
    public AlertMapSearchDialog() {
    }

    public AlertMapSearchDialog(List<GroupAddressBean.GroupAddressResp01ListBean> addressList) {
        this.addressList = addressList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_map_search_dialog;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        mViewDataBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_inset));
        mViewDataBinding.rvRecycler.addItemDecoration(itemDecoration);
        mAdapter = new ItemShopSearchAdapter(R.layout.item_shop_search, addressList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps the lookup inside the shown list. Without a listener a tap
                // does nothing and the dialog stays open.
                List shown = adapter.getData();
                if (onItemClickListener != null && shown.size() > position) {
                    // The row is read from the adapter data rather than addressList, because after
                    // filtering the position counts rows of the filtered list; for example, with
                    // two matches, position 1 is the second match, not the second address overall.
                    onItemClickListener.onClick((GroupAddressBean.GroupAddressResp01ListBean) shown.get(position));
                    dismiss();
                }
            }
        });
        mAdapter.bindToRecyclerView(mViewDataBinding.rvRecycler);

    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clearing the field first fires afterTextChanged, which restores the full list
                // and hides this button before the sheet closes.
                mViewDataBinding.etSearch.setText("");
                dismiss();
            }
        });
        mViewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search = s.toString();
                // Matching is a case-sensitive substring test on the shop name, and rows with no
                // name never match; for example, searching "Park" keeps "Central Park Shop" but
                // not "park lane".
                if (!TextUtils.isEmpty(search)) {
                    mViewDataBinding.tvCancel.setVisibility(View.VISIBLE);
                    // With no addresses the adapter keeps its current data, because there is
                    // nothing to filter.
                    if (addressList != null && addressList.size() > 0) {
                        List<GroupAddressBean.GroupAddressResp01ListBean> newAdds = new ArrayList<>();
                        for (GroupAddressBean.GroupAddressResp01ListBean bean : addressList) {
                            if (!TextUtils.isEmpty(bean.getShopName()) && bean.getShopName().contains(search)) {
                                newAdds.add(bean);
                            }
                        }
                        mAdapter.setNewData(newAdds);
                    }
                } else {
                    // An empty field puts the original list back, so every row shows again.
                    mAdapter.setNewData(addressList);
                    mViewDataBinding.tvCancel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    public AlertMapSearchDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {

        void onClick(GroupAddressBean.GroupAddressResp01ListBean adds);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null) return;
        if (getDialog().getWindow() == null) return;
        // The sheet spans the full width at a fixed height of 500 dp and is pinned to the bottom
        // edge of the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(500));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(attributes);
    }

}
