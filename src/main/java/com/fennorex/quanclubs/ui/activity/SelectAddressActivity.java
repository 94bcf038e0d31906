/*
 * Lists the current user's saved addresses and returns the tapped one to the calling activity. The
 * list is reloaded from the presenter on every resume, so addresses added in AddAddressActivity or
 * changed in EditAddressActivity appear on return. A tap copies the address and ID-card fields
 * into an AddressResultBean and returns it under "data" with RESULT_OK. The row whose id matches
 * the stored default address id is marked selected. Leaving while the list is empty returns
 * RESULT_OK with a null "data" extra instead of the default canceled result.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.SelectAddressAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySelectAddressBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.SelectAddressContract;
import com.fennorex.quanclubs.mvp.model.AddressListBean;
import com.fennorex.quanclubs.mvp.model.AddressResultBean;
import com.fennorex.quanclubs.mvp.presenter.SelectAddressPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends MvpActivity<ActivitySelectAddressBinding, SelectAddressContract.Presenter> implements SelectAddressContract.View {
    private SelectAddressAdapter mAdapter;
    /**
     * Rows from the last successful load; the same list is given to the adapter in its constructor
     * and again through setNewData.
     */
    private List<AddressListBean.ListBean> addressBeanList = new ArrayList<>();
    /**
     * Read once in initView, so a default changed elsewhere is not picked up until the activity is
     * created again.
     */
    private String defaultAddressId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initView() {
        defaultAddressId = SpUtil.getDefaultAddressId();
        mViewBinding.layoutTitle.tvTitle.setText(R.string.sa_address_title);
        if (mAdapter == null) {
            mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new SelectAddressAdapter(R.layout.item_select_address, addressBeanList);
            mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
            // Shows the no-data view while the adapter has no rows.
            setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores taps whose position lies past the end of the list.
                    if (addressBeanList.size() <= position) {
                        return;
                    }
                    AddressListBean.ListBean listBean = addressBeanList.get(position);
                    AddressListBean.ListBean.AddressBean bean = listBean.getAddress();
                    AddressResultBean resultBeans = new AddressResultBean();
                    resultBeans.setAddressId(bean.getAddressId());
                    resultBeans.setAddress(bean.getAddress());
                    resultBeans.setAddressAreaInfo(bean.getAddressAreaInfo());
                    resultBeans.setAddressIsDefault(bean.getAddressIsDefault());
                    resultBeans.setMemberId(bean.getMemberId());
                    resultBeans.setAddressRealName(bean.getAddressRealName());
                    resultBeans.setAddressMobile(bean.getAddressMobile());
                    // The ID-card image URLs come from the list bean, while the ID-card names and
                    // number come from the nested address bean.
                    resultBeans.setIdFront(listBean.getIdCardPositiveImageUrl());
                    resultBeans.setIdSide(listBean.getIdCardNegativeImageUrl());
                    resultBeans.setIdNumber(bean.getIdNumber());
                    resultBeans.setIdFrontName(bean.getIdCardPositive());
                    resultBeans.setIdSideName(bean.getIdCardNegative());

                    Bundle data = new Bundle();
                    // putSerializable requires AddressResultBean to be Serializable.
                    data.putSerializable("data",resultBeans);
                    Intent intent=new Intent();
                    intent.putExtras(data);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rl_edit:
                            AddressListBean.ListBean listBean = addressBeanList.get(position);
                            // The edit screen is not started for a result; the onResume reload
                            // picks up any changes.
                            EditAddressActivity.launcher(mContext, listBean.getAddress().getAddressId());
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addressList();
    }

    @Override
    public void onBackPressed() {
        // Only an empty list sets a result here. With rows present, backing out leaves the default
        // RESULT_CANCELED for the caller.
        if (addressBeanList.size()==0){
            Bundle data = new Bundle();
            data.putSerializable("data",null);
            Intent intent=new Intent();
            intent.putExtras(data);
            setResult(RESULT_OK,intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The title bar's back button applies the same empty-list rule as onBackPressed.
                if (addressBeanList.size()==0){
                    Bundle data = new Bundle();
                    data.putSerializable("data",null);
                    Intent intent=new Intent();
                    intent.putExtras(data);
                    setResult(RESULT_OK,intent);
                }
               finish();
            }
        });
        mViewBinding.tvAddressAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Not started for a result; the new address appears through the onResume reload.
                AddAddressActivity.launcher(mContext);
            }
        });
    }

    public static void launcher(Activity activity) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        // Uses request code 1001, which the caller matches in its onActivityResult.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    public SelectAddressContract.Presenter createPresenter() {
        return new SelectAddressPresenter();
    }

    private void addressList() {
        showLoadingDialog();
        // The loading dialog is closed by addressListEnd or addressListFail.
        getPresenter().addressList(mContext, SpUtil.getUserId());
    }

    @Override
    public void addressListEnd() {
        closeLoadingDialog();
    }

    @Override
    public void addressListFail() {
        closeLoadingDialog();
    }

    @Override
    public void addressListSuccess(AddressListBean bean) {
        // A null bean keeps the previously shown rows.
        if (bean == null) {
            return;
        }
        if (addressBeanList.size() > 0) {
            addressBeanList.clear();
        }
        List<AddressListBean.ListBean> data = bean.getList();
        if (data != null && data.size() > 0) {
            // Marking is skipped when no default id is stored. For example, with default id "12",
            // the row whose addressId is "12" is set selected.
            if (!TextUtils.isEmpty(defaultAddressId)) {
                for (AddressListBean.ListBean listBean : data) {
                    if (listBean.getAddress().getAddressId().equals(defaultAddressId)) {
                        listBean.setSelected(true);
                    }
                }
            }
            addressBeanList.addAll(data);
        }
        if (mAdapter != null) {
            // setNewData receives the same list instance this class already holds.
            mAdapter.setNewData(addressBeanList);
        }
    }
}
