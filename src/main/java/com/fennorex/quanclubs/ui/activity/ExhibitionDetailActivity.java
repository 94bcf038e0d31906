/*
 * Shows one exhibition park's header and a paged list of its goods that can be filtered by price
 * sort, brand and category. initView reads the park id, asks the presenter for the detail and for
 * page 1 of goods, and sets up two filter popups and the list adapter once. Clicks on the filter
 * tabs change the shared fields currentTag, sort, currentBrandId and currentCategoryIds, call
 * setTag to recolour the bar and show or hide a popup, and then call goodsSearch, which builds a
 * request from those fields. Each successful search writes the server's brand and category lists,
 * with selection flags, to SpUtil. Each popup's confirm callback reads its list back to rebuild
 * the comma-separated id filter.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ExhibitionGoodsListAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityExhibitionDetailBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.ExhibitionDetailContract;
import com.fennorex.quanclubs.mvp.model.BrandSelectBean;
import com.fennorex.quanclubs.mvp.model.CategoryLiteSelectBean;
import com.fennorex.quanclubs.mvp.model.ExhibitionDetailModel;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;
import com.fennorex.quanclubs.mvp.presenter.ExhibitionDetailPresenter;
import com.fennorex.quanclubs.ui.alert.BrandPopupWindow;
import com.fennorex.quanclubs.ui.alert.ClassificationPopupWindow;
import com.fennorex.quanclubs.ui.widget.DividerGridItemDecoration;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements the contract's view callbacks so the presenter can hand back the exhibition detail
 * and the goods search results.
 */
public class ExhibitionDetailActivity extends MvpActivity<ActivityExhibitionDetailBinding, ExhibitionDetailContract.Presenter>
        implements ExhibitionDetailContract.View {

    /**
     * Read from the intent extra, where 0 means none was given; 0 skips the detail request but is
     * still sent in every goods search.
     */
    private int exhibitionParkId;
    /**
     * Holds the last tab picked, one of the four constants below; it starts at 0, which matches
     * none of them, so no tab is highlighted until a click.
     */
    private int currentTag;
    /**
     * Set only by onActivityResult; it stays null and is sent as null until a search result
     * arrives.
     */
    private String keyword;
    /**
     * When true, setTag greys the classification tab whenever it is not current, even if
     * categories are chosen.
     */
    private boolean fromClassification;

    /**
     * Tab identifiers compared against currentTag in the click handlers and in setTag.
     */
    private final int COMPREHENSIVE = 1;
    private final int PRICE = 2;
    private final int BRAND = 3;
    private final int CLASSIFICATION = 4;

    /**
     * Backing list shared with the adapter; click handlers index into it by adapter position, and
     * setLoadListData receives it for each page.
     */
    private List<GoodsSearchBean.GoodsListBean> searchGoodsList = new ArrayList<>();

    /**
     * Created once in initView; only setTag shows or dismisses it.
     */
    private BrandPopupWindow brandPopupWindow;
    private ClassificationPopupWindow classificationPopupWindow;

    /**
     * Cleared at the start of every goodsSearch call.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * These flags decide whether the brand and classification arrows show the green up icon. A tap
     * on the tab flips its own flag and clears the other one.
     */
    private boolean isBrand = false;
    private boolean isClasification = false;
    private ExhibitionGoodsListAdapter mAdapter;

    /**
     * Stores the id under the same key that initView reads back with getIntExtra.
     */
    public static void launcher(Context context, Integer exhibitionParkId) {
        Intent starter = new Intent(context, ExhibitionDetailActivity.class);
        starter.putExtra("exhibitionParkId", exhibitionParkId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exhibition_detail;
    }

    @Override
    protected void initView() {
        // getIntExtra falls back to 0 when the extra is absent.
        exhibitionParkId = getIntent().getIntExtra("exhibitionParkId", 0);
        if (exhibitionParkId != 0) {
            getPresenter().exhibitionDetail(mContext, exhibitionParkId);
        }

        // The null checks make sure popups and listeners are built only once, even if initView
        // runs again.
        if (brandPopupWindow == null) {
            brandPopupWindow = new BrandPopupWindow(mActivity);
            brandPopupWindow.setOnBrandClickListener(new BrandPopupWindow.OnBrandClickListener() {
                @Override
                public void onConfirm() {
                    // Flips the arrow state back. Because the brand tab is still current, the
                    // setTag call below dismisses the popup if it is showing.
                    isBrand = !isBrand;
                    // Rebuilt from the cached selection. For example, selected brands with ids 5
                    // and 9 give "5,9", and nothing selected leaves "" (no brand filter).
                    currentBrandId = "";
                    String data = SpUtil.getBrandData();
                    if (!TextUtils.isEmpty(data)) {
                        BrandSelectBean brandSelectBean = GsonUtil.buildGson().fromJson(data, BrandSelectBean.class);
                        if (brandSelectBean != null) {
                            List<BrandSelectBean.BrandListVoListBean> list = brandSelectBean.getBrandSelectBeanList();
                            if (list != null && list.size() > 0) {
                                for (BrandSelectBean.BrandListVoListBean brandListVoListBean : list) {
                                    if (brandListVoListBean.isSelected()) {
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
                    setTag();
                    // The filter changed, so the list restarts from page 1.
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
                    // Same flow as the brand popup, except that setTag runs before
                    // currentCategoryIds is rebuilt. This is harmless because, with the
                    // classification tab current, setTag does not check the ids.
                    isClasification = !isClasification;
                    setTag();
                    currentCategoryIds = "";
                    String data = SpUtil.getClassificationData();
                    if (!TextUtils.isEmpty(data)) {
                        CategoryLiteSelectBean classificationBean = GsonUtil.buildGson().fromJson(data, CategoryLiteSelectBean.class);
                        if (classificationBean != null) {
                            List<CategoryLiteSelectBean.CategoryLiteVoListBean> list = classificationBean.getCategoryLiteVoList();
                            if (list != null && list.size() > 0) {
                                for (CategoryLiteSelectBean.CategoryLiteVoListBean categoryLiteVoListBean : list) {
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
        // The adapter, layout manager, divider, click handlers, empty view and load-more listener
        // are all attached only on the first call.
        if (mAdapter == null) {
            mAdapter = new ExhibitionGoodsListAdapter(R.layout.item_home_exhibition_goods_list, searchGoodsList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mViewBinding.rvCommodity.setLayoutManager(layoutManager);
            mAdapter.bindToRecyclerView(mViewBinding.rvCommodity);
            mViewBinding.rvCommodity.addItemDecoration(new DividerGridItemDecoration(mContext, DensityUtil.dp2px(10)));
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a position past the end of the list, which can happen if the list
                    // changed after the click.
                    if (searchGoodsList.size() <= position) return;
                    if (searchGoodsList.get(position) != null && searchGoodsList.get(position) instanceof GoodsSearchBean.GoodsListBean) {
                        GoodsSearchBean.GoodsListBean goodsListBean = searchGoodsList.get(position);
                        ProductDetailsActivity.launcher(mContext, goodsListBean.getCommonId());
                    }
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the rl_business child view are handled; they open the supplier
                    // page for that item's user id.
                    if (view.getId() == R.id.rl_business) {
                        if (searchGoodsList.get(position) != null && searchGoodsList.get(position) instanceof GoodsSearchBean.GoodsListBean) {
                            GoodsSearchBean.GoodsListBean goodsListBean = searchGoodsList.get(position);
                            SupplierActivity.launcher(mContext, goodsListBean.getUserId());
                        }
                    }
                }
            });
            setRecyclerEmptyView(mViewBinding.rvCommodity, mAdapter, getString(R.string.without_goods_content), R.mipmap.without_goods_bg);
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page number is raised before the request; goodsSearchFail lowers it
                    // again, so a retry asks for the same page.
                    pageCount += 1;
                    goodsSearch();
                }
            }, mViewBinding.rvCommodity);
        }
        // Initial request: page 1 with no keyword, sort or filters. It is sent even when the park
        // id is 0.
        goodsSearch();
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Clears only the shown text; the keyword field is unchanged, so later searches still use
        // it.
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.tvSearchContent.setText("");
            }
        });
        mViewBinding.tvComprehensive.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A repeat tap on the comprehensive tab does nothing. Otherwise it clears the
                // sort, the brand and category filters, and the cached popup lists, so the popups
                // show no stale selections until the next success rewrites them.
                if (currentTag == COMPREHENSIVE) return;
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
            protected void onSingleClick(View v) {
                // Price taps always search, even when the price tab is already current. The sort
                // cycles from empty to price_desc, then price_asc, then price_desc again; any
                // other value resets to price_desc.
                currentTag = PRICE;
                isBrand = false;
                isClasification = false;
                if (TextUtils.isEmpty(sort)) {
                    sort = "price_desc";
                } else {
                    if (sort.equals("price_desc")) {
                        sort = "price_asc";
                    } else if (sort.equals("price_asc")) {
                        sort = "price_desc";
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
        mViewBinding.rlBrand.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The brand and classification tabs only change state and toggle their popup
                // through setTag. The search runs later, from the popup's onConfirm.
                currentTag = BRAND;
                isBrand = !isBrand;
                isClasification = false;
                setTag();
            }
        });
        mViewBinding.rlClassification.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                currentTag = CLASSIFICATION;
                isBrand = false;
                isClasification = !isClasification;
                setTag();
            }
        });
        mViewBinding.rlSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the search screen; a chosen keyword comes back through onActivityResult.
                SearchActivity.launcher(mActivity);
            }
        });
    }

    /**
     * Filter state sent with each search: brand and category ids as comma-separated strings, where
     * "" means no filter, and sort as "", price_asc or price_desc.
     */
    private String currentBrandId = "";
    private String currentCategoryIds = "";
    private String sort = "";


    /**
     * Builds the request from the current filter fields and paging fields and hands it to the
     * presenter. Results arrive through goodsSearchSuccess, goodsSearchFail and goodsSearchEnd.
     * Callers that want a spinner call showLoadingDialog first.
     */
    private void goodsSearch() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.clear();
        }
        GoodsSearchRequestBean requestBean = new GoodsSearchRequestBean();
        requestBean.setKeyword(keyword);
        requestBean.setBrandId(currentBrandId);
        requestBean.setCategoryIds(currentCategoryIds);
        requestBean.setSort(sort);
        requestBean.setPageSize(pageSize);
        requestBean.setPageCount(pageCount);
        requestBean.setExhibitionParkId(exhibitionParkId);

        getPresenter().goodsSearch(mContext, requestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 100 with RESULT_OK and non-null data; any other result is
        // ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            keyword = data.getStringExtra("searchKey");
            mViewBinding.tvSearchContent.setText(keyword);
            // A new keyword restarts from page 1, without a loading dialog.
            pageCount = 1;
            goodsSearch();
        }
    }

    /**
     * Recolours all four tabs, then shows or hides the popups. The current tab is always green. A
     * tab that is not current stays green only while it still holds an active filter: a non-empty
     * sort, brand ids or category ids.
     */
    private void setTag() {
        mViewBinding.tvComprehensive.setTextColor(currentTag == COMPREHENSIVE ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.color333333));
        if (currentTag == PRICE) {
            mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            // Arrows follow the sort: price_asc lights the up arrow and price_desc lights the down
            // arrow, so exactly one is green while a sort is set.
            mViewBinding.ivPriceTop.setBackgroundResource(sort.equals("price_asc") ? R.mipmap.icon_top_green : R.mipmap.icon_top_gray);
            mViewBinding.ivPriceDown.setBackgroundResource(sort.equals("price_desc") ? R.mipmap.icon_down_green : R.mipmap.icon_down_gray);
        } else {
            if (TextUtils.isEmpty(sort)) {
                mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color333333));
                mViewBinding.ivPriceTop.setBackgroundResource(R.mipmap.icon_top_gray);
                mViewBinding.ivPriceDown.setBackgroundResource(R.mipmap.icon_down_gray);
            } else {
                mViewBinding.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.ivPriceTop.setBackgroundResource(sort.equals("price_asc") ? R.mipmap.icon_top_green : R.mipmap.icon_top_gray);
                mViewBinding.ivPriceDown.setBackgroundResource(sort.equals("price_desc") ? R.mipmap.icon_down_green : R.mipmap.icon_down_gray);
            }
        }


        if (currentTag == BRAND) {
            mViewBinding.tvBrand.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            mViewBinding.ivBrandDown.setBackgroundResource(isBrand ? R.mipmap.icon_top_green : R.mipmap.icon_down_gray);
        } else {
            if (TextUtils.isEmpty(currentBrandId)) {
                mViewBinding.tvBrand.setTextColor(mContext.getResources().getColor(R.color.color333333));
                mViewBinding.ivBrandDown.setBackgroundResource(R.mipmap.icon_down_gray);
            } else {
                mViewBinding.tvBrand.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.ivBrandDown.setBackgroundResource(isBrand ? R.mipmap.icon_top_green : R.mipmap.icon_down_gray);
            }
        }

        if (currentTag == CLASSIFICATION) {
            mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color10B992));
            mViewBinding.ivClassificationDown.setBackgroundResource(isClasification ? R.mipmap.icon_top_green : R.mipmap.icon_down_gray);
        } else {
            // Grey when no category is chosen, or when fromClassification is set.
            if (TextUtils.isEmpty(currentCategoryIds) || fromClassification) {
                mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color333333));
                mViewBinding.ivClassificationDown.setBackgroundResource(R.mipmap.icon_down_gray);
            } else {
                mViewBinding.tvClassification.setTextColor(mContext.getResources().getColor(R.color.color10B992));
                mViewBinding.ivClassificationDown.setBackgroundResource(isClasification ? R.mipmap.icon_top_green : R.mipmap.icon_down_gray);
            }
        }


        // A tap on the brand tab while its popup is open closes it; otherwise it opens the popup
        // under the menu bar. Picking any other tab closes it, so at most one popup is shown at a
        // time.
        if (currentTag == BRAND) {
            if (brandPopupWindow.isShowing()) {
                brandPopupWindow.dismiss();
            } else {
                // 品牌弹窗
                brandPopupWindow.showAsDropDown(mViewBinding.llMenu);
            }
        } else {
            if (brandPopupWindow.isShowing()) {
                brandPopupWindow.dismiss();
            }
        }
        if (currentTag == CLASSIFICATION) {
            if (classificationPopupWindow.isShowing()) {
                classificationPopupWindow.dismiss();
            } else {
                // 分类弹窗
                classificationPopupWindow.showAsDropDown(mViewBinding.llMenu);
            }
        } else {
            if (classificationPopupWindow.isShowing()) {
                classificationPopupWindow.dismiss();
            }
        }
    }

    /**
     * Ten items per page. pageCount is 1-based and total is the server's item count, both passed
     * to setLoadListData.
     */
    private final int pageSize = 10;
    private int pageCount = 1;
    private int total = 0;

    @Override
    @NonNull
    public ExhibitionDetailContract.Presenter createPresenter() {
        return new ExhibitionDetailPresenter();
    }


    /**
     * Emits ticks 0 to count-1, one per second, with the first tick at once. Each tick shows the
     * seconds left (count minus tick), and completion shows 0. For count 90000 the first display
     * is 1 day 1 hour 0 minutes. The subscription is handed to the base class through
     * addDisposable.
     */
    private void startDiscountCutDown(final int count) {
        Disposable subscribe = Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Narrowing is safe because the tick never exceeds count, which is an int.
                        int c = (int) (count - aLong);
                        LogUtils.d("-----", "会场详情页倒计时->" + aLong);
                        updateDiscountTime(c);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        updateDiscountTime(0);
                    }
                })
                .subscribe();
        addDisposable(subscribe);
    }

    /**
     * Splits a number of seconds into whole days, hours and minutes, and drops the leftover
     * seconds. For example, 90061 gives 1 day (86400), then 3661 left gives 1 hour, then 61 left
     * gives 1 minute.
     */
    public void updateDiscountTime(int count) {
        int dayTime = 24 * 60 * 60;
        // 天
        int day = count / dayTime;
        // A negative quotient is shown as "0".
        mViewBinding.tvDay.setText(day >= 0 ? String.valueOf(day) : "0");
        count = count - day * dayTime;
        // 时
        int hourTime = 60 * 60;
        int hour = count / hourTime;
        mViewBinding.tvHour.setText(hour >= 0 ? String.valueOf(hour) : "0");

        count = count - hour * hourTime;
        // 分
        int minuteTime = 60;
        int minute = count / minuteTime;
        mViewBinding.tvMinute.setText(minute >= 0 ? String.valueOf(minute) : "0");
    }

    @Override
    public void exhibitionDetailSuccess(ExhibitionDetailModel model) {
        // A null model leaves the header as laid out.
        if (model == null) return;
        // 背景
        BindingUtils.loadImage(mContext, mViewBinding.ivTopBg, model.getHeadImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        // logo
        BindingUtils.loadImage(mContext, mViewBinding.ivBrandLogo, model.getIconImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        // 名称
        if (!TextUtils.isEmpty(model.getExhibitionParkName())) {
            mViewBinding.tvBrandName.setText(model.getExhibitionParkName());
        }
        // 简介
        if (!TextUtils.isEmpty(model.getIntrodu())) {
            mViewBinding.tvIntroduce.setText(model.getIntrodu());
        }
        // 在售
        mViewBinding.tvNumber.setText(String.format(Locale.CHINA, "%s%d%s", getString(R.string.merchandise_sale), model.getGoodsCount(), getString(R.string.piece)));
        // 定时任务
        if (model.getDownTime() > 0) {
            startDiscountCutDown(model.getDownTime());
        }
    }

    @Override
    public void goodsSearchEnd() {
        // Only closes the dialog; list updates happen in the success and fail callbacks.
        closeLoadingDialog();
    }

    @Override
    public void goodsSearchFail() {
        closeLoadingDialog();
        // On a failed load-more page, the page number goes back one and the adapter shows its
        // retry footer. On a failed first page, only the dialog is closed.
        if (pageCount > 1) {
            pageCount--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void goodsSearchSuccess(GoodsSearchBean goodsSearchBean) {
        // Before the goods are handled, the brand and category lists from the response are cached
        // so that the popups show what the current results contain.
        if (goodsSearchBean == null) return;
        // 品牌
        List<GoodsSearchBean.BrandListVoListBean> brandList = goodsSearchBean.getBrandListVoList();
        if (brandList != null && brandList.size() > 0) {
            BrandSelectBean brandCacheBean = new BrandSelectBean();
            List<BrandSelectBean.BrandListVoListBean> list = new ArrayList<>();
            for (GoodsSearchBean.BrandListVoListBean brandListVoListBean : brandList) {
                BrandSelectBean.BrandListVoListBean brandBean = new BrandSelectBean.BrandListVoListBean();
                brandBean.setBrandId(brandListVoListBean.getBrandId());
                brandBean.setBrandName(brandListVoListBean.getBrandName());
                if (!TextUtils.isEmpty(currentBrandId)) {
                    // Wrapping both sides in commas matches whole ids only. With currentBrandId
                    // "5,15", id 5 finds ",5," in ",5,15," and id 1 does not, though "1" is a
                    // substring of "15".
                    boolean isContain = ("," + currentBrandId + ",").contains("," + brandListVoListBean.getBrandId() + ",");
                    brandBean.setSelected(isContain);
                } else {
                    brandBean.setSelected(false);
                }
                list.add(brandBean);
            }
            brandCacheBean.setBrandSelectBeanList(list);
            // The cache is overwritten only when the response has brands; an empty or missing list
            // keeps the previous cache.
            SpUtil.setBrandData(GsonUtil.buildGson().toJson(brandCacheBean));
        }
        // 分类
        List<GoodsSearchBean.CategoryLiteVoListBean> categoryList = goodsSearchBean.getCategoryLiteVoList();
        if (categoryList != null && categoryList.size() > 0) {
            CategoryLiteSelectBean categoryLiteCacheBean = new CategoryLiteSelectBean();
            List<CategoryLiteSelectBean.CategoryLiteVoListBean> list = new ArrayList<>();
            for (GoodsSearchBean.CategoryLiteVoListBean categoryLiteVoListBean : categoryList) {
                CategoryLiteSelectBean.CategoryLiteVoListBean categoryLiteBean = new CategoryLiteSelectBean.CategoryLiteVoListBean();
                categoryLiteBean.setCategoryId(categoryLiteVoListBean.getCategoryId());
                categoryLiteBean.setCategoryName(categoryLiteVoListBean.getCategoryName());
                if (!TextUtils.isEmpty(currentCategoryIds)) {
                    // Same whole-id comma match as for brands, here against the chosen category
                    // ids.
                    boolean isContain = ("," + currentCategoryIds + ",").contains("," + categoryLiteVoListBean.getCategoryId() + ",");
                    categoryLiteBean.setSelected(isContain);
                } else {
                    categoryLiteBean.setSelected(false);
                }
                list.add(categoryLiteBean);
            }
            categoryLiteCacheBean.setCategoryLiteVoList(list);
            // Like the brand cache, this is written only for a non-empty category list.
            SpUtil.setClassificationData(GsonUtil.buildGson().toJson(categoryLiteCacheBean));
        }

        GoodsSearchBean.PageBean pageBean = goodsSearchBean.getPage();
        // Without page info, the list, total and paging stay unchanged.
        if (pageBean == null) return;
        total = pageBean.getTotal();
        List<GoodsSearchBean.GoodsListBean> goodsList = new ArrayList<>();
        List<GoodsSearchBean.GoodsListBean> data = goodsSearchBean.getList();
        if (data != null) {
            for (GoodsSearchBean.GoodsListBean goodsListBean : data) {
                if (goodsListBean != null) {
                    int type = goodsListBean.getGoodsModal();
                    // Goods modal 3 maps to item type 1; every other modal maps to 0. Null items
                    // are skipped.
                    goodsListBean.setItemType(type == 3 ? 1 : 0);
                    goodsList.add(goodsListBean);
                }
            }
        }
        // The base class merges the page into searchGoodsList using pageCount and total.
        setLoadListData(searchGoodsList, goodsList, mViewBinding.rvCommodity, mAdapter, pageCount, total);
        // A fresh first page scrolls back to the top, so a new filter result starts from its first
        // item.
        if (pageCount == 1) {
            mViewBinding.rvCommodity.scrollToPosition(0);
        }
    }

    /**
     * Nothing to do: the detail request opens no loading dialog.
     */
    @Override
    public void exhibitionDetailEnd() {
    }

    /**
     * A failed detail request leaves the header as laid out, and the goods list works on its own.
     */
    @Override
    public void exhibitionDetailFail() {
    }
}
