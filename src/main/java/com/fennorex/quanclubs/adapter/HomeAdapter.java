/*
 * Fills each row of a home page from a server-described block, choosing the row layout by the
 * entity's item type and binding it in convert(). Goods blocks (types 0 to 6) build a new nested
 * child adapter on every bind. Each goods bean first gets the block's display settings through
 * setFinalGoodsListBean and then a child item type derived from the block's sizeType. Card blocks
 * build a grid, a banner, scrolling rows, or views created in code. The carousel block shares
 * cbBanner, cbData and mAdvertisingOpen across binds and can swap its banner for one SDK ad for a
 * short countdown. Every click ends in the single listener given to setOnHomeAdapterListener, and
 * controlPoint() later toggles a dot that an entrance bind created.
 */
package com.fennorex.quanclubs.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.config.TTAdManagerHolder;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleNoticeItemClickListener;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.ui.widget.AutoPollRecyclerView;
import com.fennorex.quanclubs.ui.widget.EasyLayoutScroll;
import com.fennorex.quanclubs.ui.widget.RoundFrameLayout;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.UIUtils;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAd;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Home page adapter that renders each block type with its own layout. Goods blocks (0-6) get
 * nested lists, and the other blocks are cube, carousel with optional SDK ads, vertical and
 * horizontal ads, navigation, title, line, space, entrance and notice. Clicks are forwarded to one
 * OnHomeAdapterListener.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Activity mActivity;

    /**
     * Each goods child adapter receives this as given, and the ad countdowns add their
     * subscriptions to it. Nothing in this class disposes it, so whoever created it controls when
     * those timers stop.
     */
    private CompositeDisposable mDisposable;
    /**
     * Holds the carousel view that was set up most recently. The ad callbacks read this field when
     * they run, so they act on whichever banner it holds at that moment.
     */
    private ConvenientBanner cbBanner;
    /**
     * This list is the one handed to the current cbBanner in setPages. It is replaced by a new
     * list when a different banner view is bound, and refilled in place when the same banner is
     * bound again.
     */
    private List<BlockListBean.CardListBean> cbData = new ArrayList<>();
    /**
     * Holds the dot of the last entrance card whose title contains the fixed text checked in the
     * entrance case. It stays null until such a card is bound, and controlPoint() reads it.
     */
    private View pointView;

    /**
     * This state is shared by the whole adapter, not tracked per block, and it only moves from 0
     * to 1 or 2 and from 1 to 2.
     */
    private int mAdvertisingOpen = 0;//0 未判断 1 开启 2 关闭

    private String advTypeId;

    private ExhibitionAdapter exhibitionAdapter;

    /**
     * The item type numbers here must match getItemType() of the entities passed in. The
     * disposable collects the ad countdown timers and is handed to the child adapters.
     */
    public HomeAdapter(List<MultiItemEntity> data, CompositeDisposable disposable) {
        // The given list becomes the adapter's data, so the entities must already be in page
        // order. Each entity's getItemType() then picks one of the layouts registered below.
        super(data);
        // Types 0 through 6 are goods blocks. Each of these layouts holds a RecyclerView that
        // convert() looks up by an id of its own, such as rv_recycler for type 0 and
        // rv_recycler_big_small for type 6.
        addItemType(0, R.layout.home_goods_modle_big);
        addItemType(1, R.layout.home_goods_modle_line_two);
        addItemType(2, R.layout.home_goods_modle_line_two_waterfall);
        addItemType(3, R.layout.home_goods_modle_line_three);
        addItemType(4, R.layout.home_goods_modle_list);
        addItemType(5, R.layout.home_goods_horizontal);
        addItemType(6, R.layout.home_goods_big_smalll);

        // Types from 100 up are the non-goods blocks. Every type registered in this constructor
        // has a matching case in convert(), so no registered row is left unbound.
        addItemType(100, R.layout.home_cube);
        addItemType(200, R.layout.home_advertising_carousel);
        addItemType(201, R.layout.home_advertising_vertical);
        addItemType(202, R.layout.home_advertising_horizontal_big);
        addItemType(203, R.layout.home_advertising_horizontal_small);
        addItemType(204, R.layout.home_advertising_navigation);
        addItemType(300, R.layout.home_title);
        addItemType(400, R.layout.home_line);
        addItemType(500, R.layout.home_space);

        addItemType(600, R.layout.home_entrance);
        addItemType(700, R.layout.home_notice);

        // The value is stored as passed and may be null. The ad branches check it before
        // scheduling a countdown, while the child adapters simply receive it.
        this.mDisposable = disposable;
    }

    /**
     * Needed only by the ZJ express ad. While it is null, that ad is skipped.
     */
    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The switch uses the same value that chose the inflated layout, so each case can look up
        // the view ids that belong to that layout.
        int itemViewType = item.getItemType();

        switch (itemViewType) {
            case 0://大图
                // The data list is typed as MultiItemEntity, so each case checks the class first.
                // Any other entity class that reports this type leaves the row exactly as it was
                // inflated.
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RecyclerView recyclerView = helper.getView(R.id.rv_recycler);
                    HomeUtils.setHomeBackgroundColor(recyclerView);
                    // A new layout manager replaces the one left on a recycled holder. This makes
                    // the nested list lay out from its first item for the new block.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    recyclerView.setLayoutManager(layoutManager);
                    // This list is empty when the child adapter receives it. It is filled in the
                    // loop and then passed again through setNewData.
                    List<MultiItemEntity> list = new ArrayList<>();
                    // A new child adapter is built on every bind, so nothing from a recycled
                    // holder's previous block remains.
                    final HomeBigAdapter homeBigAdapter = new HomeBigAdapter(list, mDisposable);
                    // bindToRecyclerView attaches the new adapter to the nested view and replaces
                    // whatever adapter an earlier bind of this holder left there.
                    homeBigAdapter.bindToRecyclerView(recyclerView);
                    // These goods beans are the block's own objects. The settings and item types
                    // written below therefore change the block data itself, and they are still
                    // present when the row is bound again.
                    List<BlockListBean.FinalGoodsListBean> finalGoodsList = blockListBean.getFinalGoodsList();
                    // A null goods list leaves the child adapter empty, though the click listener
                    // is still attached.
                    if (finalGoodsList != null) {
                        for (BlockListBean.FinalGoodsListBean finalGoodsListBean : finalGoodsList) {
                            setFinalGoodsListBean(finalGoodsListBean, blockListBean);
                            // Block sizeType maps onto the child item type: 1 and 2 pass through,
                            // and anything else becomes 0. Shared display settings are copied onto
                            // each goods bean first.
                            switch (blockListBean.getSizeType()) {
                                case 1:
                                    finalGoodsListBean.setItemType(1); //左右结构
                                    break;
                                case 2:
                                    finalGoodsListBean.setItemType(2); //上下结构
                                    break;
                                default:
                                    finalGoodsListBean.setItemType(0); //默认上下结构
                                    break;
                            }
                            list.add(finalGoodsListBean);
                        }
                        // The same list object the adapter was built with is handed back once it
                        // is full, so the child redraws with every goods bean.
                        homeBigAdapter.setNewData(list);
                    }
                    // mListener is read when the click happens, not at bind time. A listener set
                    // after the row was bound still receives this block's goods clicks.
                    homeBigAdapter.setOnHomeBigAdapterListener(new HomeBigAdapter.OnHomeBigAdapterListener() {
                        @Override
                        public void onGoodsItemClick(String objectId) {
                            if (mListener != null) {
                                mListener.onGoodsItemClick(objectId);
                            }
                        }
                    });
                }
                break;
            case 1://两个结构
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RecyclerView recyclerViewLineTwo = helper.getView(R.id.rv_recycler_line_two);
                    HomeUtils.setHomeBackgroundColor(recyclerViewLineTwo);
                    // Two cells per row. The child item type chosen in the loop below decides how
                    // each goods cell is drawn.
                    GridLayoutManager gridLayoutManagerLineTwo = new GridLayoutManager(mContext, 2);
                    recyclerViewLineTwo.setLayoutManager(gridLayoutManagerLineTwo);
                    List<MultiItemEntity> list = new ArrayList<>();
                    final HomeLineTwoAdapter homeLineTwoAdapter = new HomeLineTwoAdapter(list, mDisposable);
                    homeLineTwoAdapter.bindToRecyclerView(recyclerViewLineTwo);
                    List<BlockListBean.FinalGoodsListBean> finalGoodsList = blockListBean.getFinalGoodsList();
                    if (finalGoodsList != null) {
                        for (BlockListBean.FinalGoodsListBean finalGoodsListBean : finalGoodsList) {
                            setFinalGoodsListBean(finalGoodsListBean, blockListBean);
                            // Same mapping as the big-image block, plus sizeType 4, which becomes
                            // child type 3 for variable-height cells.
                            switch (blockListBean.getSizeType()) {
                                case 1:
                                    finalGoodsListBean.setItemType(1); //左右结构
                                    break;
                                case 2:
                                    finalGoodsListBean.setItemType(2); //上下结构
                                    break;
                                case 4:
                                    finalGoodsListBean.setItemType(3); //上下结构，高度不固定
                                    break;
                                default:
                                    finalGoodsListBean.setItemType(0); //默认上下结构
                                    break;
                            }
                            list.add(finalGoodsListBean);
                        }
                        // This is reached only when the goods list is non-null. Otherwise the new
                        // child adapter stays empty while its click listener is still attached.
                        homeLineTwoAdapter.setNewData(list);
                    }
                    homeLineTwoAdapter.setOnHomeLineTwoAdapterListener(new HomeLineTwoAdapter.OnHomeLineTwoAdapterListener() {
                        @Override
                        public void onGoodsItemClick(String objectId) {
                            if (mListener != null) {
                                mListener.onGoodsItemClick(objectId);
                            }
                        }
                    });
                }
                break;
            case 2://双列瀑布流
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RecyclerView recyclerViewWaterfall = helper.getView(R.id.rv_recycler_waterfall);
                    HomeUtils.setHomeBackgroundColor(recyclerViewWaterfall);
                    // The staggered grid lets each of the two columns keep its own cell heights.
                    // Unlike the other goods cases, this child adapter takes a fixed item layout
                    // and a list typed to the goods bean.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    recyclerViewWaterfall.setLayoutManager(staggeredGridLayoutManager);
                    List<BlockListBean.FinalGoodsListBean> list = new ArrayList<>();
                    // The child gets home_goods_round as its item layout and the shared
                    // disposable, just as the other goods adapters get the disposable.
                    final HomeWaterfallAdapter homeWaterfallAdapter = new HomeWaterfallAdapter(R.layout.home_goods_round, list, mDisposable);
                    homeWaterfallAdapter.bindToRecyclerView(recyclerViewWaterfall);
                    List<BlockListBean.FinalGoodsListBean> finalGoodsList = blockListBean.getFinalGoodsList();
                    if (finalGoodsList != null) {
                        for (BlockListBean.FinalGoodsListBean finalGoodsListBean : finalGoodsList) {
                            // Waterfall goods keep whatever item type they already had. Only the
                            // shared display settings are copied.
                            setFinalGoodsListBean(finalGoodsListBean, blockListBean);
                            list.add(finalGoodsListBean);
                        }
                        // Because no item type is set for waterfall goods, a bean keeps whatever
                        // type an earlier bind in another block style wrote onto it.
                        homeWaterfallAdapter.setNewData(list);
                    }
                    homeWaterfallAdapter.setOnHomeWaterfallAdapter(new HomeWaterfallAdapter.OnHomeWaterfallAdapter() {
                        @Override
                        public void onGoodsItemClick(String objectId) {
                            if (mListener != null) {
                                mListener.onGoodsItemClick(objectId);
                            }
                        }
                    });
                }
                break;
            case 3://三个结构
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RecyclerView recyclerViewLineThree = helper.getView(R.id.rv_recycler_line_three);
                    HomeUtils.setHomeBackgroundColor(recyclerViewLineThree);
                    // Three cells per row, and type 0 is forced on every bean below. A block's
                    // sizeType therefore has no effect in this layout.
                    GridLayoutManager gridLayoutManagerLineThree = new GridLayoutManager(mContext, 3);
                    recyclerViewLineThree.setLayoutManager(gridLayoutManagerLineThree);
                    List<MultiItemEntity> list = new ArrayList<>();
                    final HomeLineThreeAdapter homeLineThreeAdapter = new HomeLineThreeAdapter(list, mDisposable);
                    homeLineThreeAdapter.bindToRecyclerView(recyclerViewLineThree);
                    List<BlockListBean.FinalGoodsListBean> finalGoodsList = blockListBean.getFinalGoodsList();
                    if (finalGoodsList != null) {
                        for (BlockListBean.FinalGoodsListBean finalGoodsListBean : finalGoodsList) {
                            setFinalGoodsListBean(finalGoodsListBean, blockListBean);
                            // The three-column layout always uses child type 0, whatever the
                            // block's sizeType is.
                            finalGoodsListBean.setItemType(0);
                            list.add(finalGoodsListBean);
                        }
                        // The same list the adapter was created with is passed again after the
                        // loop, as in the other goods cases.
                        homeLineThreeAdapter.setNewData(list);
                    }
                    homeLineThreeAdapter.setOnHomeLineThreeAdapter(new HomeLineThreeAdapter.OnHomeLineThreeAdapter() {
                        @Override
                        public void onGoodsItemClick(String objectId) {
                            if (mListener != null) {
                                mListener.onGoodsItemClick(objectId);
                            }
                        }
                    });
                }
                break;
            case 4://列表
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    // The list block is the only goods case that also replaces the nested view's
                    // layout params, with the margins computed below.
                    RecyclerView recyclerViewList = helper.getView(R.id.rv_recycler_list);
                    HomeUtils.setHomeBackgroundColor(recyclerViewList);
                    LinearLayoutManager layoutManagerList = new LinearLayoutManager(mContext);
                    recyclerViewList.setLayoutManager(layoutManagerList);
                    List<MultiItemEntity> list = new ArrayList<>();
                    final HomeGoodsModleListAdapter homeGoodsModleListAdapter = new HomeGoodsModleListAdapter(list, mDisposable);
                    homeGoodsModleListAdapter.bindToRecyclerView(recyclerViewList);
                    // New params are built on every bind, replacing those from the layout file. A
                    // recycled holder therefore never keeps the top margin of an earlier sizeType
                    // 2 block.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Side margins are always 15dp. The 15dp top margin is added only for sizeType
                    // 2.
                    layoutParams.setMargins(DensityUtil.dp2px(15), blockListBean.getSizeType() == 2 ? DensityUtil.dp2px(15) : 0, DensityUtil.dp2px(15), 0);
                    recyclerViewList.setLayoutParams(layoutParams);
                    List<BlockListBean.FinalGoodsListBean> finalGoodsList = blockListBean.getFinalGoodsList();
                    if (finalGoodsList != null) {
                        for (BlockListBean.FinalGoodsListBean finalGoodsListBean : finalGoodsList) {
                            setFinalGoodsListBean(finalGoodsListBean, blockListBean);
                            switch (blockListBean.getSizeType()) {
                                case 1:
                                    finalGoodsListBean.setItemType(1); //左右结构
                                    break;
                                case 2:
                                    finalGoodsListBean.setItemType(2); //上下结构
                                    break;
                                default:
                                    finalGoodsListBean.setItemType(0); //默认上下结构
                                    break;
                            }
                            list.add(finalGoodsListBean);
                        }
                        // Children receive type 1 for sizeType 1 and type 2 for sizeType 2, and
                        // type 0 for any other sizeType, including 4.
                        homeGoodsModleListAdapter.setNewData(list);
                    }
                    homeGoodsModleListAdapter.setOnHomeGoodsModleListAdapterListener(new HomeGoodsModleListAdapter.OnHomeGoodsModleListAdapterListener() {
                        @Override
                        public void onGoodsItemClick(String objectId) {
                            if (mListener != null) {
                                mListener.onGoodsItemClick(objectId);
                            }
                        }
                    });
                }
                break;
            case 5://横向滑动
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RecyclerView recyclerViewHorizontal = helper.getView(R.id.rv_recycler_horizontal);
                    HomeUtils.setHomeBackgroundColor(recyclerViewHorizontal);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    // The list scrolls sideways, and every goods bean in it is given type 0 below.
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerViewHorizontal.setLayoutManager(linearLayoutManager);
                    List<MultiItemEntity> list = new ArrayList<>();
                    // As in the other goods cases, a new adapter and a new empty list are built on
                    // each bind.
                    final HomeGoodsHorzontalAdapter homeGoodsHorzontalAdapter = new HomeGoodsHorzontalAdapter(list, mDisposable);
                    homeGoodsHorzontalAdapter.bindToRecyclerView(recyclerViewHorizontal);
                    List<BlockListBean.FinalGoodsListBean> finalGoodsList = blockListBean.getFinalGoodsList();
                    if (finalGoodsList != null) {
                        for (BlockListBean.FinalGoodsListBean finalGoodsListBean : finalGoodsList) {
                            setFinalGoodsListBean(finalGoodsListBean, blockListBean);
                            // Horizontal goods always use child type 0.
                            finalGoodsListBean.setItemType(0);
                            list.add(finalGoodsListBean);
                        }
                        homeGoodsHorzontalAdapter.setNewData(list);
                    }
                    homeGoodsHorzontalAdapter.setOnHomeGoodsHorzontalAdapter(new HomeGoodsHorzontalAdapter.OnHomeGoodsHorzontalAdapter() {
                        @Override
                        public void onGoodsItemClick(String objectId) {
                            if (mListener != null) {
                                mListener.onGoodsItemClick(objectId);
                            }
                        }
                    });
                }
                break;
            case 6://大小图
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RecyclerView recyclerViewBigSmall = helper.getView(R.id.rv_recycler_big_small);
                    HomeUtils.setHomeBackgroundColor(recyclerViewBigSmall);
                    // Two cells per row. The child item type for each bean is picked by the same
                    // sizeType mapping used for the big-image block.
                    GridLayoutManager gridLayoutManagerBigSmall = new GridLayoutManager(mContext, 2);
                    recyclerViewBigSmall.setLayoutManager(gridLayoutManagerBigSmall);
                    List<BlockListBean.FinalGoodsListBean> list = new ArrayList<>();
                    // Unlike the other goods cases, this adapter takes the context and is attached
                    // with setAdapter instead of bindToRecyclerView.
                    final HomeGoodsBigSmallAdapter homeGoodsBigSmallAdapter = new HomeGoodsBigSmallAdapter(mContext, list, mDisposable);
                    // This adapter holds the same list object that is filled below, so adding
                    // items and then notifying is enough to show them.
                    recyclerViewBigSmall.setAdapter(homeGoodsBigSmallAdapter);
                    List<BlockListBean.FinalGoodsListBean> finalGoodsList = blockListBean.getFinalGoodsList();
                    if (finalGoodsList != null) {
                        for (BlockListBean.FinalGoodsListBean finalGoodsListBean : finalGoodsList) {
                            setFinalGoodsListBean(finalGoodsListBean, blockListBean);
                            switch (blockListBean.getSizeType()) {
                                case 1:
                                    finalGoodsListBean.setItemType(1); //左右结构
                                    break;
                                case 2:
                                    finalGoodsListBean.setItemType(2); //上下结构
                                    break;
                                default:
                                    finalGoodsListBean.setItemType(0); //默认上下结构
                                    break;
                            }
                            list.add(finalGoodsListBean);
                        }
                        // The adapter is notified only when goods were present. With a null goods
                        // list it stays attached to an empty list.
                        homeGoodsBigSmallAdapter.notifyDataSetChanged();
                    }
                    homeGoodsBigSmallAdapter.setOnHomeGoodsBigSmallAdapterListener(new HomeGoodsBigSmallAdapter.OnHomeGoodsBigSmallAdapterListener() {
                        @Override
                        public void onGoodsItemClick(String objectId) {
                            if (mListener != null) {
                                mListener.onGoodsItemClick(objectId);
                            }
                        }
                    });
                }
                break;
            case 100://魔方
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    // The card list is read once, and both the cell loop and the template height
                    // lookup below use this same list.
                    final List<BlockListBean.CardListBean> cardListBeans = blockListBean.getCardList();
                    if (cardListBeans != null) {
                        GridLayout gridLayout = helper.getView(R.id.gl_cube);
                        // The holder may be recycled, so old cells are removed before the grid is
                        // resized and refilled. Otherwise images would stack up across binds.
                        gridLayout.removeAllViews();
                        // Row and column counts come from the block's layout size, and every card
                        // span must fit inside them.
                        gridLayout.setRowCount(blockListBean.getLayoutHeight());
                        gridLayout.setColumnCount(blockListBean.getLayoutWidth());
                        // Cards are visited in list order, but each card's own x and y place it in
                        // the grid, so list order does not decide where it appears.
                        for (int i = 0; i < cardListBeans.size(); i++) {
                            final BlockListBean.CardListBean cardListBean = cardListBeans.get(i);
                            // A null card or one with an empty image URL adds no cell. That part
                            // of the grid is then left empty.
                            if (cardListBean != null) {
                                final String imgUrl = cardListBean.getFilesNameUrl();
                                if (!TextUtils.isEmpty(imgUrl)) {
                                    // Each bind creates new image views, since the grid was
                                    // emptied above.
                                    ImageView imageView = new ImageView(mContext);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    BindingUtils.loadImg(mContext, imageView, imgUrl, R.drawable.default_transparency, R.drawable.default_transparency);
                                    // The click sends the link fields of the card captured for
                                    // this cell, with the card title passed as the link name.
                                    imageView.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        protected void onSingleClick(View v) {
                                            if (mListener != null) {
                                                mListener.onCubeClick(cardListBean.getLinkType(), cardListBean.getLinkValue(), cardListBean.getTitle(), cardListBean.getIsInner(), cardListBean.getAndroidUrl());
                                            }
                                        }
                                    });
                                    // Card coordinates are zero-based cells and sizes are stored
                                    // as span minus one. For example, x=1, y=0, width=1, height=0
                                    // spans columns 1-2 and row 0.
                                    GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams(GridLayout.spec(cardListBean.getY(), cardListBean.getHeight() + 1),
                                            GridLayout.spec(cardListBean.getX(), cardListBean.getWidth() + 1));
                                    // The cell width is the screen width minus 14dp on each side,
                                    // split into layoutWidth columns. For example, a 1080px screen
                                    // at density 3 gives dp14 = 84 and width = (1080 - 84) / 4 =
                                    // 249 per column for a 4-wide layout, so a 2-column card is
                                    // 498px. A layoutWidth of 0 throws ArithmeticException here.
                                    int dp14 = UIUtils.dp2px(mContext, 14) * 2;
                                    int width = (UIUtils.getScreenWidth(mContext) - dp14) / blockListBean.getLayoutWidth();
                                    // The card's column span times the column width. A card with
                                    // width 0 takes exactly one column.
                                    gridParams.width = width * (cardListBean.getWidth() + 1);
                                    // For templates 3 and below, every card's height comes from
                                    // the first card's image size, passed with the square span
                                    // height as the last argument. Other templates use square
                                    // cells, so a 2-row card is 2 * width tall.
                                    if (blockListBean.getCurrentTemplateId() <= 3 && cardListBeans.size() > 0 && cardListBeans.get(0) != null) {
                                        // The first card's image size is read again for every
                                        // card. All cards under templates 3 and below therefore
                                        // share one height rule and differ only by their row span.
                                        int imgWidth = cardListBeans.get(0).getImageWidth();
                                        int imageHeight = cardListBeans.get(0).getImageHeight();
                                        int imageHeight1 = HomeUtils.getImageHeight(imgWidth, imageHeight, width, 0, width * (cardListBean.getHeight() + 1));
                                        gridParams.height = imageHeight1;
                                    } else {
                                        gridParams.height = width * (cardListBean.getHeight() + 1);
                                    }

                                    // GridLayout rejects a child whose spec runs past the row or
                                    // column count. The catch drops only that card and keeps the
                                    // rest of the cube.
                                    try {
                                        gridLayout.addView(imageView, gridParams);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 200://轮播
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    // A null card list skips the whole carousel setup, including the ad logic
                    // below.
                    List<BlockListBean.CardListBean> cardListBeanList = blockListBean.getCardList();
                    if (cardListBeanList != null) {
                        // The block's fill style is copied onto each card before the banner
                        // holders read them.
                        for (BlockListBean.CardListBean cardListBeans : cardListBeanList) {
                            cardListBeans.setImageFillStyle(blockListBean.getImageFillStyle());
                        }
                        // The banner view and its pages are set up whenever the holder's banner
                        // differs from the one kept in the field. Later binds of that same banner
                        // refill its cbData and notify it instead of rebuilding it.
                        ConvenientBanner holderBanner = helper.getView(R.id.cb_banner);
                        if (cbBanner != holderBanner) {
                            cbBanner = holderBanner;
                            // Each banner gets its own list, so a second carousel block does not
                            // refill the list that the first banner still shows.
                            cbData = new ArrayList<>(cardListBeanList);
                            // The holder creator builds one HomeAdvertisingCarouselAdapter per
                            // page from home_advertising_carousel_item, and those pages read the
                            // cards in cbData.
                            cbBanner.setPages(
                                    new CBViewHolderCreator() {
                                        @Override
                                        public HomeAdvertisingCarouselAdapter createHolder(View itemView) {
                                            return new HomeAdvertisingCarouselAdapter(itemView, mContext);
                                        }

                                        @Override
                                        public int getLayoutId() {
                                            return R.layout.home_advertising_carousel_item;
                                        }
                                    }, cbData)
                                    .setPageIndicator(new int[]{R.drawable.shape_home_banner_unselect, R.drawable.shape_home_banner_select})
                                    //设置指示器的方向
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                    //自动翻页，间隔3秒
                                    .startTurning(3000);
                        } else {
                            // Refilling in place keeps the list object the banner received in
                            // setPages, which notifyDataSetChanged then redraws.
                            cbData.clear();
                            cbData.addAll(cardListBeanList);
                            cbBanner.notifyDataSetChanged();
                        }
                        // Banner height is the first card's image size scaled to the screen width
                        // via HomeUtils, with 30dp and 150dp as extra arguments. A 150dp height is
                        // used when the list is empty or its first card is null.
                        int imageHeight;
                        // The first card sets the height for the whole banner. Later cards with
                        // other image sizes are shown at that same height.
                        if(cardListBeanList.size() > 0 && cardListBeanList.get(0) != null){
                            int imgWidth = cardListBeanList.get(0).getImageWidth();
                            int imgHeight = cardListBeanList.get(0).getImageHeight();
                            imageHeight = HomeUtils.getImageHeight(imgWidth, imgHeight, UIUtils.getScreenWidth(mContext), UIUtils.dp2Px(30), UIUtils.dp2Px(150));
                        }else {
                            // A 150dp height is used when the list is empty or its first card is
                            // null.
                            imageHeight = UIUtils.dp2Px(150);
                        }
                        // New params are set on each bind, so the height follows the current first
                        // card and does not depend on what a recycled holder showed before.
                        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
                        cbBanner.setLayoutParams(layoutParams);

                        // The ad frame gets the same height as the banner so swapping them does
                        // not shift the rows below. It starts hidden on every bind.
                        RoundFrameLayout flLayout = helper.getView(R.id.fl_advertising);
                        ViewGroup.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
                        flLayout.setLayoutParams(layoutParams2);
                        flLayout.setVisibility(View.GONE);
                        // The ZJ container is hidden as well, so every bind starts from the
                        // carousel. An ad can only be shown again through the load branches below.
                        helper.getView(R.id.fl_zj_adv).setVisibility(View.GONE);
                        cbBanner.setVisibility(View.VISIBLE);
                        // This captures the list object that cbData holds at this moment. A later
                        // bind of the same banner refills that list in place, so clicks read the
                        // refilled cards. A switch to a new banner leaves this listener reading
                        // the old list.
                        final List<BlockListBean.CardListBean> bannerCards = cbData;
                        cbBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The guard stops a click position past the end of the banner's
                                // cards, for example after they were refilled with fewer cards.
                                if (position < bannerCards.size()) {
                                    if (mListener != null) {
                                        // The card is looked up when the click happens, so it
                                        // reflects any refill made since this bind.
                                        BlockListBean.CardListBean cardListBeans = bannerCards.get(position);
                                        if (cardListBeans != null) {
                                            mListener.onAdvertisingClick(cardListBeans.getLinkType(), cardListBeans.getLinkValue(), cardListBeans.getTitle(), cardListBeans.getIsInner(), cardListBeans.getAndroidUrl());
                                        }
                                    }
                                }
                            }
                        });
                        // This runs only once per adapter: the first carousel bind yields 1 when
                        // the block is the first navigation and advertising is on, otherwise 2.
                        // Any later bind sees a nonzero value and yields 2, so ads load at most
                        // once and a rebind also stops a pending countdown from restoring the
                        // banner.
                        mAdvertisingOpen = mAdvertisingOpen != 0 || !(blockListBean.isFirstNavigation() && blockListBean.isAdvertisingOn()) ? 2 : 1;//首页导航且广告位开启时才加载广告，只判断一次

                        // Only state 1 loads an ad. In state 2 the bind ends here with the
                        // carousel visible.
                        if (mAdvertisingOpen == 1) {
                            // The block's advTypeId picks which ad SDK to try. Any other value
                            // loads no ad, and the carousel stays visible.
                            if ("YOUR_TT_BANNER_CODE_ID".equals(blockListBean.getAdvTypeId())) {
                                // A new TTAdNative is made from TTAdManagerHolder for this load.
                                // Because state 1 is reached only on the first carousel bind, this
                                // runs at most once per adapter.
                                TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
                                // The slot asks for a 600x260 image and allows deep links.
                                AdSlot adSlot = new AdSlot.Builder()
                                        .setCodeId("YOUR_TT_BANNER_CODE_ID")
                                        .setSupportDeepLink(true)
                                        .setImageAcceptedSize(600, 260)
                                        .build();
                                // The load reports back through this listener. Until
                                // onBannerAdLoad succeeds, the carousel stays visible and the ad
                                // frame stays hidden.
                                mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
                                    // An error leaves everything as set above. The state stays at
                                    // 1, and no countdown is scheduled, because the countdown
                                    // starts only after an ad view is added.
                                    @Override
                                    public void onError(int code, String message) {
                                    }

                                    @Override
                                    public void onBannerAdLoad(final TTBannerAd ad) {
                                        // A null ad or a null view returns before anything is
                                        // shown. The carousel keeps its place, and no countdown
                                        // starts.
                                        if (ad == null) {
                                            return;
                                        }
                                        //获取广告view
                                        View bannerView = ad.getBannerView();
                                        if (bannerView == null) {
                                            return;
                                        }
                                        // The ad and the carousel occupy the same slot at the same
                                        // height, so exactly one of them is visible at a time.
                                        flLayout.setVisibility(View.VISIBLE);
                                        cbBanner.setVisibility(View.GONE);
                                        //设置轮播间隔 30s
                                        ad.setSlideIntervalTime(30 * 1000);
                                        // Clears any banner left from an earlier load before the
                                        // new one is added, so only one ad view is in the frame.
                                        if (flLayout.getChildCount() > 0) {
                                            flLayout.removeAllViews();
                                        }
                                        // The banner view is added only after the frame was
                                        // emptied, so at most one ad view sits in the frame.
                                        flLayout.addView(bannerView);
                                        //设置不喜欢按钮回调
                                        ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                                            @Override
                                            public void onShow() {
                                            }

                                            // Choosing a dislike reason removes the ad, brings
                                            // back the carousel and sets state 2, which makes the
                                            // pending countdown completion do nothing.
                                            @Override
                                            public void onSelected(int position, String value) {
                                                if (flLayout.getChildCount() > 0) {
                                                    flLayout.removeAllViews();
                                                }
                                                flLayout.setVisibility(View.GONE);
                                                cbBanner.setVisibility(View.VISIBLE);
                                                mAdvertisingOpen = 2;
                                            }

                                            @Override
                                            public void onCancel() {
                                            }

                                            @Override
                                            public void onRefuse() {
                                            }
                                        });
                                        // Without a disposable no countdown is scheduled. The TT
                                        // ad then stays until a dislike choice or a rebind of this
                                        // row brings the carousel back.
                                        if (mDisposable != null) {
                                            // Ten ticks one second apart, the first one
                                            // immediately, so completion fires about nine seconds
                                            // after the ad view is added. The banner is restored
                                            // only if the state is still 1, so a dislike or a
                                            // rebind that already set 2 wins.
                                            mDisposable.add(Flowable.intervalRange(0, 10, 0, 1, TimeUnit.SECONDS)
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnNext(new Consumer<Long>() {
                                                        @Override
                                                        public void accept(Long elapsed) throws Exception {
                                                            //广告展示倒计时
                                                        }
                                                    }).doOnComplete(new Action() {
                                                        @Override
                                                        public void run() throws Exception {
                                                            if (mAdvertisingOpen == 1) {
                                                                if (flLayout.getChildCount() > 0) {
                                                                    flLayout.removeAllViews();
                                                                }
                                                                flLayout.setVisibility(View.GONE);
                                                                cbBanner.setVisibility(View.VISIBLE);
                                                                mAdvertisingOpen = 2;
                                                            }
                                                        }
                                                    })
                                                    .subscribe());
                                        }
                                    }
                                });
                            } else if ("YOUR_ZJ_EXPRESS_AD_ID".equals(blockListBean.getAdvTypeId())) {
                                // Without an Activity the ZJ ad cannot be built, so the bind ends
                                // here with the carousel still showing.
                                if (mActivity == null) {
                                    return;
                                }
                                // The SDK receives this container and places its ad view inside
                                // it. The container stays hidden until onZjAdLoaded reports a
                                // loaded ad.
                                FrameLayout flZjAdv = helper.getView(R.id.fl_zj_adv);
                                //传入容器初始化广告
                                ZjNativeExpressAd mZjNativeExpressAd = new ZjNativeExpressAd(mActivity, "YOUR_ZJ_EXPRESS_AD_ID", new ZjNativeExpressAdListener() {
                                    @Override
                                    public void onZjAdError(ZjAdError zjAdError) {
                                    }
                                    @Override
                                    public void onZjAdLoaded() {
                                        // On load, both the TT frame and the carousel are hidden
                                        // and only the ZJ container is shown.
                                        flLayout.setVisibility(View.GONE);
                                        cbBanner.setVisibility(View.GONE);
                                        flZjAdv.setVisibility(View.VISIBLE);
                                    }
                                    @Override
                                    public void onZjAdShow() {
                                    }
                                    @Override
                                    public void onZjAdClicked() {
                                    }
                                    @Override
                                    public void onZjAdClosed() {
                                        // On close, the TT frame and the ZJ container are hidden
                                        // and the carousel is shown again. State 2 keeps the
                                        // countdown from acting afterwards.
                                        flLayout.setVisibility(View.GONE);
                                        flZjAdv.setVisibility(View.GONE);
                                        cbBanner.setVisibility(View.VISIBLE);
                                        mAdvertisingOpen = 2;
                                    }
                                }, flZjAdv);//添加容器
                                // Autoplay is set before the size and the load call, so it applies
                                // to this ad.
                                mZjNativeExpressAd.setAutoPlay(true);//自动播放视频
                                // Width 350 with height 0 is passed to the SDK as the requested ad
                                // size.
                                mZjNativeExpressAd.setSize(new ZjSize(350, 0));
                                // loadAd is called once per adapter, for the same reason the TT
                                // branch runs at most once.
                                mZjNativeExpressAd.loadAd();
                                if (mDisposable != null) {
                                    // The countdown starts right after loadAd(), not when the ad
                                    // reports loaded, so the nine seconds include load time.
                                    // Completion hides flZjAdv and restores the banner only while
                                    // the state is still 1.
                                    mDisposable.add(Flowable.intervalRange(0, 10, 0, 1, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnNext(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long elapsed) throws Exception {
                                                    //广告展示倒计时
                                                    LogUtils.d("-----", elapsed + "");
                                                }
                                            }).doOnComplete(new Action() {
                                                @Override
                                                public void run() throws Exception {
                                                    if (mAdvertisingOpen == 1) {
                                                        if (flLayout.getChildCount() > 0) {
                                                            flLayout.removeAllViews();
                                                        }
                                                        flZjAdv.setVisibility(View.GONE);
                                                        cbBanner.setVisibility(View.VISIBLE);
                                                        mAdvertisingOpen = 2;
                                                    }
                                                }
                                            })
                                            .subscribe());
                                }
                            }
                        }
                    }
                }
                break;
            case 201://垂直节点
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    int imageBorderWidth = blockListBean.getImageBorderWidth();
                    RecyclerView recyclerViewVertical = helper.getView(R.id.rv_recycler_vertical);
                    HomeUtils.setHomeBackgroundColor(recyclerViewVertical);
                    // The bottom padding equals the block's border width in dp, and the same width
                    // is copied onto each card for its own spacing.
                    recyclerViewVertical.setPadding(0, 0, 0, UIUtils.dp2Px(imageBorderWidth));
                    LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(mContext);
                    recyclerViewVertical.setLayoutManager(layoutManagerVertical);
                    List<BlockListBean.CardListBean> list = new ArrayList<>();
                    // A new adapter is built with the vertical item layout and an empty list,
                    // bound, and then given the same list once it is filled.
                    final HomeAdvertisingVerticalAdapter homeAdvertisingVerticalAdapter = new HomeAdvertisingVerticalAdapter(R.layout.home_advertising_vertical_item, list);
                    homeAdvertisingVerticalAdapter.bindToRecyclerView(recyclerViewVertical);
                    List<BlockListBean.CardListBean> cardListBeans = blockListBean.getCardList();
                    // With a null card list, the nested view keeps the new empty adapter and no
                    // click listener is set. In the goods cases, by contrast, the listener is
                    // always set.
                    if (cardListBeans != null) {
                        list.addAll(cardListBeans);
                        for (BlockListBean.CardListBean bean : list) {
                            // These are the block's own card objects, not copies, so the border
                            // width is written back onto them.
                            bean.setImageBorderWidth(imageBorderWidth);
                        }
                        homeAdvertisingVerticalAdapter.setNewData(list);
                        homeAdvertisingVerticalAdapter.setOnHomeAdvertisingAdapterListener(new HomeAdvertisingVerticalAdapter.OnHomeAdvertisingAdapterListener() {
                            @Override
                            public void onAdvertisingClick(String linkType, String linkValue, String title, int isInner, String androidUrl) {
                                if (mListener != null) {
                                    mListener.onAdvertisingClick(linkType, linkValue, title, isInner, androidUrl);
                                }
                            }
                        });
                    }
                }
                break;
            case 202://水平大图
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    int imageBorderWidth = blockListBean.getImageBorderWidth();
                    // AutoPollRecyclerView provides the start() and stop() calls used below to run
                    // and halt automatic scrolling of the row.
                    final AutoPollRecyclerView rvRecyclerHorizontalBig = helper.getView(R.id.rv_recycler_horizontal_big);
                    HomeUtils.setHomeBackgroundColor(rvRecyclerHorizontalBig);
                    LinearLayoutManager linearLayoutManagerBig = new LinearLayoutManager(mContext);
                    linearLayoutManagerBig.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvRecyclerHorizontalBig.setLayoutManager(linearLayoutManagerBig);
                    List<BlockListBean.CardListBean> list = new ArrayList<>();
                    final HomeAdvertisingHorizontalBigAdapter homeAdvertisingHorizontalBigAdapter = new HomeAdvertisingHorizontalBigAdapter(mContext, list);
                    // The adapter is attached directly with the list it was built on. Filling that
                    // list and notifying, below, is what shows the cards.
                    rvRecyclerHorizontalBig.setAdapter(homeAdvertisingHorizontalBigAdapter);
                    // The callbacks below capture this list, the block's own card list. Its size
                    // is checked each time they run, not the size of the copied list.
                    final List<BlockListBean.CardListBean> cardListBeans = blockListBean.getCardList();
                    if (cardListBeans != null) {
                        list.addAll(cardListBeans);
                        for (BlockListBean.CardListBean bean : list) {
                            bean.setImageBorderWidth(imageBorderWidth);
                        }
                        // The adapter holds this list, so filling it and then notifying shows the
                        // cards.
                        homeAdvertisingHorizontalBigAdapter.notifyDataSetChanged();

                        // Auto-scrolling only makes sense with more than one big card. The start
                        // and stop callbacks below use the same threshold.
                        if (cardListBeans.size() > 1) {
                            rvRecyclerHorizontalBig.start();
                        }

                        // The child adapter calls back to start or stop scrolling and to report
                        // card clicks. The adapter only passes the clicks on and acts on start and
                        // stop itself.
                        homeAdvertisingHorizontalBigAdapter.setOnHomeAdvertisingHorizontalBigAdapterListener(new HomeAdvertisingHorizontalBigAdapter.OnHomeAdvertisingHorizontalBigAdapterListener() {
                            @Override
                            public void onAdvertisingStart() {
                                // Start and stop from the child adapter are ignored while no outer
                                // listener is set.
                                if (mListener != null && cardListBeans.size() > 1) {
                                    rvRecyclerHorizontalBig.start();
                                }
                            }

                            @Override
                            public void onAdvertisingStop() {
                                if (mListener != null && cardListBeans.size() > 1) {
                                    rvRecyclerHorizontalBig.stop();
                                }
                            }

                            @Override
                            public void onAdvertisingClick(String linkType, String linkValue, String title, int isInner, String androidUrl) {
                                if (mListener != null) {
                                    mListener.onAdvertisingClick(linkType, linkValue, title, isInner, androidUrl);
                                }
                            }
                        });
                    }
                }
                break;
            case 203://水平小图
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    int imageBorderWidth = blockListBean.getImageBorderWidth();
                    final AutoPollRecyclerView rvRecyclerHorizontalSmall = helper.getView(R.id.rv_recycler_horizontal_small);
                    HomeUtils.setHomeBackgroundColor(rvRecyclerHorizontalSmall);
                    LinearLayoutManager linearLayoutManagerSmall = new LinearLayoutManager(mContext);
                    linearLayoutManagerSmall.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvRecyclerHorizontalSmall.setLayoutManager(linearLayoutManagerSmall);
                    List<BlockListBean.CardListBean> list = new ArrayList<>();
                    // Small cards use their own adapter class, built with the context and the
                    // list, and attached with setAdapter as in the big-card case.
                    final HomeAdvertisingHorizontalSmallAdapter homeAdvertisingHorizontalSmallAdapter = new HomeAdvertisingHorizontalSmallAdapter(mContext, list);
                    rvRecyclerHorizontalSmall.setAdapter(homeAdvertisingHorizontalSmallAdapter);
                    final List<BlockListBean.CardListBean> cardListBeans = blockListBean.getCardList();
                    if (cardListBeans != null) {
                        list.addAll(cardListBeans);
                        for (BlockListBean.CardListBean bean : list) {
                            bean.setImageBorderWidth(imageBorderWidth);
                        }
                        homeAdvertisingHorizontalSmallAdapter.notifyDataSetChanged();

                        // Small cards auto-scroll only when there are more than two, matching the
                        // threshold in the callbacks below.
                        if (cardListBeans.size() > 2) {
                            rvRecyclerHorizontalSmall.start();
                        }

                        // These start and stop callbacks use the two-card threshold, while the
                        // big-card callbacks use one. Both sets also require an outer listener.
                        homeAdvertisingHorizontalSmallAdapter.setOnHomeAdvertisingHorizontalSmallAdapterListener(new HomeAdvertisingHorizontalSmallAdapter.OnHomeAdvertisingHorizontalSmallAdapter() {
                            @Override
                            public void onAdvertisingStart() {
                                if (mListener != null && cardListBeans.size() > 2) {
                                    rvRecyclerHorizontalSmall.start();
                                }
                            }

                            @Override
                            public void onAdvertisingStop() {
                                if (mListener != null && cardListBeans.size() > 2) {
                                    rvRecyclerHorizontalSmall.stop();
                                }
                            }

                            @Override
                            public void onAdvertisingClick(String linkType, String linkValue, String title, int isInner, String androidUrl) {
                                if (mListener != null) {
                                    mListener.onAdvertisingClick(linkType, linkValue, title, isInner, androidUrl);
                                }
                            }
                        });
                    }
                }
                break;
            case 204://导航
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RecyclerView recyclerViewNavigation = helper.getView(R.id.rv_recycler_navigation);
                    HomeUtils.setHomeBackgroundColor(recyclerViewNavigation);
                    // The navigation grid always uses 5 columns.
                    GridLayoutManager gridLayoutManagerNavigation = new GridLayoutManager(mContext, 5);
                    recyclerViewNavigation.setLayoutManager(gridLayoutManagerNavigation);
                    List<BlockListBean.CardListBean> list = new ArrayList<>();
                    // A new adapter on each bind, created with the navigation item layout and
                    // bound to the five-column grid.
                    final HomeAdvertisingNavigationAdapter homeAdvertisingNavigationAdapter = new HomeAdvertisingNavigationAdapter(R.layout.home_advertising_navigation_item, list);
                    homeAdvertisingNavigationAdapter.bindToRecyclerView(recyclerViewNavigation);
                    list.clear();
                    List<BlockListBean.CardListBean> cardListBeans = blockListBean.getCardList();
                    if (cardListBeans != null) {
                        list.addAll(cardListBeans);
                        // The filled list is passed to setNewData, and the click listener is
                        // attached only when the block has a card list.
                        homeAdvertisingNavigationAdapter.setNewData(list);
                        homeAdvertisingNavigationAdapter.setOnHomeAdvertisingNavigationAdapterListener(new HomeAdvertisingNavigationAdapter.OnHomeAdvertisingNavigationAdapterListener() {
                            @Override
                            public void onAdvertisingClick(String linkType, String linkValue, String title, int isInner, String androidUrl) {
                                if (mListener != null) {
                                    mListener.onAdvertisingClick(linkType, linkValue, title, isInner, androidUrl);
                                }
                            }
                        });
                    }
                }
                break;
            case 300://标题
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    // Both title styles live in the same layout. Templates 0 and 1 each show one
                    // of them, and other templates show neither.
                    LinearLayout linTradition = helper.getView(R.id.ll_style_tradition);
                    LinearLayout linWx = helper.getView(R.id.ll_style_wx);
                    if (blockListBean.getTitleTemplate() == 0) {//传统商城风格
                        linTradition.setVisibility(View.VISIBLE);
                        linWx.setVisibility(View.GONE);
                        TextView tvTitle = helper.getView(R.id.tv_title_tradition);
                        String title = blockListBean.getTitle();
                        String navigateName = blockListBean.getNavigateName();
                        // Missing parts become empty strings. A missing title with a name gives "
                        // - name", and when both are missing the text is empty.
                        String titleZong = (TextUtils.isEmpty(title) ? "" : title) + (TextUtils.isEmpty(navigateName) ? "" : "  - " + navigateName);
                        // Spans are applied only when both title and navigate name are present.
                        // With either one missing, the plain joined text is shown.
                        if (!TextUtils.isEmpty(titleZong) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(navigateName)) {
                            // If span ranges fall outside the text, the catch falls back to plain
                            // text instead of failing the bind.
                            try {
                                SpannableString builder = new SpannableString(titleZong);
                                // The offset of 4 covers the "  - " separator. For example, "Hot"
                                // + "Shoes" gives "Hot  - Shoes" (12 chars): dark text on 0-7,
                                // blue on 7-12, 25dp on 0-3 and 15dp on 3-12.
                                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color333333)), 0, title.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color3CACEC)), title.length() + 4, titleZong.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new AbsoluteSizeSpan(25, true), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new AbsoluteSizeSpan(15, true), title.length(), titleZong.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvTitle.setText(builder);
                            } catch (Exception e) {
                                tvTitle.setText(titleZong);
                            }
                        } else {
                            tvTitle.setText(titleZong);
                        }
                        // The subtitle view is hidden when the subtitle is empty, so a recycled
                        // holder never shows an old subtitle.
                        String subhead = blockListBean.getSubTitle();
                        TextView tvSubhead = helper.getView(R.id.tv_subhead_tradition);
                        if (TextUtils.isEmpty(subhead)) {
                            tvSubhead.setVisibility(View.GONE);
                        } else {
                            tvSubhead.setVisibility(View.VISIBLE);
                            tvSubhead.setText(subhead);
                        }

                        // showMethod sets alignment: 1 centers, 2 aligns to the end, and 0 or any
                        // other value aligns to the start.
                        int position = blockListBean.getShowMethod();
                        switch (position) {
                            case 0:
                            default:
                                linTradition.setGravity(Gravity.START);
                                tvTitle.setGravity(Gravity.START);
                                tvSubhead.setGravity(Gravity.START);
                                break;
                            case 1:
                                linTradition.setGravity(Gravity.CENTER_HORIZONTAL);
                                tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                tvSubhead.setGravity(Gravity.CENTER_HORIZONTAL);
                                break;
                            case 2:
                                linTradition.setGravity(Gravity.END);
                                tvTitle.setGravity(Gravity.END);
                                tvSubhead.setGravity(Gravity.END);
                                break;
                        }

                        // A null or malformed background color falls back to transparent.
                        try {
                            // Color.parseColor throws on a null or malformed value, so that error
                            // selects the fallback.
                            linTradition.setBackgroundColor(Color.parseColor(blockListBean.getBgColor()));
                        } catch (Exception e) {
                            linTradition.setBackgroundColor(Color.parseColor("#00000000"));
                        }
                    } else if (blockListBean.getTitleTemplate() == 1) {//微信风格
                        linTradition.setVisibility(View.GONE);
                        linWx.setVisibility(View.VISIBLE);
                        // The wx style uses its own title and subtitle views, and its title is
                        // hidden when empty instead of shown blank.
                        TextView tvTitle = helper.getView(R.id.tv_title_wx);
                        String title = blockListBean.getTitle();
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }

                        String wxDate = blockListBean.getWxDate();
                        String wxAuthor = blockListBean.getWxAuthor();
                        String wxLinkTitle = blockListBean.getWxLinkTitle();
                        // Date and author each carry two trailing spaces only when present, so the
                        // span offsets below line up with what is actually in the string. For
                        // example, "3-1" and "Ann" with link "Go" give "3-1  Ann  Go": date 0-5,
                        // author 5-10, link 10-12.
                        wxDate = TextUtils.isEmpty(wxDate) ? "" : wxDate + "  ";
                        wxAuthor = TextUtils.isEmpty(wxAuthor) ? "" : wxAuthor + "  ";
                        wxLinkTitle = (TextUtils.isEmpty(wxLinkTitle) ? "" : wxLinkTitle);
                        // The three parts are joined in a fixed order of date, author and link
                        // title. With all three empty, the subtitle view is hidden.
                        String subhead = wxDate + wxAuthor + wxLinkTitle;

                        TextView tvSubhead = helper.getView(R.id.tv_subhead_wx);
                        if (TextUtils.isEmpty(subhead)) {
                            tvSubhead.setVisibility(View.GONE);
                        } else {
                            tvSubhead.setVisibility(View.VISIBLE);
                            try {
                                // If span setup throws, the plain subtitle is shown instead, as in
                                // the traditional title.
                                SpannableString builder = new SpannableString(subhead);
                                // An empty segment yields a zero-length span, so missing parts are
                                // skipped without special cases.
                                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color666666)), 0, wxDate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color999999)), wxDate.length(), wxDate.length() + wxAuthor.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color3CACEC)), wxDate.length() + wxAuthor.length(), subhead.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvSubhead.setText(builder);
                            } catch (Exception e) {
                                tvSubhead.setText(subhead);
                            }
                        }

                        // The same mapping as the traditional style, applied here to the wx
                        // container and its two text views.
                        int showMethod = blockListBean.getShowMethod();
                        switch (showMethod) {
                            case 0:
                            default:
                                linWx.setGravity(Gravity.START);
                                tvTitle.setGravity(Gravity.START);
                                tvSubhead.setGravity(Gravity.START);
                                break;
                            case 1:
                                linWx.setGravity(Gravity.CENTER_HORIZONTAL);
                                tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                tvSubhead.setGravity(Gravity.CENTER_HORIZONTAL);
                                break;
                            case 2:
                                linWx.setGravity(Gravity.END);
                                tvTitle.setGravity(Gravity.END);
                                tvSubhead.setGravity(Gravity.END);
                                break;
                        }
                    } else {
                        // Templates other than 0 and 1 hide both title styles, but the title row
                        // below still takes clicks.
                        linTradition.setVisibility(View.GONE);
                        linWx.setVisibility(View.GONE);
                    }
                    // The title row is clickable whatever the template. It passes the block's link
                    // fields with its title as the link name.
                    LinearLayout linTitle = helper.getView(R.id.ll_title);
                    linTitle.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (mListener != null) {
                                mListener.onTitleClick(blockListBean.getLinkType(), blockListBean.getLinkValue(), blockListBean.getTitle(), blockListBean.getIsInner(), blockListBean.getAndroidUrl());
                            }
                        }
                    });
                }
                break;
            case 400://辅助线
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RelativeLayout relativeLayout = helper.getView(R.id.rl_line);
                    // The value is compared as a string, so only the exact text "0" removes the
                    // side margins.
                    String paddingType = blockListBean.getHasPadding();
                    RelativeLayout.LayoutParams relLayoutParam = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Side margins are 15dp unless hasPadding is exactly "0". A null or empty
                    // value keeps the margins.
                    relLayoutParam.setMargins(TextUtils.isEmpty(paddingType) || !paddingType.equals("0") ? DensityUtil.dp2px(15) : 0
                            , DensityUtil.dp2px(15)
                            , TextUtils.isEmpty(paddingType) || !paddingType.equals("0") ? DensityUtil.dp2px(15) : 0
                            , 0);
                    relativeLayout.setLayoutParams(relLayoutParam);
                    View viewLine = helper.getView(R.id.v_line);
                    // Only the exact strings "dashed" and "dotted" select those styles. Any other
                    // or missing value falls to the last branch.
                    String style = blockListBean.getLineType();
                    // The line is 0.5dp thick. A null or malformed color falls back to black.
                    int height = DensityUtil.dp2px(0.5f);
                    int color;
                    try {
                        color = Color.parseColor(blockListBean.getColor());
                    } catch (Exception e) {
                        color = Color.parseColor("#000000");
                    }
                    //虚线
                    if (!TextUtils.isEmpty(style) && style.equals("dashed")) {
                        // The three styles differ only in the last two arguments to
                        // getShapeDrawable. Dashed uses 5dp and 3dp, dotted uses the line height
                        // twice, and the last branch uses the height and 0.
                        viewLine.setBackground(HomeUtils.getShapeDrawable(height, color, DensityUtil.dp2px(5), DensityUtil.dp2px(3)));
                    } else if (!TextUtils.isEmpty(style) && style.equals("dotted")) {
                        //点线
                        viewLine.setBackground(HomeUtils.getShapeDrawable(height, color, height, height));
                    } else {
                        viewLine.setBackground(HomeUtils.getShapeDrawable(height, color, height, 0));
                    }
                }
                break;
            case 500://辅助空白线
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    RelativeLayout relativeLayout = helper.getView(R.id.rl_space);
                    // The height is the block's height in dp converted to pixels. A height of 0
                    // collapses the row, but the 15dp margins still take space.
                    RelativeLayout.LayoutParams relLayoutParam = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp2px(blockListBean.getHeight()));
                    // The margins here are fixed at 15dp on the left, top and right, and nothing
                    // from the block changes them.
                    relLayoutParam.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(15), DensityUtil.dp2px(15), 0);
                    relativeLayout.setLayoutParams(relLayoutParam);
                    // A null or malformed background color falls back to transparent, just as in
                    // the title block.
                    try {
                        relativeLayout.setBackgroundColor(Color.parseColor(blockListBean.getBgColor()));
                    } catch (Exception e) {
                        relativeLayout.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                }
                break;
            case 600://功能入口
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    List<BlockListBean.CardListBean> cardListBeans = blockListBean.getCardList();
                    if (cardListBeans != null) {
                        // A null card list leaves the row untouched. An empty list clears it and
                        // adds nothing.
                        LinearLayout linearLayout = helper.getView(R.id.ll_entrance);
                        // The row is cleared first so a recycled holder does not keep the previous
                        // entrances.
                        linearLayout.removeAllViews();
                        // Each card becomes one column of the row, built in code as an image, a
                        // title and, for some titles, a dot.
                        for (final BlockListBean.CardListBean cardListBean : cardListBeans) {
                            // Zero width with weight 1 splits the row evenly among all cards.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            layoutParams.weight = 1;

                            // Every card except the first gets a 10dp left gap. indexOf matches by
                            // equals, so the position found is that of the first equal card.
                            if (cardListBeans.indexOf(cardListBean) > 0) {
                                layoutParams.setMargins(UIUtils.dp2Px(10), 0, 0, 0);
                            }

                            RelativeLayout relativeLayout = new RelativeLayout(mContext);
                            relativeLayout.removeAllViews();
                            // The weighted params computed above are applied to this card's
                            // container before its children are added.
                            relativeLayout.setLayoutParams(layoutParams);

                            // The icon is a fixed 50dp square centered in the card, with
                            // FIT_CENTER keeping the whole image inside it.
                            RelativeLayout.LayoutParams layoutParamsRImg = new RelativeLayout.LayoutParams(UIUtils.dp2Px(50), UIUtils.dp2Px(50));
                            layoutParamsRImg.addRule(RelativeLayout.CENTER_HORIZONTAL);

                            ImageView actionImg = new ImageView(mContext);
                            actionImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            actionImg.setLayoutParams(layoutParamsRImg);
                            // The image needs an id so the title's BELOW rule and the dot's
                            // ALIGN_END rule can refer to it.
                            actionImg.setId(R.id.iv_action);
                            BindingUtils.loadImg(mContext, actionImg, cardListBean.getFilesNameUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
                            relativeLayout.addView(actionImg);

                            String title = cardListBean.getTitle();

                            RelativeLayout.LayoutParams layoutParamsTv = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParamsTv.addRule(RelativeLayout.BELOW, actionImg.getId());
                            layoutParamsTv.setMargins(0, UIUtils.dp2Px(2), 0, 0);

                            TextView tvTitle = new TextView(mContext);
                            tvTitle.setLayoutParams(layoutParamsTv);
                            tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                            // A null title shows as empty text, but the card still takes its share
                            // of the row and stays clickable.
                            tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color333333));

                            // Titles shrink as cards get added: 1-2 cards use 14sp, 3 use 13sp, 4
                            // use 12sp, and 5 or more use 11sp.
                            int cardSize = cardListBeans.size();
                            switch (cardSize) {
                                case 1:
                                case 2:
                                    tvTitle.setTextSize(14);
                                    break;
                                case 3:
                                    tvTitle.setTextSize(13);
                                    break;
                                case 4:
                                    tvTitle.setTextSize(12);
                                    break;
                                default:
                                    tvTitle.setTextSize(11);
                                    break;
                            }

                            relativeLayout.addView(tvTitle);
                            if (!TextUtils.isEmpty(title) && title.contains("逛集市")) {
                                // The dot's size comes from the size_12px dimension. Aligning its
                                // end edge with the icon's end places it at the icon's top end
                                // corner.
                                RelativeLayout.LayoutParams layoutParamsPoint = new RelativeLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.size_12px),
                                        (int) mContext.getResources().getDimension(R.dimen.size_12px));
                                // Only the most recently bound entrance whose title contains "逛集市"
                                // is kept in pointView. The dot starts hidden and is shown later
                                // through controlPoint().
                                pointView = new View(mContext);
                                layoutParamsPoint.addRule(RelativeLayout.ALIGN_END, actionImg.getId());
                                pointView.setLayoutParams(layoutParamsPoint);
                                pointView.setBackgroundResource(R.drawable.shape_market_circle);
                                relativeLayout.addView(pointView);
                                pointView.setVisibility(View.GONE);
                            }

                            // The click sends this card's link fields, with its title as the link
                            // name.
                            relativeLayout.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                protected void onSingleClick(View v) {
                                    if (mListener != null) {
                                        mListener.onEntranceClick(cardListBean.getLinkType(),
                                                cardListBean.getLinkValue(),
                                                cardListBean.getTitle(),
                                                cardListBean.getIsInner(),
                                                cardListBean.getAndroidUrl());
                                    }
                                }
                            });

                            linearLayout.addView(relativeLayout);
                        }
                    }
                }
                break;
            case 700://公告
                if (item instanceof BlockListBean) {
                    final BlockListBean blockListBean = (BlockListBean) item;
                    List<BlockListBean.NoticeListBean> noticeListBeans = blockListBean.getNoticeList();
                    final EasyLayoutScroll easyLayoutScroll = helper.getView(R.id.home_notice);
                    // With a null notice list, none of the views or listeners below are touched,
                    // including the more link.
                    if (noticeListBeans != null) {
                        List<View> lists = new ArrayList<>();
                        for (BlockListBean.NoticeListBean noticeListBean : noticeListBeans) {
                            // The item is inflated without a parent, so the layout_ attributes on
                            // its root are not applied.
                            View view = LayoutInflater.from(mContext).inflate(R.layout.home_notice_item, null);
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            String noticeTitle = noticeListBean.getNoticeTitle();

                            tvTitle.setText(TextUtils.isEmpty(noticeTitle) ? "" : noticeTitle);
                            // A null or malformed block color falls back to black text.
                            try {
                                // The block's color is parsed again for every notice, and each one
                                // gets the same color or the black fallback.
                                tvTitle.setTextColor(Color.parseColor(blockListBean.getColor()));
                            } catch (Exception e) {
                                tvTitle.setTextColor(Color.parseColor("#000000"));
                            }
                            lists.add(view);
                        }

                        RelativeLayout relativeLayout = helper.getView(R.id.rl_notice);
                        // The background uses the block's color, or #F5F5F5 when getSpColor falls
                        // back, with 3 passed as the corner argument.
                        HomeUtils.setCircleStyle(relativeLayout, HomeUtils.getSpColor(blockListBean.getBgColor(), "#F5F5F5"), 3);
                        // The inflated views are handed over before scrolling starts, and
                        // startScroll is called on every bind of this row.
                        easyLayoutScroll.setEasyViews(lists);
                        easyLayoutScroll.startScroll();
                        easyLayoutScroll.setOnItemClickListener(new OnSingleNoticeItemClickListener() {
                            @Override
                            protected void onSingleNoticeItemClick(int position, View view) {
                                if (mListener != null) {
                                    // The index is checked against the notice list captured at
                                    // bind time before it is read.
                                    if (position < noticeListBeans.size()) {
                                        BlockListBean.NoticeListBean noticeListBean = noticeListBeans.get(position);
                                        if (noticeListBean != null) {
                                            // The notice id is what the listener receives as its
                                            // link argument.
                                            String link = noticeListBean.getNoticeId();
                                            mListener.onNoticeClick(link);
                                        }
                                    }
                                }
                            }
                        });

                        View llMore = helper.getView(R.id.ll_more);
                        // The more link reports only that it was tapped and carries no block data.
                        llMore.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                if (mListener != null) {
                                    mListener.onNoticeMoreClick();
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /*bean合并*/
    private void setFinalGoodsListBean(BlockListBean.FinalGoodsListBean finalGoodsListBean, BlockListBean blockListBean) {
        // Sixteen display fields are copied from the block onto the goods bean and overwrite the
        // bean's own values. If either argument is null, nothing is copied.
        if (finalGoodsListBean != null && blockListBean != null) {
            finalGoodsListBean.setDisplayScale(blockListBean.getDisplayScale());
            finalGoodsListBean.setImageFillStyle(blockListBean.getImageFillStyle());
            finalGoodsListBean.setIntegral(blockListBean.getIntegral());
            finalGoodsListBean.setRebate(blockListBean.getRebate());
            finalGoodsListBean.setShowTitle(blockListBean.getShowTitle());
            finalGoodsListBean.setShowGoodsTag(blockListBean.getShowGoodsTag());
            finalGoodsListBean.setGoodsTagType(blockListBean.getGoodsTagType());
            finalGoodsListBean.setShowSubTitle(blockListBean.getShowSubTitle());
            finalGoodsListBean.setShowBonus(blockListBean.getShowBonus());
            finalGoodsListBean.setShowPrice(blockListBean.getShowPrice());
            finalGoodsListBean.setShowSalesNumber(blockListBean.getShowSalesNumber());
            finalGoodsListBean.setShowStoreName(blockListBean.getShowStoreName());
            finalGoodsListBean.setShowCornerMark(blockListBean.getShowCornerMark());
            finalGoodsListBean.setCornerMarkType(blockListBean.getCornerMarkType());
            finalGoodsListBean.setCornerMarkImageUrl(blockListBean.getCornerMarkImageUrl());
            // The start timestamp also comes from the block, so every goods bean in one block
            // shares the same value.
            finalGoodsListBean.setStartTimestamp(blockListBean.getStartTimestamp());
        }
    }

    /**
     * This does nothing until an entrance titled with the market label has been bound. After that,
     * it toggles the dot of the last such entrance only.
     */
    public void controlPoint(boolean isShowPoint) {
        if (pointView == null) return;
        // The dot is created hidden, so after a rebind of the entrance row it stays hidden until
        // this method is called again.
        if (isShowPoint) {
            pointView.setVisibility(View.VISIBLE);
        } else {
            pointView.setVisibility(View.GONE);
        }
    }

    /**
     * Every click path checks this for null, so clicks are dropped while no listener is set.
     */
    private OnHomeAdapterListener mListener;

    /**
     * This replaces any earlier listener. Passing null stops all click forwarding and also the
     * auto-scroll start and stop forwarding of the horizontal card rows.
     */
    public void setOnHomeAdapterListener(OnHomeAdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * Link clicks carry the link type and value, a display name, the isInner flag and an Android
     * URL as given by the card or block. Notice clicks pass the notice id.
     */
    public interface OnHomeAdapterListener {
        /**
         * Called from every goods block type, 0 through 6, with the object id the child adapter
         * reports.
         */
        void onGoodsItemClick(String objectId);

        /**
         * Called from the title row with the block's link fields, with the block title passed as
         * the name.
         */
        void onTitleClick(String linkType, String linkValue, String linkName, int isInner, String androidUrl);

        /**
         * Called from a cube cell with that card's link fields and its title.
         */
        void onCubeClick(String linkType, String linkValue, String linkName, int isInner, String androidUrl);

        /**
         * Carousel, vertical, big horizontal, small horizontal and navigation cards all report
         * here.
         */
        void onAdvertisingClick(String linkType, String linkValue, String linkName, int isInner, String androidUrl);

        /**
         * Called from an entrance card with its link fields and its title.
         */
        void onEntranceClick(String linkType, String linkValue, String linkName, int isInner, String androidUrl);

        /**
         * Called from the notice block's more link.
         */
        void onNoticeMoreClick();

        /**
         * Receives the notice id of the tapped notice.
         */
        void onNoticeClick(String link);
    }
}
