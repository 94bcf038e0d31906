/*
 * Lists the user's delivery addresses, marks the one whose id matches the locally saved default,
 * and links to the add and edit screens. The list is fetched from AddressPresenter in every
 * onResume and on pull-to-refresh, so returning from the add or edit screen reloads it. Results
 * come back through addressListSuccess, which refills the shared addressBeanList. addressListEnd
 * and addressListFail stop the loading dialog and the refresh spinner.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.AddressAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityAddressBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AddressContract;
import com.fennorex.quanclubs.mvp.model.AddressListBean;
import com.fennorex.quanclubs.mvp.presenter.AddressPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends MvpActivity<ActivityAddressBinding, AddressContract.Presenter>
        implements AddressContract.View {

    /**
     * Read once in initView, so a default changed elsewhere is picked up only when this screen is
     * created again.
     */
    private String defaultAddressId;
    private AddressAdapter mAdapter;
    /**
     * The same list instance backs the adapter and is cleared and refilled on each successful
     * load.
     */
    private List<AddressListBean.ListBean> addressBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        defaultAddressId = SpUtil.getDefaultAddressId();
        //标题
        mViewBinding.layoutTitle.tvTitle.setText(R.string.address_title);
        //地址RV
        if (mAdapter == null) {
            mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new AddressAdapter(R.layout.item_address, addressBeanList);
            mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
            setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // Only the edit area of a row reacts; position indexes addressBeanList, which
                    // is also the adapter's data.
                    if (view.getId() == R.id.rl_edit) {
                        //编辑地址
                        AddressListBean.ListBean bean = addressBeanList.get(position);
                        EditAddressActivity.launcher(mContext, bean.getAddress().getAddressId());
                    }

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also covers the first display, since onResume follows creation.
        addressList();
    }

    @Override
    protected void initListener() {
        //退出
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //添加地址
        mViewBinding.tvAddressAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AddAddressActivity.launcher(mContext);
            }
        });
        //下拉刷新
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                addressList();
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AddressActivity.class));
    }

    @NonNull
    @Override
    public AddressContract.Presenter createPresenter() {
        return new AddressPresenter();
    }

    private void addressList() {
        showLoadingDialog();
        getPresenter().addressList(mContext, SpUtil.getUserId());
    }

    @Override
    public void addressListSuccess(AddressListBean bean) {
        // A null result leaves the old rows in place.
        if (bean == null) return;

        //清空数据
        if (addressBeanList.size() > 0) {
            addressBeanList.clear();
        }

        List<AddressListBean.ListBean> list = bean.getList();
        if (list != null && list.size() > 0) {

            //选中  与本地保存的默认地址id一样则选中
            if (!TextUtils.isEmpty(defaultAddressId)) {
                for (AddressListBean.ListBean item : list) {
                    if (item.getAddress().getAddressId().equals(defaultAddressId)) {
                        item.setSelected(true);
                    }
                }
            }

            //添加到本地数据集合
            addressBeanList.addAll(list);
        }

        // An empty result hands the adapter an empty list, so the empty view set in initView
        // shows.
        if (mAdapter != null)
            mAdapter.setNewData(addressBeanList);
    }

    @Override
    public void addressListFail() {
        // Both end callbacks stop the spinner, so a failed pull-to-refresh does not keep spinning.
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void addressListEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }
}
