/*
 * Shows one supplier's holding summary and a paged list of its records. supplierId and title
 * arrive through the launch intent. The first load and each pull-to-refresh are sent with isLoad
 * true, which resets to page 1, clears the list and fills the summary views. Load-more is sent
 * with isLoad false and asks for the next page of 10. The title's right button opens
 * GetAdvanceActivity for the supplier, the document row opens DocumentsActivity with the category
 * id from the latest response, and an order tap in a row opens OrderDetailActivity.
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
import com.fennorex.quanclubs.adapter.EquityOtherAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityEquityOtherBinding;
import com.fennorex.quanclubs.databinding.HeadEquityOtherBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.EquityOtherContract;
import com.fennorex.quanclubs.mvp.model.LogListBean;
import com.fennorex.quanclubs.mvp.presenter.EquityOtherPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他权益
 */

public class EquityOtherActivity extends MvpActivity<ActivityEquityOtherBinding, EquityOtherContract.Presenter> implements EquityOtherContract.View {

    /**
     * mCategoryId stays null until a response arrives, so taps on the document row do nothing
     * until then.
     */
    private String mTitle, mSupplierId, mCategoryId;
    private EquityOtherAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is cleared on refresh and extended by
     * setLoadListData.
     */
    private List<LogListBean.PageCommonRespBean.ListBean> mData = new ArrayList<>();
    /**
     * Page numbers start at 1; the value is reset on refresh, raised before load-more and lowered
     * again if load-more fails.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    private HeadEquityOtherBinding mHeadBinding;

    @NonNull
    @Override
    public EquityOtherContract.Presenter createPresenter() {
        return new EquityOtherPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_other;
    }

    public static void launcher(Context context, String supplierId, String title) {
        context.startActivity(new Intent(context, EquityOtherActivity.class).putExtra("supplierId", supplierId).putExtra("title", title));
    }

    @Override
    protected void initView() {
        mTitle = getIntent().getStringExtra("title");
        mSupplierId = getIntent().getStringExtra("supplierId");

        mViewBinding.icTitle.tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        mViewBinding.icTitle.tvRight.setText("领取收益");
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EquityOtherAdapter(R.layout.adapter_equity_other, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));
        // The header is inflated without a parent and bound so that its title can be set once data
        // arrives.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_equity_other, null);
        mAdapter.setHeaderView(headView);
        mHeadBinding = DataBindingUtil.bind(headView);
        logList(true);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                EquityOtherActivity.this.finish();
            }
        });
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is raised before the request, e.g. 2 to 3; if it fails, logListFail
                    // sets it back to 2 so the same page is asked for again.
                    mPageNum += 1;
                    logList(false);
                }
            }, mViewBinding.rvRecycler);
            // Rows with an empty advanceId open nothing.
            mAdapter.setOnEquityOtherAdapterListener(new EquityOtherAdapter.OnEquityOtherAdapterListener() {
                @Override
                public void onOrderClick(String advanceId) {
                    if (TextUtils.isEmpty(advanceId)) {
                        return;
                    }
                    OrderDetailActivity.launcher(mContext, advanceId);
                }
            });
        }
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                logList(true);
            }
        });
        mViewBinding.icTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!TextUtils.isEmpty(mSupplierId)) {
                    GetAdvanceActivity.launcher(mContext, mSupplierId);
                }
            }
        });
        mViewBinding.rlDocument.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mCategoryId != null && !TextUtils.isEmpty(mTitle)) {
                    DocumentsActivity.launcher(mContext, mCategoryId, mTitle);
                }
            }
        });
    }

    /**
     * On refresh (isLoad true) the page, the list and the adapter are reset before the loading
     * dialog shows; load-more keeps the rows already loaded.
     */
    private void logList(boolean isLoad) {
        if (isLoad) {
            mPageNum = 1;
            mData.clear();
            mAdapter.setNewData(mData);
            showLoadingDialog();
        }
        // Without a supplierId no request is sent, and the dialog and spinner are closed again.
        if (!TextUtils.isEmpty(mSupplierId)) {
            // The stored user id is turned into a string for the request, along with the current
            // page and page size.
            getPresenter().logList(mContext, isLoad, String.valueOf(SpUtil.getUserId()), mSupplierId, mPageNum, mPageSize);
        } else {
            logListEnd(isLoad);
        }
    }

    @Override
    public void logListSuccess(LogListBean data, boolean isLoad) {
        // A null response or a null part of it leaves the summary and the list unchanged.
        if (data == null)
            return;
        LogListBean.StockRespBean stockResp = data.getStockResp();
        LogListBean.PageCommonRespBean pageCommonResp = data.getPageCommonResp();
        if (stockResp == null || pageCommonResp == null)
            return;
        // Updated on every page, so the document row uses the most recent category.
        mCategoryId = stockResp.getCategoryId();
        if (isLoad) {
            // The summary is set only on refresh, e.g. title "X" gives the hint "X（份）", and an
            // empty stock total shows "0".
            mViewBinding.tvHint.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle + "（份）");
            mViewBinding.tvMoney.setText(TextUtils.isEmpty(stockResp.getStockTotal()) ? "0" : stockResp.getStockTotal());
            mViewBinding.tvPrice.setText("1圈收益=" + stockResp.getStockPrice() + "元");
            mViewBinding.tvCompany.setText(!TextUtils.isEmpty(stockResp.getSupplierName()) ? "(" + stockResp.getSupplierName() + ")" : "");
            mHeadBinding.tvTitle.setText(!TextUtils.isEmpty(mTitle) ? mTitle + "获取记录" : "获取记录");
        }
        List<LogListBean.PageCommonRespBean.ListBean> list = pageCommonResp.getList();
        LogListBean.PageCommonRespBean.PageBean page = pageCommonResp.getPage();
        if (list == null || page == null)
            return;
        // Merges this page into mData, using the current page number and the server total.
        setLoadListData(mData, list, mViewBinding.rvRecycler, mAdapter, mPageNum, page.getTotal());
    }

    @Override
    public void logListFail(boolean isLoad) {
        // A refresh failure closes the dialog and the spinner; a load-more failure rolls back the
        // page and marks load-more as failed on the adapter.
        if (isLoad) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            mPageNum -= 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void logListEnd(boolean isLoad) {
        // Only refresh opens the dialog and the spinner, so only refresh closes them here;
        // load-more state stays with the adapter.
        if (isLoad) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }
}
