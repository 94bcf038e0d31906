/*
 * Lists the user's equity entries page by page, with pull-to-refresh and load-more. Every load
 * goes through supplierList, which passes a refresh flag to the presenter. The presenter answers
 * through the success, fail and end callbacks, which use that flag to decide what to undo or
 * close. mData and mPageNum are the shared state between the listeners and these callbacks.
 * Tapping an entry opens one of two detail screens, chosen by the entry's isFennorex flag.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.MyEquityAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityMyEquityBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.MyEquityContract;
import com.fennorex.quanclubs.mvp.model.SuppLierListBean;
import com.fennorex.quanclubs.mvp.presenter.MyEquityPresenter;

import java.util.ArrayList;
import java.util.List;

/***
 ****************************************************
 * 类 描 述：我的权益
 ****************************************************
 ***/
public class MyEquityActivity extends MvpActivity<ActivityMyEquityBinding, MyEquityContract.Presenter> implements MyEquityContract.View {

    /**
     * Backing list bound to mAdapter. A refresh clears it in place, and each successful page is
     * passed to setLoadListData together with this list.
     */
    private List<SuppLierListBean.ListBean> mData = new ArrayList<>();
    private MyEquityAdapter mAdapter;
    /**
     * 1-based page index. A refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it back. For example, after page 2 a failed load-more goes to 3 then
     * back to 2, so the next attempt asks for page 3 again.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;

    @NonNull
    @Override
    public MyEquityContract.Presenter createPresenter() {
        return new MyEquityPresenter();
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, MyEquityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_equity;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getResources().getString(R.string.equity));
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyEquityAdapter(R.layout.adapter_my_equity, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));
        // Runs after the adapter is created and bound, because supplierList(true) calls setNewData
        // on it.
        supplierList(true);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPageNum++;
                    supplierList(false);
                }
            }, mViewBinding.rvRecycler);
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guards against a position outside the current rows, such as a click that
                    // arrives after a refresh has cleared mData.
                    if (mData != null && position < mData.size()) {
                        SuppLierListBean.ListBean listBean = mData.get(position);
                        if (listBean != null) {
                            SuppLierListBean.ListBean.StockSupplierBean supplier = listBean.getStockSupplier();
                            if (supplier != null) {
                                // Both detail screens receive the supplier id converted to a
                                // string and the stock name. The entry's isFennorex flag decides
                                // which one opens.
                                if (listBean.isFennorex()) {
                                    EquityTimesActivity.launcher(mContext, String.valueOf(supplier.getSupplierId()), supplier.getStockName());
                                } else {
                                    EquityOtherActivity.launcher(mContext, String.valueOf(supplier.getSupplierId()), supplier.getStockName());
                                }
                            }
                        }
                    }
                }
            });
        }
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                supplierList(true);
            }
        });
    }

    /**
     * A refresh restarts at page 1 with an empty list and a loading dialog. Load-more keeps the
     * current rows and uses the page number the listener has already advanced.
     */
    private void supplierList(boolean isRefresh) {
        if (isRefresh) {
            mPageNum = 1;
            mData.clear();
            mAdapter.setNewData(mData);
            showLoadingDialog();
        }
        getPresenter().supplierList(mContext, isRefresh, mPageNum, mPageSize);
    }

    @Override
    public void supplierListSuccess(SuppLierListBean result) {
        // A null result, list or page leaves the rows unchanged. The dialog and refresh spinner
        // are closed in supplierListEnd, not here.
        if (result == null) {
            return;
        }
        List<SuppLierListBean.ListBean> list = result.getList();
        SuppLierListBean.PageBean page = result.getPage();
        if (list != null && page != null) {
            setLoadListData(mData, list, mViewBinding.rvRecycler, mAdapter, mPageNum, page.getTotal());
        }
    }

    @Override
    public void supplierListFail(boolean isRefresh) {
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Only a refresh opened the loading dialog and the spinner, so only that case closes them
     * here.
     */
    @Override
    public void supplierListEnd(boolean isRefresh) {
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }
}
