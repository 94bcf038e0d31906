/*
 * Shows the goods a coupon activity can be used on, as a two-column paged grid under a header that
 * describes the coupon and counts down the activity's remaining time. initView reads the activity
 * id from the launch intent, sets up the adapter and header, then fires two presenter requests: a
 * page of goods and the coupon details. Their results arrive through the View callbacks; goods
 * pages are appended through setLoadListData and the details fill the header. Load-more bumps
 * pageNum before each further request, and a failed request rolls it back. The CompositeDisposable
 * is shared with the adapter, cleared before each goods request and disposed in onDestroy.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.SearchCommodityListAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityCouponUseBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.CouponUseContract;
import com.fennorex.quanclubs.mvp.model.CouponActivityInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;
import com.fennorex.quanclubs.mvp.presenter.CouponUsePresenter;
import com.fennorex.quanclubs.ui.widget.DividerGridItemDecoration;
import com.fennorex.quanclubs.ui.widget.WrapContentStaggeredGridLayoutManager;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * FileDescription：优惠券适用商品界面
 */
public class CouponUseActivity extends MvpActivity<ActivityCouponUseBinding, CouponUseContract.Presenter> implements CouponUseContract.View {

    /**
     * One-based page counter; it is written into the request bean just before each goods request.
     */
    private int pageNum = 1;
    private SearchCommodityListAdapter mAdapter;
    /**
     * Backing list shared with the adapter; entries are typed MultiItemEntity, so the click
     * handlers check the type before casting.
     */
    private List<MultiItemEntity> searchGoodsList = new ArrayList<>();
    /**
     * Built again in initView; it carries the coupon activity id, page size and page number across
     * every page request.
     */
    private GoodsSearchRequestBean goodsSearchRequestBean = new GoodsSearchRequestBean();
    private View headView;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_use;
    }

    @Override
    protected void initView() {
        goodsSearchRequestBean = new GoodsSearchRequestBean();
        // The key must match the one launcher puts in; without a non-empty id the screen shows a
        // toast and stops before the header or any request.
        String activityId = getIntent().getStringExtra("activityId");
        if(!TextUtils.isEmpty(activityId)){
            goodsSearchRequestBean.setCouponActivityId(activityId);
            // Ten goods per request; the page number is set separately in goodsSearch.
            goodsSearchRequestBean.setPageSize(10);

            // The null check keeps the adapter, listeners and item decoration from being set up a
            // second time if initView runs again.
            if (mAdapter == null) {
                mAdapter = new SearchCommodityListAdapter(searchGoodsList, mDisposable);
                StaggeredGridLayoutManager mLayoutManager = new WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                mViewBinding.rvCommodity.setLayoutManager(mLayoutManager);
                mAdapter.bindToRecyclerView(mViewBinding.rvCommodity);
                // The decoration is told a header exists, so its 10dp spacing takes the header row
                // into account.
                DividerGridItemDecoration decor = new DividerGridItemDecoration(mContext, DensityUtil.dp2px(10));
                decor.setWithHeader(true);
                mViewBinding.rvCommodity.addItemDecoration(decor);
                mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                    @Override
                    protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Guards against a stale position beyond the list before reading from it.
                        if(searchGoodsList.size() <= position) return;
                        if (searchGoodsList.get(position) == null ||
                                !(searchGoodsList.get(position) instanceof GoodsSearchBean.GoodsListBean)) {
                            return;
                        }
                        GoodsSearchBean.GoodsListBean itemBean = (GoodsSearchBean.GoodsListBean) searchGoodsList.get(position);
                        ProductDetailsActivity.launcher(mContext, itemBean.getCommonId());
                    }
                });

                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.rl_business) {
                            if (searchGoodsList.get(position) == null ||
                                    !(searchGoodsList.get(position) instanceof GoodsSearchBean.GoodsListBean)) {
                                return;
                            }
                            GoodsSearchBean.GoodsListBean itemBean = (GoodsSearchBean.GoodsListBean) searchGoodsList.get(position);
                            SupplierActivity.launcher(mContext, itemBean.getUserId());
                        }
                    }
                });

                setRecyclerEmptyView(mViewBinding.rvCommodity, mAdapter, getString(R.string.without_goods_content), R.mipmap.without_goods_bg);
                // Increments pageNum before requesting; goodsSearchFail undoes the increment if
                // that page fails.
                mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageNum++;
                        goodsSearch();
                    }
                }, mViewBinding.rvCommodity);

            }
        }else {
            ToastUtil.show("优惠券信息获取失败");
            return;
        }
        // The header is inflated after the early return, so mAdapter is always non-null here; the
        // four countdown TextViews are cached because updateDiscountTime rewrites them every
        // second.
        headView = LayoutInflater.from(mContext).inflate(R.layout.header_coupon_use, null);
        mAdapter.addHeaderView(headView);
        tvDay = headView.findViewById(R.id.tv_day);
        tvHour = headView.findViewById(R.id.tv_hour);
        tvMinute = headView.findViewById(R.id.tv_minute);
        tvSecond = headView.findViewById(R.id.tv_second);
        goodsSearch();
        couponActivityInfo(activityId);
    }

    private void goodsSearch() {
        // Clearing disposes everything registered in the composite, which is also held by the
        // adapter, but unlike dispose it leaves the composite usable for later additions.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.clear();
        }
        // Sends the current pageNum, so the load-more listener must change pageNum before calling
        // this.
        goodsSearchRequestBean.setPageCount(pageNum);
        getPresenter().goodsSearch(mContext, goodsSearchRequestBean);
    }

    private void couponActivityInfo(String activityId) {
        getPresenter().couponActivityInfo(mContext,activityId);
    }


    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        // Fades the title bar in with scroll. With a title 100px tall, offsets up to 100 give
        // alpha 0; an offset of 150 gives (150-100)/100 = 0.5; offsets of 200 or more give 1.
        mViewBinding.rvCommodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int titleHeight = mViewBinding.rlTitle.getMeasuredHeight();
                if (recyclerView.computeVerticalScrollOffset() >= titleHeight * 2) {
                    mViewBinding.rlTitle.setAlpha(1);
                } else if(recyclerView.computeVerticalScrollOffset() > titleHeight){
                    // BigDecimal division to five places at HALF_UP yields the fraction of the
                    // second title height scrolled past.
                    float alpha = BigDecimal.valueOf(recyclerView.computeVerticalScrollOffset() - titleHeight).divide(BigDecimal.valueOf(titleHeight), 5, BigDecimal.ROUND_HALF_UP).floatValue();
                    mViewBinding.rlTitle.setAlpha(alpha);
                }else{
                    mViewBinding.rlTitle.setAlpha(0);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dispose is final, unlike the clear in goodsSearch, so nothing added afterwards would
        // run.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @NonNull
    @Override
    public CouponUseContract.Presenter createPresenter() {
        return new CouponUsePresenter();
    }

    @Override
    public void goodsSearchSuccess(GoodsSearchBean data) {
        // A missing response or page block is ignored, so nothing is appended and the load-more
        // state is left as it was.
        if (data == null) {
            return;
        }
        GoodsSearchBean.PageBean page = data.getPage();
        if (page == null) {
            return;
        }
        List<MultiItemEntity> list = new ArrayList<>();
        List<GoodsSearchBean.GoodsListBean> goodsListBeans = data.getList();
        if (goodsListBeans != null) {
            for (GoodsSearchBean.GoodsListBean itemBean : goodsListBeans) {
                if (itemBean != null) {
                    // Goods with modal 3 get view type 1 and all others type 0, so the adapter can
                    // choose a layout per item; null entries are skipped.
                    itemBean.setItemType(itemBean.getGoodsModal() == 3 ? 1 : 0);
                    list.add(itemBean);
                }
            }
        }

        // Gives the base class the backing list, the new items, the current page and the server
        // total, so it can decide between replacing and appending and whether more pages remain.
        setLoadListData(searchGoodsList, list, mViewBinding.rvCommodity, mAdapter, pageNum, page.getTotal());
    }

    @Override
    public void goodsSearchEnd() {

    }

    @Override
    public void goodsSearchFail() {
        // Only later pages are rolled back; a failed first page leaves pageNum at 1 and sends no
        // load-more failure.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void couponActivityInfoSuccess(CouponActivityInfoBean data) {
        // Selects which range lines go into the rule text: 0 for the whole store, 1 for a single
        // product, 2 for category, brand and supplier limits; any other value adds no range line.
        int cardUseGoodsRange = data.getCardUseGoodsRange();
        TextView tvPrice = headView.findViewById(R.id.tv_price);
        TextView tvDate = headView.findViewById(R.id.tv_date);
        TextView tvRule = headView.findViewById(R.id.tv_rule);
        String cardPrice = String.valueOf(data.getCardPrice());
        cardPrice = BigDecimalUtil.dropZero(cardPrice);
        String cardLimitOrdersAmount = data.getCardLimitOrdersAmount();
        // A present limit amount is parsed as a number; an empty one or 0 means the coupon has no
        // minimum order amount.
        if (TextUtils.isEmpty(cardLimitOrdersAmount) || Float.parseFloat(cardLimitOrdersAmount) == 0) {
            cardLimitOrdersAmount = "任意金额可用";
        } else {
            // A limit containing ".00" is shown as an integer, so "100.00" with a price of 5 reads
            // "满100减5元"; "99.50" is shown unchanged.
            cardLimitOrdersAmount = "满" + (TextUtils.isEmpty(data.getCardLimitOrdersAmount()) ||
                    !data.getCardLimitOrdersAmount().contains(".00") ? data.getCardLimitOrdersAmount() :
                    String.valueOf((int) Float.parseFloat(data.getCardLimitOrdersAmount()))) + "减" + cardPrice + "元";
        }
        tvPrice.setText(cardLimitOrdersAmount);
        // Both times must use this full pattern; if either fails to parse, the date line is left
        // blank instead of showing half a range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startTime = null;
        Date endTime = null;
        try {
            startTime = sdf.parse(data.getCardUseStartTime());
            endTime = sdf.parse(data.getCardUseEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The date shows month, day and time only, for example "06.01 10:00~06.30 23:59".
        SimpleDateFormat format1 = new SimpleDateFormat("MM.dd HH:mm");
        tvDate.setText(startTime == null || endTime == null ? "" : format1.format(startTime) + "~" + format1.format(endTime));
        // Starts the countdown from the server's remaining time in seconds.
        startDiscountCutDown(data.getActivityCountDownTime());
        StringBuilder result = new StringBuilder();
        if (cardUseGoodsRange == 0) {
            result.append("<font color='#FF5646'>全场通用优惠券</font>");
            result.append("<br>");
        } else if (cardUseGoodsRange == 1) {
            result.append("<font color='#666666'>限商品：仅限</font><font color='#FF5646'>&nbsp;");
            result.append(data.getGoodsName());
            result.append("</font><font color='#666666'>&nbsp;可用</font>");
            result.append("<br>");
        } else if (cardUseGoodsRange == 2) {

            List<String> categoryNames = new ArrayList<>();
            if(!TextUtils.isEmpty(data.getCategoryName1())){
                categoryNames.add(data.getCategoryName1());
            }
            if(!TextUtils.isEmpty(data.getCategoryName2())){
                categoryNames.add(data.getCategoryName2());
            }
            if(!TextUtils.isEmpty(data.getCategoryName3())){
                categoryNames.add(data.getCategoryName3());
            }
            if(categoryNames.size() != 0){
                // Arrays.toString gives "[A, B]"; removing the brackets and replacing the comma
                // gives "A、 B", with the space kept after the separator.
                String category = Arrays.toString(categoryNames.toArray()).replace("[", "").replace("]", "").replace(",", "、");
                //限分类
                result.append("<font color='#666666'>限分类：仅限</font><font color='#FF5646'>&nbsp;");
                result.append(category);
                result.append("</font><font color='#666666'>&nbsp;分类商品可用</font>");
                result.append("<br>");
            }
            //限品牌
            if(!TextUtils.isEmpty(data.getBrandName())){
                String brand = data.getBrandName();
                result.append("<font color='#666666'>限品牌：仅限</font><font color='#3CACEC'>&nbsp;");
                result.append(brand);
                result.append("</font><font color='#666666'>&nbsp;品牌商品可用</font>");
                result.append("<br>");
            }
            //限商家
            if(!TextUtils.isEmpty(data.getSupplierNickName())){
                String supplierNickName = data.getSupplierNickName();
                result.append("<font color='#666666'>限商家：仅限</font><font color='#FB713B'>&nbsp;");
                result.append(supplierNickName);
                result.append("</font><font color='#666666'>&nbsp;商家内商品可用</font>");
                result.append("<br>");
            }
        }
        // These two conditions are added after any range lines, whatever the range type.
        if (data.getCardMemberType() == 1) {
            result.append("<font color='#FB713B'>仅限新用户</font><br>");
        }
        if (data.getCardUseGoodsOriginalPrice() == 1) {
            result.append("<font color='#FB713B'>仅限原价购买商品</font><br>");
        }
        if (!TextUtils.isEmpty(data.getCardUseExplain())) {
            result.append("<font>使用说明:&nbsp;");
            result.append(data.getCardUseExplain());
            result.append("</font>");
        }

        // Html.fromHtml turns the font tags and br breaks into coloured, multi-line text.
        tvRule.setText(Html.fromHtml(result.toString()));
    }

    @Override
    public void couponActivityInfoEnd() {

    }

    @Override
    public void couponActivityInfoFail() {

    }

    /**
     * Callers supply the coupon activity id, which initView reads back under the same extra key.
     */
    public static void launcher(Context context, String activityId) {
        context.startActivity(new Intent(context, CouponUseActivity.class).putExtra("activityId", activityId));
    }



    private TextView tvDay, tvHour, tvMinute, tvSecond;

    /**
     * intervalRange emits 0 up to count-1, one value per second starting at once, so the display
     * goes from count down to 1; a count of 0 emits nothing, and a negative count starts no timer.
     */
    private void startDiscountCutDown(int count) {
        if (count < 0) return;
        addDisposable(Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Converts the emitted index into seconds remaining: count minus elapsed
                        // ticks.
                        int time = (int) (count - aLong);
                        updateDiscountTime(time);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                    }
                }).subscribe());
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds, each taken from what remains after
     * the larger units. For 90061 seconds: 90061 / 86400 = 1 day, 3661 / 3600 = 1 hour, 61 / 60 =
     * 1 minute, 1 second. Negative parts display as "0".
     */
    public void updateDiscountTime(int time) {
        int day = time / (60 * 60 * 24);
        tvDay.setText(day >= 0 ? String.valueOf(day) : "0");
        int hour = (time - day * (60 * 60 * 24)) / 3600;
        tvHour.setText(hour >= 0 ? String.valueOf(hour) : "0");

        int minute = (time - day * (60 * 60 * 24) - hour * 3600) / 60;
        tvMinute.setText(minute >= 0 ? String.valueOf(minute) : "0");

        int second = (time - day * (60 * 60 * 24) - hour * 3600 - minute * 60);
        tvSecond.setText(second >= 0 ? String.valueOf(second) : "0");

    }

}
