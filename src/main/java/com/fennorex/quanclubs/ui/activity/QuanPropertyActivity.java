/*
 * Shows the user's nQuanBag balance and a paged log of its entries, with pull-to-refresh and
 * load-more. initView requests player info and the first log page through the presenter. The View
 * callbacks update the balance text and cache it in SpUtil, and hand each log page to
 * setLoadListData together with pageNum and totalCount. getQuanBagLog advances or resets pageNum,
 * and getQuanBagLogFail steps it back. Back and the buyback-plan button are ignored while a
 * refresh runs.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.QuanPropertyAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityQuanPropertyBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.QuanPropertyCotract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.QuanBagLogBean;
import com.fennorex.quanclubs.mvp.presenter.QuanPropertyPresenter;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class QuanPropertyActivity extends MvpActivity<ActivityQuanPropertyBinding, QuanPropertyCotract.Presenter> implements QuanPropertyCotract.View {

    /**
     * 1-based index of the last requested log page.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page, sent with every log request.
     */
    private int pageSize = 10;
    private QuanPropertyAdapter mAdapter;
    /**
     * Backing list given to the adapter and passed to setLoadListData with every page.
     */
    private List<QuanBagLogBean.DataBean> originalList = new ArrayList<>();
    /**
     * Total entry count from the last successful response; a failed or null response leaves it at
     * its previous value.
     */
    private int totalCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quan_property;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh stays off until the first log request ends, so a refresh cannot start
        // during the initial load. The End and Fail callbacks turn it on.
        mViewBinding.swipeRefresh.setEnabled(false);
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        // Paging does not come from the refresh layout; the adapter's load-more listener below
        // drives it instead.
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);

        mViewBinding.layoutTitle.tvRight.setText(R.string.buy_back_program);
        mViewBinding.layoutTitle.tvRight.setTextColor(getResources().getColor(R.color.color666666));
        mViewBinding.layoutTitle.tvTitle.setText(R.string.quan_property);

        // The null check makes the RecyclerView and adapter setup run only once.
        if (mAdapter == null) {
            RecyclerView recyclerView = mViewBinding.rvQuanPropertyDetail;
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new QuanPropertyAdapter(R.layout.item_quan_property, originalList);
            mAdapter.bindToRecyclerView(recyclerView);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, 1);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px));
            recyclerView.addItemDecoration(itemDecoration);

            setRecyclerEmptyView(recyclerView, mAdapter, getString(R.string.no_data));

            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Skipping load-more during a refresh keeps the two from clashing over
                    // pageNum, since a refresh resets it to 1 and a load-more increments it.
                    if (mViewBinding.swipeRefresh.isRefreshing()) {
                        return;
                    }
                    getQuanBagLog(true);
                }
            }, recyclerView);
        }

        // Both requests open the loading dialog; the player-info callbacks and the log callbacks
        // each close it.
        getPlayerInfo();
        getQuanBagLog(false);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //刷新过程中禁止返回
                if (mViewBinding.swipeRefresh.isRefreshing()) {
                    return;
                }

                finish();
            }
        });

        mViewBinding.layoutTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //刷新过程中禁止进入回购计划页
                if (mViewBinding.swipeRefresh.isRefreshing()) {
                    return;
                }

                BuybackProgramActivity.launcher(mContext);
            }
        });

        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getQuanBagLog(false);
            }
        });
    }

    @NonNull
    @Override
    public QuanPropertyPresenter createPresenter() {
        return new QuanPropertyPresenter();
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> players) {
        if (players == null) {
            return;
        }
        // Only the first player is used; a null or empty list leaves the balance text unchanged.
        if (players.size() <= 0) {
            return;
        }

        GetPlayerInfoBean playerInfoBean = players.get(0);
        if (playerInfoBean == null) {
            return;
        }

        //本地保存圈子钱包
        SpUtil.setNQuanBag(playerInfoBean.getnQuanBag());

        mViewBinding.tvQuanProperty.setText(String.valueOf(playerInfoBean.getnQuanBag()));
    }

    @Override
    public void getQuanBagLogEnd() {
        // Ends the refresh animation, hides the dialog and enables pull-to-refresh, which stayed
        // disabled until the first request got this far.
        mViewBinding.swipeRefresh.finishRefresh();
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setEnabled(true);
    }

    @Override
    public void getQuanBagLogFail() {
        mViewBinding.swipeRefresh.finishRefresh();
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setEnabled(true);

        // On failure, setLoadListData gets null data with the current pageNum and totalCount; a
        // failed load-more then steps back, so a retry asks for the same page.
        setLoadListData(originalList, null, mViewBinding.rvQuanPropertyDetail, mAdapter, pageNum, totalCount);
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void getQuanBagLogSuccess(QuanBagLogBean quanBagLogBean) {
        if (quanBagLogBean == null) {
            // A null body passes null data with pageNum and totalCount unchanged.
            setLoadListData(originalList, null, mViewBinding.rvQuanPropertyDetail, mAdapter, pageNum, totalCount);
            return;
        }

        // totalCount is updated first, so the call below receives this response's total.
        totalCount = quanBagLogBean.getNNum();
        List<QuanBagLogBean.DataBean> lists = quanBagLogBean.getData();
        setLoadListData(originalList, lists, mViewBinding.rvQuanPropertyDetail, mAdapter, pageNum, totalCount);
    }

    private void getQuanBagLog(boolean isLoadMore) {
        // For example, on page 2 a load-more asks for page 3 without a dialog, while a refresh
        // asks for page 1 and shows the dialog.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
            showLoadingDialog();
        }

        // The command name and user id are sent along with the page number and page size.
        getPresenter().getQuanBagLog(mContext, "GetQuanBagLog", SpUtil.getUserId(), pageNum, pageSize);
    }

    private void getPlayerInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "GetPlayerInfo");
        // The user id is sent as a JSON array holding one string; user 42 becomes ["42"].
        String json = GsonUtil.buildGson().toJson(Arrays.asList(new String[]{String.valueOf(SpUtil.getUserId())}));
        params.put("userId", json);
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, params);
    }

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, QuanPropertyActivity.class);
        context.startActivity(intent);
    }
}
