/*
 * Lets the user search goods in a paged, two-column grid shown as a bottom dialog, and pick one to
 * share. Searches go through the presenter; the View callbacks goodsSearchSuccess, goodsSearchFail
 * and goodsSearchEnd merge the results into searchGoodsList, which the adapter shows, or roll back
 * paging state on failure. keyword and pageCount are shared by the search button, the load-more
 * callback and those callbacks. The load-more callback increments pageCount before requesting, and
 * a new keyword resets pageCount to 1. Choosing share on an item turns its bean into a
 * ShareProductInfoBean, hands it to ShareCommondityListener and dismisses the dialog.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.MvpDialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.SelectShareCommondityAdapter;
import com.fennorex.quanclubs.databinding.AlertSelectShareCommondityBinding;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.ShareCommondityListener;
import com.fennorex.quanclubs.mvp.contract.SelectShareCommondityContract;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.presenter.SelectShareCommondityPresenter;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.SupplierActivity;
import com.fennorex.quanclubs.ui.widget.DividerGridItemDecoration;
import com.fennorex.quanclubs.ui.widget.WrapContentStaggeredGridLayoutManager;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享选择商品
 */
public class AlertSelectShareCommondity extends MvpDialogFragment<AlertSelectShareCommondityBinding, SelectShareCommondityContract.Presenter>
        implements SelectShareCommondityContract.View {

    /**
     * Created once in initView and backed by searchGoodsList, so page results written into that
     * list show up through this adapter.
     */
    private SelectShareCommondityAdapter mAdapter;
    private List<GoodsSearchBean.GoodsListBean> searchGoodsList = new ArrayList<>();
    /**
     * Fixed number of goods requested per page.
     */
    private final int pageSize = 10;
    /**
     * One-based page currently requested or loaded; it moves up on load-more, back on a failed
     * load-more, and to 1 on a new keyword.
     */
    private int pageCount = 1;
    /**
     * Keyword of the last search sent; the first search in initView uses this initial value.
     */
    private String keyword = "";
    private ShareCommondityListener shareCommondityListener;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_select_share_commondity;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void dismissEvent() {
        // Hides the search keyboard whenever the dialog is dismissed.
        ChatSoftInputUtils.hideSoftInput(context,mViewDataBinding.etSearch);
    }

    public AlertSelectShareCommondity setShareCommondityListener(ShareCommondityListener shareCommondityListener) {
        this.shareCommondityListener = shareCommondityListener;
        return this;
    }

    @Override
    protected void initView() {
        // The null check keeps the adapter, decoration and listeners from being created twice,
        // while the first-page search below still runs on every initView call.
        if (mAdapter == null) {
            mAdapter = new SelectShareCommondityAdapter(R.layout.item_select_commodity_list, searchGoodsList);
            // Two vertical columns.
            WrapContentStaggeredGridLayoutManager layoutManager = new WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mViewDataBinding.rvCommodity.setLayoutManager(layoutManager);
            mAdapter.bindToRecyclerView(mViewDataBinding.rvCommodity);
            //这里绘制的是宫格布局的分隔线
            mViewDataBinding.rvCommodity.addItemDecoration(new DividerGridItemDecoration(context, DensityUtil.dp2px(10)));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Drops clicks on positions past the end of the list; for example, a position
                    // of 10 with 10 items returns.
                    if (searchGoodsList.size() <= position) {
                        return;
                    }
                    GoodsSearchBean.GoodsListBean listBean = searchGoodsList.get(position);
                    //跳转至商品详情页
                    ProductDetailsActivity.launcher(context, true, listBean.getCommonId());
                }
            });
            mAdapter.setOnAdapterListener(new SelectShareCommondityAdapter.OnAdapterListener() {
                @Override
                public void onShare(String imagePath, int position) {
                    // A share with no position in range, no local image path, or a null item is
                    // ignored and the dialog stays open.
                    if (searchGoodsList.size() <= position) {
                        return;
                    }
                    if (TextUtils.isEmpty(imagePath)) {
                        return;
                    }
                    GoodsSearchBean.GoodsListBean listBean = searchGoodsList.get(position);
                    if (listBean == null) {
                        return;
                    }
                    //整理数据
                    ShareProductInfoBean shareProductInfoBean = new ShareProductInfoBean();
                    // Prices are stored as strings from the numeric bean values.
                    shareProductInfoBean.setGoodsPrice(String.valueOf(listBean.getGoodsPrice()));
                    shareProductInfoBean.setGoodsImageUrl(listBean.getGoodsImageUrl());
                    //新品标签
                    shareProductInfoBean.setIsGoodsTagNew(listBean.getIsGoodsTagNew());
                    //精品标签
                    shareProductInfoBean.setIsGoodsTagHot(listBean.getIsGoodsTagHot());
                    //商品等级
                    shareProductInfoBean.setSuppliesLevel(listBean.getSuppliesLevel());
                    //赚
                    shareProductInfoBean.setRebatePrice(String.valueOf(listBean.getRebatePrice()));
                    shareProductInfoBean.setIsShowPoints(listBean.getPoints());
                    shareProductInfoBean.setIsShowRebate(listBean.getIsRebate());
                    shareProductInfoBean.setGoodsName(listBean.getGoodsName());
                    //文案推广
                    shareProductInfoBean.setShareIntro(listBean.getShareIntro());
                    //销量
                    shareProductInfoBean.setGoodsSales(listBean.getGoodsSales());
                    //商家
                    shareProductInfoBean.setBusinessNickname(listBean.getUserName());
                    //商品Id
                    shareProductInfoBean.setGoodsId(listBean.getCommonId());
                    //商品图片
                    shareProductInfoBean.setLocalPicUrl(imagePath);
                    //是否有进货赠礼活动
                    GoodsSearchBean.GoodsListBean.ActiveManageResp01 activeManageResp01 = listBean.getActiveManageResp01();
                    // The gift-activity counts and statuses are copied only when the item carries
                    // an activity object; otherwise they stay at their defaults.
                    if (activeManageResp01 != null) {
                        shareProductInfoBean.setStockGiveCount(activeManageResp01.getStockGivecount());
                        shareProductInfoBean.setStockStatus(activeManageResp01.getStockStatus());
                        shareProductInfoBean.setCashGiveCount(activeManageResp01.getCashGivecount());
                        shareProductInfoBean.setCashStatus(activeManageResp01.getCashStatus());
                    }
                    shareProductInfoBean.setIsStock(listBean.getIsStock());
                    shareProductInfoBean.setStockSales(listBean.getStockSales());
                    if (null != shareCommondityListener) {
                        shareCommondityListener.share(shareProductInfoBean);
                    }
                    // The dialog is dismissed after a share even if no listener was set.
                    dismiss();
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a click on the shop area of an item opens that seller's page; other
                    // child views are ignored.
                    if (view.getId() == R.id.rl_business) {
                        GoodsSearchBean.GoodsListBean listBean = searchGoodsList.get(position);
                        if (listBean == null) {
                            return;
                        }
                        SupplierActivity.launcher(context, listBean.getUserId());
                    }
                }
            });
            //设置空布局
            setRecyclerEmptyView(mViewDataBinding.rvCommodity, mAdapter, getString(R.string.no_data));
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is advanced before the request, so goodsSearchFail can step it back
                    // if that page fails.
                    pageCount++;
                    goodsSearch(true);
                }
            }, mViewDataBinding.rvCommodity);
        }
        goodsSearch(false);
    }


    @Override
    protected void initListener() {
        //清除文本
        mViewDataBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewDataBinding.etSearch.setText("");
            }
        });
        //搜索点击
        mViewDataBinding.tvSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The local keyword shadows the field, which is why the field is reached through
                // the outer-class reference.
                String keyword = mViewDataBinding.etSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.show(R.string.please_input_search_productname);
                    return;
                }
                // Repeating the current keyword sends nothing, so the list and its page position
                // stay as they are.
                if (AlertSelectShareCommondity.this.keyword.equals(keyword)) {
                    return;
                }
                AlertSelectShareCommondity.this.keyword = keyword;
                // A new keyword starts again from the first page, with the loading dialog shown.
                pageCount = 1;
                goodsSearch(false);
            }
        });
        //取消搜索
        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    private void goodsSearch(boolean isLoadingMore) {
        GoodsSearchRequestBean bean = new GoodsSearchRequestBean();
        bean.setKeyword(keyword);
        bean.setPageSize(pageSize);
        bean.setPageCount(pageCount);
        // Only first-page or new searches show the blocking loading dialog; load-more requests
        // skip it.
        if (!isLoadingMore) {
            showLoadingDialog();
        }
        getPresenter().goodsSearch(context, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        // Unlike the reply dialog, a touch outside this one dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        //点击弹窗时隐藏软键盘
        initSoftInputListener();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed 550dp height, anchored to the bottom at full width.
        params.height = DensityUtil.dp2px(550);
        window.setAttributes(params);
    }

    @Override
    public void goodsSearchEnd() {
        closeLoadingDialog();
    }

    @Override
    public void goodsSearchFail() {
        closeLoadingDialog();
        // A failed load-more steps the page back, so the next load-more asks for the same page
        // again; for example, a failed page 3 returns pageCount to 2, and the next attempt raises
        // it to 3. A failed first page leaves pageCount at 1.
        if (pageCount > 1) {
            pageCount--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void goodsSearchSuccess(GoodsSearchBean data) {
        // Missing data or paging info leaves the list unchanged.
        if (data == null) {
            return;
        }
        GoodsSearchBean.PageBean page = data.getPage();
        if (page == null) {
            return;
        }
        int pageTotal = page.getTotal();
        // The current pageCount and the server total are passed so the base class can merge this
        // page into searchGoodsList and update load-more state.
        setLoadListData(searchGoodsList, data.getList(), mViewDataBinding.rvCommodity, mAdapter, pageCount, pageTotal);
        // A first-page result, from the opening load or a new keyword, scrolls the grid back to
        // the top.
        if (pageCount == 1) {
            mViewDataBinding.rvCommodity.scrollToPosition(0);
        }
    }

    @NonNull
    @Override
    public SelectShareCommondityContract.Presenter createPresenter() {
        return new SelectShareCommondityPresenter();
    }

    private void initSoftInputListener() {
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch-down on the dialog window hides the keyboard for the search field.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mViewDataBinding.etSearch.isFocusable()) {
                        ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etSearch);
                    }
                }
                // Returning false leaves the touch unconsumed, so it still reaches normal
                // handling.
                return false;
            }
        });
    }

}
