/*
 * Shows one tab of the user's coupon list as a paged RecyclerView and lets the user expand a
 * coupon's details or go on to use it. initView builds the adapter over mData and requests page
 * one. The load-more listener set in initListener raises pageNum and requests the next page. The
 * presenter answers through couponListSuccess, which stamps and merges the page, or
 * couponListFail, which rolls the page number back. The tab value set through setmTabState is sent
 * with every request and stamped onto each loaded card, so it has to be set before the fragment's
 * views are created.
 */
package com.fennorex.quanclubs.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CouponAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentCouponBinding;
import com.fennorex.quanclubs.mvp.contract.CouponContract;
import com.fennorex.quanclubs.mvp.model.CouponListBean;
import com.fennorex.quanclubs.mvp.presenter.CouponListPresenter;
import com.fennorex.quanclubs.ui.activity.CouponUseActivity;
import com.fennorex.quanclubs.ui.widget.RecyclerViewBugLayoutManager;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends MvpFragment<FragmentCouponBinding, CouponContract.Presenter> implements CouponContract.View {
    /**
     * Backing list handed to the adapter; the click listeners index into it by adapter position,
     * so it has to stay the list the adapter was built with.
     */
    private List<CouponListBean.ListBean> mData = new ArrayList<>();
    private CouponAdapter mAdapter;

    /**
     * Number of the last requested page; it is raised before a load-more request and lowered again
     * in couponListFail if that request fails.
     */
    private int pageNum = 1;  //默认页号
    private final int pageSize = 10; //每页显示个数
    private int mTabState;

    public static CouponFragment newInstance() {
        return new CouponFragment();
    }

    /**
     * Returns this so it can be chained after newInstance, e.g.
     * CouponFragment.newInstance().setmTabState(1).
     */
    public CouponFragment setmTabState(int mTabState) {
        this.mTabState = mTabState;
        return this;
    }

    @Override
    @NonNull
    public CouponContract.Presenter createPresenter() {
        return new CouponListPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView() {
        mViewBinding.rvRecycler.setLayoutManager(new RecyclerViewBugLayoutManager(mContext));
        mAdapter = new CouponAdapter(R.layout.adapter_coupon, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        // Change animations are turned off so that refreshing one row through setData, as the
        // expand toggle does, redraws it in place without the default cross-fade.
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycler.getItemAnimator();
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Loads the first page as soon as the views exist.
        couponList();
    }

    /**
     * Requests page pageNum, of pageSize items, for the current user and tab; the result comes
     * back through couponListSuccess or couponListFail.
     */
    private void couponList() {
        getPresenter().couponList(mContext, String.valueOf(SpUtil.getUserId()), mTabState, pageNum, pageSize);
    }

    @Override
    protected void initListener() {
        if (mAdapter != null && mData != null) {
            mAdapter.setOnCouponAdapterListener(new CouponAdapter.OnCouponAdapterListener() {
                @Override
                public void onSelect(int position) {

                }

                @Override
                public void onDetailsClick(int position) {
                    // Positions past the end are ignored, so a click on a row that no longer
                    // exists does nothing.
                    if (position >= mData.size()) {
                        return;
                    }
                    CouponListBean.ListBean listBean = mData.get(position);
                    if (listBean == null) {
                        return;
                    }
                    CouponListBean.ListBean.CouponCardBean couponCardBean = listBean.getCouponCard();
                    if (couponCardBean == null) {
                        return;
                    }
                    // Flips the card's expanded flag and rebinds only that row so it redraws open
                    // or closed.
                    couponCardBean.setExpand(!couponCardBean.isExpand());
                    mAdapter.setData(position, listBean);
                }

                @Override
                public void onUseClick(int position) {
                    // Opens the coupon-use screen for the card's activity id; a row without a card
                    // shows a toast instead.
                    if (position < mData.size()) {
                        CouponListBean.ListBean listBean = mData.get(position);
                        CouponListBean.ListBean.CouponCardBean couponCard = listBean.getCouponCard();
                        if (couponCard == null) {
                            ToastUtil.show("优惠券信息不存在");
                            return;
                        }
                        CouponUseActivity.launcher(mContext, couponCard.getActivityId());
                    }
                }
            });
        }

        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // pageNum is raised before the request; e.g. from page 2 this asks for page 3,
                    // and a failure brings it back to 2.
                    pageNum++;
                    couponList();
                }
            }, mViewBinding.rvRecycler);
        }
    }

    /**
     * ---------- 业务 ----------
     */
    @Override
    public void couponListSuccess(CouponListBean bean) {
        if (bean == null) {
            return;
        }
        List<CouponListBean.ListBean> list = bean.getList();
        for (CouponListBean.ListBean listBean : list) {
            // Each card is tagged with the tab it was loaded under before the page is handed to
            // setLoadMore along with pageNum.
            if (listBean.getCouponCard() != null) {
                listBean.getCouponCard().setState(mTabState);
            }
        }
        setLoadMore(mData, bean.getList(), mViewBinding.rvRecycler, mAdapter, pageNum);
    }

    @Override
    public void couponListFail() {
        // Only a failed load-more is rolled back; a failure on page 1 leaves pageNum at 1 and the
        // adapter untouched.
        if (pageNum > 1) {
            pageNum--;
            if (mAdapter != null) {
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void couponListEnd() {

    }
}
