/*
 * Shows the signed-in user's favourites as a paged list backed by CollectPresenter. Each row can
 * open product detail, open past orders, be deleted after a confirmation, or go through a
 * specification dialog to add to cart or buy now. All loads go through favoritesList: a refresh
 * resets paging and clears the list, while load-more increments mPageNum before requesting. At
 * most one row has its extra actions expanded at a time, and mLastPosition records which one.
 * Presenter replies come back as Success, Fail and End methods, and the End methods close the
 * loading dialog.
 */
package com.fennorex.quanclubs.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CollectAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityCollectBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.CollectContract;
import com.fennorex.quanclubs.mvp.model.CartAddBean;
import com.fennorex.quanclubs.mvp.model.FavoritesDeleteBean;
import com.fennorex.quanclubs.mvp.model.FavoritesListBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.VipActivitySpecificationDeliveryBean;
import com.fennorex.quanclubs.mvp.presenter.CollectPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertSpecification;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends MvpActivity<ActivityCollectBinding, CollectContract.Presenter> implements CollectContract.View {

    /**
     * Backing list shared with mAdapter, which is built on this same object, so a position here
     * and an adapter row refer to the same item.
     */
    private List<FavoritesListBean.ListBean> mData = new ArrayList<>();
    private CollectAdapter mAdapter;
    /**
     * Index of the row whose extra actions are shown, or -1 when none is; the guards before each
     * use keep it below mData.size().
     */
    private int mLastPosition = -1;
    /**
     * Touch-down coordinates on the list, compared on touch-up to tell a tap from a drag.
     */
    private float scrollX = 0;
    private float scrollY = 0;
    /**
     * 1-based page number sent with each list request, with mPageSize rows per page.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * buyNumber and selectSpecId hold the last quantity and spec chosen, and seed the next spec
     * dialog that opens.
     */
    private int buyNumber = 0;
    private String selectSpecId;
    /**
     * Built fresh on each spec lookup; onSpecification writes the chosen spec name back into it.
     */
    private VipActivitySpecificationDeliveryBean vipBean;

    /**
     * No extras are passed; the list is loaded from the user id in SpUtil.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    @NonNull
    @Override
    public CollectContract.Presenter createPresenter() {
        return new CollectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.mine_collect));

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CollectAdapter(R.layout.adapter_collect, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        // Passes the no-favourites text and image as the list's empty state.
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.without_favourite_content), R.mipmap.without_favourite_bg);
        // Change animations are turned off so the setData calls that expand or collapse a row
        // redraw it in place instead of cross-fading.
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvRecycler.getItemAnimator();
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The first load runs as a refresh: page 1, a cleared list and the loading dialog.
        favoritesList(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // Listeners attach only once mAdapter exists, and initView creates it, so initView has to
        // run before this method.
        if (mAdapter != null && mData != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is advanced before the request, and favoritesListFail steps it back
                    // if this load-more fails.
                    mPageNum++;
                    favoritesList(false);
                }
            }, mViewBinding.rvRecycler);

            mAdapter.setOnCollectAdapterListener(new CollectAdapter.OnCollectAdapterListener() {
                @Override
                public void onItemClick(String goodsId, int position, int type) {
                    // A position past the end of mData is ignored, since the list may have been
                    // cleared by a refresh.
                    if (mData == null || position >= mData.size())
                        return;

                    FavoritesListBean.ListBean listBean = mData.get(position);
                    if (listBean == null)
                        return;

                    FavoritesListBean.ListBean.GoodsCommonBean goodsCommonBean = listBean.getGoodsCommon();
                    if (goodsCommonBean == null)
                        return;

                    // 收起之前展开的条目
                    if (mLastPosition != -1) {
                        // A stale index is dropped without touching any row, but mLastPosition is
                        // still reset.
                        if (mLastPosition < mData.size()) {
                            FavoritesListBean.ListBean lastBean = mData.get(mLastPosition);
                            if (lastBean != null && lastBean.getGoodsCommon() != null) {
                                FavoritesListBean.ListBean.GoodsCommonBean lastCommonBean = lastBean.getGoodsCommon();
                                lastCommonBean.setShowSpace(false);
                                lastBean.setGoodsCommon(lastCommonBean);
                                mAdapter.setData(mLastPosition, lastBean);
                            }
                        }
                        mLastPosition = -1;
                    }

                    // The collapse above happens even when goodsId is empty, so tapping a row with
                    // no id still closes the open row.
                    if (TextUtils.isEmpty(goodsId))
                        return;

                    // Type 1 opens detail with the extra true flag, type 2 opens past orders and
                    // ignores goodsId, and any other value opens detail with only the id.
                    switch (type) {
                        case 1:
                            ProductDetailsActivity.launcher(mContext, goodsId, true);
                            break;
                        case 2:
                            OrdersPastActivity.launcher(mContext);
                            break;
                        default:
                            ProductDetailsActivity.launcher(mContext, goodsId);
                            break;
                    }
                }

                @Override
                public void onMoreClick(int position) {
                    if (mData == null || position >= mData.size() || mLastPosition >= mData.size())
                        return;

                    FavoritesListBean.ListBean listBean = mData.get(position);
                    if (listBean == null)
                        return;

                    FavoritesListBean.ListBean.GoodsCommonBean goodsCommonBean = listBean.getGoodsCommon();
                    if (goodsCommonBean == null)
                        return;

                    // With nothing open, the tapped row opens; tapping the open row closes it;
                    // tapping another row opens that one and closes the old one. Example: row 2 is
                    // open and row 5 is tapped, so row 5 shows, row 2 hides and mLastPosition
                    // becomes 5.
                    if (mLastPosition == -1) {
                        goodsCommonBean.setShowSpace(true);
                        listBean.setGoodsCommon(goodsCommonBean);
                        mAdapter.setData(position, listBean);
                        mLastPosition = position;
                    } else {
                        FavoritesListBean.ListBean lastBean = mData.get(mLastPosition);
                        // If the old row's bean or its goods is null, the tap does nothing and
                        // mLastPosition stays as it was.
                        if (lastBean == null)
                            return;

                        FavoritesListBean.ListBean.GoodsCommonBean lastCommonBean = lastBean.getGoodsCommon();

                        if (lastCommonBean == null)
                            return;

                        if (mLastPosition == position) {
                            lastCommonBean.setShowSpace(false);
                            lastBean.setGoodsCommon(lastCommonBean);
                            mAdapter.setData(mLastPosition, lastBean);
                            mLastPosition = -1;
                        } else {
                            goodsCommonBean.setShowSpace(true);
                            listBean.setGoodsCommon(goodsCommonBean);
                            mAdapter.setData(position, listBean);

                            lastCommonBean.setShowSpace(false);
                            lastBean.setGoodsCommon(lastCommonBean);
                            mAdapter.setData(mLastPosition, lastBean);
                            mLastPosition = position;
                        }
                    }
                }

                @Override
                public void onGoodsDelete(String goodsId) {
                    if (TextUtils.isEmpty(goodsId))
                        return;

                    // Deletion waits for the confirmation dialog; the negative button does
                    // nothing.
                    new AlertCommon().setContentStr(getString(R.string.collect_delete_confirm))
                            .setOnClick(new IOnClick() {
                                @Override
                                public void onPositive(String text) {
                                    if (TextUtils.isEmpty(goodsId))
                                        return;

                                    favoritesDelete(goodsId);
                                }

                                @Override
                                public void onNegative() {

                                }
                            }).show(getSupportFragmentManager(), "ordersDelete");

                }

                @Override
                public void onGoodsAdd(String goodsId, int state) {
                    // A state of 0 blocks adding to the cart and shows a toast instead of opening
                    // the spec dialog.
                    if (state == 0) {
                        ToastUtil.show("商品已下架");
                        return;
                    }

                    if (TextUtils.isEmpty(goodsId))
                        return;

                    showGoodsSpec(goodsId);
                }
            });
        }

        mViewBinding.rvRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {//手指按下是记录起点x,y
                    scrollX = event.getX();
                    scrollY = event.getY();
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {//手指抬起时判断是点击还是滑动
                    // A view with id 0 never collapses the open row.
                    if (v.getId() == 0) {
                        return false;
                    } else {
                        // Both axes must move 50 or less. Example: down at (100,200) and up at
                        // (130,260) gives dy 60, so it counts as a drag and the open row stays.
                        if (Math.abs(scrollX - (event.getX())) <= 50 && Math.abs(scrollY - (event.getY())) <= 50) {
                            // The coordinates reset only after a tap; after a drag they stay until
                            // the next ACTION_DOWN overwrites them.
                            scrollX = 0;
                            scrollY = 0;
                            //如果手指起点、抬起的坐标相差不超过50，视为点击，收起已展开的条目
                            if (mData == null || mLastPosition >= mData.size() || mLastPosition == -1)
                                return false;

                            FavoritesListBean.ListBean listBean = mData.get(mLastPosition);
                            if (listBean == null)
                                return false;

                            FavoritesListBean.ListBean.GoodsCommonBean goodsCommonBean = listBean.getGoodsCommon();
                            if (goodsCommonBean == null)
                                return false;

                            goodsCommonBean.setShowSpace(false);
                            listBean.setGoodsCommon(goodsCommonBean);
                            mAdapter.setData(mLastPosition, listBean);
                            mLastPosition = -1;
                        }
                    }
                }
                // Every path returns false, so RecyclerView and the rows' own click handlers still
                // receive the event; this listener only observes touches.
                return false;
            }
        });

        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1, and favoritesListEnd or favoritesListFail
                // stops the spinner.
                favoritesList(true);
            }
        });
    }

    /**
     * showDialog doubles as the refresh flag. When true, it resets paging and the open row, clears
     * the list and shows the dialog; when false, it only requests mPageNum. The flag goes to the
     * presenter and comes back in Fail and End, so only refreshes touch the spinner and dialog.
     */
    private void favoritesList(boolean showDialog) {
        if (showDialog) {
            mPageNum = 1;
            mLastPosition = -1;
            mData.clear();
            // setNewData with the cleared list removes the old rows at once while page 1 loads.
            mAdapter.setNewData(mData);
            showLoadingDialog();
        }
        getPresenter().favoritesList(mContext, showDialog, SpUtil.getUserId(), mPageNum, mPageSize);
    }

    /**
     * The response changes nothing unless both the list and the paging info are present; the
     * current page number and the server total go to setLoadListData.
     */
    @Override
    public void favoritesListSuccess(FavoritesListBean bean) {
        if (bean == null)
            return;

        List<FavoritesListBean.ListBean> list = bean.getList();
        FavoritesListBean.PageBean page = bean.getPage();

        if (list != null && page != null)
            setLoadListData(mData, list, mViewBinding.rvRecycler, mAdapter, mPageNum, page.getTotal());
    }

    @Override
    public void favoritesListFail(boolean showDialog) {
        if (showDialog) {
            mViewBinding.srlRefresh.setRefreshing(false);
            closeLoadingDialog();
        }
        if (mPageNum > 1) {
            mPageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void favoritesListEnd(boolean showDialog) {
        if (showDialog) {
            mViewBinding.srlRefresh.setRefreshing(false);
            closeLoadingDialog();
        }
    }

    /**
     * The loading dialog shown here is closed by cartAddEnd or cartAddFail.
     */
    private void cartAdd(String goodsId, int number) {
        if (TextUtils.isEmpty(goodsId))
            return;

        showLoadingDialog();
        getPresenter().cartAdd(mContext, goodsId, SpUtil.getUserId(), number);
    }

    @Override
    public void cartAddSuccess(CartAddBean bean) {
        if (bean == null) {
            ToastUtil.show(R.string.add_cart_fail);
            return;
        }

        // A positive count is reported as added; zero or below is reported as a failure.
        if (bean.getCount() > 0) {
            ToastUtil.show(R.string.add_cart_success);
        } else {
            ToastUtil.show(R.string.add_cart_fail);
        }
    }

    @Override
    public void cartAddFail() {
        closeLoadingDialog();
        ToastUtil.show(R.string.add_cart_fail);
    }

    @Override
    public void cartAddEnd() {
        closeLoadingDialog();
    }

    private void favoritesDelete(String goodsId) {
        if (TextUtils.isEmpty(goodsId))
            return;

        showLoadingDialog();
        getPresenter().favoritesDelete(mContext, goodsId, SpUtil.getUserId());
    }

    /**
     * An empty favoritesId in the reply counts as failure. On success the list reloads from page
     * 1, which also collapses any open row.
     */
    @Override
    public void favoritesDeleteSuccess(FavoritesDeleteBean bean) {
        if (bean == null) {
            ToastUtil.show(R.string.collect_fail);
            return;
        }

        if (TextUtils.isEmpty(bean.getFavoritesId())) {
            ToastUtil.show(R.string.collect_fail);
        } else {
            ToastUtil.show(R.string.delete_success);

            favoritesList(true);
        }
    }

    @Override
    public void favoritesDeleteFail() {
        closeLoadingDialog();
        ToastUtil.show(R.string.collect_fail);
    }

    @Override
    public void favoritesDeleteEnd() {
        closeLoadingDialog();
    }

    /**
     * 显示商品规格
     */
    private void showGoodsSpec(String goodsId) {
        // Only fetches goods detail; the dialog opens in goodsSpecSuccess, and no loading dialog
        // is shown for this request.
        getPresenter().goodsSpec(mContext, goodsId);
    }

    @Override
    public void goodsSpecSuccess(GoodsDetailInfoBean.GoodsDetailResp01Bean bean) {
        // Copies stock flag, sales, the detail and common beans, and the minimum price as text
        // into a fresh bean for the dialog.
        vipBean = new VipActivitySpecificationDeliveryBean();
        vipBean.setIsStock(bean.getGoodsDetailVo().getIsStock());
        vipBean.setStockSales(bean.getGoodsDetailVo().getStockSales());
        vipBean.setGoodsDetailVoBean(bean.getGoodsDetailVo());
        vipBean.setGoodsCommonBean(bean.getGoodsDetailVo().getGoodsCommon());
        vipBean.setGoodsPrice(String.valueOf(bean.getGoodsDetailVo().getPriceMin()));
        // The dialog is seeded with the spec and quantity chosen last time.
        new AlertSpecification(vipBean, selectSpecId, buyNumber)
                .setmListener(new AlertSpecification.OnAlertSpecificationListener() {
                    @Override
                    public void onSpecification(String goodImg, String goodsName, String specName, String pinGoodsId, int pinNum, String activityId) {
                        // The selection is stored so that reopening the dialog starts from it.
                        buyNumber = pinNum;
                        selectSpecId = pinGoodsId;
                        vipBean.setGoodsSpecName(specName);
                    }

                    @Override
                    public void onAddShoppingCart(int normalBuyNum, String pageGoodsId, String pinGoodsId, boolean isOther, String activityId, int disabled) {
                        // Add-to-cart uses the page goods id and the normal quantity, going
                        // through cartAdd, which skips an empty id.
                        cartAdd(pageGoodsId, normalBuyNum);
                    }

                    @Override
                    public void onImmediatePurchase(int exchangeBuyNum, String pinGoodsId, boolean isOther, String activityId, int disabled) {
                        // Buy-now goes to settlement with the pin goods id and the exchange
                        // quantity, with no checks here.
                        ShoppingSettlementActivity.launcher(mContext, pinGoodsId, exchangeBuyNum);
                    }
                })
                .show(getSupportFragmentManager(), "alertSpecification");
    }

    @Override
    public void goodsSpecFail() {

    }

    @Override
    public void goodsSpecEnd() {

    }
}
