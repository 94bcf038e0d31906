/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens
 * HomeNoticeDetailsActivity when a row with a non-empty id is tapped. noticeList drives every
 * request: a refresh resets mPageNum to 1, load-more increments it first, and the presenter
 * answers through noticeListSuccess, noticeListFail and noticeListEnd. mData is handed both to the
 * adapter and to setLoadListData, and it is cleared in place for a first page.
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
import com.fennorex.quanclubs.adapter.HomeNoticeAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityHomeNoticeBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.HomeNoticeContract;
import com.fennorex.quanclubs.mvp.model.NoticeListBean;
import com.fennorex.quanclubs.mvp.presenter.HomeNoticePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 首页通知
 */

public class HomeNoticeActivity extends MvpActivity<ActivityHomeNoticeBinding, HomeNoticeContract.Presenter> implements HomeNoticeContract.View {

    private HomeNoticeAdapter mAdapter;
    private List<NoticeListBean.ListBean> mData = new ArrayList<>();
    /**
     * mPageNum counts from 1, and mPageSize of 10 goes with every request.
     */
    private int mPageNum = 1, mPageSize = 10;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, HomeNoticeActivity.class));
    }

    @NonNull
    @Override
    public HomeNoticeContract.Presenter createPresenter() {
        return new HomeNoticePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_notice;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.notice));

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeNoticeAdapter(R.layout.adapter_home_notice, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, "暂无数据");

        noticeList(true);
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
                    // The page advances before the request, and noticeListFail steps it back so
                    // the same page is asked for next time. For example, on page 2 a load-more
                    // requests page 3, and a failure returns mPageNum to 2.
                    mPageNum++;
                    noticeList(false);
                }
            }, mViewBinding.rvRecycler);

            mAdapter.setOnHomeNoticeAdapterListener(new HomeNoticeAdapter.OnHomeNoticeAdapterListener() {
                @Override
                public void onNoticeClick(String noticeId) {
                    if (TextUtils.isEmpty(noticeId)) {
                        return;
                    }
                    HomeNoticeDetailsActivity.launcher(mContext, noticeId);
                }
            });
        }

        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noticeList(true);
            }
        });
    }

    /**
     * 通知列表
     */
    private void noticeList(boolean isRefresh) {
        // A refresh keeps the rows until its response arrives. The loading dialog is shown only
        // for a refresh, never for load-more.
        if (isRefresh) {
            mPageNum = 1;
            showLoadingDialog();
        }
        getPresenter().noticeList(mContext, isRefresh, mPageNum, mPageSize);
    }

    @Override
    public void noticeListSuccess(NoticeListBean bean) {
        if (bean == null) {
            return;
        }
        List<NoticeListBean.ListBean> list = bean.getList();
        NoticeListBean.PageBean page = bean.getPage();
        // A response missing either its list or its page info is ignored, and the current rows
        // stay.
        if (list != null && page != null) {
            // A first-page response replaces the rows, while later pages are appended. The total
            // from the page info is passed along with the page number.
            if (mPageNum == 1) {
                mData.clear();
            }
            setLoadListData(mData, list, mViewBinding.rvRecycler, mAdapter, mPageNum, page.getTotal());
        }
    }

    @Override
    public void noticeListFail(boolean isRefresh) {
        // Refresh failures close the dialog and the spinner. Load-more failures undo the page
        // increment and mark the load-more as failed on the adapter.
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        } else {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void noticeListEnd(boolean isRefresh) {
        // Load-more needs no cleanup here; only the refresh dialog and spinner are closed.
        if (isRefresh) {
            closeLoadingDialog();
            mViewBinding.srlRefresh.setRefreshing(false);
        }
    }

}
