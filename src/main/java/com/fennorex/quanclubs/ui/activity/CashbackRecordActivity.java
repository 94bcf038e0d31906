/*
 * Lists rebate records for the stored user id, ten per page, with pull-to-refresh and load-more.
 * rebate() sends the page request to the presenter. The answers come back through rebateSuccess,
 * rebateFail and rebateEnd, which append rows, undo a failed page step and close the refresh
 * indicators. Tapping an order with a non-empty id opens its detail.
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
import com.fennorex.quanclubs.adapter.CashbackRecordAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityCashbackRecordBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.CashbackRecordCotract;
import com.fennorex.quanclubs.mvp.model.RebateBean;
import com.fennorex.quanclubs.mvp.presenter.CashbackRecordPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 返利记录
 */
public class CashbackRecordActivity extends MvpActivity<ActivityCashbackRecordBinding, CashbackRecordCotract.Presenter> implements CashbackRecordCotract.View {

    private CashbackRecordAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so clearing it in rebate(true) also empties
     * what the adapter holds.
     */
    private List<RebateBean.ListBean> mData = new ArrayList<>();
    /**
     * mPageNum is 1-based and names the last page requested; mPageSize stays 10.
     */
    private int mPageNum = 1, mPageSize = 10;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, CashbackRecordActivity.class));
    }

    @NonNull
    @Override
    public CashbackRecordCotract.Presenter createPresenter() {
        return new CashbackRecordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashback_record;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("返利记录");

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CashbackRecordAdapter(R.layout.adapter_cashback_record, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, "暂无数据");

        rebate(true);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request so rebate(false) asks for the
                // next page; rebateFail steps it back if that page fails.
                mPageNum++;
                rebate(false);
            }
        }, mViewBinding.rvRecycler);
        mAdapter.setOnCashbackRecordAdapterListener(new CashbackRecordAdapter.OnCashbackRecordAdapterListener() {
            @Override
            public void onOrderClick(String ordersId) {
                if (!TextUtils.isEmpty(ordersId)) {
                    OrderDetailActivity.launcher(mContext, ordersId);
                }
            }
        });
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rebate(true);
            }
        });
    }

    private void rebate(boolean isRefresh) {
        // A refresh restarts at page 1 and drops the loaded rows. A load-more keeps the rows and
        // uses the page number already advanced.
        if (isRefresh) {
            mPageNum = 1;
            mData.clear();
            showLoadingDialog();
        }
        getPresenter().rebate(mContext, SpUtil.getUserId(), isRefresh, mPageNum, mPageSize);
    }

    @Override
    public void rebateSuccess(RebateBean bean) {
        // A null bean, list or page is ignored, so no rows are added and the adapter's load-more
        // state is not touched.
        if (bean != null && bean.getList() != null && bean.getPage() != null) {
            setLoadListData(mData, bean.getList(), mViewBinding.rvRecycler, mAdapter, mPageNum, bean.getPage().getTotal());
        }
    }

    @Override
    public void rebateFail(boolean isRefresh) {
        // Only a load-more failure undoes the page step; a failed refresh leaves mPageNum at 1 and
        // mData empty. For example, a failed page 3 sets mPageNum back to 2, so the next load-more
        // asks for page 3 again.
        if (!isRefresh) {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
        rebateEnd(isRefresh);
    }

    @Override
    public void rebateEnd(boolean isRefresh) {
        // Only a refresh opened the loading dialog and the pull indicator, so only a refresh
        // closes them.
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }
}
