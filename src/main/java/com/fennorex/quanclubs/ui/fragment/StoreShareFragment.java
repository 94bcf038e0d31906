/*
 * Shows goods search results in a two-column staggered grid, ten per page, and passes share and
 * selection events to a host through OnStoreShareFragmentListener. goodsSearch builds each request
 * from the stored keyword and page counter and hands it to the presenter. The presenter answers
 * through goodsSearchSuccess, goodsSearchFail and goodsSearchEnd. In select mode, items whose
 * commonId matches a goodsId in the list given at construction arrive already marked, and a tap
 * toggles the mark. One CompositeDisposable is shared with the adapter; it is cleared on each
 * fresh search and disposed in onDestroy.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.StoreShareAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentStoreShareBinding;
import com.fennorex.quanclubs.mvp.contract.StoreShareContract;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.model.ShoppingSettingBean;
import com.fennorex.quanclubs.mvp.presenter.StoreSharePresenter;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.SupplierActivity;
import com.fennorex.quanclubs.ui.widget.WrapContentStaggeredGridLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class StoreShareFragment extends MvpFragment<FragmentStoreShareBinding, StoreShareContract.Presenter>
        implements StoreShareContract.View {

    /**
     * Passed to the adapter; it stays false when the no-argument constructor is used.
     */
    private boolean mIsSelect;//是否可以选中
    /**
     * Used only to pre-mark results in goodsSearchSuccess; when null, as with the no-argument
     * constructor, items keep the select flag they arrived with.
     */
    private List<ShoppingSettingBean> mSelectList;//分享框选中的商品集合
    /**
     * Backing list shared with the adapter; setLoadListData fills it, and onGoodsSelect reads rows
     * back from it by position.
     */
    private List<GoodsSearchBean.GoodsListBean> mData = new ArrayList<>();//数据
    private StoreShareAdapter mAdapter;
    /**
     * Keyword of the last fresh search; load-more requests reuse it whatever keyword they are
     * passed.
     */
    private String mKeyword;//关键字
    /**
     * 1-based page of the last request; it is raised before a load-more and lowered again if that
     * request fails.
     */
    private int mPageCount = 1;//当前页码
    private final int mPageSize = 10;//每页的条数

    private OnStoreShareFragmentListener mListener;
    /**
     * Shared with the adapter so its subscriptions can be dropped on a new search or on destroy.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public StoreShareFragment() {
    }

    /**
     * Sets the select mode and the preselected list that initView and goodsSearchSuccess read.
     */
    public StoreShareFragment(boolean isSelect, List<ShoppingSettingBean> selectList) {
        this.mIsSelect = isSelect;
        this.mSelectList = selectList;
    }

    public static StoreShareFragment newInstance(boolean isSelect, List<ShoppingSettingBean> selectList) {
        return new StoreShareFragment(isSelect, selectList);
    }

    @NonNull
    @Override
    public StoreShareContract.Presenter createPresenter() {
        return new StoreSharePresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_store_share;
    }

    @Override
    protected void initView() {
        // The layout manager, adapter and empty view are built only the first time; later calls
        // reuse them and only rerun the search.
        if (mAdapter == null) {
            //这是一个扩展的，自定义的能够动态设定占位列数，已经设定了默认占位列数
            mViewBinding.rvRecycle.setLayoutManager(new WrapContentStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
            // The adapter gets the shared mData list, the shared disposable and the select flag.
            mAdapter = new StoreShareAdapter(R.layout.adapter_store_share, mData, mDisposable, mIsSelect);
            mAdapter.bindToRecyclerView(mViewBinding.rvRecycle);
            setRecyclerEmptyView(mViewBinding.rvRecycle, mAdapter, getString(R.string.no_data));//空布局显示

            // With change animations off, setData redraws a single toggled row without the default
            // cross-fade; the cast expects the default animator type.
            RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycle.getItemAnimator();
            if (itemAnimator != null) {
                ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
        // The first load uses an empty keyword and page 1.
        goodsSearch(false, "");//获取数据
    }

    @Override
    protected void initListener() {
        if (mAdapter != null) {
            mAdapter.setOnAdapterListener(new StoreShareAdapter.OnAdapterListener() {
                @Override
                public void onGoodsClick(String goodsId) {
                    // Items without an id do not open a details page.
                    if (!TextUtils.isEmpty(goodsId)) {
                        ProductDetailsActivity.launcher(mContext, true, goodsId);
                    }
                }

                @Override
                public void onBusinessClick(int businessId) {
                    SupplierActivity.launcher(mContext, businessId);
                }

                @Override
                public void onShare(String localPicUrl, GoodsSearchBean.GoodsListBean bean) {
                    // Nothing is shared unless there is a host listener, an item, and a local
                    // image path.
                    if (mListener == null || bean == null || TextUtils.isEmpty(localPicUrl)) {
                        return;
                    }
                    //创建一个实体类，打包所有数据
                    ShareProductInfoBean infoBean = new ShareProductInfoBean();
                    // Prices are handed on as strings through String.valueOf.
                    infoBean.setGoodsPrice(String.valueOf(bean.getGoodsPrice()));
                    infoBean.setGoodsImageUrl(bean.getGoodsImageUrl());
                    infoBean.setIsGoodsTagNew(bean.getIsGoodsTagNew());
                    infoBean.setIsGoodsTagHot(bean.getIsGoodsTagHot());
                    infoBean.setSuppliesLevel(bean.getSuppliesLevel());
                    infoBean.setRebatePrice(String.valueOf(bean.getRebatePrice()));
                    infoBean.setIsShowPoints(bean.getPoints());
                    infoBean.setIsShowRebate(bean.getIsRebate());
                    infoBean.setGoodsName(bean.getGoodsName());//商品名字
                    infoBean.setShareIntro(bean.getShareIntro());//商品简介
                    infoBean.setGoodsSales(bean.getGoodsSales());//上架和销量的显示
                    infoBean.setBusinessNickname(bean.getUserName());
                    infoBean.setGoodsId(bean.getCommonId());
                    infoBean.setLocalPicUrl(localPicUrl);
                    // Activity counts and statuses are copied only when the item has activity
                    // data; otherwise those fields are left unset.
                    GoodsSearchBean.GoodsListBean.ActiveManageResp01 activeManageResp01 = bean.getActiveManageResp01();
                    if (activeManageResp01 != null) {
                        infoBean.setStockGiveCount(activeManageResp01.getStockGivecount());
                        infoBean.setStockStatus(activeManageResp01.getStockStatus());
                        infoBean.setCashGiveCount(activeManageResp01.getCashGivecount());
                        infoBean.setCashStatus(activeManageResp01.getCashStatus());
                    }
                    infoBean.setIsStock(bean.getIsStock());
                    infoBean.setStockSales(bean.getStockSales());
                    mListener.share(infoBean);
                }

                @Override
                public void onGoodsSelect(String goodsId, String commonId, int position) {
                    // Positions at or past the end of mData are ignored.
                    if (position >= mData.size()) return;
                    GoodsSearchBean.GoodsListBean bean = mData.get(position);
                    if (bean == null) return;
                    // The flag is flipped on the item itself, so the state survives scrolling, and
                    // then only that row is redrawn.
                    bean.setSelect(!bean.isSelect());
                    mAdapter.setData(position, bean);//刷新某个组件

                    if (mListener == null) return;
                    // The commonId fills the listener's second parameter, and the new state is
                    // reported; for example, true after an unselected item is tapped.
                    mListener.onGoodsSelect(goodsId, commonId, bean.isSelect());//商品是否被选中
                }
            });

            // Reaching the end of the list advances the page; the request reuses the stored
            // keyword.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPageCount++;//以此进入分页
                    goodsSearch(true, "");
                }
            }, mViewBinding.rvRecycle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, the container stays disposed, so goodsSearch skips its clear from then
        // on.
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();//取消所有订阅
            }
        }
    }

    /**
     * 商品查询
     *
     * @param isLoadMore 是否是加载更多
     * @param keyword    关键字
     */
    public void goodsSearch(boolean isLoadMore, String keyword) {
        // A fresh search shows the loading dialog, stores the keyword, restarts at page 1 and
        // drops pending subscriptions. A load-more keeps all of these and only sends the next
        // page.
        if (!isLoadMore) {
            showLoadingDialog();
            mKeyword = keyword;
            mPageCount = 1;
            if (mDisposable != null) {
                if (!mDisposable.isDisposed()) {
                    mDisposable.clear();//清除进行中的订阅
                }
            }
        }

        GoodsSearchRequestBean requestBean = new GoodsSearchRequestBean();
        requestBean.setKeyword(mKeyword);
        requestBean.setPageSize(mPageSize);
        requestBean.setPageCount(mPageCount);
        getPresenter().goodsSearch(mContext, requestBean);
    }

    @Override
    public void goodsSearchSuccess(GoodsSearchBean bean) {
        // Responses without a page object are dropped, because paging needs the server total.
        if (bean == null) return;
        GoodsSearchBean.PageBean page = bean.getPage();
        if (page == null) return;
        List<GoodsSearchBean.GoodsListBean> list = bean.getList();
        // Each item is reset to unselected, then marked if its non-empty commonId equals the
        // goodsId of any preselected entry; for example, commonId "12" matches a preselected
        // goodsId "12".
        if (list != null && mSelectList != null) {
            for (GoodsSearchBean.GoodsListBean listBean : list) {
                listBean.setSelect(false);
                for (ShoppingSettingBean settingBean : mSelectList) {
                    if (!TextUtils.isEmpty(listBean.getCommonId()) && listBean.getCommonId().equals(settingBean.getGoodsId())) {
                        listBean.setSelect(true);
                        break;
                    }
                }
            }
        }

        // The base-class helper merges this page into mData and the adapter, using the page number
        // and the server total.
        setLoadListData(mData, list, mViewBinding.rvRecycle, mAdapter, mPageCount, page.getTotal());

        // A fresh search returns the grid to the top.
        if (mPageCount == 1) {
            mViewBinding.rvRecycle.scrollToPosition(0);
        }
    }

    @Override
    public void goodsSearchFail() {
        closeLoadingDialog();
        // Only a failed load-more rolls the page back, so the next scroll retries the same page;
        // for example, a failed page 3 request leaves mPageCount at 2.
        if (mPageCount > 1) {
            mPageCount--;
            if (mAdapter != null) {
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void goodsSearchEnd() {
        // Closes the loading dialog opened for a fresh search.
        closeLoadingDialog();
    }

    public void setOnStoreShareFragmentListener(OnStoreShareFragmentListener listener) {
        this.mListener = listener;
    }

    /**
     * Implemented by the host to receive selection toggles and the packed share data.
     */
    public interface OnStoreShareFragmentListener {

        /**
         * 是否选中商品
         *
         * @param goodsId    商品ID
         * @param isSelect   是否被选中
         */
        void onGoodsSelect(String goodsId, String businessId, boolean isSelect);

        /**
         * 分享
         *
         * @param shareProductInfoBean 实体类参数
         */
        void share(ShareProductInfoBean shareProductInfoBean);
    }
}
