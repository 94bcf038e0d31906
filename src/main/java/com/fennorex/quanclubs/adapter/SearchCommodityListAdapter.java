/*
 * Binds product search results into two row layouts: type 0 is a regular product card and type 1 a
 * group-buy card, both filled from GoodsSearchBean.GoodsListBean, while items that are not that
 * bean are left unbound. Regular rows work out rebate cash, bonus points and stock-share badges
 * from the product's rebate price and rates stored in SpUtil. Group rows add a per-second
 * countdown built with RxJava; each countdown's Disposable goes into the CompositeDisposable
 * handed in by the owner and is also kept as a tag on the time view, so rebinding a recycled row
 * can stop the old one first.
 */
package com.fennorex.quanclubs.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;
import com.fennorex.quanclubs.ui.widget.TagFlowLayout;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.UIUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 商品搜索列表
 */
public class SearchCommodityListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Owner-supplied container for countdown subscriptions; it may be null, in which case a
     * countdown is reachable only through the view tag.
     */
    private CompositeDisposable mDisposable;

    public SearchCommodityListAdapter(@Nullable List<MultiItemEntity> data, CompositeDisposable disposable) {
        super(data);
        // getItemType must return 0 or 1; any other type has no layout registered here and no case
        // in convert.
        addItemType(0, R.layout.item_search_commodity_list);
        addItemType(1, R.layout.item_search_commodity_group);
        this.mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0://普通商品
                if (item instanceof GoodsSearchBean.GoodsListBean) {
                    final GoodsSearchBean.GoodsListBean bean = (GoodsSearchBean.GoodsListBean) item;
                    HalfRoundedImageView hriv_thumbnail = helper.getView(R.id.hriv_thumbnail);
                    TextView tv_tag_new = helper.getView(R.id.tv_tag_new);
                    TextView tv_tag_hot = helper.getView(R.id.tv_tag_hot);
                    View v_tag = helper.getView(R.id.v_tag);
                    TagFlowLayout tfl_sales_promotion = helper.getView(R.id.tfl_sales_promotion);
                    TextView tv_original_price = helper.getView(R.id.tv_original_price);
                    LinearLayout ll_return_cash = helper.getView(R.id.ll_return_cash);
                    LinearLayout ll_score = helper.getView(R.id.ll_score);
                    View ic_business_stock = helper.getView(R.id.ic_business_stock);
                    View ic_mings_stock = helper.getView(R.id.ic_mings_stock);
                    // The two stock badges are included layouts, so their text views are looked up
                    // inside them rather than through the holder.
                    TextView tv_business_stock = ic_business_stock.findViewById(R.id.tv_business_stock);
                    TextView tv_ming_goods_stock = ic_mings_stock.findViewById(R.id.tv_ming_stock);
                    //图片
                    BindingUtils.loadImg(mContext, hriv_thumbnail, bean.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    //新品&热销
                    v_tag.setVisibility(bean.getIsGoodsTagNew() == 1 && bean.getIsGoodsTagHot() == 1 ? View.VISIBLE : View.GONE);
                    //供应商等级
                    int supplier_level = bean.getSuppliesLevel() == 0 ? 1 : bean.getSuppliesLevel();
                    // A level of 0 is shown as level 1; the icon is found by name, so level 3
                    // loads mipmap supplier_level_3, and getIdentifier returns 0 when no such
                    // resource exists.
                    int resId = mContext.getResources().getIdentifier("supplier_level_" + supplier_level, "mipmap", mContext.getPackageName());
                    helper.setBackgroundRes(R.id.iv_supplier_level, resId);
                    //物流发货
                    helper.setGone(R.id.tv_logistic, bean.getGoodsModal() == 1);
                    //返利价格
                    double mGoodsReturn = bean.getRebatePrice();
                    //活动赠送信息
                    GoodsSearchBean.GoodsListBean.ActiveManageResp01 activeManage1 = bean.getActiveManageResp01();
                    //赠送铭币
                    if (activeManage1 != null && activeManage1.getStockStatus() == 2) {
                        // Only stock status 2 shows the gift-coin badge, with the give count
                        // followed by the unit 份; a missing ActiveManageResp01 hides it.
                        tv_ming_goods_stock.setText(String.format("%s份", activeManage1.getStockGivecount()));
                        ic_mings_stock.setVisibility(View.VISIBLE);
                    } else {
                        ic_mings_stock.setVisibility(View.GONE);
                    }
                    //商家股份，仅在未显示赠送铭币时显示
                    if (bean.getIsStock() == 1 && ic_mings_stock.getVisibility() == View.GONE) {
                        // This badge reads the visibility just set on the gift-coin badge, so the
                        // two blocks must stay in this order; the share count comes from the goods
                        // price and stockSales through divSubEnd with 3 passed in, then is kept to
                        // three decimals.
                        String stock = BigDecimalUtil.keepThreeDecimals(BigDecimalUtil.divSubEnd(String.valueOf(bean.getGoodsPrice()), bean.getStockSales(), 3));
                        tv_business_stock.setText(String.format("%s份", stock));
                        ic_business_stock.setVisibility(View.VISIBLE);
                    } else {
                        ic_business_stock.setVisibility(View.GONE);
                    }
                    //是否赠送积分
                    double mGoodsScores = BigDecimalUtil.mul(String.valueOf(mGoodsReturn), SpUtil.getIntegral());
                    // Points are the rebate price times the stored integral rate; they show only
                    // with points flag 1 and a positive result, rounded to a whole number (12.6
                    // gives 13) and shown as 10000 at or above that value.
                    if (bean.getPoints() == 1 && mGoodsScores > 0) {
                        helper.setText(R.id.tv_score, mGoodsScores >= 10000 ? "10000" : String.valueOf(Math.round(mGoodsScores)));
                        ll_score.setVisibility(View.VISIBLE);
                    } else {
                        ll_score.setVisibility(View.GONE);
                    }
                    //是否返现
                    String mGoodsCommission = BigDecimalUtil.mulForRebate(String.valueOf(mGoodsReturn), SpUtil.getRebate());
                    // Cash back is the rebate price multiplied by the stored rebate rate through
                    // mulForRebate; the string is parsed back only to test that it is positive,
                    // and gift cash with status 2 is appended after a plus sign, giving the
                    // currency unit, the commission, "+", then the give count.
                    if (bean.getIsRebate() == 1 && Double.parseDouble(mGoodsCommission) > 0) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(mContext.getResources().getString(R.string.rmb_unit)).append(mGoodsCommission);
                        //赠送现金
                        if (activeManage1 != null && activeManage1.getCashStatus() == 2 && !TextUtils.isEmpty(activeManage1.getCashGivecount())) {
                            builder.append("+").append(activeManage1.getCashGivecount());
                        }
                        helper.setText(R.id.tv_return_cash, builder);
                        ll_return_cash.setVisibility(View.VISIBLE);
                    } else {
                        ll_return_cash.setVisibility(View.GONE);
                    }
                    // One indent string is prepended per visible tag badge, so with both new and
                    // hot set the name starts after two indents.
                    String title = "";
                    if (bean.getIsGoodsTagNew() == 1) {
                        title += mContext.getString(R.string.indent);
                        tv_tag_new.setVisibility(View.VISIBLE);
                    } else {
                        tv_tag_new.setVisibility(View.GONE);
                    }
                    if (bean.getIsGoodsTagHot() == 1) {
                        title += mContext.getString(R.string.indent);
                        tv_tag_hot.setVisibility(View.VISIBLE);
                    } else {
                        tv_tag_hot.setVisibility(View.GONE);
                    }
                    title += bean.getGoodsName();
                    // Shop names longer than 12 characters are cut to their first 12 plus "...",
                    // so a 15-character name loses its last three; null gives an empty text.
                    String businessname = bean.getUserName() != null ? (bean.getUserName().length() > 12 ? bean.getUserName().substring(0, 12) + "..." : bean.getUserName()) : "";
                    // In this library setGone(id, visible) hides the view with GONE when visible
                    // is false, so the sales line appears only for a non-zero count.
                    helper.setText(R.id.tv_title, title)
                            .setText(R.id.tv_second_title, bean.getShareIntro())
                            .setText(R.id.tv_actual_price, BigDecimalUtil.formatToNumber(bean.getGoodsPrice()))
                            .setText(R.id.tv_goods_sales, bean.getGoodsSales() + mContext.getString(R.string.buyer_num_title))
                            .setText(R.id.tv_business, businessname)
                            .setGone(R.id.tv_goods_sales, bean.getGoodsSales() != 0);
                    // Taps on the shop area are routed to the adapter's item-child click listener
                    // rather than the row click.
                    helper.addOnClickListener(R.id.rl_business);

                    // The struck-through price is INVISIBLE, keeping its space, when it is exactly
                    // equal to the selling price.
                    tv_original_price.setVisibility(bean.getLineThroughPrice() == bean.getGoodsPrice() ? View.INVISIBLE : View.VISIBLE);
                    tv_original_price.setText(String.format("¥ %s", BigDecimalUtil.formatToNumber(bean.getLineThroughPrice())));
                    tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            case 1://团购商品
                if (item instanceof GoodsSearchBean.GoodsListBean) {
                    final GoodsSearchBean.GoodsListBean bean = (GoodsSearchBean.GoodsListBean) item;
                    //图片
                    BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), bean.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                    TextView tv_tag_new = helper.getView(R.id.tv_tag_new);
                    TextView tv_tag_hot = helper.getView(R.id.tv_tag_hot);
                    // The title and tag handling repeats the regular row's: one indent per visible
                    // tag before the name.
                    String title = "";
                    if (bean.getIsGoodsTagNew() == 1) {
                        title += mContext.getString(R.string.indent);
                        tv_tag_new.setVisibility(View.VISIBLE);
                    } else {
                        tv_tag_new.setVisibility(View.GONE);
                    }
                    if (bean.getIsGoodsTagHot() == 1) {
                        title += mContext.getString(R.string.indent);
                        tv_tag_hot.setVisibility(View.VISIBLE);
                    } else {
                        tv_tag_hot.setVisibility(View.GONE);
                    }
                    title += bean.getGoodsName();
                    String businessname = bean.getUserName() != null ? (bean.getUserName().length() > 12 ? bean.getUserName().substring(0, 12) + "..." : bean.getUserName()) : "";
                    // Sales show as 拼成 N 件, and only when greater than zero.
                    helper.setText(R.id.tv_title, title)
                            .setText(R.id.tv_second_title, bean.getShareIntro())
                            .setText(R.id.tv_goods_sales, String.format("拼成%1$s件", bean.getGoodsSales()))
                            .setText(R.id.tv_business, businessname)
                            .setGone(R.id.tv_goods_sales, bean.getGoodsSales() > 0);
                    //新品&热销
                    helper.setGone(R.id.v_tag, bean.getIsGoodsTagNew() == 1 && bean.getIsGoodsTagHot() == 1);
                    helper.addOnClickListener(R.id.rl_business);
                    //供应商等级
                    int supplier_level = bean.getSuppliesLevel() == 0 ? 1 : bean.getSuppliesLevel();
                    // Same name-based icon lookup as the regular row, with level 0 shown as 1.
                    int resId = mContext.getResources().getIdentifier("supplier_level_" + supplier_level, "mipmap", mContext.getPackageName());
                    helper.setBackgroundRes(R.id.iv_supplier_level, resId);
                    //团购
                    final GoodsSearchBean.GoodsListBean.GroupActivityEsVoBean group = bean.getGroupActivityEsVo();
                    // Without group activity data the row stops here, after title, tags, sales,
                    // shop and supplier level are bound; the group fields and the countdown are
                    // not touched.
                    if (group == null)
                        break;

                    helper.setText(R.id.tv_persons, String.format("%1$s人团", group.getGroupNumber()));
                    // The saving and the group price are kept to two decimals; the saving reads
                    // 拼团立省 N 元.
                    helper.setText(R.id.tv_discount, String.format("拼团立省%1$s元", BigDecimalUtil.keepTwoDecimals(group.getGroupLessPrice())));
                    helper.setText(R.id.tv_actual_price, BigDecimalUtil.keepTwoDecimals(group.getGroupPrice()));
                    TextView tv_original_price = helper.getView(R.id.tv_original_price);
                    tv_original_price.setText(String.format("¥ %s", BigDecimalUtil.keepTwoDecimals(group.getGoodsPrice())));
                    // The original price is visible only when the group price is lower than the
                    // goods price; otherwise it is INVISIBLE.
                    tv_original_price.setVisibility(group.getGroupPrice() < group.getGoodsPrice() ? View.VISIBLE : View.INVISIBLE);
                    tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // The end value is used as a count of seconds left: each tick below subtracts
                    // the elapsed seconds from it.
                    final long remaining = group.getGroupEndTimestamp();
                    final TextView tv_time = helper.getView(R.id.tv_time);
                    // Stops any countdown a previous bind of this recycled holder left, using the
                    // same tag key the new subscription is stored under, before visibility is
                    // decided.
                    UIUtils.stopCountdown(tv_time, R.id.tv_time, mDisposable);
                    tv_time.setVisibility(remaining > 0 ? View.VISIBLE : View.GONE);
                    if (remaining > 0) {
                        // intervalRange emits 0 to remaining-1, one per second starting at once,
                        // so the last tick shows one second left and completion then hides the
                        // view; updates are observed on the main thread because they touch views.
                        Disposable disposable = Flowable.intervalRange(0, remaining, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long elapsed) throws Exception {
                                        // Splits the seconds left into days, hours, minutes and
                                        // seconds: 90061 seconds gives 1 day, 1 hour, 1 minute, 1
                                        // second and the text 1天 01:01:01; values under 10 get a
                                        // leading zero and the day part is left out when it is
                                        // zero.
                                        long day = (remaining - elapsed) / 60 / 60 / 24;
                                        long hour = (remaining - elapsed) / 60 / 60 % 24;
                                        long minute = (remaining - elapsed) / 60 % 60;
                                        long second = (remaining - elapsed) % 60;
                                        tv_time.setText(String.format(Locale.CHINA, "拼团活动结束还剩 %1$s%2$s:%3$s:%4$s", day > 0 ? (day + "天 ") : "", hour > 9 ? hour : "0" + hour, minute > 9 ? minute : "0" + minute, second > 9 ? second : "0" + second));
                                    }
                                }).doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // When the countdown runs out, the time line disappears.
                                        tv_time.setVisibility(View.GONE);
                                    }
                                }).subscribe();
                        // Without a shared container the subscription is kept only through the
                        // view tag.
                        if (mDisposable != null) {
                            mDisposable.add(disposable);
                        }
                        // The tag under R.id.tv_time is what the stopCountdown call above finds on
                        // the next bind of this holder.
                        tv_time.setTag(R.id.tv_time, disposable);
                    }
                }
                break;
        }
    }
}
