/*
 * Lists the documents of one category page by page, with pull-to-refresh, and opens a tapped
 * document in DocumentDetailsActivity. supplier(true) restarts from page 1 with the loading
 * dialog, and supplier(false) fetches the next page for load-more. The presenter answers through
 * supplierSuccess, supplierFail and supplierEnd, which receive the same flag so they can tell a
 * refresh from a load-more. mPageNum is the shared paging state: it is incremented before a
 * load-more request and rolled back when that request fails.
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
import com.fennorex.quanclubs.adapter.DocumentsAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityDocumentsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.DocumentContract;
import com.fennorex.quanclubs.mvp.model.SupplierBean;
import com.fennorex.quanclubs.mvp.presenter.DocumentPresenter;

import java.util.ArrayList;
import java.util.List;

public class DocumentsActivity extends MvpActivity<ActivityDocumentsBinding, DocumentContract.Presenter> implements DocumentContract.View {

    private DocumentsAdapter mAdapter;
    /**
     * Backing list shared with the adapter, so clearing it empties the visible list.
     */
    private List<SupplierBean.PageCommonRespBean.ListBean> mData = new ArrayList<>();
    /**
     * One-based page index sent with each request.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    private String mCategoryId;
    private String mTitle;

    @NonNull
    @Override
    public DocumentContract.Presenter createPresenter() {
        return new DocumentPresenter();
    }

    public static void launcher(Context context, String categoryId, String title) {
        context.startActivity(new Intent(context, DocumentsActivity.class).putExtra("categoryId", categoryId).putExtra("title", title));
    }

    @Override
    protected void initView() {
        mCategoryId = getIntent().getStringExtra("categoryId");
        mTitle = getIntent().getStringExtra("title");
        // Example: a title of "Pumps" gives the heading "Pumps相关文档", and without a title the
        // heading is just "相关文档".
        mViewBinding.icTitle.tvTitle.setText(!TextUtils.isEmpty(mTitle) ? mTitle + "相关文档" : "相关文档");
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DocumentsAdapter(R.layout.adapter_documents, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        // The no-data view appears while the list is empty, including right after a refresh clears
        // it.
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));
        supplier(true);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Advanced before the request so the presenter asks for the next page;
                    // supplierFail undoes this if that request fails.
                    mPageNum++;
                    supplier(false);
                }
            }, mViewBinding.rvRecycler);
            mAdapter.setOnDocumentsAdapterListener(new DocumentsAdapter.OnDocumentsAdapterListener() {
                @Override
                public void onDocumentsClick(String title, String docContent) {
                    // A document with an empty title or empty content does not open anything.
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(docContent)) {
                        DocumentDetailsActivity.launcher(mContext, title, docContent);
                    }
                }
            });
        }
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing resets to page 1, clears the list and shows the loading dialog as
                // well as the spinner.
                supplier(true);
            }
        });
    }

    private void supplier(boolean showDialog) {
        if (showDialog) {
            // A refresh rebuilds from page 1, so the old rows are removed before the new ones
            // arrive.
            mPageNum = 1;
            mData.clear();
            mAdapter.setNewData(mData);
            showLoadingDialog();
        }
        // A request is only sent when a category id was passed in.
        if (!TextUtils.isEmpty(mCategoryId)) {
            getPresenter().supplier(mContext, showDialog, mCategoryId, mPageNum, mPageSize);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_documents;
    }

    @Override
    public void supplierSuccess(SupplierBean data) {
        if (data == null) return;
        SupplierBean.PageCommonRespBean pageCommonResp = data.getPageCommonResp();
        if (pageCommonResp == null) return;
        List<SupplierBean.PageCommonRespBean.ListBean> list = pageCommonResp.getList();
        SupplierBean.PageCommonRespBean.PageBean page = pageCommonResp.getPage();
        if (list == null) return;
        if (page == null) return;
        // Hands the new rows, the current page and the server's total to setLoadListData, which
        // merges them into mData and updates the list and its load-more state.
        setLoadListData(mData, list, mViewBinding.rvRecycler, mAdapter, mPageNum, page.getTotal());
    }

    @Override
    public void supplierFail(boolean showDialog) {
        if (showDialog) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            // Rolling back lets the next load-more ask for the same page again, for example
            // failing on page 2 leaves mPageNum at 1 and the retry asks for 2.
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void supplierEnd(boolean showDialog) {
        // Only a refresh opened the dialog and spinner, so a load-more has nothing to close here.
        if (showDialog) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }
}
