/*
 * Binds the goods rows inside one order package of the order list, with two row types: type 0 for
 * ordinary goods and type 1 for group-buy goods. Type 1 rows style the price with size spans. They
 * also show group info and, while a group is running, a one-second countdown built with RxJava. A
 * CompositeDisposable passed in by the caller is shared with the countdowns: each new subscription
 * is added to it and also stored as a tag on the countdown view. UIUtils.stopCountdown is called
 * with that view, tag key and container before every type 1 bind. Item types must be set on the
 * beans before binding, because the layout is chosen from getItemType.
 */
package com.fennorex.quanclubs.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.OrderListBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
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

public class OrderGoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * This container is owned by the caller and may be null; the adapter only adds to it and hands
     * it out through the getter.
     */
    private CompositeDisposable mDisposable;

    public OrderGoodsAdapter(List<MultiItemEntity> data, CompositeDisposable disposable) {
        super(data);
        // These keys must equal the getItemType values on the beans; any other type reaches the
        // default branch and binds nothing.
        addItemType(0,R.layout.item_order_goods);
        addItemType(1,R.layout.item_order_goods_group);
        this.mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()){
            // An item of another class with type 0 leaves the row unbound.
            case 0:if (item instanceof OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean){
                    OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean goodsBean = (OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean) item;
                    OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean.OrdersGoodsBean ordersGoodsBean =
                            goodsBean.getOrdersGoods();
                    if (ordersGoodsBean == null) return;
                    ImageView imageView = helper.getView(R.id.iv_image);
                    BindingUtils.loadImg(mContext,imageView, goodsBean.getGoodsImageUrl(),
                            R.drawable.default_bg, R.drawable.default_bg);
                    String rebateAmount = ordersGoodsBean.getRebateAmount();
                    // The rebate badge is shown only for rebate flag 1, and an empty amount is
                    // shown as "返0.00".
                    helper.setGone(R.id.rl_rebate, ordersGoodsBean.getRebate()==1);
                    helper.setText(R.id.tv_rebate, "返" + (TextUtils.isEmpty(rebateAmount)?"0.00":rebateAmount));

                    // Orders of type 2 show the merchant icon and give the title a 24dp first-line
                    // margin; other types get plain text with no span.
                    helper.setGone(R.id.iv_merchant, goodsBean.getOrdersType()==2);
                    TextView tvTitle = helper.getView(R.id.tv_title);
                    String goodsName = ordersGoodsBean.getGoodsName();
                    if (goodsBean.getOrdersType()==2){
                        setLeadingMarginSpan(tvTitle, TextUtils.isEmpty(goodsName) ? "" : goodsName, 24);
                    }else{
                        tvTitle.setText(TextUtils.isEmpty(goodsName) ? "" : goodsName);
                    }
                    String goodsSpec = ordersGoodsBean.getGoodsSpec();
                    helper.setText(R.id.tv_specification, TextUtils.isEmpty(goodsSpec) ? "规格：" : "规格：" + goodsSpec)
                    .setText(R.id.tv_money,BigDecimalUtil.formatToNumber(ordersGoodsBean.getGoodsPrice()))
                            .setText(R.id.tv_number, "×" + ordersGoodsBean.getGoodsNum());
                    // The names are crossed with the ids: mingsProductView is the business-stock
                    // include and shows stockNum, while businessMallProductView is the mings
                    // include and shows mtStockAmount followed by "份".
                    View mingsProductView = helper.getView(R.id.ic_business_stock);
                    View businessMallProductView = helper.getView(R.id.ic_mings_stock);
                    TextView tvMingsProductStock = mingsProductView.findViewById(R.id.tv_business_stock);
                    TextView tvBusinessMallProductStock = businessMallProductView.findViewById(R.id.tv_ming_stock);
                    // Both checks compare strings, so only the exact "0.000" or "0", or a zero
                    // stock flag, hides a badge.
                    if (goodsBean.getOrdersGoods().getStock() == 0 || "0.000".equals(goodsBean.getOrdersGoods().getStockNum())) {
                        mingsProductView.setVisibility(View.GONE);
                    } else {
                        mingsProductView.setVisibility(View.VISIBLE);
                        tvMingsProductStock.setText(goodsBean.getOrdersGoods().getStockNum());
                    }

                    if (goodsBean.getOrdersGoods().getMtStock() == 0 || "0".equals(goodsBean.getOrdersGoods().getMtStockAmount())) {
                        businessMallProductView.setVisibility(View.GONE);
                    } else {
                        businessMallProductView.setVisibility(View.VISIBLE);
                        tvBusinessMallProductStock.setText(goodsBean.getOrdersGoods().getMtStockAmount() + "份");
                    }
                }
                break;
            case 1:if (item instanceof OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean){//拼团商品
                OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean goodsBean = (OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean) item;
                OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean.OrdersGoodsBean ordersGoodsBean = goodsBean.getOrdersGoods();
                if (ordersGoodsBean==null) return;
                ImageView imageView=helper.getView(R.id.iv_image);
                String goodsImageUrl = goodsBean.getGoodsImageUrl();
                BindingUtils.loadImg(mContext,imageView,goodsImageUrl, R.drawable.default_bg, R.drawable.default_bg);
                TextView tvGoodsName = helper.getView(R.id.tv_title);
                String goodsName = ordersGoodsBean.getGoodsName();
                tvGoodsName.setText(TextUtils.isEmpty(goodsName) ? "" : goodsName);

                String goodsSpec = ordersGoodsBean.getGoodsSpec();
                helper.setText(R.id.tv_specification, TextUtils.isEmpty(goodsSpec) ? "规格：" : "规格：" + goodsSpec);
                StringBuilder sbPrice = new StringBuilder();
                // The group row shows goodsPrice2, not goodsPrice, prefixed with "¥ " (the
                // currency sign followed by a space).
                sbPrice.append("¥ ").append(BigDecimalUtil.formatToNumber(ordersGoodsBean.getGoodsPrice2()));
                String strPrice = sbPrice.toString();
                Spannable spannableString = new SpannableString(strPrice);
                try {
                    // For "¥ 19.90", indexOf(".") is 4: index 0..1 gets 11dp, 1..4 (" 19") gets
                    // 18dp and 4..7 (".90") gets 12dp. With no dot, indexOf returns -1, the second
                    // setSpan throws, and only the first span stays.
                    spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1, strPrice.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), strPrice.indexOf("."), strPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_money, spannableString);
                helper.setText(R.id.tv_number, "×" + ordersGoodsBean.getGoodsNum());

                OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean.GroupOrdersResp05Bean groupOrdersResp05 = goodsBean.getGroupOrdersResp05();
                // This runs for every group row, including rows without group data, before any new
                // countdown can start on this holder.
                UIUtils.stopCountdown(helper.getView(R.id.tv_countdown), R.id.tv_countdown, mDisposable);
                if (groupOrdersResp05!=null){
                    helper.setText(R.id.tv_persons, String.format("%1$s人团", groupOrdersResp05.getGroupNumber()));
                    helper.setText(R.id.tv_limited, String.format("每人限购%1$s件", groupOrdersResp05.getLimitNum()));
                    TextView tvCountdown = helper.getView(R.id.tv_countdown);
                    // Status 0 is not started, 1 is running, 2 is formed and 3 is dissolved; other
                    // values leave the countdown text unchanged.
                    switch (groupOrdersResp05.getStatus()) {
                        case 0:
                            tvCountdown.setText("本次拼团未开始");
                            break;
                        case 1:
                            int leftDays = groupOrdersResp05.getLeftDays();
                            // The value DateUtils returns for leftTime is divided by 1000 and
                            // treated as seconds, then leftDays are added in seconds. For example,
                            // 3,600,000 with leftDays 2 gives 3600 + 172800 = 176400.
                            long remaining = DateUtils.stringToLong(groupOrdersResp05.getLeftTime(), "HH:mm:ss") / 1000 + (leftDays * 24 * 60 * 60);
                            // With nothing left, no timer is started and the text keeps its
                            // previous content.
                            if (remaining > 0) {
                                // intervalRange emits 0 up to remaining - 1, one value per second
                                // starting at once, then completes. The shown value therefore
                                // counts from remaining down to 1 before the end message. Ticks
                                // arrive on RxJava's computation scheduler, so observeOn moves the
                                // setText calls to the main thread.
                                Disposable disposable = Flowable.intervalRange(0, remaining, 0, 1, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long elapsed) throws Exception {
                                                // For example, 90061 seconds left gives days 1,
                                                // hours 25 % 24 = 1, minutes 1501 % 60 = 1 and
                                                // seconds 1, which is shown as "1天 01:01:01".
                                                long days = (remaining - elapsed) / 60 / 60 / 24;
                                                long hours = (remaining - elapsed) / 60 / 60 % 24;
                                                long minutes = (remaining - elapsed) / 60 % 60;
                                                long seconds = (remaining - elapsed) % 60;
                                                // The day part is omitted when it is zero, and
                                                // hours, minutes and seconds are zero-padded to two
                                                // digits.
                                                tvCountdown.setText(String.format(Locale.CHINA, "拼团活动结束还剩 %1$s%2$s:%3$s:%4$s",
                                                        days > 0 ? days + "天 " : "",
                                                        hours > 9 ? hours : "0" + hours,
                                                        minutes > 9 ? minutes : "0" + minutes,
                                                        seconds > 9 ? seconds : "0" + seconds));
                                            }
                                        }).doOnComplete(new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                tvCountdown.setText("本团已结束");
                                            }
                                        }).subscribe();
                                // With a null container, the view tag below is the only place that
                                // keeps the subscription.
                                if (mDisposable != null)
                                    mDisposable.add(disposable);
                                tvCountdown.setTag(R.id.tv_countdown, disposable);
                            }
                            break;
                        case 2:
                            tvCountdown.setText(String.format("本次拼团已达成，拼成时间 %1$s", groupOrdersResp05.getSuccessTime()));
                            break;
                        case 3:
                            tvCountdown.setText(String.format("本次拼团已解散，解散时间 %1$s", groupOrdersResp05.getFailTime()));
                            break;
                    }
                }
            }
                break;
            default:
                break;
        }

    }
    /**
     * Any exception while building or setting the span leaves the title empty.
     */
    private void setLeadingMarginSpan(TextView view, String goodsName, int firstLineIndent){
        try {
            SpannableString spannableString = new SpannableString(goodsName);
            // The value passed as firstLineIndent becomes the first-line leading margin, converted
            // from dp, while later lines get 0. The span is 0..0 INCLUSIVE_INCLUSIVE, which still
            // applies to the whole paragraph.
            spannableString.setSpan(new LeadingMarginSpan.Standard(UIUtils.dp2Px(firstLineIndent), 0),0,0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            view.setText(spannableString);
        } catch (Exception e) {
            view.setText("");
        }
    }

    /**
     * Exposes the same container that was passed to the constructor.
     */
    public CompositeDisposable getCompositeDisposable(){
        return mDisposable;
    }
}
