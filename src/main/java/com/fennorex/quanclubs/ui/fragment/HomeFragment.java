/*
 * Drives the home tab: it asks the presenter for the index page and turns the response into a row
 * of navigation tabs, a header list of modules, and either a two-column goods waterfall or a
 * linear exhibition list below it. It also sends each tap to the matching screen. Requests go out
 * through getPresenter() and come back through the HomeContract.View callbacks, each split into
 * Success, Fail and End. Switching to an otherPage tab clears the lists, then either replays that
 * tab's cached module, background and waterfall JSON or fetches the page again. mLastPosition
 * indexes the selected tab, and featureIndex resets every per-tab cache so that
 * featureIndexSuccess can size them afresh.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ExhibitionAdapter;
import com.fennorex.quanclubs.adapter.HomeAdapter;
import com.fennorex.quanclubs.adapter.HomeNavigationAdapter;
import com.fennorex.quanclubs.adapter.HomeWaterfallAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentHomeBinding;
import com.fennorex.quanclubs.databinding.HeadHomeMainBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.interfaces.OnJoinCircleListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.HomeContract;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
import com.fennorex.quanclubs.mvp.model.FeatureFeatureBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.IndexBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;
import com.fennorex.quanclubs.mvp.model.SelectPopupBean;
import com.fennorex.quanclubs.mvp.presenter.HomePresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.ui.activity.CashbackRecordActivity;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.ui.activity.ExhibitionDetailActivity;
import com.fennorex.quanclubs.ui.activity.HomeNoticeActivity;
import com.fennorex.quanclubs.ui.activity.HomeNoticeDetailsActivity;
import com.fennorex.quanclubs.ui.activity.LoginMainActivity;
import com.fennorex.quanclubs.ui.activity.OtherPageActivity;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.SearchActivity;
import com.fennorex.quanclubs.ui.activity.SearchCommodityListActivity;
import com.fennorex.quanclubs.ui.activity.SupplierActivity;
import com.fennorex.quanclubs.ui.alert.AlertAdvertising;
import com.fennorex.quanclubs.ui.alert.AlertJoinCircle;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeaderHome;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.fennorex.quanclubs.util.UIUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends MvpFragment<FragmentHomeBinding, HomeContract.Presenter> implements HomeContract.View {

    /**
     * HomeAdapter for the module list inside the waterfall's header view; mData backs it and is
     * emptied and refilled for each page or tab.
     */
    private HomeAdapter mAdapter;
    private List<MultiItemEntity> mData = new ArrayList<>();

    /**
     * Adapter and data for the horizontal navigation tabs; mNavData holds the order produced in
     * featureIndexSuccess, so a tab position also indexes the per-tab cache arrays.
     */
    private HomeNavigationAdapter mNavAdapter;
    private List<IndexBean.ShopNavTopVoBean.NavBean> mNavData = new ArrayList<>();

    /**
     * Goods waterfall shown in rvMain; mPageNum starts at 1, grows on each load-more and is reset
     * to 1 whenever the page or tab changes.
     */
    private HomeWaterfallAdapter mRecommendAdapter;
    private List<BlockListBean.FinalGoodsListBean> mRecommendData = new ArrayList<>();
    private int mPageNum = 1;

    /**
     * mLastClickTime debounces tab taps against mIntervalTime. mLastPosition is the selected tab,
     * where 0 is the index page. mLastJson holds the JSON of the block that feeds the waterfall
     * and is empty when the page has none.
     */
    private long mLastClickTime;
    private int mLastPosition;
    private String mLastJson;
    private HeadHomeMainBinding mHeadViewBinding;

    /**
     * Per-tab caches indexed by mLastPosition: the module rows as JSON, the waterfall block as
     * JSON, and a JSON list of four strings (color, image URL, width, height) for the background.
     * They stay null until featureIndexSuccess creates them for a non-empty tab list.
     */
    private String[] mCachingData;
    private String[] mCachingJson;
    private String[] mCachingColor;

    /**
     * Default search keywords; one is picked at random for the search hint.
     */
    private List<String> mSearchWord = new ArrayList<>();

    /**
     * Minimum gap in milliseconds between two accepted tab taps.
     */
    private long mIntervalTime = 1500;
    private MessageBroadcastReceiver receiver;

    /**
     * Exhibition list state, used when a page contains an exhibition block. exhibitionBlock keeps
     * that block's query parameters for load-more, and pages hold five rows. exhibitionFeatureIds
     * records the feature ids whose pages show exhibitions, so their tabs go straight to the
     * exhibition adapter.
     */
    private List<ExhibitionModel.ListBean> exhibitionList = new ArrayList<>();
    private ExhibitionAdapter exhibitionAdapter;
    private BlockListBean exhibitionBlock;
    private final int exhibitionPageSize = 5;
    private int exhibitionPageNum = 1;
    private List<String> exhibitionFeatureIds = new ArrayList<>();

    /**
     * linkValue of the selected otherPage tab, reused by pull-to-refresh.
     */
    private String refreshLinkValue;

    /**
     * Passed to HomeWaterfallAdapter and HomeAdapter. clear() disposes what they added while
     * keeping the container usable; dispose() in onDestroy ends it for good.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Turns on the unread dot in the module list whenever the message-received broadcast arrives
     * while the receiver is registered.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action is ignored, although the filter only lists this one.
            final String action = intent.getAction();
            if ("com.fennorex.quanclubs.market.MESSAGE_RECEIVED".equals(action)) {
                mAdapter.controlPoint(true);
            }
        }
    }

    /**
     * Called from onPause, pairing with registerReceiver in onResume.
     */
    private void unregisterReceiver() {
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
    }

    /**
     * Keeps one receiver instance and registers it for the single message action on every
     * onResume.
     */
    private void registerReceiver() {
        if (receiver == null) {
            receiver = new MessageBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fennorex.quanclubs.market.MESSAGE_RECEIVED");
        mContext.registerReceiver(receiver, filter);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Builds the views in a fixed order. The waterfall adapter must exist before the header is
     * added to it, and the HomeAdapter lives inside that header, so mAdapter stays null if binding
     * the header returns null. The first requests go out only after the widgets are set up.
     */
    @Override
    protected void initView() {
        HomeUtils.setHomeBackgroundColor(mViewBinding.rvMain);

        // Two vertical columns, the same layout switchAdapter(0) restores.
        mViewBinding.rvMain.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        mRecommendAdapter = new HomeWaterfallAdapter(R.layout.home_goods_round, mRecommendData, mDisposable);
        mRecommendAdapter.bindToRecyclerView(mViewBinding.rvMain);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvTab.setLayoutManager(manager);
        mNavAdapter = new HomeNavigationAdapter(R.layout.home_navigation_item, mNavData);
        mNavAdapter.bindToRecyclerView(mViewBinding.rvTab);

        // With change animations off, setData on a single tab redraws its selected state without
        // the default cross-fade.
        RecyclerView.ItemAnimator itemAnimator = mViewBinding.rvTab.getItemAnimator();
        if (itemAnimator != null) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The header is inflated without a parent and attached as the waterfall adapter's header
        // view, so the module list scrolls as one piece with the goods grid after it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_home_main, null);
        mRecommendAdapter.addHeaderView(view);
        mHeadViewBinding = DataBindingUtil.bind(view);
        if (mHeadViewBinding != null) {
            mHeadViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new HomeAdapter(mData, mDisposable);
            mAdapter.bindToRecyclerView(mHeadViewBinding.rvRecycler);
        }

        // Created here but attached to rvMain only by switchAdapter(1).
        exhibitionAdapter = new ExhibitionAdapter(R.layout.home_exhibition_item, exhibitionList, mContext);

        if (mViewBinding.rvMain.getItemAnimator() != null) {
            ((SimpleItemAnimator) mViewBinding.rvMain.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Pull-to-refresh starts disabled and is enabled by the End or Fail callback of the first
        // load, so a pull cannot begin before that load ends. The layout's own load-more is off
        // because each adapter runs its own load-more on rvMain.
        mViewBinding.swipeRefresh.setEnabled(false);
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeaderHome(mContext));
        mViewBinding.swipeRefresh.setHeaderMaxDragRate(1f);
        mViewBinding.swipeRefresh.setHeaderTriggerRate(0.6f);
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // Kicks off the first requests: the bottom bar state, a possible launch popup, the index
        // page with the full-screen loading view, and the default search words.
        isShowBottom();
        startWindows();
        featureIndex(false);
        goodsSearchDefault();
    }

    /**
     * HomeAdapter taps on cubes, adverts, titles and entrances all funnel into skipActivity with
     * the item's link fields; goods and notice taps with an empty id are dropped.
     */
    @Override
    protected void initListener() {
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
                public void onCubeClick(String linkType, String linkValue, String title, int isInner, String androidUrl) {
                    skipActivity(linkType, linkValue, title, isInner, androidUrl);
                }

                @Override
                public void onAdvertisingClick(String linkType, String linkValue, String title, int isInner, String androidUrl) {
                    skipActivity(linkType, linkValue, title, isInner, androidUrl);
                }

                @Override
                public void onTitleClick(String linkType, String linkValue, String title, int isInner, String androidUrl) {
                    skipActivity(linkType, linkValue, title, isInner, androidUrl);
                }

                @Override
                public void onEntranceClick(String linkType, String linkValue, String title, int isInner, String androidUrl) {
                    skipActivity(linkType, linkValue, title, isInner, androidUrl);
                }

                @Override
                public void onNoticeClick(String id) {
                    if (TextUtils.isEmpty(id)) {
                        return;
                    }
                    HomeNoticeDetailsActivity.launcher(mContext, id);
                }

                @Override
                public void onNoticeMoreClick() {
                    HomeNoticeActivity.launcher(mContext);
                }
            });
        }

        if (mNavAdapter != null) {
            mNavAdapter.setOnHomeNavigationAdapterListener(new HomeNavigationAdapter.OnHomeNavigationAdapterListener() {
                @Override
                public void onNavigationClick(int position) {
                    // Debounce: a tap within 1500 ms of the previous accepted tap is dropped.
                    // mLastClickTime is updated before the later checks, so a tap on the already
                    // selected tab also restarts the window.
                    long nowTime = System.currentTimeMillis();
                    if (nowTime - mLastClickTime < mIntervalTime) {
                        return;
                    }

                    mLastClickTime = nowTime;

                    // Re-tapping the selected tab does nothing.
                    if (mLastPosition == position) {
                        return;
                    }

                    if (mNavData == null || position >= mNavData.size()) {
                        return;
                    }

                    IndexBean.ShopNavTopVoBean.NavBean bean = mNavData.get(position);
                    IndexBean.ShopNavTopVoBean.NavBean lastBean = mNavData.get(mLastPosition);
                    if (bean == null || lastBean == null) {
                        return;
                    }

                    // Tabs with any other link type open a separate screen and leave the
                    // selection, lists and caches as they are.
                    if (!"otherPage".equals(bean.getLinkType())) {
                        skipActivity(bean.getLinkType(), bean.getLinkValue(), bean.getTitle(), bean.getIsInner(), bean.getAndroidUrl());
                        return;
                    }

                    // From here the tab becomes the shown page. Pull-to-refresh is enabled for it
                    // with a 100 dp header, the old and new tabs swap their selected flags, and
                    // both lists and waterfall paging are reset before the new content loads.
                    refreshLinkValue = bean.getLinkValue();
                    mViewBinding.swipeRefresh.setEnabled(true);
                    mViewBinding.swipeRefresh.setHeaderHeightPx(UIUtils.dp2Px(100));

                    bean.setSelect(true);
                    mNavAdapter.setData(position, bean);
                    lastBean.setSelect(false);
                    mNavAdapter.setData(mLastPosition, lastBean);

                    mLastPosition = position;
                    mData.clear();
                    mAdapter.setNewData(mData);
                    if (mRecommendData.size() > 0) {
                        mRecommendData.clear();
                    }
                    mRecommendAdapter.setNewData(mRecommendData);
                    mPageNum = 1;
                    // An empty mLastJson makes setIntelligentRandom end load-more until the new
                    // page supplies a waterfall block.
                    mLastJson = "";

                    String linkType = bean.getLinkType();
                    String linkValue = bean.getLinkValue();
                    if (linkType == null || linkValue == null) {
                        return;
                    }

                    LogUtils.i("zxhhh", "zxhhh310--> " + mLastPosition + " , " + linkType + " , " + linkValue);
                    switch (linkType) {
                        // Only otherPage reaches the switch, since every other link type returned
                        // above. The shared container is cleared first, so adapter subscriptions
                        // from the previous tab are dropped while the container stays reusable.
                        case "otherPage":
                            // 导航栏
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.clear();
                            }
                            // Exhibition pages skip the cache and are always refetched in the
                            // exhibition layout. Other pages are replayed from the cache and
                            // fetched only when getCachingData returns false, for example on the
                            // first visit to the tab.
                            if (exhibitionFeatureIds.contains(linkValue)) {
                                switchAdapter(1);
                                featureOtherpage(linkValue);
                            } else {
                                if (!getCachingData()) {
                                    featureOtherpage(linkValue);
                                }
                            }

                            break;
                    }
                }
            });
        }

        if (exhibitionAdapter != null) {
            exhibitionAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the exhibition's detail screen by its park id; a position past the end
                    // of the list is ignored.
                    if (position < exhibitionList.size()) {
                        ExhibitionModel.ListBean bean = exhibitionList.get(position);
                        if (bean != null) {
                            int id = bean.getHykExhibition().getExhibitionParkId();
                            ExhibitionDetailActivity.launcher(mContext, id);
                        }
                    }
                }
            });
            exhibitionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // A pull-to-refresh in progress reloads page 1, so an overlapping load-more is
                    // skipped.
                    if (mViewBinding.swipeRefresh.isRefreshing()) {
                        return;
                    }

                    // The page number is advanced before the request; exhibitionListFail steps it
                    // back, so a retry asks for the same page.
                    exhibitionPageNum++;
                    getExhibitionList(
                            exhibitionBlock.getExhibitionType(),
                            exhibitionBlock.getGoodsMax(),
                            exhibitionBlock.getOrderType(),
                            exhibitionBlock.getSortType(),
                            exhibitionPageNum,
                            exhibitionPageSize
                    );
                }
            }, mViewBinding.rvMain);
        }

        mViewBinding.rlSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SearchActivity.launcher(mContext);
            }
        });

        mViewBinding.ivRebate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CashbackRecordActivity.launcher(mContext);
            }
        });

        // On the index tab (position 0) a refresh reloads through featureIndex(true), which skips
        // the full-screen loading view and resets every cache. On any other tab it clears both
        // lists and refetches that tab's page, resetting exhibition paging first when the tab is
        // an exhibition page. The search keywords are refetched in both cases.
        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.clear();
                }

                if (mLastPosition == 0) {
                    featureIndex(true);
                } else {
                    if (exhibitionFeatureIds.contains(refreshLinkValue)) {
                        exhibitionPageNum = 1;
                    }
                    mData.clear();
                    mAdapter.setNewData(mData);
                    mRecommendData.clear();
                    mRecommendAdapter.setNewData(mRecommendData);
                    mPageNum = 1;
                    mLastJson = "";
                    featureOtherpage(refreshLinkValue);
                }

                goodsSearchDefault();
            }
        });

        mViewBinding.rlLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LoginMainActivity.launcherForResult(mActivity);
            }
        });

        mViewBinding.rlJoin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showJoinCircle(getString(R.string.no_join_circle));
            }
        });

        // Waterfall load-more reads the next page's source back from mLastJson: autoGoodsCateType
        // 1 asks for intelligent recommendations and 2 for a random pick within the block's fixed
        // category. Type 0, or JSON that fails to parse, sends no request. mPageNum is not sent
        // with either request; it is only handed to setLoadMore.
        mRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPageNum++;
                BlockListBean block = null;
                try {
                    block = GsonUtil.buildGson().fromJson(mLastJson, BlockListBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (block != null) {
                    int type = block.getAutoGoodsCateType();
                    // autoGoodsCateType : 0随机取类目，1智能类目，2固定类目
                    if (type == 1) {
                        // 瀑布流
                        featureIntelligent();
                    } else if (type == 2) {
                        // 固定类目
                        categoryRandom(block.getAutoGoodsCate());
                    }
                }
            }
        }, mViewBinding.rvMain);

        mRecommendAdapter.setOnHomeWaterfallAdapter(new HomeWaterfallAdapter.OnHomeWaterfallAdapter() {
            @Override
            public void onGoodsItemClick(String goodsId) {
                if (TextUtils.isEmpty(goodsId)) {
                    return;
                }
                ProductDetailsActivity.launcher(mContext, goodsId);
            }
        });
    }

    /**
     * Each resume refreshes the login or join bar, picks a new search hint and re-registers the
     * message receiver.
     */
    @Override
    public void onResume() {
        super.onResume();
        isShowBottom();
        changeSearchWord();
        registerReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    /**
     * dispose() rather than clear(), because the container is not used again after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @NonNull
    @Override
    public HomeContract.Presenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Replays the selected tab's cached page and reports whether it could. It switches rvMain to
     * the waterfall layout first. It then restores the module rows, restores the background when
     * four values were cached, and restarts waterfall loading from the cached block JSON. It
     * returns false when the slot is out of range or empty, or when parsing throws, and the caller
     * then fetches the page instead.
     */
    private boolean getCachingData() {
        switchAdapter(0);

        if (mLastPosition >= mCachingData.length) {
            return false;
        }
        String data = mCachingData[mLastPosition];
        if (TextUtils.isEmpty(data)) {
            return false;
        }

        try {
            List<BlockListBean> dataList = GsonUtil.buildGson().fromJson(data, new TypeToken<List<BlockListBean>>() {
            }.getType());
            if (dataList != null && mHeadViewBinding != null) {
                // The restored rows are appended on the header list's message queue 10 ms later,
                // the same way setHomepageModule adds fresh rows.
                mHeadViewBinding.rvRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mData.addAll(dataList);
                        mAdapter.setNewData(mData);
                    }
                }, 10);

                // The background is restored only from a list of exactly four values, the shape
                // that saveBackColor writes.
                if (mLastPosition < mCachingColor.length && !TextUtils.isEmpty(mCachingColor[mLastPosition])) {
                    List<String> dataColor = GsonUtil.buildGson().fromJson(mCachingColor[mLastPosition], new TypeToken<List<String>>() {
                    }.getType());
                    if (dataColor != null && dataColor.size() == 4) {
                        setBackground(dataColor.get(0), dataColor.get(1), dataColor.get(2), dataColor.get(3));
                    }
                }

                // Restoring the block JSON also requests the first waterfall page again, as
                // setHomepageModule did when the tab was first loaded.
                if (mLastPosition < mCachingJson.length && !TextUtils.isEmpty(mCachingJson[mLastPosition])) {
                    mLastJson = mCachingJson[mLastPosition];
                    BlockListBean bean = GsonUtil.buildGson().fromJson(mLastJson, BlockListBean.class);
                    if (bean != null) {
                        int type = bean.getAutoGoodsCateType();
                        // autoGoodsCateType : 0随机取类目，1智能类目，2固定类目
                        if (type == 1) {
                            // 瀑布流
                            featureIntelligent();
                        } else if (type == 2) {
                            // 固定类目
                            categoryRandom(bean.getAutoGoodsCate());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Picks a random keyword as the search hint. Math.floor(Math.random() * size) lies in
     * 0..size-1; for example, size 3 and random 0.7 give floor(2.1) = 2. A non-empty word is also
     * stored through SpUtil.setSearchWord, and an empty one clears the hint. With no keywords the
     * current hint stays.
     */
    private void changeSearchWord() {
        if (mSearchWord == null || mSearchWord.size() == 0) {
            return;
        }
        int size = mSearchWord.size();
        int position = (int) Math.floor(Math.random() * size);
        if (position >= size) {
            return;
        }
        String word = mSearchWord.get(position);
        if (TextUtils.isEmpty(word)) {
            mViewBinding.tvSearch.setHint("");
        } else {
            SpUtil.setSearchWord(word);
            mViewBinding.tvSearch.setHint(word);
        }
    }

    /**
     * Shows the join dialog with the given hint. The entered code is sent with the current user
     * id, and inviteCodeSuccess, inviteCodeFail and inviteCodeEnd handle the reply.
     */
    private void showJoinCircle(String hintStr) {
        new AlertJoinCircle()
                .setContentStr(hintStr)
                .setOnClick(new OnJoinCircleListener() {
                    @Override
                    public void joinCircle(String inviteCode) {
                        showLoadingDialog();
                        getPresenter().inviteCode(mContext, "InviteCode", SpUtil.getUserId(), inviteCode);
                    }
                })
                .show(getFragmentManager(), "showJoinCircle");
    }

    /**
     * Routes a link by its type, with each branch checking its own input. category and supplier
     * need a numeric linkValue, which is parsed to an int. customUrl uses linkValue for inner
     * pages and androidUrl for outer ones. feature first fetches the feature and comes back here
     * as customUrl from featureFeatureSuccess. Empty or unknown types do nothing.
     */
    private void skipActivity(String linkType, String linkValue, String featureTitle, int isInner, String androidUrl) {
        if (TextUtils.isEmpty(linkType)) {
            return;
        }

        switch (linkType) {
            case "goods":
                // 商品详情
                if (!TextUtils.isEmpty(linkValue)) {
                    ProductDetailsActivity.launcher(mContext, linkValue);
                }
                break;
            case "category":
                // 商品分类
                if (!TextUtils.isEmpty(linkValue) && BigDecimalUtil.isNumer(linkValue)) {
                    SearchCommodityListActivity.launcher(mContext, Integer.parseInt(linkValue));
                }
                break;
            case "supplier":
                // 店铺街
                if (!TextUtils.isEmpty(linkValue) && BigDecimalUtil.isNumer(linkValue)) {
                    SupplierActivity.launcher(mContext, Integer.parseInt(linkValue));
                }
                break;
            case "brandList":
                // 品牌列表
                if (!TextUtils.isEmpty(linkValue)) {
                    SearchCommodityListActivity.launcher(mContext, "", linkValue);
                }
                break;
            case "feature":
                // 特色主题
                if (!TextUtils.isEmpty(linkValue)) {
                    featureFeature(linkValue);
                }
                break;
            case "customUrl":
                // 自定义连接
                if (isInner == 1) {
                    // Inner pages need a logged-in user (user id -1 means none, and the login
                    // screen opens instead). They get the member id and invite code appended as a
                    // query: linkValue L with id 12 and code AB becomes
                    // L?memberId=12&invitedCode=AB.
                    if (SpUtil.getUserId() == -1) {
                        LoginMainActivity.launcher(mContext, "", false);
                        return;
                    }
                    if (!TextUtils.isEmpty(linkValue)) {
                        String link = linkValue
                                + "?memberId=" + SpUtil.getUserId()
                                + "&invitedCode=" + SpUtil.getInviteCode();
                        CommonWebActivity.launcher(mContext, link, featureTitle);
                    }
                } else {
                    if (!TextUtils.isEmpty(androidUrl)) {
                        LogUtils.i("zxhhh", "zxhhh644--> " + androidUrl);
                        // Outer links go to whatever app handles ACTION_VIEW for the URI; an
                        // exception, such as no app being able to handle it, is caught and printed
                        // instead of crashing the screen.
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
            case "otherPage":
                // 特色首页
                if (!TextUtils.isEmpty(linkValue)) {
                    OtherPageActivity.launcher(mContext, linkValue);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bottom bar state: guests see the login bar, logged-in users without a stored invite code see
     * the join bar, and users with a code see neither. It returns early when the view binding does
     * not exist yet.
     */
    public void isShowBottom() {
        if (mViewBinding == null) {
            return;
        }

        if (SpUtil.getUserId() == -1) {
            mViewBinding.rlLogin.setVisibility(View.VISIBLE);
            mViewBinding.rlJoin.setVisibility(View.GONE);
        } else {
            mViewBinding.rlLogin.setVisibility(View.GONE);
            mViewBinding.rlJoin.setVisibility(TextUtils.isEmpty(SpUtil.getInviteCode()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Turns a page's block list into HomeAdapter rows by giving each block an item type, caches
     * the rows for the current tab, and appends them to mData after 10 ms. Null blocks, blocks
     * without a type and unknown types are skipped. The advertising flags and advTypeId apply only
     * to image blocks without a known template, and featureId only to exhibition blocks.
     */
    private void setHomepageModule(List<BlockListBean> blockList, boolean firstNavigation, boolean advertisingOn, String featureId, String advTypeId) {
        if (blockList == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        if (mData == null) {
            return;
        }

        // Starts in the waterfall layout; an exhibition block later in the list switches to the
        // exhibition layout.
        switchAdapter(0);
        List<BlockListBean> newData = new ArrayList<>();
        for (BlockListBean bean : blockList) {
            if (bean == null) {
                continue;
            }
            String type = bean.getType();
            if (TextUtils.isEmpty(type)) {
                continue;
            }

            switch (type) {
                // Goods rows carry the user's stored integral and rebate settings and the time the
                // page was built, and their item type depends on size.
                case "goods":
                    // 商品
                    bean.setIntegral(SpUtil.getIntegral());
                    bean.setRebate(SpUtil.getRebate());
                    bean.setStartTimestamp(System.currentTimeMillis());

                    // size：1-1列大图（固定） 2-2列小图（固定）3-双列表 4-单列表
                    int size = bean.getSize();
                    // Size to item type: size 1 gives 1, or 2 when sizeType is 3; size 2 gives 6,
                    // size 3 gives 4, size 4 gives 3, size 5 gives 5, and anything else gives 0.
                    if (size == 1) {
                        if (bean.getSizeType() == 3) {
                            // Only the final block of the list can feed the waterfall. With
                            // goodsFrom 3 it is marked type 1 (intelligent); with goodsFrom 1 and
                            // autoGoodsRule 3 it is marked type 2 (fixed category). Its JSON is
                            // kept in mLastJson and in the tab's cache, and the first waterfall
                            // page is requested. The break then leaves the switch before
                            // newData.add, so no header row is made for this block.
                            if (blockList.indexOf(bean) == blockList.size() - 1 && bean.getGoodsFrom() == 3) {
                                // autoGoodsCateType : 0随机取类目，1智能类目，2固定类目
                                bean.setAutoGoodsCateType(1);
                                mLastJson = GsonUtil.buildGson().toJson(bean);
                                if (mCachingJson != null && mLastPosition < mCachingJson.length) {
                                    mCachingJson[mLastPosition] = mLastJson;
                                }

                                // 瀑布流
                                featureIntelligent();
                                break;
                            } else if (blockList.indexOf(bean) == blockList.size() - 1 && bean.getGoodsFrom() == 1 &&
                                    bean.getAutoGoodsRule() == 3) {
                                // autoGoodsCateType : 0随机取类目，1智能类目，2固定类目
                                bean.setAutoGoodsCateType(2);
                                mLastJson = GsonUtil.buildGson().toJson(bean);
                                if (mCachingJson != null && mLastPosition < mCachingJson.length) {
                                    mCachingJson[mLastPosition] = mLastJson;
                                }

                                // 固定类目
                                categoryRandom(bean.getAutoGoodsCate());
                                break;
                            } else {
                                bean.setItemType(2);
                            }
                        } else {
                            bean.setItemType(1);
                        }
                    } else if (size == 2) {
                        bean.setItemType(6);
                    } else if (size == 3) {
                        bean.setItemType(4);
                    } else if (size == 4) {
                        bean.setItemType(3);
                    } else if (size == 5) {
                        bean.setItemType(5);
                    } else {
                        bean.setItemType(0);
                    }
                    newData.add(bean);
                    break;
                case "cube":
                    // 魔方
                    bean.setItemType(100);
                    newData.add(bean);
                    break;
                case "image":
                    // 广告位
                    int currentTemplateId = bean.getCurrentTemplateId();
                    if (currentTemplateId == 1) {
                        bean.setItemType(201);
                        newData.add(bean);
                    } else if (currentTemplateId == 2) {
                        bean.setItemType(202);
                        newData.add(bean);
                    } else if (currentTemplateId == 3) {
                        bean.setItemType(203);
                        newData.add(bean);
                    } else if (currentTemplateId == 4) {
                        bean.setItemType(204);
                        newData.add(bean);
                    } else {
                        // Image blocks with a template id other than 1 to 4 get type 200 and carry
                        // the launch advertising flags; only the index page (firstNavigation true)
                        // saves the advertising switch to SpUtil.
                        bean.setItemType(200);
                        bean.setFirstNavigation(firstNavigation);
                        bean.setAdvertisingOn(advertisingOn);
                        bean.setAdvTypeId(advTypeId);
                        mAdapter.setmActivity(mActivity);
                        newData.add(bean);
                        if (firstNavigation) {
                            SpUtil.setAdvertisingOpen(advertisingOn);
                        }
                    }

                    break;
                case "title":
                    // 标题
                    bean.setItemType(300);
                    newData.add(bean);
                    break;
                case "line":
                    // 线段
                    bean.setItemType(400);
                    newData.add(bean);
                    break;
                case "whitespace":
                    // 留白
                    bean.setItemType(500);
                    newData.add(bean);
                    break;
                case "entrance":
                    // 入口导航
                    bean.setItemType(600);
                    newData.add(bean);
                    break;
                case "notice":
                    // 公告
                    bean.setItemType(700);
                    newData.add(bean);
                    break;
                // Records that this feature page holds exhibitions, so its tab skips the cache
                // later. It then switches to the exhibition layout and requests page 1 with the
                // block's parameters. The exhibition block itself is not added to the header rows.
                case "exhibition":
                    // 嗨逛展列表
                    if (!exhibitionFeatureIds.contains(featureId)) {
                        exhibitionFeatureIds.add(featureId);
                    }

                    switchAdapter(1);
                    exhibitionBlock = bean;
                    showLoadingView(mViewBinding.rlMain, -5);
                    exhibitionPageNum = 1;
                    getExhibitionList(
                            bean.getExhibitionType(),
                            bean.getGoodsMax(),
                            bean.getOrderType(),
                            bean.getSortType(),
                            exhibitionPageNum,
                            exhibitionPageSize
                    );
                    break;
            }
        }

        // Caches the processed rows for this tab. On the index page this writes slot 0, because
        // featureIndex resets mLastPosition to 0.
        if (mCachingData != null && mLastPosition < mCachingData.length) {
            mCachingData[mLastPosition] = GsonUtil.buildGson().toJson(newData);
        }

        // The new rows are appended on the header list's message queue 10 ms later, so they join
        // whatever mData holds at that moment.
        mHeadViewBinding.rvRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mData.addAll(newData);
                mAdapter.setNewData(mData);
            }
        }, 10);
    }

    /**
     * @param type 0东西流，1嗨逛展
     */
    private void switchAdapter(int type) {
        // Detaches the current adapter before the layout manager is replaced, and each call builds
        // a fresh layout manager. Only the waterfall adapter carries the header, so the module
        // list shows only with type 0. Any other type leaves rvMain without an adapter.
        mViewBinding.rvMain.setAdapter(null);
        if (type == 0) {
            mViewBinding.rvMain.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mViewBinding.rvMain.setAdapter(mRecommendAdapter);
        } else if (type == 1) {
            mViewBinding.rvMain.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvMain.setAdapter(exhibitionAdapter);
        }
    }

    /**
     * Page 1 empties the list and redraws it before the request, so a refresh or a new tab starts
     * from an empty list; later pages are added through exhibitionListSuccess.
     */
    private void getExhibitionList(int exhibitionType, int goodsMax, int orderType, int sortType, int pageNum, int pageSize) {
        if (pageNum == 1) {
            exhibitionList.clear();
            exhibitionAdapter.notifyDataSetChanged();
        }
        getPresenter().exhibitionList(mContext, "", exhibitionType, goodsMax, orderType, sortType, pageNum, pageSize);
    }

    /**
     * Stores the four background values for the current tab in the order getCachingData reads them
     * back, and saves the color through SpUtil. Nothing happens when the caches have not been
     * created.
     */
    private void saveBackColor(String color, String imageUrl, String width, String height) {
        if (mCachingColor != null && mLastPosition < mCachingColor.length) {
            List<String> dataColor = new ArrayList<>();
            dataColor.add(color);
            dataColor.add(imageUrl);
            dataColor.add(width);
            dataColor.add(height);
            mCachingColor[mLastPosition] = GsonUtil.buildGson().toJson(dataColor);

            SpUtil.setHomebackgroundColor(color);
        }
    }

    /**
     * Applies a page background. The color goes through HomeUtils.getSpColor with F8F8F8 as the
     * default, picks the status bar style, and sizes and loads the background image.
     */
    private void setBackground(String color, String imageUrl, String width, String height) {
        HomeUtils.setHomeBackgroundColor(mHeadViewBinding.rvRecycler);

        int defaultColor = getResources().getColor(R.color.colorF8F8F8);
        int backColor = HomeUtils.getSpColor(color, defaultColor);
        mViewBinding.ivHomeColor.setBackgroundColor(backColor);

        // Only the exact string #FFFFFF selects setBlackStatusBar; any other value, including
        // lower case or empty, selects setWhiteStatusBar.
        if (!TextUtils.isEmpty(color) && color.equals("#FFFFFF")) {
            // 黑色
            setBlackStatusBar();
        } else {
            // 白色
            setWhiteStatusBar();
        }

        // The image spans the screen width and keeps the given aspect ratio: width 750 and height
        // 500 on a 1080 px screen give 1080 * 500 / 750 = 720 px. A missing value, a width of 0 or
        // a parse failure keeps the 240 dp default.
        double colorWidth = 0;
        double colorHeight = 0;
        int screenWidth = UIUtils.getScreenWidth(mContext);
        int backgroundHeight = UIUtils.dp2Px(240);

        try {
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                colorWidth = Double.parseDouble(width);
                colorHeight = Double.parseDouble(height);

                if (colorWidth != 0) {
                    backgroundHeight = (int) (screenWidth * colorHeight / colorWidth);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, backgroundHeight);
        mViewBinding.ivHomeBg.setLayoutParams(layoutParams);
        BindingUtils.loadImg(mContext, mViewBinding.ivHomeBg, imageUrl, R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * Paints the tab row and the top search bar with the page's header color, each only when it is
     * shown. The top margin strip and the refresh header's container take that color when either
     * bar is shown and go transparent when both are hidden. Without a refresh header or its
     * container view, those two are left unchanged.
     */
    private void setHeadBackGround(String bgColor, boolean showTab, boolean showTop) {
        int defaultColor = getResources().getColor(R.color.transparency);
        int backColor = HomeUtils.getSpColor(bgColor, defaultColor);

        if (showTab) {
            mViewBinding.rvTab.setBackgroundColor(backColor);
        }

        if (showTop) {
            mViewBinding.rlTop.setBackgroundColor(backColor);
        }

        RefreshHeader refreshHeader = mViewBinding.swipeRefresh.getRefreshHeader();
        if (refreshHeader == null) {
            return;
        }

        RelativeLayout rlRefresh = refreshHeader.getView().findViewById(R.id.rl_container);
        if (rlRefresh == null) {
            return;
        }

        if (!showTab && !showTop) {
            mViewBinding.tvTopMargin.setBackgroundColor(getResources().getColor(R.color.transparency));
            rlRefresh.setBackgroundColor(getResources().getColor(R.color.transparency));
        } else {
            mViewBinding.tvTopMargin.setBackgroundColor(backColor);
            rlRefresh.setBackgroundColor(backColor);
        }
    }

    /**
     * 启动弹窗
     */
    private void startWindows() {
        // Shows the launch popup at most once per interval. The first run stores the current date
        // and requests a popup; later runs do so only when DateUtils.getHours on the current and
        // stored dates exceeds 8. The stored time is updated before the request, so a failed
        // request still starts a new interval.
        String currentDate = DateUtils.getStringDate();
        if (TextUtils.isEmpty(currentDate)) {
            return;
        }

        String advertisingDate = SpUtil.getAdvertisingTime();
        if (TextUtils.isEmpty(advertisingDate)) {
            SpUtil.setAdvertisingTime(currentDate);
            selectPopup();
        } else {
            if (DateUtils.getHours(currentDate, advertisingDate) > 8) {
                SpUtil.setAdvertisingTime(currentDate);
                selectPopup();
            }
        }
    }

    /**
     * Needs a fragment manager, an image and a target. Type 1 opens product details with url as
     * the goods id; other types open url in the web screen, but only when a title is present.
     */
    private void showPop(String imageUrl, int type, String url, String title) {
        if (getFragmentManager() == null || TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(url)) {
            return;
        }

        new AlertAdvertising(mContext)
                .setImageUrl(imageUrl)
                .setOnAlertAdvertisingListener(new AlertAdvertising.OnAlertAdvertisingListener() {
                    @Override
                    public void onAdvertisingClick() {
                        if (type == 1) {
                            // 商品详情
                            ProductDetailsActivity.launcher(mContext, url);
                        } else {
                            // 网页
                            if (!TextUtils.isEmpty(title)) {
                                CommonWebActivity.launcher(mContext, url, title);
                            }
                        }
                    }
                })
                .show(getFragmentManager(), "advertising");
    }

    /**
     * 商品类目推荐
     */
    private void setIntelligentRandom(BlockListBean block) {
        // Appends one page of waterfall goods. A null result, an empty goods list or no stored
        // block JSON ends load-more instead. Each item first copies display settings from the
        // stored block, then setLoadMore receives the list, the new items and mPageNum.
        if (mRecommendAdapter == null) {
            return;
        }
        if (block == null || TextUtils.isEmpty(mLastJson)) {
            mRecommendAdapter.loadMoreEnd();
            return;
        }

        List<BlockListBean.FinalGoodsListBean> backData = block.getFinalGoodsList();
        if (backData == null || backData.size() == 0) {
            mRecommendAdapter.loadMoreEnd();
            return;
        }

        BlockListBean lastBlock = GsonUtil.buildGson().fromJson(mLastJson, BlockListBean.class);
        List<BlockListBean.FinalGoodsListBean> newData = new ArrayList<>();
        for (BlockListBean.FinalGoodsListBean bean : backData) {
            setFinalGoodsListBean(bean, lastBlock);
            newData.add(bean);
        }

        setLoadMore(mRecommendData, newData, mViewBinding.rvMain, mRecommendAdapter, mPageNum);
    }

    /**
     * Copies the block's display settings (scale, fill style, integral, rebate, visible fields,
     * tags and corner mark) onto one goods item so it renders like the block; a null item or block
     * leaves it unchanged.
     */
    private void setFinalGoodsListBean(BlockListBean.FinalGoodsListBean bean, BlockListBean lastBlock) {
        if (bean == null || lastBlock == null) {
            return;
        }
        bean.setDisplayScale(lastBlock.getDisplayScale());

        bean.setImageFillStyle(lastBlock.getImageFillStyle());
        bean.setIntegral(lastBlock.getIntegral());
        bean.setRebate(lastBlock.getRebate());
        bean.setShowTitle(lastBlock.getShowTitle());
        bean.setShowGoodsTag(lastBlock.getShowGoodsTag());
        bean.setGoodsTagType(lastBlock.getGoodsTagType());
        bean.setShowSubTitle(lastBlock.getShowSubTitle());
        bean.setShowBonus(lastBlock.getShowBonus());
        bean.setShowPrice(lastBlock.getShowPrice());
        bean.setShowSalesNumber(lastBlock.getShowSalesNumber());
        bean.setShowStoreName(lastBlock.getShowStoreName());
        bean.setShowCornerMark(lastBlock.getShowCornerMark());
        bean.setCornerMarkType(lastBlock.getCornerMarkType());
        bean.setCornerMarkImageUrl(lastBlock.getCornerMarkImageUrl());
    }

    /***********************************请求*********************************/

    /**
     * 首页
     */
    private void featureIndex(boolean isRefresh) {
        // A refresh keeps the pull indicator and skips the full-screen loading view.
        if (!isRefresh) {
            showLoadingView(mViewBinding.rlMain, -5);
        }

        // Resets everything tied to tabs: the index page becomes position 0, the lists and paging
        // are cleared, and the per-tab caches are dropped until featureIndexSuccess recreates
        // them. erlLayout stops taking clicks until the End or Fail callback.
        mLastPosition = 0;
        mLastJson = "";
        mNavData.clear();
        mData.clear();
        mRecommendData.clear();
        mPageNum = 1;
        mCachingData = null;
        mCachingJson = null;
        mCachingColor = null;

        mViewBinding.erlLayout.setCanClick(false);
        getPresenter().featureIndex(mContext, SpUtil.getUserId(), isRefresh);
    }

    /**
     * Applies the index response in order: background, tabs, search bar, header colors, template
     * colors, the cached background, and finally the module rows. A null featureVo, nav bar or tab
     * list stops early and leaves the module list empty.
     */
    @Override
    public void featureIndexSuccess(IndexBean bean) {
        if (bean == null) {
            return;
        }

        IndexBean.FeatureVoBean featureVo = bean.getFeatureVo();
        if (featureVo == null) {
            return;
        }

        // The background is drawn before the tab checks, so it appears even when the response has
        // no nav bar.
        setBackground(featureVo.getFeatureBgColor(), featureVo.getFeatureBgImageUrl(), featureVo.getFeatureBgWidth(), featureVo.getFeatureBgHeight());

        IndexBean.ShopNavTopVoBean shopNavTopVo = bean.getShopNavTopVo();
        if (shopNavTopVo == null) {
            return;
        }

        List<IndexBean.ShopNavTopVoBean.NavBean> navList = shopNavTopVo.getNav();
        if (navList == null) {
            return;
        }

        // enable 0 shows the tab row. mNavData is first filled with the whole list so it has the
        // right size, then overwritten in place: left-aligned tabs fill from index 0 upward and
        // right-aligned ones from the end downward. For [A left, B right, C left] this gives [A,
        // C, B], and several right-aligned tabs end up in reverse order.
        if (shopNavTopVo.getEnable() == 0) {
            mViewBinding.rvTab.setVisibility(View.VISIBLE);
            mNavData.addAll(navList);
            int navRight = mNavData.size() - 1;
            int navLeft = 0;
            for (int i = 0; i < navList.size(); i++) {
                IndexBean.ShopNavTopVoBean.NavBean navBean = navList.get(i);
                if (navBean == null) {
                    continue;
                }
                navBean.setActiveFontColor(shopNavTopVo.getActiveFontColor());
                navBean.setActiveBorderColor(shopNavTopVo.getActiveBorderColor());
                navBean.setFontColor(shopNavTopVo.getFontColor());
                // An item is marked selected only when it is placed at position 0. This matches
                // mLastPosition being reset to 0 in featureIndex.
                navBean.setSelect(navBean.getAlignment() == 1 ? navRight == 0 : navLeft == 0);

                if (navBean.getAlignment() == 1) {
                    // 右
                    mNavData.set(navRight, navBean);
                    navRight--;
                } else {
                    // 左
                    mNavData.set(navLeft, navBean);
                    navLeft++;
                }
            }

            mNavAdapter.setNewData(mNavData);

            // One cache slot per tab; with no tabs the caches stay null, and saveBackColor and
            // setHomepageModule skip caching.
            if (mNavData.size() != 0) {
                mCachingData = new String[mNavData.size()];
                mCachingJson = new String[mNavData.size()];
                mCachingColor = new String[mNavData.size()];
            }
        } else {
            mViewBinding.rvTab.setVisibility(View.GONE);
        }

        // enableSearch 0 shows the search bar. Its width comes from the screen width less two 15
        // dp margins and 47 px: on a 1080 px screen at density 3, 1080 - (90 + 47) = 943.
        // searchSise 1 then gives 943 / 2 = 471 px, 0 gives full width, and any other value gives
        // 943 / 1.3333334 = 707 px.
        if (shopNavTopVo.getEnableSearch() == 0) {
            mViewBinding.rlTop.setVisibility(View.VISIBLE);
            float margin = UIUtils.dp2px(mContext, 15);
            int layout = (UIUtils.getScreenWidth(mContext) - (int) (margin * 2 + 47));
            int size = (int) (shopNavTopVo.getSearchSise() == 1 ? (layout * 1f / 2f) : (layout * 1f / 1.3333334f));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(shopNavTopVo.getSearchSise() == 0 ? RelativeLayout.LayoutParams.MATCH_PARENT : size, UIUtils.dp2Px(32));
            switch (shopNavTopVo.getSearchAlignment()) {
                case 0:
                    // 左
                    params.addRule(RelativeLayout.ALIGN_PARENT_START);
                    break;
                case 1:
                    // 右
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);
                    break;
                default:
                    // 中间
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
            }
            mViewBinding.rlSearch.setLayoutParams(params);
        } else {
            mViewBinding.rlTop.setVisibility(View.GONE);
        }

        setHeadBackGround(shopNavTopVo.getBgColor(), shopNavTopVo.getEnable() == 0, shopNavTopVo.getEnableSearch() == 0);

        IndexBean.ShopTemplateVoBean shopTemplateVo = bean.getShopTemplateVo();
        if (shopTemplateVo != null) {
            SpUtil.setSelectColorBg(shopTemplateVo.getLightColor());
            SpUtil.setSelectColorFont(shopTemplateVo.getFontColor());
            SpUtil.setDefaultColorBg(shopTemplateVo.getMatchColor());
            SpUtil.setDefaultColorFont(shopTemplateVo.getMatchFontColor());
        }

        saveBackColor(featureVo.getFeatureBgColor(), featureVo.getFeatureBgImageUrl(), featureVo.getFeatureBgWidth(), featureVo.getFeatureBgHeight());
        // Only the index page passes true for firstNavigation; the advertising switch counts as on
        // when onOff is the string 1.
        setHomepageModule(featureVo.getBlockList(), true, "1".equals(bean.getOnOff()), "", bean.getAdvTypeId());
    }

    /**
     * Fail and End do the same work. After 10 ms they re-enable pull-to-refresh, finish any
     * running refresh and restore clicks on erlLayout. The loading view is closed only for a
     * non-refresh load, the only case that showed it.
     */
    @Override
    public void featureIndexFail(boolean isRefresh) {
        if (!isRefresh) {
            loadingComplete(mViewBinding.rlMain);
        }
        mViewBinding.erlLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.swipeRefresh.setEnabled(true);
                mViewBinding.swipeRefresh.finishRefresh(0);
                mViewBinding.erlLayout.setCanClick(true);
            }
        }, 10);
    }

    @Override
    public void featureIndexEnd(boolean isRefresh) {
        if (!isRefresh) {
            loadingComplete(mViewBinding.rlMain);
        }
        mViewBinding.erlLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.swipeRefresh.setEnabled(true);
                mViewBinding.swipeRefresh.finishRefresh(0);
                mViewBinding.erlLayout.setCanClick(true);
            }
        }, 10);
    }

    /**
     * 其他页面 - 穿插嗨逛展
     */
    private void featureOtherpage(String linkValue) {
        // An empty link sends nothing and shows no loading view.
        if (!TextUtils.isEmpty(linkValue)) {
            showLoadingView(mViewBinding.rlMain, -5);
            mViewBinding.erlLayout.setCanClick(false);
            getPresenter().featureOtherpage(mContext, linkValue);
        }
    }

    /**
     * Same steps as the index page but without tabs: background, cached background, then the rows,
     * with firstNavigation false and the page's featureId so that exhibition blocks can be
     * recorded.
     */
    @Override
    public void featureOtherpageSuccess(OtherPageBean bean) {
        if (bean == null) {
            return;
        }

        setBackground(bean.getFeatureBgColor(), bean.getFeatureBgImageUrl(), bean.getFeatureBgWidth(), bean.getFeatureBgHeight());
        saveBackColor(bean.getFeatureBgColor(), bean.getFeatureBgImageUrl(), bean.getFeatureBgWidth(), bean.getFeatureBgHeight());
        setHomepageModule(bean.getBlockList(), false, false, bean.getFeatureId(), "");
    }

    /**
     * Unlike the index callbacks, these always close the loading view, because featureOtherpage
     * always shows it.
     */
    @Override
    public void featureOtherpageFail() {
        loadingComplete(mViewBinding.rlMain);
        mViewBinding.erlLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.swipeRefresh.setEnabled(true);
                mViewBinding.swipeRefresh.finishRefresh(0);
                mViewBinding.erlLayout.setCanClick(true);
            }
        }, 10);
    }

    @Override
    public void featureOtherpageEnd() {
        loadingComplete(mViewBinding.rlMain);
        mViewBinding.erlLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.swipeRefresh.setEnabled(true);
                mViewBinding.swipeRefresh.finishRefresh(0);
                mViewBinding.erlLayout.setCanClick(true);
            }
        }, 10);
    }

    /**
     * 特色主题
     */
    private void featureFeature(String linkValue) {
        if (!TextUtils.isEmpty(linkValue)) {
            getPresenter().featureFeature(mContext, linkValue);
        }
    }

    /**
     * The fetched feature is opened as a custom URL with its own inner flag and Android link.
     */
    @Override
    public void featureFeatureSuccess(FeatureFeatureBean bean) {
        if (bean == null) {
            return;
        }
        skipActivity("customUrl", bean.getFeatureUrl(), bean.getFeatureTitle(), bean.getIsInner(), bean.getAndroidUrl());
    }

    @Override
    public void featureFeatureFail() {

    }

    @Override
    public void featureFeatureEnd() {

    }

    /**
     * 商品智能推荐
     */
    private void featureIntelligent() {
        // Guests send an empty user id; logged-in users send their id as a string.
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

    /**
     * A failed page ends waterfall load-more.
     */
    @Override
    public void featureIntelligentFail() {
        if (mRecommendAdapter != null) {
            mRecommendAdapter.loadMoreEnd();
        }
    }

    @Override
    public void featureIntelligentEnd() {

    }

    /**
     * 商品类目推荐
     */
    private void categoryRandom(String category) {
        // A null or empty category is sent as an empty string.
        getPresenter().categoryRandom(mContext, TextUtils.isEmpty(category) ? "" : category);
    }

    @Override
    public void categoryRandomSuccess(BlockListBean bean) {
        setIntelligentRandom(bean);
    }

    @Override
    public void categoryRandomFail() {
        if (mRecommendAdapter != null) {
            mRecommendAdapter.loadMoreEnd();
        }
    }

    @Override
    public void categoryRandomEnd() {

    }

    /**
     * 选择弹窗
     */
    private void selectPopup() {
        getPresenter().selectPopup(mContext);
    }

    /**
     * Chooses one popup by weight. k is a random value from 0 to weightSum - 1, and each entry
     * with a positive weight subtracts that weight until k drops below zero. With weightSum 10,
     * weights 3, 0 and 7, and k = 5: the first entry leaves 2, the second is skipped, and the
     * third gives -5, so the third is shown.
     */
    @Override
    public void selectPopupSuccess(SelectPopupBean bean) {
        if (bean == null) {
            return;
        }

        List<SelectPopupBean.ResultListBean> resultList = bean.getResultList();
        if (resultList == null || resultList.size() <= 0) {
            return;
        }

        // When no entry brings k below zero, for example when the weights add up to less than
        // weightSum, no popup is shown.
        int totalW = bean.getWeightSum();
        int k = 0;
        k = (int) (Math.random() * totalW);

        for (SelectPopupBean.ResultListBean resultBean : resultList) {
            int weightSum = resultBean.getWeight();
            if (weightSum <= 0) {
                continue;
            }

            k -= weightSum;
            if (k < 0) {

                // Type 1 passes the spu as the target; other types pass the url, with the entry's
                // context as the title.
                showPop(
                        resultBean.getImageUrl(),
                        resultBean.getType(),
                        resultBean.getType() == 1 ? resultBean.getSpu() : resultBean.getUrl(),
                        resultBean.getContext()
                );
                break;
            }
        }
    }

    @Override
    public void selectPopupFail() {

    }

    @Override
    public void selectPopupEnd() {

    }

    /**
     * Only a non-empty returned code counts: it is saved, a success toast shows, and the bottom
     * bar is re-evaluated so the join bar hides.
     */
    @Override
    public void inviteCodeSuccess(InviteCodeBean bean) {
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getCode())) {
            return;
        }
        ToastUtil.show(R.string.join_circle_success);
        SpUtil.setInviteCode(bean.getCode());
        isShowBottom();
    }

    /**
     * Shows the first server message when there is one, otherwise a generic failure text.
     */
    @Override
    public void inviteCodeFail(List<ResponseBean.MessageListBean> messageList) {
        closeLoadingDialog();
        if (messageList != null && messageList.size() > 0) {
            ResponseBean.MessageListBean bean = messageList.get(0);
            if (bean != null) {
                ToastUtil.show(bean.getMessage());
            }
        } else {
            ToastUtil.show(R.string.join_circle_fail);
        }
    }

    @Override
    public void inviteCodeEnd() {
        closeLoadingDialog();
    }

    /**
     * Old keywords are cleared before the request, so changeSearchWord keeps the current hint
     * until new words arrive.
     */
    private void goodsSearchDefault() {
        mSearchWord.clear();
        getPresenter().goodsSearchDefault(mContext);
    }

    @Override
    public void goodsSearchDefaultSuccess(GoodsSearchDefaultBean bean) {
        if (bean == null) {
            return;
        }
        List<String> wordList = bean.getKeywordList();
        if (wordList == null || wordList.size() == 0) {
            return;
        }
        mSearchWord.addAll(wordList);
        changeSearchWord();
    }

    @Override
    public void goodsSearchDefaultFail() {

    }

    @Override
    public void goodsSearchDefaultEnd() {

    }

    /**
     * Shows the unread dot when local unread messages plus the server's activity, interaction and
     * notice counts exceed zero; for example, 0 local with counts 1, 0 and 0 gives 1 and shows the
     * dot. Otherwise the dot is hidden.
     */
    @Override
    public void selectNoticeNoReadSuccess(SelectNoticeNoReadBean bean) {
        if (bean == null) {
            return;
        }
        // 0没有，大于0有
        long userNewsNumLocal = DbController.getInstance(mContext).countAllUnreadMessage();
        long userNewsNum = bean.getActivityCount() + bean.getInteractionCount() + bean.getNoticeCount();
        if (userNewsNumLocal + userNewsNum > 0) {
            mAdapter.controlPoint(true);
        } else {
            mAdapter.controlPoint(false);
        }
    }

    @Override
    public void selectNoticeNoReadFail() {

    }

    @Override
    public void selectNoticeNoReadEnd() {

    }

    /**
     * Hands the rows, the current exhibition page and the total (0 when the page info is missing)
     * to the base class's setLoadListData for rvMain.
     */
    @Override
    public void exhibitionListSuccess(ExhibitionModel model) {
        if (model == null) {
            return;
        }
        List<ExhibitionModel.ListBean> list = model.getList();
        ExhibitionModel.Page page = model.getPage();
        int total = page != null ? page.getTotal() : 0;

        if (exhibitionAdapter != null) {
            setLoadListData(
                    exhibitionList,
                    list,
                    mViewBinding.rvMain,
                    exhibitionAdapter,
                    exhibitionPageNum,
                    total
            );
        }
    }

    /**
     * A failed later page steps the page number back and marks load-more as failed; a failed first
     * page only closes the loading view.
     */
    @Override
    public void exhibitionListFail() {
        loadingComplete(mViewBinding.rlMain);
        if (exhibitionPageNum > 1) {
            exhibitionPageNum--;
            exhibitionAdapter.loadMoreFail();
        }
    }

    /**
     * Closes the loading view that setHomepageModule showed before requesting page 1.
     */
    @Override
    public void exhibitionListEnd() {
        loadingComplete(mViewBinding.rlMain);
    }
}
