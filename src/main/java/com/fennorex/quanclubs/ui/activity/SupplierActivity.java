/*
 * Shows one supplier's page: a header filled from supplier info, and a two-column grid of that
 * supplier's goods that can be sorted by price or update time and filtered by category. The query
 * state is kept in fields (currentBrandId, currentcategoryIds, sort, currentTag, pageCount). Each
 * change to it resets pageCount to 1 and calls goodsSearch, which passes the state to the
 * presenter, and results come back through the SupplierContract.View callbacks. Each successful
 * search stores the brand and category lists, with their selected flags, as JSON in SpUtil, and
 * the classification popup's confirm reads the category JSON back to rebuild currentcategoryIds.
 * initDataApi runs at creation and again for each new intent: it builds the popup and adapter only
 * once, but clears every filter and reloads both goods and supplier info each time.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.SupplierCommodityListAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySupplierBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.SupplierContract;
import com.fennorex.quanclubs.mvp.model.BrandSelectBean;
import com.fennorex.quanclubs.mvp.model.CategoryLiteSelectBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.SupplierInfoBean;
import com.fennorex.quanclubs.mvp.presenter.SupplierPresenter;
import com.fennorex.quanclubs.ui.alert.ClassificationPopupWindow;
import com.fennorex.quanclubs.ui.widget.DividerGridItemDecoration;
import com.fennorex.quanclubs.ui.widget.WrapContentStaggeredGridLayoutManager;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SupplierActivity extends MvpActivity<ActivitySupplierBinding, SupplierContract.Presenter> implements SupplierContract.View {

    /**
     * Supplier id read from the "userId" extra, or -1 when the extra is absent. It is sent to the
     * presenter as a string for the goods search and as an int for supplier info.
     */
    private int userId;

    /**
     * Set only in supplierInfoSuccess, so it is null until that callback runs, and it is passed as
     * it is to EquityOtherActivity.
     */
    private String supplierNickName;
    private SupplierCommodityListAdapter mAdapter;
    /**
     * Backing list handed to mAdapter, grown or replaced through setLoadListData and indexed by
     * the item click handler.
     */
    private List<GoodsSearchBean.GoodsListBean> searchGoodsList = new ArrayList<>();
    /**
     * Values for currentTag that mark which menu entry is active; setTag compares against them.
     */
    private final int COMPREHENSIVE = 1;
    private final int PRICE = 2;
    private final int Time = 3;
    private final int CLASSIFICATION = 4;
    private int currentTag;
    /**
     * True while the classification entry counts as open; each classification click and each popup
     * confirm flips it, and the price, time and comprehensive entries clear it.
     */
    private boolean isClasification = false;
    private ClassificationPopupWindow classificationPopupWindow;
    /**
     * Empty means no brand filter. Otherwise setSelected in goodsSearchSuccess marks a brand when
     * its id text occurs within this string.
     */
    private String currentBrandId = "";
    /**
     * Comma-joined category ids such as "3,7", sent to the search; empty means no category filter.
     */
    private String currentcategoryIds = "";
    /**
     * Either empty or one of "price_asc", "price_desc", "updateTime_asc", "updateTime_desc";
     * setTag picks the arrow icons from it.
     */
    private String sort = "";
    private final int pageSize = 10;
    /**
     * One-based page index, reset to 1 for every new query and incremented before each load-more
     * request.
     */
    private int pageCount = 1;
    /**
     * Total from the last page response, passed to setLoadListData together with pageCount.
     */
    private int total = 0;

    /**
     * Shared with the adapter. Each first-page search clears it, and onDestroy disposes it.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();


    @Override
    protected void initView() {
        initDataApi(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity receives a new intent, the same setup runs with it, so the filters are
        // cleared and goods and info are reloaded for the new userId.
        initDataApi(intent);
    }

    private void initDataApi(Intent intent) {
        userId = intent.getIntExtra("userId", -1);

        // The guard keeps a single popup and a single confirm listener even though initDataApi
        // runs again on each new intent.
        if (classificationPopupWindow == null) {
            classificationPopupWindow = new ClassificationPopupWindow(mActivity);
            classificationPopupWindow.setOnClassificationClickListener(new ClassificationPopupWindow.OnClassificationClickListener() {
                @Override
                public void onConfirm() {
                    // Flips the open flag. Because currentTag is still CLASSIFICATION and the
                    // popup is showing, the setTag call below then dismisses it.
                    isClasification = !isClasification;
                    setTag();
                    // The id list is rebuilt from scratch out of the category JSON in SpUtil,
                    // keeping only the entries marked selected. For example, entries 3 (selected),
                    // 5 (not) and 7 (selected) give "3,7".
                    currentcategoryIds = "";
                    String classificationData = SpUtil.getClassificationData();
                    if (!TextUtils.isEmpty(classificationData)) {
                        CategoryLiteSelectBean categoryLiteSelectBean = GsonUtil
                                .buildGson().fromJson(classificationData, CategoryLiteSelectBean.class);
                        if (categoryLiteSelectBean != null) {
                            List<CategoryLiteSelectBean.CategoryLiteVoListBean> categoryLiteVoList = categoryLiteSelectBean.getCategoryLiteVoList();
                            if (categoryLiteVoList != null && categoryLiteVoList.size() > 0) {
                                for (CategoryLiteSelectBean.CategoryLiteVoListBean categoryLiteVoListBean : categoryLiteVoList) {
                                    if (categoryLiteVoListBean.isSelected()) {
                                        // The first id is appended without a leading comma, so the
                                        // result never starts with ",".
                                        if (TextUtils.isEmpty(currentcategoryIds)) {
                                            currentcategoryIds = currentcategoryIds + categoryLiteVoListBean.getCategoryId();
                                        } else {
                                            currentcategoryIds = currentcategoryIds + "," + categoryLiteVoListBean.getCategoryId();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A changed filter starts over at page one with the loading dialog shown.
                    pageCount = 1;
                    showLoadingDialog();
                    goodsSearch();
                }
            });
        }
        if (mAdapter == null) {
            // The adapter gets the same list object that the click handler and setLoadListData
            // use, and also the shared disposable.
            mAdapter = new SupplierCommodityListAdapter(R.layout.item_supplier_commodity_list, searchGoodsList, mDisposable);
            // Two columns stacked vertically, with a 10dp divider between items.
            WrapContentStaggeredGridLayoutManager layoutManager = new WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mViewBinding.rvSupplier.setLayoutManager(layoutManager);
            mAdapter.bindToRecyclerView(mViewBinding.rvSupplier);
            mViewBinding.rvSupplier.addItemDecoration(new DividerGridItemDecoration(mContext, DensityUtil.dp2px(10)));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // A position at or beyond the list size is ignored instead of indexing out of
                    // range.
                    if (searchGoodsList.size() <= i) {
                        return;
                    }
                    GoodsSearchBean.GoodsListBean goodsListBean = searchGoodsList.get(i);
                    ProductDetailsActivity.launcher(mContext, goodsListBean.getCommonId());
                }
            });
            setRecyclerEmptyView(mViewBinding.rvSupplier, mAdapter, getString(R.string.no_data));
            // Load-more raises pageCount before the request, and goodsSearchFail steps it back if
            // that page fails.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageCount++;
                    goodsSearch();
                }
            }, mViewBinding.rvSupplier);
        }
        // Each call resets the filters and the SpUtil copies, so every intent starts from the
        // comprehensive view with no brand, category or sort.
        currentBrandId = "";
        currentcategoryIds = "";
        sort = "";
        SpUtil.setBrandData("");
        SpUtil.setClassificationData("");
        currentTag = COMPREHENSIVE;
        isClasification = false;
        setTag();
        pageCount = 1;
        showLoadingDialog();
        goodsSearch();

        // The supplier info request is issued right after the goods search, and the End and Fail
        // callbacks of both close the loading dialog.
        supplierInfo();
    }

    // Refreshes the highlight of the sort/filter menu and toggles the classification popup.
    private void setTag() {
        mViewBinding.tvComprehensive.setTextColor(currentTag == COMPREHENSIVE ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.color333333));
        // The price and time blocks colour both groups. The sort checks further down then set the
        // arrow icons again.
        if (currentTag == PRICE) {
            mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            mViewBinding.ivPriceTop.setBackgroundResource(sort.equals("price_asc") ? R.mipmap.icon_top_green : R.mipmap.icon_top_gray);
            mViewBinding.ivPriceDown.setBackgroundResource(sort.equals("price_desc") ? R.mipmap.icon_down_green : R.mipmap.icon_down_gray);
            mViewBinding.tvTime.setTextColor(mContext.getResources().getColor(R.color.color333333));
            mViewBinding.ivTimeDown.setBackgroundResource(R.mipmap.icon_down_gray);
            mViewBinding.ivTimeTop.setBackgroundResource(R.mipmap.icon_top_gray);
        }
        if (currentTag == Time) {
            mViewBinding.tvTime.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            mViewBinding.ivTimeTop.setBackgroundResource(sort.equals("updateTime_asc") ? R.mipmap.icon_top_green : R.mipmap.icon_top_gray);
            mViewBinding.ivTimeDown.setBackgroundResource(sort.equals("updateTime_desc") ? R.mipmap.icon_down_green : R.mipmap.icon_top_green);
            mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color333333));
            mViewBinding.ivPriceDown.setBackgroundResource(R.mipmap.icon_down_gray);
            mViewBinding.ivPriceTop.setBackgroundResource(R.mipmap.icon_top_gray);
        }
        // An empty sort greys out both the price and time groups, overriding the blocks above.
        // This is the state after comprehensive is chosen.
        if (TextUtils.isEmpty(sort)) {
            mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color333333));
            mViewBinding.ivPriceTop.setBackgroundResource(R.mipmap.icon_top_gray);
            mViewBinding.ivPriceDown.setBackgroundResource(R.mipmap.icon_down_gray);
            mViewBinding.tvTime.setTextColor(mContext.getResources().getColor(R.color.color333333));
            mViewBinding.ivTimeTop.setBackgroundResource(R.mipmap.icon_top_gray);
            mViewBinding.ivTimeDown.setBackgroundResource(R.mipmap.icon_down_gray);
        } else {
            // Only the active sort's group gets a green arrow; the other group keeps whatever the
            // blocks above set.
            switch (sort) {
                case "price_asc":
                    mViewBinding.ivPriceTop.setBackgroundResource(R.mipmap.icon_top_green);
                    mViewBinding.ivPriceDown.setBackgroundResource(R.mipmap.icon_down_gray);
                    break;
                case "price_desc":
                    mViewBinding.ivPriceTop.setBackgroundResource(R.mipmap.icon_top_gray);
                    mViewBinding.ivPriceDown.setBackgroundResource(R.mipmap.icon_down_green);
                    break;
                case "updateTime_asc":
                    mViewBinding.ivTimeTop.setBackgroundResource(R.mipmap.icon_top_green);
                    mViewBinding.ivTimeDown.setBackgroundResource(R.mipmap.icon_down_gray);
                    break;
                case "updateTime_desc":
                    mViewBinding.ivTimeTop.setBackgroundResource(R.mipmap.icon_top_gray);
                    mViewBinding.ivTimeDown.setBackgroundResource(R.mipmap.icon_down_green);
                    break;
            }
        }

        // The category label stays green while a category filter is set, even when another entry
        // is active. Its arrow is the green top icon only while isClasification is true.
        if (currentTag == CLASSIFICATION) {
            mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            mViewBinding.ivClassificationDown.setBackgroundResource(!isClasification ? R.mipmap.icon_down_gray : R.mipmap.icon_top_green);
        } else {
            if (!TextUtils.isEmpty(currentcategoryIds)) {
                mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.ivClassificationDown.setBackgroundResource(!isClasification ? R.mipmap.icon_down_gray : R.mipmap.icon_top_green);
            } else {
                mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color333333));
                mViewBinding.ivClassificationDown.setBackgroundResource(R.mipmap.icon_down_gray);
            }
        }
        // Any other active entry closes the popup. With classification active, each call toggles
        // it: it is dismissed if showing, otherwise dropped below llMenu.
        if (currentTag != CLASSIFICATION) {
            if (classificationPopupWindow.isShowing()) {
                classificationPopupWindow.dismiss();
            }
        } else {
            if (classificationPopupWindow.isShowing()) {
                classificationPopupWindow.dismiss();
            } else {
                classificationPopupWindow.showAsDropDown(mViewBinding.llMenu);
            }
        }
    }

    private void goodsSearch() {
        // A first page begins a new list, so clearing the disposable drops the work added for the
        // previous list. clear, unlike dispose, leaves it able to accept new disposables.
        if (pageCount == 1) {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.clear();
            }
        }
        // Empty brand, category or sort strings are passed through as they are.
        getPresenter().goodsSearch(mContext, String.valueOf(userId), currentBrandId, currentcategoryIds, sort, pageSize, pageCount);
    }

    private void supplierInfo() {
        getPresenter().supplierInfo(mContext, userId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }


    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvComprehensive.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A repeat click on the already active comprehensive entry returns early without
                // reloading.
                if (currentTag == COMPREHENSIVE) {
                    return;
                }
                currentTag = COMPREHENSIVE;
                isClasification = false;
                // Comprehensive drops every filter, including the category selection and both
                // stored lists.
                currentBrandId = "";
                currentcategoryIds = "";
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
            protected void onSingleClick(View v) {
                // The brand and category filters are kept. The first price click sorts descending
                // and later clicks alternate. Coming from time sorting, for example
                // "updateTime_desc", the sort is neither empty nor "price_desc", so it becomes
                // "price_desc".
                currentTag = PRICE;
                isClasification = false;
                if (TextUtils.isEmpty(sort)) {
                    sort = "price_desc";
                } else {
                    if (sort.equals("price_desc")) {
                        sort = "price_asc";
                    } else {
                        sort = "price_desc";
                    }
                }
                setTag();
                pageCount = 1;
                showLoadingDialog();
                goodsSearch();
            }
        });
        mViewBinding.rlTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same alternation as price. From "price_asc" the sort becomes "updateTime_desc",
                // then "updateTime_asc" on the next click.
                currentTag = Time;
                isClasification = false;
                if (TextUtils.isEmpty(sort)) {
                    sort = "updateTime_desc";
                } else {
                    if (sort.equals("updateTime_desc")) {
                        sort = "updateTime_asc";
                    } else {
                        sort = "updateTime_desc";
                    }
                }
                setTag();
                pageCount = 1;
                showLoadingDialog();
                goodsSearch();
            }
        });
        mViewBinding.rlClassification.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only the highlight and the popup change here; no search runs until the popup's
                // confirm.
                currentTag = CLASSIFICATION;
                isClasification = !isClasification;
                setTag();
            }
        });

        mViewBinding.llStockMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The nickname comes from the last supplierInfoSuccess and may still be null if
                // that has not run.
                EquityOtherActivity.launcher(mContext,String.valueOf(userId),supplierNickName);
            }
        });
    }

    public static void launcher(Context context, int userId) {
        // The supplier id travels as the "userId" int extra that initDataApi reads.
        context.startActivity(new Intent(context, SupplierActivity.class).putExtra("userId", userId));
    }

    @Override
    @NonNull
    public SupplierContract.Presenter createPresenter() {
        return new SupplierPresenter();
    }

    @Override
    public void goodsSearchEnd() {
        // Closes the dialog that was shown before a first-page search.
        closeLoadingDialog();
    }

    @Override
    public void goodsSearchFail() {
        // Only load-more failures roll back: a failed page 3 returns pageCount to 2, so the next
        // load-more asks for page 3 again. A failed first page leaves pageCount at 1.
        if (pageCount > 1) {
            pageCount--;
            mAdapter.loadMoreFail();
        }
        closeLoadingDialog();
    }

    @Override
    public void goodsSearchSuccess(GoodsSearchBean goodsSearchBean) {
        // A null result changes neither the list nor the stored brand and category data.
        if (goodsSearchBean == null) {
            return;
        }
        List<GoodsSearchBean.BrandListVoListBean> brandListVoList = goodsSearchBean.getBrandListVoList();
        // The stored brand list is rebuilt from this response. Each entry's selected flag is
        // worked out from currentBrandId as it is at the time of the response.
        if (brandListVoList != null && brandListVoList.size() > 0) {
            BrandSelectBean brandSelecteBean = new BrandSelectBean();
            List<BrandSelectBean.BrandListVoListBean> brandList = new ArrayList<>();
            for (GoodsSearchBean.BrandListVoListBean brandListVoListBean : brandListVoList) {
                BrandSelectBean.BrandListVoListBean brandListBean = new BrandSelectBean.BrandListVoListBean();
                brandListBean.setBrandId(brandListVoListBean.getBrandId());
                brandListBean.setBrandName(brandListVoListBean.getBrandName());
                if (!TextUtils.isEmpty(currentBrandId)) {
                    brandListBean.setSelected(currentBrandId.contains(String.valueOf(brandListVoListBean.getBrandId())));
                } else {
                    brandListBean.setSelected(false);
                }
                brandList.add(brandListBean);
            }
            brandSelecteBean.setBrandSelectBeanList(brandList);
            SpUtil.setBrandData(GsonUtil.buildGson().toJson(brandSelecteBean));
        }
        List<GoodsSearchBean.CategoryLiteVoListBean> categoryLiteVoList = goodsSearchBean.getCategoryLiteVoList();
        // Category selection matches whole ids: "3,7".split(",") gives ["3","7"], so category 3 is
        // selected and category 37 is not. The JSON written here is what onConfirm reads back.
        if (categoryLiteVoList != null && categoryLiteVoList.size() > 0) {
            CategoryLiteSelectBean categoryLiteSelectBean = new CategoryLiteSelectBean();
            List<CategoryLiteSelectBean.CategoryLiteVoListBean> categoryLiteVoListBeans = new ArrayList<>();
            for (GoodsSearchBean.CategoryLiteVoListBean categoryLiteVoListBean : categoryLiteVoList) {
                CategoryLiteSelectBean.CategoryLiteVoListBean categoryLiteVoListBean1 = new CategoryLiteSelectBean.CategoryLiteVoListBean();
                categoryLiteVoListBean1.setCategoryId(categoryLiteVoListBean.getCategoryId());
                categoryLiteVoListBean1.setCategoryName(categoryLiteVoListBean.getCategoryName());
                if (!TextUtils.isEmpty(currentcategoryIds)) {
                    categoryLiteVoListBean1.setSelected(Arrays.asList(currentcategoryIds.split(",")).contains(String.valueOf(categoryLiteVoListBean.getCategoryId())));
                } else {
                    categoryLiteVoListBean1.setSelected(false);
                }
                categoryLiteVoListBeans.add(categoryLiteVoListBean1);
            }
            categoryLiteSelectBean.setCategoryLiteVoList(categoryLiteVoListBeans);
            SpUtil.setClassificationData(GsonUtil.buildGson().toJson(categoryLiteSelectBean));
        }
        GoodsSearchBean.PageBean pageBean = goodsSearchBean.getPage();
        // Without page data the stored lists are still updated, but the grid and total stay as
        // they were.
        if (pageBean == null) {
            return;
        }
        total = pageBean.getTotal();
        // Passes the list, the new items, the page number and the total to the base-class helper
        // that fills the grid.
        setLoadListData(searchGoodsList, goodsSearchBean.getList(), mViewBinding.rvSupplier,
                mAdapter, pageCount, total);
        // After a new query the grid returns to the top, so the first page is seen from its start.
        if (pageCount == 1) {
            mViewBinding.rvSupplier.scrollToPosition(0);
        }
    }

    @Override
    public void supplierInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void supplierInfoFail() {
        closeLoadingDialog();
    }

    /**
     * Fills the header from the response and stores the nickname for the equity screen.
     */
    @Override
    public void supplierInfoSuccess(SupplierInfoBean supplierInfoBean) {
        if (supplierInfoBean == null) {
            return;
        }
        // An empty banner url falls back to the bundled default background.
        if (!TextUtils.isEmpty(supplierInfoBean.getUserBannerUrl())) {
            BindingUtils.loadImage(mContext, mViewBinding.ivBrandBannerUrl, supplierInfoBean.getUserBannerUrl());
        } else {
            BindingUtils.loadImage(mContext, mViewBinding.ivBrandBannerUrl, R.mipmap.suppiler_default_bg);
        }
        // The avatar is drawn with rounded corners sized from size_30px.
        BindingUtils.loadRoundCornerImage(mContext, mViewBinding.ivSupplierPic, supplierInfoBean.getAvatar(),
                (int) mContext.getResources().getDimension(R.dimen.size_30px), 0, 0);
        mViewBinding.tvBrandTotal.setText(String.valueOf(supplierInfoBean.getBrandTotal()));
        mViewBinding.tvGoodsTotal.setText(String.valueOf(supplierInfoBean.getGoodsTotal()));
        // The equity message shows only when isIssue is exactly 1; any other value hides it.
        mViewBinding.llStockMessage.setVisibility(supplierInfoBean.getIsIssue() == 1 ? View.VISIBLE : View.GONE);
        // The count shown comes from mingStock or supplierStock, depending on isFennoRex.
        mViewBinding.tvStockMessage.setText(String.format(" 您共拥有此商家圈收益%s份，点击查看详情>",supplierInfoBean.isFennoRex() ? supplierInfoBean.getMingStock() : supplierInfoBean.getSupplierStock()));
        supplierNickName = supplierInfoBean.getNickName();
        // With an empty nickname the title and name views keep their earlier text.
        if (!TextUtils.isEmpty(supplierNickName)) {
            mViewBinding.layoutTitle.tvTitle.setText(supplierNickName);
            mViewBinding.tvSupplierName.setText(supplierNickName);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup, clears the stored brand and category JSON so that this supplier's
        // lists do not remain in SpUtil, and disposes the subscriptions shared with the adapter.
        if (classificationPopupWindow.isShowing()) {
            classificationPopupWindow.dismiss();
        }
        SpUtil.setBrandData("");
        SpUtil.setClassificationData("");
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
