/*
 * Lists the signed-in user's refund orders in pages of mPageSize, and tapping an order opens its
 * rights-protection details by refund id. Every onResume reloads from page 1 with a loading
 * dialog, so returning from the details screen refreshes the list. Load-more asks for the next
 * page without a dialog. Each successful response is merged into mData together with the server's
 * total count.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.RefundListAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityRefundListBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.RefundListContract;
import com.fennorex.quanclubs.mvp.model.RefundOrdersBean;
import com.fennorex.quanclubs.mvp.presenter.RefundListPresenter;
import com.fennorex.quanclubs.ui.widget.RecyclerViewBugLayoutManager;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundListActivity extends MvpActivity<ActivityRefundListBinding, RefundListContract.Presenter> implements RefundListContract.View {

    private List<RefundOrdersBean.ListBean> mData = new ArrayList<>();

    private RefundListAdapter mAdapter;

    private int mPageSize = 10;

    private int mPageNum = 1;

    /**
     * Set to true only by refreshData, so a loading dialog appears for full refreshes and never
     * for load-more pages.
     */
    private boolean mRefreshIsShowLoading = false;

    @NonNull
    @Override
    public RefundListContract.Presenter createPresenter() {
        return new RefundListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.mine_order));
        mViewBinding.rvRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(mContext));

        mAdapter = new RefundListAdapter(R.layout.adapter_refund_list, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));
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
                    mPageNum++;
                    mRefreshIsShowLoading = false;
                    refundOrders();
                }
            }, mViewBinding.rvRecycler);

            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps outside mData, or on rows without a refund or refund id, are ignored,
                    // so only orders that have a refund open the details screen.
                    if (mData == null || position >= mData.size()) {
                        return;
                    }
                    RefundOrdersBean.ListBean bean = mData.get(position);
                    if (bean == null) return;
                    RefundOrdersBean.ListBean.RefundBean refund = bean.getRefund();
                    if (refund == null) return;
                    String refundId = refund.getRefundId();
                    if (TextUtils.isEmpty(refundId)) return;
                    RightsProtectionDetailsActivity.launcher(mContext, refundId);
                }
            });
        }
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, RefundListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, including the first, the first page loads here and
        // not in initView.
        refreshData();//刷新数据
    }

    private void refreshData() {
        mPageNum = 1;
        mRefreshIsShowLoading = true;
        refundOrders();
    }

    private void refundOrders() {
        if (mRefreshIsShowLoading) {
            showLoadingDialog();
        }
        getPresenter().refundOrders(mContext, SpUtil.getUserId(), mPageNum, mPageSize);
    }

    @Override
    public void refundOrdersSuccess(RefundOrdersBean response) {
        if (response == null) return;
        List<RefundOrdersBean.ListBean> list = response.getList();
        RefundOrdersBean.PageBean page = response.getPage();
        if (list != null && page != null) {
            // page.getTotal() is passed along with the page number; a response missing either the
            // list or the page object is ignored.
            setLoadListData(mData, list, mViewBinding.rvRecycler, mAdapter, mPageNum, page.getTotal());
        }
    }

    @Override
    public void refundOrdersFail() {
        closeLoadingDialog();
        // A failed load-more steps mPageNum back so the next attempt asks for the same page; a
        // failed refresh keeps the current rows.
        if (mPageNum > 1) {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void refundOrdersEnd() {
        closeLoadingDialog();
    }
}
