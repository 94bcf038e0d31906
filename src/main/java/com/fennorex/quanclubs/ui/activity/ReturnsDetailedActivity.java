/*
 * Shows a refreshable list of TApplyInfoBean entries fetched for the stored user id. initView
 * binds the adapter to the shared mData list and starts the first fetch, and pull-to-refresh
 * repeats it. Each fetch empties the list before the request, and the success callback appends the
 * returned entries. The end and fail callbacks both close the loading dialog and stop the refresh
 * spinner.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ReturnsDetailedAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityReturnsDetailedBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ReturnsDetailedContract;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.mvp.presenter.ReturnsDetailedPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ReturnsDetailedActivity extends MvpActivity<ActivityReturnsDetailedBinding, ReturnsDetailedContract.Presenter>
        implements ReturnsDetailedContract.View {

    private ReturnsDetailedAdapter mAdapter;
    /**
     * Backing list shared with the adapter; each fetch clears it and refills it in place.
     */
    private List<GetMoneyInfoBean.TApplyInfoBean> mData = new ArrayList<>();

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, ReturnsDetailedActivity.class));
    }

    @NonNull
    @Override
    public ReturnsDetailedContract.Presenter createPresenter() {
        return new ReturnsDetailedPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returns_detailed;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.wallet_details));

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReturnsDetailedAdapter(R.layout.adapter_returns_detailed, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        // The adapter must be bound before setRecyclerEmptyView and getMoneyInfo run, since both
        // use it.
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        getMoneyInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMoneyInfo();
            }
        });
    }

    private void getMoneyInfo() {
        // Clearing before the request means a failed or empty response leaves an empty list rather
        // than stale rows.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        showLoadingDialog();
        // The user id is read from SpUtil on each call and sent in its string form.
        getPresenter().getMoneyInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getMoneyInfoSuccess(GetMoneyInfoBean getMoneyInfoBean) {
        // A null body or a null entry list leaves mData as getMoneyInfo emptied it.
        if (getMoneyInfoBean == null) {
            return;
        }
        List<GetMoneyInfoBean.TApplyInfoBean> tApplyInfoBeans = getMoneyInfoBean.getTApplyInfo();
        if (tApplyInfoBeans == null) {
            return;
        }
        mData.addAll(tApplyInfoBeans);
        // mData was emptied before the request, so after addAll and setNewData only this
        // response's entries show.
        mAdapter.setNewData(mData);
    }

    @Override
    public void getMoneyInfoEnd() {
        // End and fail both reset the dialog and the spinner, so the refresh indicator stops
        // whichever of the two runs.
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void getMoneyInfoFail() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }
}
