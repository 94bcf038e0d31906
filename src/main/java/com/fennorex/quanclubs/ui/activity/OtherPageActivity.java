/*
 * Renders a server-configured page chosen by a link value. featureOtherpage resets all list state
 * and asks the presenter for the page, and featureOtherpageSuccess then sets the title, the
 * background and the page's blocks. The blocks go into a HomeAdapter list inside the first header
 * of a two-column staggered grid, with a spacer header below it. When the last block is a random
 * goods block, it is serialized into mLastJson and its goods are fetched into the grid; each
 * load-more re-reads mLastJson to pick the same endpoint. Taps on blocks go through skipActivity
 * to other screens, to a feature lookup or to a new instance of this screen, and all requests
 * share mDisposable, which a reload clears and onDestroy disposes.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.HomeAdapter;
import com.fennorex.quanclubs.adapter.HomeWaterfallAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityOtherPageBinding;
import com.fennorex.quanclubs.databinding.HeadHomeSpaceBinding;
import com.fennorex.quanclubs.databinding.HeadOtherPageBinding;
import com.fennorex.quanclubs.mvp.contract.OtherPageContract;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.FeatureFeatureBean;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;
import com.fennorex.quanclubs.mvp.presenter.OtherPagePresenter;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeaderHome;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.UIUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义页面
 */
public class OtherPageActivity extends MvpActivity<ActivityOtherPageBinding, OtherPageContract.Presenter> implements OtherPageContract.View {

    /**
     * Binding of the first grid header, holding rvRecycler, the vertical list of page blocks; if
     * binding the inflated view fails it stays null and mAdapter is never created.
     */
    private HeadOtherPageBinding mHeadViewBinding;
    /**
     * Binding of the second header, a spacer hidden while a random goods feed fills the grid below
     * it and shown again on each reload.
     */
    private HeadHomeSpaceBinding mHeadSpaceBinding;
    private HomeAdapter mAdapter;
    /**
     * Blocks for mAdapter; setHomepageModule appends to it, so featureOtherpage clears it before
     * every page request.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    private HomeWaterfallAdapter mRecomendAdapter;//推荐商品
    /**
     * Goods shown as grid items below both headers; filled only by the random feed and cleared on
     * reload.
     */
    private List<BlockListBean.FinalGoodsListBean> mRecommendData = new ArrayList<>();

    /**
     * Read from the "linkValue" extra in initView; every pull-to-refresh requests the page again
     * with it.
     */
    private String mLinkValue;//地址对应的参数
    /**
     * Page counter of the random feed: reset to 1 on reload, raised before each load-more request
     * and passed to setLoadMore with the results.
     */
    private int mPageNum = 1;
    /**
     * Empty when the page has no random feed; otherwise the JSON of the last goods block with
     * autoGoodsCateType set to 1 (intelligent endpoint) or 2 (category endpoint). Load-more reads
     * it to choose the endpoint, and setIntelligentRandom reads it to copy display settings onto
     * each fetched item.
     */
    private String mLastJson;//最后一组数据保存的json
    /**
     * Passed to both adapters; featureOtherpage clears it before a reload and onDestroy disposes
     * it.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * The "linkValue" key must match the one initView reads; skipActivity also calls this for an
     * otherPage target, which stacks a new instance.
     */
    public static void launcher(Context context, String linkValue) {
        context.startActivity(new Intent(context, OtherPageActivity.class)
                .putExtra("linkValue", linkValue));
    }

    @NonNull
    @Override
    public OtherPageContract.Presenter createPresenter() {
        return new OtherPagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_page;
    }

    @Override
    protected void initView() {
        mLinkValue = getIntent().getStringExtra("linkValue");

        HomeUtils.setHomeBackgroundColor(mViewBinding.rvMain);
        // The recommended goods adapter owns rvMain and the block list and spacer are added as its
        // headers, so the page scrolls as one list with the goods in two staggered columns
        // beneath.
        mViewBinding.rvMain.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecomendAdapter = new HomeWaterfallAdapter(R.layout.home_goods_round, mRecommendData,mDisposable);
        mRecomendAdapter.bindToRecyclerView(mViewBinding.rvMain);

        // Inflated with a null parent and then bound by DataBindingUtil; the order of
        // addHeaderView calls puts the block list above the spacer.
        View mHeadView = LayoutInflater.from(mContext).inflate(R.layout.head_other_page, null);
        mRecomendAdapter.addHeaderView(mHeadView);
        mHeadViewBinding = DataBindingUtil.bind(mHeadView);
        // If binding fails, mAdapter stays null, and initListener and setHomepageModule skip their
        // work on it.
        if (mHeadViewBinding != null) {
            mHeadViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new HomeAdapter(mData, mDisposable);
            mAdapter.bindToRecyclerView(mHeadViewBinding.rvRecycler);
        }

        View mHeadSpace = LayoutInflater.from(mContext).inflate(R.layout.head_home_space, null);
        mRecomendAdapter.addHeaderView(mHeadSpace);
        mHeadSpaceBinding = DataBindingUtil.bind(mHeadSpace);

        // Pull-to-refresh stays off until the first page request fails or ends, when
        // featureOtherpageFail or featureOtherpageEnd turns it on; the refresh layout's load-more
        // is off, and the grid adapter's load-more listener handles paging.
        mViewBinding.swipeRefresh.setEnabled(false);
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeaderHome(mContext));
        mViewBinding.swipeRefresh.setHeaderMaxDragRate(1);
        mViewBinding.swipeRefresh.setHeaderTriggerRate(0.6f);
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);

        // First request; an empty link value sends nothing, so the loading dialog never opens and
        // refresh stays disabled.
        featureOtherpage(mLinkValue);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Every block callback except goods and notice taps goes to skipActivity, which dispatches
        // on the target type.
        if (mAdapter != null) {
            mAdapter.setOnHomeAdapterListener(new HomeAdapter.OnHomeAdapterListener() {

                @Override
                public void onGoodsItemClick(String goodsId) {
                    if (TextUtils.isEmpty(goodsId)) {
                        return;
                    }
                    ProductDetailsActivity.launcher(mContext, goodsId);
                }

                @Override
                public void onCubeClick(String type, String value, String title, int isInner, String androidUrl) {
                    skipActivity(type, value, title, isInner, androidUrl);
                }

                @Override
                public void onAdvertisingClick(String type, String value, String title, int isInner, String androidUrl) {
                    skipActivity(type, value, title, isInner, androidUrl);
                }

                @Override
                public void onTitleClick(String type, String value, String title, int isInner, String androidUrl) {
                    skipActivity(type, value, title, isInner, androidUrl);
                }

                @Override
                public void onEntranceClick(String type, String value, String title, int isInner, String androidUrl) {
                    skipActivity(type, value, title, isInner, androidUrl);
                }

                @Override
                public void onNoticeClick(String noticeId) {
                    if (TextUtils.isEmpty(noticeId)) {
                        return;
                    }
                    HomeNoticeDetailsActivity.launcher(mContext, noticeId);
                }

                @Override
                public void onNoticeMoreClick() {
                    HomeNoticeActivity.launcher(mContext);
                }
            });

        }

        // A pull reloads the whole page from scratch, including the random feed.
        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                featureOtherpage(mLinkValue);
            }
        });

        // Passing rvMain lets the adapter fire this when the grid reaches its end.
        mRecomendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter rises before the request, so the first load-more reports page 2 to
                // setLoadMore.
                mPageNum++;
                BlockListBean beanLastRandom = null;
                // If parsing yields no bean or throws, nothing is requested and the load-more
                // state is left as it is.
                try {
                    beanLastRandom = GsonUtil.buildGson().fromJson(mLastJson, BlockListBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (beanLastRandom != null) {
                    // 1 and 2 are the values setHomepageModule stores; any other value requests
                    // nothing.
                    switch (beanLastRandom.getAutoGoodsCateType()) {
                        case 1:
                            featureIntelligent();
                            break;
                        case 2:
                            categoryRandom(beanLastRandom.getAutoGoodsCate());
                            break;
                    }
                }
            }
        }, mViewBinding.rvMain);

        mRecomendAdapter.setOnHomeWaterfallAdapter(new HomeWaterfallAdapter.OnHomeWaterfallAdapter() {

            @Override
            public void onGoodsItemClick(String goodsId) {
                if (TextUtils.isEmpty(goodsId)) {
                    return;
                }
                ProductDetailsActivity.launcher(mContext, goodsId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A CompositeDisposable that is already disposed is skipped; disposing also disposes
        // anything added to it later.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Routes a tapped target by its type; empty or unknown types, and targets missing the value
     * they need, do nothing.
     */
    private void skipActivity(String type, String value, String title, int isInner, String androidUrl) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "customUrl":
                // isInner 1 opens value through CommonWebActivity; any other value hands
                // androidUrl to the system as an ACTION_VIEW intent.
                if (isInner == 1) {
                    if (!TextUtils.isEmpty(value)) {
                        CommonWebActivity.launcher(mContext, value, title);
                    }
                } else {
                    if (!TextUtils.isEmpty(androidUrl)) {
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // URI, and the catch keeps this screen open.
                        try {
                            Uri uri = Uri.parse(androidUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case "goods":
                if (!TextUtils.isEmpty(value)) {
                    ProductDetailsActivity.launcher(mContext, value);
                }
                break;
            case "category":
                // The value must pass BigDecimalUtil.isNumer before Integer.parseInt turns it into
                // the id.
                if (!TextUtils.isEmpty(value) && BigDecimalUtil.isNumer(value)) {
                    SearchCommodityListActivity.launcher(mContext, Integer.parseInt(value));
                }
                break;
            case "brandList":
                if (!TextUtils.isEmpty(value)) {
                    SearchCommodityListActivity.launcher(mContext, "", value);
                }
                break;
            case "supplier":
                if (!TextUtils.isEmpty(value) && BigDecimalUtil.isNumer(value)) {
                    SupplierActivity.launcher(mContext, Integer.parseInt(value));
                }
                break;
            // A feature id needs a lookup first; featureFeatureSuccess then routes the result as a
            // customUrl target.
            case "feature":
                if (!TextUtils.isEmpty(value)) {
                    featureFeature(value);
                }
                break;
            case "otherPage":
                if (!TextUtils.isEmpty(value)) {
                    // Opens another instance of this screen for the linked page instead of
                    // reloading this one.
                    launcher(mContext, value);
                }
                break;
        }
    }

    /**
     * 设置首页模块
     */
    private void setHomepageModule(List<BlockListBean> listData) {
        // Maps each block type to an item type and appends the block to mData; null blocks and
        // empty or unknown types are skipped. A size-1 goods block with sizeType 3 that is last in
        // the list can become the random feed instead of a list item.
        if (listData == null || mAdapter == null || mData == null) {
            return;
        }
        for (BlockListBean bean : listData) {
            if (bean == null) {
                continue;
            }
            String type = bean.getType();
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            switch (type) {
                case "goods"://商品
                    // Integral and rebate come from SpUtil; mLastJson is serialized after this, so
                    // the random feed items also receive them through setFinalGoodsListBean.
                    bean.setIntegral(SpUtil.getIntegral());
                    bean.setRebate(SpUtil.getRebate());
                    switch (bean.getSize()) {
                        case 1:
                            if (bean.getSizeType() == 3) {//智能随机
                                // Example: with three blocks, the third being size 1, sizeType 3
                                // and goodsFrom 3, indexOf gives 2, which equals size - 1, so the
                                // spacer hides, type 1 is saved and the intelligent endpoint is
                                // called, and the block is not added to mData.
                                if (listData.indexOf(bean) == listData.size() - 1 && bean.getGoodsFrom() == 3) {
                                    setHeadSpaceVisible(false);
                                    bean.setAutoGoodsCateType(1);
                                    mLastJson = GsonUtil.buildGson().toJson(bean);
                                    featureIntelligent();
                                } else if (listData.indexOf(bean) == listData.size() - 1
                                        && bean.getGoodsFrom() == 1 && bean.getAutoGoodsRule() == 3) {
                                    // goodsFrom 1 with autoGoodsRule 3 on the last block uses the
                                    // category endpoint with that block's autoGoodsCate.
                                    setHeadSpaceVisible(false);
                                    bean.setAutoGoodsCateType(2);
                                    mLastJson = GsonUtil.buildGson().toJson(bean);
                                    categoryRandom(bean.getAutoGoodsCate());
                                } else {
                                    // A random block that is not last, or has other source
                                    // settings, is shown inside the block list with item type 2.
                                    bean.setItemType(2);
                                    mData.add(bean);
                                }
                            } else {
                                bean.setItemType(1);
                                mData.add(bean);
                            }
                            break;
                        case 2:
                            bean.setItemType(6);
                            mData.add(bean);
                            break;
                        case 3:
                            bean.setItemType(4);
                            mData.add(bean);
                            break;
                        case 4:
                            bean.setItemType(3);
                            mData.add(bean);
                            break;
                        case 5:
                            bean.setItemType(5);
                            mData.add(bean);
                            break;
                        default:
                            bean.setItemType(0);
                            mData.add(bean);
                            break;
                    }
                    break;
                case "cube"://魔方
                    bean.setItemType(100);
                    mData.add(bean);
                    break;
                case "image"://广告图
                    // Image blocks take 201 to 204 for templates 1 to 4 and 200 for any other
                    // template id.
                    switch (bean.getCurrentTemplateId()) {
                        case 1:
                            bean.setItemType(201);
                            mData.add(bean);
                            break;
                        case 2:
                            bean.setItemType(202);
                            mData.add(bean);
                            break;
                        case 3:
                            bean.setItemType(203);
                            mData.add(bean);
                            break;
                        case 4:
                            bean.setItemType(204);
                            mData.add(bean);
                            break;
                        default:
                            bean.setItemType(200);
                            mData.add(bean);
                            break;
                    }
                    break;
                case "title"://标题
                    bean.setItemType(300);
                    mData.add(bean);
                    break;
                case "line"://线条
                    bean.setItemType(400);
                    mData.add(bean);
                    break;
                case "whitespace"://空白
                    bean.setItemType(500);
                    mData.add(bean);
                    break;
                case "entrance"://金刚建
                    bean.setItemType(600);
                    mData.add(bean);
                    break;
                case "notice"://公告栏
                    bean.setItemType(700);
                    mData.add(bean);
                    break;
            }
        }
        // Hands the filled list to the adapter once, after every block is placed.
        mAdapter.setNewData(mData);
    }

    /**
     * 设置背景
     */
    private void setBackground(String colorHex, String imgUrl, String width, String height) {
        HomeUtils.setHomeBackgroundColor(mHeadViewBinding.rvRecycler);
        // colorF8F8F8 is passed to getSpColor as the fallback argument for the page color.
        int bgColor = HomeUtils.getSpColor(colorHex, getResources().getColor(R.color.colorF8F8F8));
        mViewBinding.ivHomeColor.setBackgroundColor(bgColor);

        int screenWidth = UIUtils.getScreenWidth(mContext);
        int imgHeight = UIUtils.dp2Px(240);
        try {
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                // The height keeps the image's aspect ratio at screen width: a 1080 px screen with
                // a 750 by 1500 image gives 1080 * 1500 / 750 = 2160 px. Empty or unparsable sizes
                // keep the 240 dp default.
                imgHeight = (int) ((screenWidth * Double.parseDouble(height)) / Double.parseDouble(width));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // MATCH_PARENT width with the computed height; the image uses a transparent drawable as
        // both placeholder and error image.
        RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgHeight);
        mViewBinding.ivHomeBg.setLayoutParams(mlp);
        BindingUtils.loadImg(mContext, mViewBinding.ivHomeBg, imgUrl,
                R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * 设置智能随机
     */
    private void setIntelligentRandom(BlockListBean bean) {
        if (mRecomendAdapter == null) {
            return;
        }
        // No result or no saved block ends load-more, so the grid stops asking for pages.
        if (bean == null || TextUtils.isEmpty(mLastJson)) {
            mRecomendAdapter.loadMoreEnd();
            return;
        }
        List<BlockListBean.FinalGoodsListBean> listData = bean.getFinalGoodsList();
        if (listData == null || listData.size() == 0) {
            mRecomendAdapter.loadMoreEnd();
            return;
        }

        // The saved block is parsed again on each result so every fetched item gets the display
        // settings of the block that started the feed.
        BlockListBean beanLastRandom = GsonUtil.buildGson().fromJson(mLastJson, BlockListBean.class);
        List<BlockListBean.FinalGoodsListBean> goodsListData = new ArrayList<>();
        for (BlockListBean.FinalGoodsListBean goodsListBean : listData) {
            setFinalGoodsListBean(goodsListBean, beanLastRandom);
            goodsListData.add(goodsListBean);
        }
        // setLoadMore receives the current page number together with the grid list and adapter.
        setLoadMore(mRecommendData, goodsListData, mViewBinding.rvMain, mRecomendAdapter, mPageNum);
    }

    /**
     * 设置商品数据
     */
    private void setFinalGoodsListBean(BlockListBean.FinalGoodsListBean finalGoodsListBean, BlockListBean bean) {
        // Copies the display and label settings of the saved block onto one goods item in place; a
        // null on either side changes nothing.
        if (finalGoodsListBean == null || bean == null) {
            return;
        }
        finalGoodsListBean.setDisplayScale(bean.getDisplayScale());
        finalGoodsListBean.setImageFillStyle(bean.getImageFillStyle());
        finalGoodsListBean.setIntegral(bean.getIntegral());
        finalGoodsListBean.setRebate(bean.getRebate());
        finalGoodsListBean.setShowTitle(bean.getShowTitle());
        finalGoodsListBean.setShowGoodsTag(bean.getShowGoodsTag());
        finalGoodsListBean.setGoodsTagType(bean.getGoodsTagType());
        finalGoodsListBean.setShowSubTitle(bean.getShowSubTitle());
        finalGoodsListBean.setShowBonus(bean.getShowBonus());
        finalGoodsListBean.setShowPrice(bean.getShowPrice());
        finalGoodsListBean.setShowSalesNumber(bean.getShowSalesNumber());
        finalGoodsListBean.setShowStoreName(bean.getShowStoreName());
        finalGoodsListBean.setShowCornerMark(bean.getShowCornerMark());
        finalGoodsListBean.setCornerMarkType(bean.getCornerMarkType());
        finalGoodsListBean.setCornerMarkImageUrl(bean.getCornerMarkImageUrl());
    }

    /**
     * 隐藏/显示头部空白
     */
    private void setHeadSpaceVisible(boolean isShow) {
        if (mHeadSpaceBinding != null) {
            // GONE also removes the spacer's height, so the grid follows the block list directly.
            mHeadSpaceBinding.rlSpace.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 自定义页面接口
     */
    private void featureOtherpage(String linkValue) {
        // clear cancels pending subscriptions but keeps the container usable for the new request,
        // unlike dispose; after onDestroy this is skipped.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.clear();
        }
        if (!TextUtils.isEmpty(linkValue)) {
            // Everything from the previous load is reset before the request: both lists,
            // mLastJson, the page counter and the spacer.
            showLoadingDialog();
            mData.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            mLastJson = "";
            mRecommendData.clear();
            mRecomendAdapter.notifyDataSetChanged();
            mPageNum = 1;
            setHeadSpaceVisible(true);
            getPresenter().featureOtherpage(mContext, linkValue);
        }
    }

    @Override
    public void featureOtherpageSuccess(OtherPageBean bean) {
        // A null bean changes nothing; the loading dialog is closed in featureOtherpageFail or
        // featureOtherpageEnd, not here.
        if (bean == null) {
            return;
        }
        // Cleared first so a reload without a title does not keep the previous one.
        mViewBinding.icTitle.tvTitle.setText("");
        if (bean.getFeatureTitle() != null) {
            try {
                String featureTitle = bean.getFeatureTitle();
                if (!TextUtils.isEmpty(featureTitle)) {
                    mViewBinding.icTitle.tvTitle.setText(featureTitle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setBackground(bean.getFeatureBgColor(), bean.getFeatureBgImageUrl(), bean.getFeatureBgWidth(), bean.getFeatureBgHeight());
        setHomepageModule(bean.getBlockList());
    }

    /**
     * Both the fail and end callbacks close the dialog, enable pull-to-refresh and finish any
     * running refresh with no delay.
     */
    @Override
    public void featureOtherpageFail() {
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setEnabled(true);
        mViewBinding.swipeRefresh.finishRefresh(0);
    }

    @Override
    public void featureOtherpageEnd() {
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setEnabled(true);
        mViewBinding.swipeRefresh.finishRefresh(0);
    }

    /**
     * 自定义专题接口
     */
    private void featureFeature(String featureId) {
        if (!TextUtils.isEmpty(featureId)) {
            showLoadingDialog();
            getPresenter().featureFeature(mContext, featureId);
        }
    }

    @Override
    public void featureFeatureSuccess(FeatureFeatureBean bean) {
        if (bean == null) {
            return;
        }
        // Routed as customUrl: isInner 1 opens featureUrl through CommonWebActivity, otherwise
        // androidUrl goes to the system.
        skipActivity("customUrl", bean.getFeatureUrl(), bean.getFeatureTitle(), bean.getIsInner(),
                bean.getAndroidUrl());
    }

    @Override
    public void featureFeatureFail() {
        closeLoadingDialog();
    }

    @Override
    public void featureFeatureEnd() {
        closeLoadingDialog();
    }

    /**
     * 智能随机商品接口
     */
    private void featureIntelligent() {
        // When the stored user id is -1, an empty string is sent instead of the number.
        if (SpUtil.getUserId() == -1) {
            getPresenter().featureIntelligent(mContext, "");
        } else {
            getPresenter().featureIntelligent(mContext, String.valueOf(SpUtil.getUserId()));
        }
    }

    @Override
    public void featureIntelligentSuccess(BlockListBean bean) {
        setIntelligentRandom(bean);
    }

    @Override
    public void featureIntelligentFail() {
        // A failed random request ends load-more, so no further pages are asked for.
        mRecomendAdapter.loadMoreEnd();
    }

    @Override
    public void featureIntelligentEnd() {

    }

    /**
     * 类目商品随机接口
     */
    private void categoryRandom(String autoGoodsCate) {
        // A null or empty category is sent as an empty string.
        getPresenter().categoryRandom(mContext, TextUtils.isEmpty(autoGoodsCate) ? "" : autoGoodsCate);
    }

    @Override
    public void categoryRandomSuccess(BlockListBean bean) {
        // Both random endpoints pass their results to setIntelligentRandom.
        setIntelligentRandom(bean);
    }

    @Override
    public void categoryRandomFail() {
        if (mRecomendAdapter != null) {
            mRecomendAdapter.loadMoreEnd();
        }
    }

    @Override
    public void categoryRandomEnd() {

    }
}
