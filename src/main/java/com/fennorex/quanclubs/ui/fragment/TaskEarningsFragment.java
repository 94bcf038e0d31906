/*
 * Lists the stored user's task earnings records, ten per page, with a custom empty view.
 * getTaskPrizeLog either restarts at page 1 or asks for the next page, but only while that page is
 * within the total from the last response. The presenter answers through success, fail and end
 * callbacks. Each page lands in mShortData and is merged into mData by the base-class helper,
 * which gets the page number and total.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.TaskEarningsAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentTaskEarningsBinding;
import com.fennorex.quanclubs.mvp.contract.TaskEarningsContract;
import com.fennorex.quanclubs.mvp.model.GetTaskPrizeLogBean;
import com.fennorex.quanclubs.mvp.presenter.TaskEarningsPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskEarningsFragment extends MvpFragment<FragmentTaskEarningsBinding, TaskEarningsContract.Presenter>
        implements TaskEarningsContract.View {

    /**
     * 1-based; raised before each load-more request.
     */
    private int mPageNum = 1;//当前页数
    private int mPageSize = 10;//每页条数
    /**
     * Total record count from the last success, used to work out the page count. It is 0 until a
     * response arrives, so no load-more request is sent before then.
     */
    private int mTotalNum = 0;//总条数
    private TaskEarningsAdapter mAdapter;
    private List<GetTaskPrizeLogBean.DataBean> mData = new ArrayList<>();
    /**
     * Holds only the newest page before it is merged into mData.
     */
    private List<GetTaskPrizeLogBean.DataBean> mShortData = new ArrayList<>();

    public static TaskEarningsFragment newInstance() {
        return new TaskEarningsFragment();
    }

    @NonNull
    @Override
    public TaskEarningsContract.Presenter createPresenter() {
        return new TaskEarningsPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_task_earnings;
    }

    @Override
    protected void initView() {
        mViewBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TaskEarningsAdapter(R.layout.adapter_task_earnings, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycle);

        // The custom empty view is added only if the adapter has none.
        if (mAdapter.getEmptyView() == null) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_browse, mViewBinding.rvRecycle, false);
            TextView tvEmpty = inflate.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无任务收益");
            mAdapter.setEmptyView(inflate);
        }

        getTaskPrizeLog(true);//拿数据
    }

    @Override
    protected void initListener() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getTaskPrizeLog(false);
            }
        }, mViewBinding.rvRecycle);
    }

    /**
     * 任务收益列表
     *
     * @param isRefresh 是否是刷新列表
     */
    public void getTaskPrizeLog(boolean isRefresh) {
        // No request is made when the stored user id is -1.
        if (SpUtil.getUserId() == -1) return;

        if (isRefresh) {
            showLoadingDialog();
            mPageNum = 1;

            getPresenter().getTaskPrizeLog(mContext, String.valueOf(SpUtil.getUserId()), String.valueOf(mPageNum), String.valueOf(mPageSize));
        } else {
            mPageNum += 1;

            // Ceiling of the total over the page size: 23 records at 10 per page gives 23/10 = 2,
            // plus 1 for the remainder, so 3 pages.
            int totalPages = mTotalNum % mPageSize == 0 ? mTotalNum / mPageSize : mTotalNum / mPageSize + 1;
            // Past the last page, no request is sent.
            if (mPageNum <= totalPages) {
                getPresenter().getTaskPrizeLog(mContext, String.valueOf(SpUtil.getUserId()), String.valueOf(mPageNum), String.valueOf(mPageSize));
            }
        }
    }

    @Override
    public void getTaskPrizeLogSuccess(GetTaskPrizeLogBean bean) {
        if (bean == null) return;
        List<GetTaskPrizeLogBean.DataBean> data = bean.getData();
        if (data == null) return;
        // The total is stored before merging, so paging uses the latest count.
        mTotalNum = bean.getNNum();

        mShortData.clear();
        if (data.size() > 0) {
            mShortData.addAll(data);
        }
        setLoadListData(mData, mShortData, mViewBinding.rvRecycle, mAdapter, mPageNum, mTotalNum);
    }

    @Override
    public void getTaskPrizeLogFail() {
        closeLoadingDialog();
        // Only a failed load-more rolls back its page, so the next attempt asks for the same page
        // again.
        if (mPageNum > 1) {
            mPageNum -= 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getTaskPrizeLogEnd() {
        closeLoadingDialog();
    }
}
