/*
 * Shows one supplier's stock summary and a paged list of its records, using the supplier id and
 * title passed in through launcher's intent extras. initView reads the extras, binds the adapter
 * with a header view and starts a refreshing load. logList asks the presenter for page mPageNum,
 * and the presenter answers through logListSuccess, logListFail or logListEnd. These callbacks
 * share mPageNum, mData and mCategoryId, and the document button does nothing until a successful
 * response has set mCategoryId.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.EquityTimesAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityEquityTimesBinding;
import com.fennorex.quanclubs.databinding.HeadEquityOtherBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.EquityTimesContract;
import com.fennorex.quanclubs.mvp.model.LogListBean;
import com.fennorex.quanclubs.mvp.presenter.EquityTimesPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class EquityTimesActivity extends MvpActivity<ActivityEquityTimesBinding, EquityTimesContract.Presenter> implements EquityTimesContract.View {

    /**
     * The same list instance is given to the adapter, so clearing it and passing it back through
     * setNewData keeps the adapter and this field in step.
     */
    private List<LogListBean.PageCommonRespBean.ListBean> mData = new ArrayList<>();

    private EquityTimesAdapter mAdapter;

    private String mTitle;
    private String mSupplierId;
    private String mCategoryId;

    /**
     * One-based page index: load-more raises it before requesting, and logListFail lowers it again
     * when that request fails.
     */
    private int mPageNum = 1;

    private int mPageSize = 10;

    private HeadEquityOtherBinding mHeadBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_times;
    }

    @NonNull
    @Override
    public EquityTimesContract.Presenter createPresenter() {
        return new EquityTimesPresenter();
    }

    public static void launcher(Context context, String supplierId, String title){
        context.startActivity(new Intent(context, EquityTimesActivity.class)
                .putExtra("supplierId", supplierId)
                .putExtra("title", title));
    }

    @Override
    protected void initView() {
        mTitle = getIntent().getStringExtra("title");
        mSupplierId = getIntent().getStringExtra("supplierId");

        mViewBinding.icTitle.tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EquityTimesAdapter(R.layout.adapter_equity_times, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_equity_other, null);
        mAdapter.setHeaderView(headView);
        // The header binding is kept so a refreshing success can set the header title.
        mHeadBinding = DataBindingUtil.bind(headView);

        logList(true);
    }

    @Override
    protected void initListener() {

        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        if(mAdapter != null){
            // Each load-more request advances the page first, so logList(false) sends the next
            // page number without resetting the list.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // 加载更多
                    mPageNum++;
                    logList(false);
                }
            }, mViewBinding.rvRecycler);
        }

        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新
                logList(true);
            }
        });

        mViewBinding.rlDocument.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // mCategoryId is only set by a successful response, so taps before the first
                // success, or with no title, are ignored.
                if(mCategoryId == null || TextUtils.isEmpty(mTitle))
                    return;
                DocumentsActivity.launcher(mContext, mCategoryId, mTitle);
            }
        });
    }

    /**
     * @param isRefresh isRefresh
     * 获取记录
     */
    private void logList(boolean isRefresh){
        // A refresh restarts at page 1 with an empty list and shows the loading dialog before any
        // request is sent.
        if(isRefresh){
            mPageNum = 1;
            mData.clear();
            mAdapter.setNewData(mData);
            showLoadingDialog();
        }

        // Without a supplier id no request is made, and logListEnd is called directly so the
        // dialog and refresh spinner still close.
        if(TextUtils.isEmpty(mSupplierId)){
            logListEnd(isRefresh);
            return;
        }

        getPresenter().logList(mContext, isRefresh, String.valueOf(SpUtil.getUserId()), mSupplierId,
                mPageNum, mPageSize);
    }


    @Override
    public void logListSuccess(LogListBean bean, boolean isRefresh) {
        if(bean == null)
            return;

        LogListBean.StockRespBean stockRespBean = bean.getStockResp();
        LogListBean.PageCommonRespBean pageBean = bean.getPageCommonResp();
        // If either part of the response is missing, the method returns before touching the list
        // or the header.
        if(stockRespBean == null || pageBean == null)
            return;

        mCategoryId = stockRespBean.getCategoryId();
        if(isRefresh){
            // For title "X", stock total "" and supplier name "A", this shows "X（份）", "0" and
            // "(A)".
            mViewBinding.tvHint.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle + "（份）");
            mViewBinding.tvMoney.setText(TextUtils.isEmpty(stockRespBean.getStockTotal()) ? "0" : stockRespBean.getStockTotal());
            mViewBinding.tvCompany.setText(!TextUtils.isEmpty(stockRespBean.getSupplierName()) ? "(" + stockRespBean.getSupplierName() + ")" : "");

            mHeadBinding.tvTitle.setText(!TextUtils.isEmpty(mTitle) ? mTitle + "获取记录" : "获取记录");
        }

        List<LogListBean.PageCommonRespBean.ListBean> list = pageBean.getList();
        LogListBean.PageCommonRespBean.PageBean page = pageBean.getPage();
        if(list == null || page == null)
            return;

        // The new rows are passed with the current page number and the reported total to the
        // shared list helper.
        setLoadListData(mData, list, mViewBinding.rvRecycler, mAdapter, mPageNum, page.getTotal());
    }

    @Override
    public void logListFail(boolean isRefresh) {
        if(isRefresh){
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            // A failed load-more rolls the page back, so with page 3 failing mPageNum returns to 2
            // and the next scroll asks for page 3 again.
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void logListEnd(boolean isRefresh) {
        // Only refresh indicators are cleared here, because load-more state is settled by the
        // success and fail callbacks.
        if(isRefresh){
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }

}
