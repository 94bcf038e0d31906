/*
 * Shows a two-column, paginated grid of goods matching at most one search filter (a keyword, a set
 * of category IDs or a set of brand IDs), with price sorting and brand or category narrowing
 * through drop-down popups. initView works out the starting filter from the intent extras and an
 * optional deep link, then calls goodsSearch, which packs the current fields into a
 * GoodsSearchRequestBean for the presenter. The presenter answers through goodsSearchSuccess,
 * goodsSearchFail and goodsSearchEnd. Each success stores the brand and category choices as JSON
 * through SpUtil, and the popups' confirm handlers read them back to rebuild the comma-separated
 * ID filters.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.SearchCommodityListAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySearchCommodityListBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.HistorySearch;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.SearchCommodityListContract;
import com.fennorex.quanclubs.mvp.model.BrandSelectBean;
import com.fennorex.quanclubs.mvp.model.CategoryLiteSelectBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;
import com.fennorex.quanclubs.mvp.presenter.SearchCommodityListPresenter;
import com.fennorex.quanclubs.ui.alert.BrandPopupWindow;
import com.fennorex.quanclubs.ui.alert.ClassificationPopupWindow;
import com.fennorex.quanclubs.ui.widget.DividerGridItemDecoration;
import com.fennorex.quanclubs.ui.widget.WrapContentStaggeredGridLayoutManager;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View side; the presenter made in createPresenter calls back into
 * goodsSearchSuccess, goodsSearchFail and goodsSearchEnd.
 */
public class SearchCommodityListActivity extends MvpActivity<ActivitySearchCommodityListBinding, SearchCommodityListContract.Presenter>
        implements SearchCommodityListContract.View {

    /**
     * Values for currentTag; setTag highlights the tag whose value matches and opens the popup
     * only for BRAND or CLASSIFICATION.
     */
    private final int COMPREHENSIVE = 1;
    private final int PRICE = 2;
    private final int BRAND = 3;
    private final int CLASSIFICATION = 4;

    /**
     * Flipped on each tap of the brand tag; when true the brand arrow uses the green up icon,
     * otherwise the gray down icon.
     */
    private boolean isBrand = false;

    /**
     * Same role as isBrand for the classification tag's arrow; cleared whenever another tag is
     * tapped.
     */
    private boolean isClasification = false;

    //搜索关键词
    private String keyword;
    //分类ID
    private String currentCategoryIds;
    //品牌ID
    private String currentBrandId;
    //是否通过分类ID进入，是则不高亮分类标签
    private boolean fromClassification;
    //商品形态
    private Integer goodsModal;

    /**
     * Agent level from the intent, 0 when absent; a value above 0, or isNormalAgent, makes
     * searches ask for agent goods and passes both values on to the product details screen.
     */
    private int agentLv;

    private boolean isNormalAgent;

    private DbController mDbController;

    //品牌弹框
    private BrandPopupWindow brandPopupWindow;
    //分类弹框
    private ClassificationPopupWindow classificationPopupWindow;
    /**
     * One of COMPREHENSIVE, PRICE, BRAND, CLASSIFICATION.
     */
    private int currentTag;

    /**
     * searchGoodsList is the adapter's backing list, and the click handlers index into it with
     * adapter positions, so it has to stay the same list instance the adapter was built with.
     */
    private SearchCommodityListAdapter mAdapter;
    private List<MultiItemEntity> searchGoodsList = new ArrayList<>();
    /**
     * Fixed page size sent with every request.
     */
    private final int pageSize = 10;
    /**
     * 1-based page number: reset to 1 for every new filter or sort, raised by load-more and
     * lowered again if that load fails.
     */
    private int pageCount = 1;
    private int total = 0;
    /**
     * Empty means no price ordering; otherwise "price_desc" or "price_asc", which setTag also
     * reads to pick the arrow icons.
     */
    private String sort = "";

    /**
     * Shared with the adapter; cleared before each search and disposed in onDestroy.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_commodity_list;
    }

    @Override
    protected void initView() {
        // The null checks stop the popups and adapter from being built twice if initView runs
        // again; the intent parsing further down still runs every time.
        if (brandPopupWindow == null) {
            brandPopupWindow = new BrandPopupWindow(mActivity);
            brandPopupWindow.setOnBrandClickListener(new BrandPopupWindow.OnBrandClickListener() {
                @Override
                public void onConfirm() {
                    // Rebuilds currentBrandId from scratch out of the selection last stored
                    // through SpUtil: selected brands 7 and 9 give "7,9", and no stored data or no
                    // selected brand leaves it empty, which drops the brand filter.
                    isBrand = !isBrand;
                    currentBrandId = "";
                    String brandData = SpUtil.getBrandData();
                    if (!TextUtils.isEmpty(brandData)) {
                        BrandSelectBean brandSelectBean = GsonUtil.buildGson().fromJson(brandData, BrandSelectBean.class);
                        if (brandSelectBean != null) {
                            List<BrandSelectBean.BrandListVoListBean> brandSelectBeanList = brandSelectBean.getBrandSelectBeanList();
                            if (brandSelectBeanList != null && brandSelectBeanList.size() > 0) {
                                for (BrandSelectBean.BrandListVoListBean brandListVoListBean : brandSelectBeanList) {
                                    if (brandListVoListBean.isSelected()) {
                                        // The first ID is appended without a separator, so the
                                        // joined string never starts with a comma.
                                        if (TextUtils.isEmpty(currentBrandId)) {
                                            currentBrandId = currentBrandId + brandListVoListBean.getBrandId();
                                        } else {
                                            currentBrandId = currentBrandId + "," + brandListVoListBean.getBrandId();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The popup is only shown while currentTag is BRAND, so this setTag call
                    // toggles it and closes it before the new search starts from page 1.
                    setTag();
                    pageCount = 1;
                    showLoadingDialog();
                    goodsSearch();
                }
            });
        }
        if (classificationPopupWindow == null) {
            classificationPopupWindow = new ClassificationPopupWindow(mActivity);
            classificationPopupWindow.setOnClassificationClickListener(new ClassificationPopupWindow.OnClassificationClickListener() {
                @Override
                public void onConfirm() {
                    // Mirrors the brand confirm handler for categories: selected categories 4 and
                    // 11 become "4,11", and an empty result removes the category filter.
                    isClasification = !isClasification;
                    setTag();
                    currentCategoryIds = "";
                    String classificationData = SpUtil.getClassificationData();
                    if (!TextUtils.isEmpty(classificationData)) {
                        CategoryLiteSelectBean categoryLiteSelectBean = GsonUtil.buildGson().fromJson(classificationData, CategoryLiteSelectBean.class);
                        if (categoryLiteSelectBean != null) {
                            List<CategoryLiteSelectBean.CategoryLiteVoListBean> categoryLiteVoList = categoryLiteSelectBean.getCategoryLiteVoList();
                            if (categoryLiteVoList != null && categoryLiteVoList.size() > 0) {
                                for (CategoryLiteSelectBean.CategoryLiteVoListBean categoryLiteVoListBean : categoryLiteVoList) {
                                    if (categoryLiteVoListBean.isSelected()) {
                                        if (TextUtils.isEmpty(currentCategoryIds)) {
                                            currentCategoryIds = currentCategoryIds + categoryLiteVoListBean.getCategoryId();
                                        } else {
                                            currentCategoryIds = currentCategoryIds + "," + categoryLiteVoListBean.getCategoryId();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    pageCount = 1;
                    showLoadingDialog();
                    goodsSearch();
                }
            });
        }

        if (mAdapter == null) {
            mAdapter = new SearchCommodityListAdapter(searchGoodsList, mDisposable);
            // Two-column vertical staggered grid with a 10 dp gap; dp2px turns that into pixels
            // for the current screen.
            WrapContentStaggeredGridLayoutManager layoutManager = new WrapContentStaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
            mViewBinding.rvCommodity.setLayoutManager(layoutManager);
            mAdapter.bindToRecyclerView(mViewBinding.rvCommodity);
            mViewBinding.rvCommodity.addItemDecoration(new DividerGridItemDecoration(mContext, DensityUtil.dp2px(10)));
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a position beyond the list, so a stale position cannot throw
                    // IndexOutOfBoundsException.
                    if (searchGoodsList.size() <= position) {
                        return;
                    }
                    // Only goods entries open the details page; agent users carry their level and
                    // flag into it, everyone else uses the plain launcher.
                    if (searchGoodsList.get(position) != null && searchGoodsList.get(position) instanceof GoodsSearchBean.GoodsListBean) {
                        GoodsSearchBean.GoodsListBean goodsListBean = (GoodsSearchBean.GoodsListBean) searchGoodsList.get(position);
                        if (agentLv > 0 || isNormalAgent) {
                            ProductDetailsActivity.launcher(mContext, goodsListBean.getCommonId(), agentLv, isNormalAgent);
                        } else {
                            ProductDetailsActivity.launcher(mContext, goodsListBean.getCommonId());
                        }
                    }
                }
            });

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the supplier area of a goods card reacts here; it opens the supplier
                    // page for that item's user ID.
                    if (view.getId() == R.id.rl_business) {
                        if (searchGoodsList.get(position) != null && searchGoodsList.get(position) instanceof GoodsSearchBean.GoodsListBean) {
                            GoodsSearchBean.GoodsListBean goodsListBean = (GoodsSearchBean.GoodsListBean) searchGoodsList.get(position);
                            SupplierActivity.launcher(mContext, goodsListBean.getUserId());
                        }
                    }
                }
            });
            setRecyclerEmptyView(mViewBinding.rvCommodity, mAdapter, getString(R.string.without_goods_content), R.mipmap.without_goods_bg);
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Asks for the next page without a loading dialog; if it fails,
                    // goodsSearchFail steps pageCount back, so after page 3 fails pageCount is 2
                    // and the next load-more asks for 3 again.
                    pageCount++;
                    //加载更多
                    goodsSearch();
                }
            }, mViewBinding.rvCommodity);
        }

        // Each extra is null when the launcher used does not set it; for example,
        // launcher(context, categoryId) sets only currentCategoryIds.
        keyword = getIntent().getStringExtra("keyword");
        currentCategoryIds = getIntent().getStringExtra("currentCategoryIds");
        currentBrandId = getIntent().getStringExtra("brandId");
        agentLv = getIntent().getIntExtra("agentLv", 0);
        isNormalAgent = getIntent().getBooleanExtra("isNormalAgent", false);
        // Decided before the deep link is read, so category IDs from a deep link do not set it;
        // setTag uses it to leave the category tag gray when the screen was opened on a category.
        if (!TextUtils.isEmpty(currentCategoryIds)) {
            fromClassification = true;
        }

        Uri data = getIntent().getData();
        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            String path = data.getPath();
            // A deep link with the expected scheme, host and path overrides the extras. When
            // categoryIds is present it replaces the category filter and the other parameters are
            // skipped; otherwise brandId and goodsModal are read. goodsModal goes through
            // Integer.parseInt, so a non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path) && (scheme.equals("quanclubs") && host.equals("app") && path.equals("/searchCommodity"))) {
                //分类ID
                String categoryIds = data.getQueryParameter("categoryIds");
                if (!TextUtils.isEmpty(categoryIds)) {
                    currentCategoryIds = categoryIds;
                } else {
                    //品牌ID
                    String brandId = data.getQueryParameter("brandId");
                    if (!TextUtils.isEmpty(brandId)) {
                        this.currentBrandId = brandId;
                    }
                    //商品形态
                    String goodsModal = data.getQueryParameter("goodsModal");
                    if (!TextUtils.isEmpty(goodsModal)) {
                        this.goodsModal = Integer.parseInt(goodsModal);
                    }
                }
            }
        }

        // Leaves at most one filter, in priority keyword, then categories, then brand. Launched
        // with keyword "shoes" and brand "12", only "shoes" remains; with no keyword and
        // categories "5", the brand is cleared.
        if (!TextUtils.isEmpty(keyword)) {
            mViewBinding.tvSearchContent.setText(keyword);
            currentCategoryIds = "";
            currentBrandId = "";
        }
        if (!TextUtils.isEmpty(currentCategoryIds)) {
            keyword = "";
            currentBrandId = "";
        }
        if (!TextUtils.isEmpty(currentBrandId)) {
            currentCategoryIds = "";
            keyword = "";
        }
        // Starts from default ordering and clears popup selections left in SpUtil, so the popups
        // hold nothing until the first response stores fresh lists; setTag with COMPREHENSIVE also
        // closes both popups if they are open.
        sort = "";
        currentTag = COMPREHENSIVE;
        SpUtil.setBrandData("");
        SpUtil.setClassificationData("");
        setTag();
        pageCount = 1;
        showLoadingDialog();
        goodsSearch();
    }

    /**
     * Builds the request from the current fields, so callers must set keyword, filters, sort and
     * pageCount before calling it.
     */
    private void goodsSearch() {
        // clear() disposes every subscription the composite holds but keeps it usable, unlike
        // dispose() in onDestroy; since the adapter got the same composite, its subscriptions are
        // dropped too.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.clear();
        }
        String agentGoods = "";
        // Agent users send "1" to ask for agent goods; everyone else sends an empty string.
        if (agentLv > 0 || isNormalAgent) {
            agentGoods = "1";
        }
        GoodsSearchRequestBean goodsSearchRequestBean = new GoodsSearchRequestBean();
        goodsSearchRequestBean.setKeyword(keyword);
        goodsSearchRequestBean.setBrandId(currentBrandId);
        goodsSearchRequestBean.setCategoryIds(currentCategoryIds);
        goodsSearchRequestBean.setSort(sort);
        goodsSearchRequestBean.setPageSize(pageSize);
        goodsSearchRequestBean.setPageCount(pageCount);
        // Stays null unless a deep link supplied goodsModal.
        goodsSearchRequestBean.setGoodsModal(goodsModal);
        goodsSearchRequestBean.setAgentGoods(agentGoods);
        getPresenter().goodsSearch(mContext, goodsSearchRequestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1001 replaces the keyword and restarts from page 1; brand and
        // category filters are kept and, unlike the other triggers, no loading dialog is shown.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data != null) {
                keyword = data.getStringExtra("keyword");
                mViewBinding.tvSearchContent.setText(keyword);
                pageCount = 1;
                goodsSearch();
            }
        }
    }

    /**
     * Recolours the four tags and their arrows from currentTag, sort, currentBrandId,
     * currentCategoryIds and the two toggles, then opens or closes the popups. A tag that is not
     * current still shows green while its filter stays active.
     */
    private void setTag() {
        mViewBinding.tvComprehensive.setTextColor(currentTag == COMPREHENSIVE ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.color333333));
        // The price label is green whenever a sort is set, and the arrow for the chosen direction
        // turns green: "price_asc" gives a green up arrow and a gray down arrow.
        if (currentTag == PRICE) {
            mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            mViewBinding.ivPriceTop.setBackgroundResource(sort.equals("price_asc") ? R.mipmap.icon_top_green : R.mipmap.icon_top_gray);
            mViewBinding.ivPriceDown.setBackgroundResource(sort.equals("price_desc") ? R.mipmap.icon_down_green : R.mipmap.icon_down_gray);
        } else {
            if (!TextUtils.isEmpty(sort)) {
                mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.ivPriceTop.setBackgroundResource(sort.equals("price_asc") ? R.mipmap.icon_top_green : R.mipmap.icon_top_gray);
                mViewBinding.ivPriceDown.setBackgroundResource(sort.equals("price_desc") ? R.mipmap.icon_down_green : R.mipmap.icon_down_gray);
            } else {
                mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color333333));
                mViewBinding.ivPriceTop.setBackgroundResource(R.mipmap.icon_top_gray);
                mViewBinding.ivPriceDown.setBackgroundResource(R.mipmap.icon_down_gray);
            }
        }
        if (currentTag == BRAND) {
            mViewBinding.tvBrand.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            mViewBinding.ivBrandDown.setBackgroundResource(isBrand ? R.mipmap.icon_top_green : R.mipmap.icon_down_gray);
        } else {
            if (!TextUtils.isEmpty(currentBrandId)) {
                mViewBinding.tvBrand.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.ivBrandDown.setBackgroundResource(isBrand ? R.mipmap.icon_top_green : R.mipmap.icon_down_gray);
            } else {
                mViewBinding.tvBrand.setTextColor(mContext.getResources().getColor(R.color.color333333));
                mViewBinding.ivBrandDown.setBackgroundResource(R.mipmap.icon_down_gray);
            }
        }
        if (currentTag == CLASSIFICATION) {
            mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            mViewBinding.ivClassificationDown.setBackgroundResource(isClasification ? R.mipmap.icon_top_green : R.mipmap.icon_down_gray);
        } else {
            // Category IDs from the opening intent do not count as a choice made on this screen,
            // so the label stays gray for them.
            if (!TextUtils.isEmpty(currentCategoryIds) && !fromClassification) {
                mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.ivClassificationDown.setBackgroundResource(isClasification ? R.mipmap.icon_top_green : R.mipmap.icon_down_gray);
            } else {
                mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color333333));
                mViewBinding.ivClassificationDown.setBackgroundResource(R.mipmap.icon_down_gray);
            }
        }
        // While BRAND is current each call toggles the popup, so a second tap on the brand tag
        // closes it; any other current tag closes it.
        if (currentTag == BRAND) {
            if (brandPopupWindow.isShowing()) {
                brandPopupWindow.dismiss();
            } else {
                brandPopupWindow.showAsDropDown(mViewBinding.llMenu);
            }
        } else {
            if (brandPopupWindow.isShowing()) {
                brandPopupWindow.dismiss();
            }
        }
        // Same toggle rule for the classification popup.
        if (currentTag == CLASSIFICATION) {
            if (classificationPopupWindow.isShowing()) {
                classificationPopupWindow.dismiss();
            } else {
                classificationPopupWindow.showAsDropDown(mViewBinding.llMenu);
            }
        } else {
            if (classificationPopupWindow.isShowing()) {
                classificationPopupWindow.dismiss();
            }
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Only clears the shown text; keyword and the current results stay as they are.
                mViewBinding.tvSearchContent.setText("");
            }
        });

        mViewBinding.tvComprehensive.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Does nothing when already active; otherwise drops brand, category and sort but
                // keeps the keyword, and clears the stored popup selections.
                if(currentTag == COMPREHENSIVE){
                    return;
                }
                currentTag = COMPREHENSIVE;
                isBrand = false;
                isClasification = false;
                currentBrandId = "";
                currentCategoryIds = "";
                sort = "";
                SpUtil.setBrandData("");
                SpUtil.setClassificationData("");
                setTag();
                pageCount = 1;
                showLoadingDialog();
                goodsSearch();
            }
        });
        mViewBinding.rlPrice.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                currentTag = PRICE;
                isBrand = false;
                isClasification = false;
                // Cycles the sort: none goes to price_desc, price_desc to price_asc, and price_asc
                // back to price_desc; only the comprehensive tag returns to no sort.
                if (TextUtils.isEmpty(sort)) {
                    sort = "price_desc";
                } else if (sort.equals("price_desc")) {
                    sort = "price_asc";
                } else {
                    sort = "price_desc";
                }
                setTag();
                pageCount = 1;
                showLoadingDialog();
                goodsSearch();
            }
        });
        mViewBinding.rlBrand.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Only toggles the popup and arrow; the search runs later from the popup's confirm
                // handler.
                currentTag = BRAND;
                isBrand = !isBrand;
                isClasification = false;
                setTag();
            }
        });
        mViewBinding.rlClassification.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // As with brand, the search waits for the classification popup's confirm.
                currentTag = CLASSIFICATION;
                isBrand = false;
                isClasification = !isClasification;
                setTag();
            }
        });
        mViewBinding.rlSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                SearchActivity.launcher(mContext);
            }
        });
    }

    private void insertOrReplaceData(String key) {
        if (mDbController == null) {
            mDbController = DbController.getInstance(mContext);
        }
        List<HistorySearch> historySearches = mDbController.searchByUserIdAndKey(SpUtil.getUserId(), key);
        if (historySearches != null && historySearches.size() > 0) {
            HistorySearch historySearch = historySearches.get(0);
            historySearch.setTimestamp(System.currentTimeMillis());
            mDbController.update(historySearch);
        } else {
            HistorySearch historySearch = new HistorySearch();
            historySearch.setSearchKey(key);
            historySearch.setUserId(SpUtil.getUserId());
            historySearch.setTimestamp(System.currentTimeMillis());
            mDbController.insert(historySearch);
        }
    }

    /**
     * Opens the screen on a keyword and/or brand; initView keeps only the keyword when both are
     * given.
     */
    public static void launcher(Context context, String keyword, String brandId) {
        context.startActivity(new Intent(context, SearchCommodityListActivity.class)
                .putExtra("keyword", keyword)
                .putExtra("brandId", brandId)
        );
    }

    /**
     * The category ID becomes a string to fit the comma-separated ID format; this extra also sets
     * fromClassification.
     */
    public static void launcher(Context context, int categoryId) {
        context.startActivity(new Intent(context, SearchCommodityListActivity.class)
                .putExtra("currentCategoryIds", String.valueOf(categoryId))
        );
    }

    /**
     * Opens the list for agent users with no keyword or filter, so the first request carries only
     * the agent flag and default paging.
     */
    public static void launcher(Context context, int angetLv, boolean isNormalAgent) {
        context.startActivity(new Intent(context, SearchCommodityListActivity.class)
                .putExtra("agentLv", angetLv)
                .putExtra("isNormalAgent", isNormalAgent)
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes popups still anchored to this window and clears the stored selections so a later
        // instance starts empty; dispose() ends the composite for good.
        if (brandPopupWindow != null && brandPopupWindow.isShowing()) {
            brandPopupWindow.dismiss();
        }
        if (classificationPopupWindow != null && classificationPopupWindow.isShowing()) {
            classificationPopupWindow.dismiss();
        }
        SpUtil.setBrandData("");
        SpUtil.setClassificationData("");
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @NonNull
    @Override
    public SearchCommodityListContract.Presenter createPresenter() {
        return new SearchCommodityListPresenter();
    }

    @Override
    public void goodsSearchEnd() {
        closeLoadingDialog();
    }

    @Override
    public void goodsSearchFail() {
        closeLoadingDialog();
        // Only a load-more failure rolls the page back; a failed first page leaves pageCount at 1.
        if (pageCount > 1) {
            pageCount--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Splits the comma-separated IDs and compares each trimmed part as a whole string, so "1" is
     * not found in "12,3" but "12" is found in "3, 12".
     */
    private static boolean containsId(String ids, String id) {
        for (String item : ids.split(",")) {
            if (item.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void goodsSearchSuccess(GoodsSearchBean goodsSearchBean) {
        // A null response leaves the list and the stored selections untouched.
        if (goodsSearchBean == null) {
            return;
        }
        // Refreshes the brand popup data from each response, marking a brand selected when its ID
        // is one of the IDs in currentBrandId. A missing or empty brand list leaves the previous
        // SpUtil data in place.
        List<GoodsSearchBean.BrandListVoListBean> brandListVoList = goodsSearchBean.getBrandListVoList();
        if (brandListVoList != null && brandListVoList.size() > 0) {
            BrandSelectBean brandSelectBean = new BrandSelectBean();
            List<BrandSelectBean.BrandListVoListBean> brandListVoListBeans = new ArrayList<>();
            for (GoodsSearchBean.BrandListVoListBean brandListVoListBean : brandListVoList) {
                BrandSelectBean.BrandListVoListBean brandListVoListBean1 = new BrandSelectBean.BrandListVoListBean();
                brandListVoListBean1.setBrandId(brandListVoListBean.getBrandId());
                brandListVoListBean1.setBrandName(brandListVoListBean.getBrandName());
                if (!TextUtils.isEmpty(currentBrandId)) {
                    brandListVoListBean1.setSelected(containsId(currentBrandId, String.valueOf(brandListVoListBean.getBrandId())));
                } else {
                    brandListVoListBean1.setSelected(false);
                }
                brandListVoListBeans.add(brandListVoListBean1);
            }
            brandSelectBean.setBrandSelectBeanList(brandListVoListBeans);
            SpUtil.setBrandData(GsonUtil.buildGson().toJson(brandSelectBean));
        }
        // Same rebuild for the category popup, marking entries whose ID appears in
        // currentCategoryIds.
        List<GoodsSearchBean.CategoryLiteVoListBean> categoryLiteVoList = goodsSearchBean.getCategoryLiteVoList();
        if (categoryLiteVoList != null && categoryLiteVoList.size() > 0) {
            CategoryLiteSelectBean categoryLiteSelectBean = new CategoryLiteSelectBean();
            List<CategoryLiteSelectBean.CategoryLiteVoListBean> categoryLiteVoListBeans = new ArrayList<>();
            for (GoodsSearchBean.CategoryLiteVoListBean categoryLiteVoListBean : categoryLiteVoList) {
                CategoryLiteSelectBean.CategoryLiteVoListBean categoryLiteVoListBean1 = new CategoryLiteSelectBean.CategoryLiteVoListBean();
                categoryLiteVoListBean1.setCategoryId(categoryLiteVoListBean.getCategoryId());
                categoryLiteVoListBean1.setCategoryName(categoryLiteVoListBean.getCategoryName());
                if (!TextUtils.isEmpty(currentCategoryIds)) {
                    categoryLiteVoListBean1.setSelected(containsId(currentCategoryIds, String.valueOf(categoryLiteVoListBean.getCategoryId())));
                } else {
                    categoryLiteVoListBean1.setSelected(false);
                }
                categoryLiteVoListBeans.add(categoryLiteVoListBean1);
            }
            categoryLiteSelectBean.setCategoryLiteVoList(categoryLiteVoListBeans);
            SpUtil.setClassificationData(GsonUtil.buildGson().toJson(categoryLiteSelectBean));
        }
        GoodsSearchBean.PageBean pageBean = goodsSearchBean.getPage();
        // Without page data the popup lists are already refreshed, but the goods grid keeps its
        // current content.
        if (pageBean == null) {
            return;
        }
        total = pageBean.getTotal();
        List<MultiItemEntity> list = new ArrayList<>();
        List<GoodsSearchBean.GoodsListBean> goodsListBeans = goodsSearchBean.getList();
        if (goodsListBeans != null) {
            for (GoodsSearchBean.GoodsListBean goodsListBean : goodsListBeans) {
                if (goodsListBean != null) {
                    //goodsModal为3时使用类型1展示，其余使用类型0
                    int type = goodsListBean.getGoodsModal() == 3 ? 1 : 0;
                    goodsListBean.setItemType(type);
                    list.add(goodsListBean);
                }
            }
        }
        // Hands the shared searchGoodsList, pageCount and total to the base-class helper that
        // updates the grid.
        setLoadListData(searchGoodsList, list, mViewBinding.rvCommodity, mAdapter, pageCount, total);
        // A fresh first page is scrolled back to the top.
        if (pageCount == 1) {
            mViewBinding.rvCommodity.scrollToPosition(0);
        }
    }
}
