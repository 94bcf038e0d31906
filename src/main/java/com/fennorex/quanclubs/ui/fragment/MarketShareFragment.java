/*
 * Pages goods from the presenter into a two-column staggered grid, optionally in a select mode
 * where tapping an item flips its selected flag. indexShowGoodsList either starts a new search,
 * showing the loading dialog, storing the keyword and going back to page 1, or, for load-more,
 * reuses the stored keyword with the page already advanced. Results come back through
 * indexShowGoodsListSuccess, which pre-marks items that match the list given at construction
 * before they are merged into the grid; indexShowGoodsListFail steps the page back for a failed
 * load-more. Detail taps open a web page, while share and select events go to an outside listener.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.MarketShareAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentMarketShareBinding;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.mvp.contract.MarketShareContract;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.mvp.model.ShoppingSettingBean;
import com.fennorex.quanclubs.mvp.presenter.MarketSharePresenter;
import com.fennorex.quanclubs.ui.widget.WrapContentStaggeredGridLayoutManager;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择产品
 */
public class MarketShareFragment extends MvpFragment<FragmentMarketShareBinding, MarketShareContract.Presenter> implements MarketShareContract.View {
    private MarketShareAdapter mAdapter;
    private List<IndexShowGoodsListBean.GoodsListBean> mData = new ArrayList<>();
    /**
     * One-based page number; a load-more advances it before the request and a failed load-more
     * moves it back.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * Kept between calls so load-more pages ask for the keyword of the last new search.
     */
    private String mKeyword;//搜索关键字

    private boolean mIsSelect;//是否是多选
    /**
     * Held by reference and only read when results arrive, to decide which items start selected.
     */
    private List<ShoppingSettingBean> mSelectList;//选择的列表
    public MarketShareFragment() {
    }

    /**
     * These values live only in fields; the no-argument constructor leaves mIsSelect false and
     * mSelectList null.
     */
    public MarketShareFragment(boolean isSelect, List<ShoppingSettingBean> selectList) {
        mIsSelect = isSelect;
        mSelectList = selectList;
    }

    public static MarketShareFragment newInstance(boolean isSelect, List<ShoppingSettingBean> selectList) {
        return new MarketShareFragment(isSelect, selectList);
    }

    @NonNull
    @Override
    public MarketShareContract.Presenter createPresenter() {
        return new MarketSharePresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_market_share;
    }

    @Override
    protected void initView() {
        // Layout manager, adapter, empty view and animator are set up only on the first call; each
        // call still starts a fresh load of page 1 with an empty keyword.
        if (mAdapter == null) {
            mViewBinding.rvRecycle.setLayoutManager(new WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mAdapter = new MarketShareAdapter(R.layout.adapter_market_share, mData, mIsSelect);
            mAdapter.bindToRecyclerView(mViewBinding.rvRecycle);
            setRecyclerEmptyView(mViewBinding.rvRecycle, mAdapter, getString(R.string.no_data));
            // Turning off change animations means a single-item refresh, as when selection is
            // toggled, redraws the row without the change cross-fade. RecyclerView's default
            // animator is a DefaultItemAnimator, which the cast relies on.
            RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycle.getItemAnimator();
            if (itemAnimator != null) {
                ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
        indexShowGoodsList(false, "");
    }

    @Override
    protected void initListener() {
        mAdapter.setOnMarketShareAdapterListener(new MarketShareAdapter.OnMarketShareAdapterListener() {

            @Override
            public void onGoodsClick(String id) {
                // Only goods with a non-empty id open the detail web page.
                if (!TextUtils.isEmpty(id)) {
                    MarketWebActivity.launcher(mContext, "http://market.example/market/goods/detail", id);
                }
            }

            @Override
            public void onShare(IndexShowGoodsListBean.GoodsListBean bean) {
                if (mListener != null && null != bean) {
                    mListener.share(bean);
                }
            }

            @Override
            public void onGoodsSelect(String goodsId, String goodsAppId, int position) {
                // Positions past the end of mData are ignored. Otherwise the item's flag is
                // flipped in the data list, that one row is redrawn, and the listener, if any,
                // gets the new state.
                if (position >= mData.size()) return;

                IndexShowGoodsListBean.GoodsListBean bean = mData.get(position);
                if (bean == null) {
                    return;
                }

                boolean isSelect = bean.isSelect();
                bean.setSelect(!isSelect);

                mAdapter.setData(position, bean);

                if (mListener == null) {
                    return;
                }

                mListener.onGoodsSelect(goodsId, goodsAppId, bean.isSelect());
            }
        });


        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; indexShowGoodsListFail undoes this if
                // the request fails.
                mPageNum++;
                indexShowGoodsList(true, "");
            }
        }, mViewBinding.rvRecycle);
    }

    public void indexShowGoodsList(boolean ifLoad, final String searchStr) {
        if (!ifLoad) {
            showLoadingDialog();
            mKeyword = searchStr;
            mPageNum = 1;
        }
        // A user id of -1 is sent as an empty string; any other id is sent as its decimal text,
        // e.g. 42 as "42".
        getPresenter().indexShowGoodsList(mContext, mKeyword, SpUtil.getUserId() == -1 ? "" : String.valueOf(SpUtil.getUserId()), mPageNum, mPageSize);
    }

    @Override
    public void indexShowGoodsListSuccess(IndexShowGoodsListBean bean) {
        if (null == bean) {
            return;
        }
        List<IndexShowGoodsListBean.GoodsListBean> goodsList = bean.getGoodsList();
        // With a select list, every returned item is first cleared and then marked if its
        // non-empty comId equals the goodsId of any entry; items with an empty comId stay
        // unmarked. Without a select list, the flags are kept as received.
        if(goodsList != null && mSelectList != null){
            for (IndexShowGoodsListBean.GoodsListBean b : goodsList) {
                b.setSelect(false);
                for (ShoppingSettingBean shoppingSettingBean : mSelectList) {
                    if(!TextUtils.isEmpty(b.getComId()) && b.getComId().equals(shoppingSettingBean.getGoodsId())){
                        b.setSelect(true);
                        break;
                    }
                }
            }
        }

        setLoadMore(mData, goodsList, mViewBinding.rvRecycle, mAdapter, mPageNum);

        // A first page scrolls the grid back to the top, so a new search does not open partway
        // down.
        if (mPageNum == 1) {
            mViewBinding.rvRecycle.scrollToPosition(0);
        }
    }

    @Override
    public void indexShowGoodsListFail() {
        closeLoadingDialog();
        // Only a later page is rolled back: if page 3 fails, mPageNum returns to 2 so the next
        // load-more asks for page 3 again, and the adapter shows its load-more failure state. A
        // failed first page keeps mPageNum at 1.
        if (mPageNum > 1) {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void indexShowGoodsListEnd() {
        // The success callback does not close the loading dialog; this one and the fail callback
        // do.
        closeLoadingDialog();
    }

    private OnMarketShareFragmentListener mListener;

    public void setOnMarketShareFragmentListener(OnMarketShareFragmentListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for sharing an item and for its selected state changing.
     */
    public interface OnMarketShareFragmentListener {
        void share(IndexShowGoodsListBean.GoodsListBean bean);

        void onGoodsSelect(String goodsId, String goodsAppId, boolean isSelect);
    }
}
