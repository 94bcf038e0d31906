/*
 * Shows the current user's market interactions as a paged list backed by mData and mAdapter. The
 * initView method builds the adapter and asks the presenter for page 1, and initListener wires
 * refresh, load-more, row click and long-press delete. The presenter answers through the Success,
 * Fail and End callbacks. The shared state is mPageNum: refresh resets it, load-more raises it
 * before the request, and a failed load-more lowers it again. A deletion goes through a
 * confirmation dialog and touches mData only once the presenter reports success.
 */
package com.fennorex.quanclubs.market.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.MarketInteractiveAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityMarketInteractiveBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.MarketInteractiveContract;
import com.fennorex.quanclubs.mvp.model.MarketSelectInformationListBean;
import com.fennorex.quanclubs.mvp.presenter.MarketInteractivePresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 集市互动: what other users did with this user's goods, paged; a row opens the good, a long press
 * deletes it.
 */
public class MarketInteractiveActivity extends MvpActivity<ActivityMarketInteractiveBinding, MarketInteractiveContract.Presenter> implements MarketInteractiveContract.View {

    /**
     * Passed to the adapter's constructor and to setLoadListData, and read by position when
     * deleting, so its order must match the rows on screen.
     */
    private List<MarketSelectInformationListBean.ListBean> mData = new ArrayList<>();
    private MarketInteractiveAdapter mAdapter;
    /**
     * The number of the last requested page, starting at 1 and sent to the presenter as a string.
     */
    private int mPageNum = 1;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, MarketInteractiveActivity.class));
    }

    @NonNull
    @Override
    public MarketInteractiveContract.Presenter createPresenter() {
        return new MarketInteractivePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_interactive;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("互动");
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The initView method creates mAdapter here and initListener uses it, so initView must run
        // before the listeners are attached.
        mAdapter = new MarketInteractiveAdapter(R.layout.item_market_interactive, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        informationList(true);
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
                informationList(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so the presenter asks for the next page;
                // marketSelectInformationListFail lowers it again if that page fails.
                mPageNum++;
                informationList(false);
            }
        }, mViewBinding.rvRecycler);
        mAdapter.setOnMarketInteractiveAdapterListener(new MarketInteractiveAdapter.OnMarketInteractiveAdapterListener() {
            @Override
            public void onItemClick(String suserId, String comId) {
                // Opens the fixed goods detail page in MarketWebActivity for the row's comId.
                MarketWebActivity.launcher(mContext, "http://market.example/market/goods/detail", comId);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new AlertCommon().setContentStr("确定删除这条互动？").setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String text) {
                        // Looks up the id by the position captured when the long press happened,
                        // and passes that position back so the success callback knows which row to
                        // drop.
                        getPresenter().marketDeleteInteractionById(mContext, mData.get(position).getId(), position);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "deleteInteraction");
                return true;
            }
        });
    }

    /**
     * A refresh resets the page to 1; otherwise the already raised mPageNum is requested, together
     * with the user id from SpUtil.
     */
    private void informationList(boolean isRefresh) {
        if (isRefresh) mPageNum = 1;
        getPresenter().marketSelectInformationList(mContext, String.valueOf(mPageNum), String.valueOf(SpUtil.getUserId()), isRefresh);
    }

    @Override
    public void marketSelectInformationListSuccess(MarketSelectInformationListBean bean) {
        // A null response is passed on as a null list and handed to setLoadListData with mData,
        // the adapter and the current page.
        setLoadListData(mData, bean == null ? null : bean.getList(), mAdapter, mPageNum);
    }

    @Override
    public void marketSelectInformationListFail(boolean isRefresh) {
        mViewBinding.srlRefresh.setRefreshing(false);
        // Only a failed load-more undoes the page step. For example, with page 3 shown, load-more
        // asks for page 4; if that fails, mPageNum returns to 3 and the next load-more asks for
        // page 4 again. A failed refresh keeps page 1.
        if (!isRefresh) {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void marketSelectInformationListEnd(boolean isRefresh) {
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void marketDeleteInteractionByIdSuccess(boolean success, int position) {
        // The bound check skips removal when the list has shrunk below the captured position since
        // the dialog opened, which avoids an IndexOutOfBoundsException.
        if (success && position < mData.size()) {
            mData.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void marketDeleteInteractionByIdFail() {

    }

    @Override
    public void marketDeleteInteractionByIdEnd() {

    }
}
