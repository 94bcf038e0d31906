/*
 * Binds goods rows for a supplier's goods list, using the same two layouts as the store list.
 * Group-buy items (goods modal 3) get a countdown that ticks once a second; others show points,
 * rebate cash, a logistics label for modal 1, and sales. Each countdown is stored as a tag on its
 * TextView and added to the CompositeDisposable the owner passes in. Title, prices and supplier
 * name are set after either branch, for every row.
 */
package com.fennorex.quanclubs.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
 * 供应商商品
 */
public class SupplierCommodityListAdapter extends BaseQuickAdapter<GoodsSearchBean.GoodsListBean, BaseViewHolder> {

    /**
     * Shared with the owner so it can dispose of every countdown this adapter starts. It may be
     * null.
     */
    private CompositeDisposable mDisposable;

    public SupplierCommodityListAdapter(int layoutResId, @Nullable List<GoodsSearchBean.GoodsListBean> data, CompositeDisposable disposable) {
        super(layoutResId, data);
        mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchBean.GoodsListBean item) {
        HalfRoundedImageView ivThumbnail = helper.getView(R.id.hriv_thumbnail);
        TextView tvTagNew = helper.getView(R.id.tv_tag_new);
        TextView tvTagHot = helper.getView(R.id.tv_tag_hot);
        View vTag = helper.getView(R.id.v_tag);
        TagFlowLayout tflSalesPromotion = helper.getView(R.id.tfl_sales_promotion);
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        LinearLayout llReturnCash = helper.getView(R.id.ll_return_cash);
        LinearLayout llScore = helper.getView(R.id.ll_score);

        BindingUtils.loadImg(mContext, ivThumbnail, item.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        //标签可见性
        vTag.setVisibility(item.getIsGoodsTagNew() == 1 && item.getIsGoodsTagHot() == 1 ? View.VISIBLE : View.GONE);
        String goodsName = "";
        if (item.getIsGoodsTagNew() == 1) {
            goodsName += mContext.getString(R.string.indent);
            tvTagNew.setVisibility(View.VISIBLE);
        } else
            tvTagNew.setVisibility(View.GONE);
        if (item.getIsGoodsTagHot() == 1) {
            goodsName += mContext.getString(R.string.indent);
            tvTagHot.setVisibility(View.VISIBLE);
        } else
            tvTagHot.setVisibility(View.GONE);
        goodsName += item.getGoodsName();

        TextView tvTime = helper.getView(R.id.tv_time);
        // Called before either branch with the same view and tag key that the new countdown is
        // stored under, because rows are recycled between items.
        UIUtils.stopCountdown(tvTime, R.id.tv_time, mDisposable);
        LinearLayout llIndex = helper.getView(R.id.ll_index);
        LinearLayout llGroup = helper.getView(R.id.ll_group);

        if (item.getGoodsModal() == 3) {//拼团
            llIndex.setVisibility(View.GONE);
            llGroup.setVisibility(View.VISIBLE);
            // The logistics label is hidden for group-buy items. In the other branch it is shown
            // only for goods modal 1.
            helper.setGone(R.id.tv_logistic, false);
            GoodsSearchBean.GoodsListBean.GroupActivityEsVoBean groupActivityEsVo = item.getGroupActivityEsVo();
            // Read as seconds left. GroupActivityEsVo is dereferenced without a null check, so
            // group-buy items must carry one.
            final long remaining = groupActivityEsVo.getGroupEndTimestamp();
            tvTime.setVisibility(remaining > 0 ? View.VISIBLE : View.GONE);
            if (remaining > 0) {
                // Emits 0 to remaining - 1, one per second starting at once, so the label counts
                // down from remaining to 1. For example, remaining 3661 first shows 01:01:01 with
                // no day part. Completion hides the label.
                Disposable disposable = Flowable.intervalRange(0, remaining, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long time) throws Exception {
                                long d = (remaining - time) / 60 / 60 / 24;
                                long h = (remaining - time) / 60 / 60 % 24;
                                long m = (remaining - time) / 60 % 60;
                                long s = (remaining - time) % 60;
                                tvTime.setText(String.format(Locale.CHINA, "拼团活动结束还剩 %1$s%2$s:%3$s:%4$s",
                                        d > 0 ? d + "天 " : "",
                                        h > 9 ? h : "0" + h,
                                        m > 9 ? m : "0" + m,
                                        s > 9 ? s : "0" + s));
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                tvTime.setVisibility(View.GONE);
                            }
                        })
                        .subscribe();
                tvTime.setTag(R.id.tv_time, disposable);
                if (mDisposable != null) {
                    mDisposable.add(disposable);
                }
            }
            helper.setText(R.id.tv_persons, String.format("%1$s人团", groupActivityEsVo.getGroupNumber()));
            helper.setText(R.id.tv_discount, String.format("拼团立省%1$s元", BigDecimalUtil.keepTwoDecimals(groupActivityEsVo.getGroupLessPrice())));
            helper.setText(R.id.tv_goods_sales, String.format("拼成%1$s件", item.getGoodsSales())).setGone(R.id.tv_goods_sales, item.getGoodsSales() > 0);
        } else {
            llIndex.setVisibility(View.VISIBLE);
            // The countdown label is hidden here because a recycled row may still show it from a
            // group-buy item.
            tvTime.setVisibility(View.GONE);
            llGroup.setVisibility(View.GONE);

            helper.setGone(R.id.tv_logistic, item.getGoodsModal() == 1);
            //商品返积分
            double price = item.getRebatePrice();
            //计算返积分
            double score = BigDecimalUtil.mul(String.valueOf(price), SpUtil.getIntegral());
            // Points show only when the flag is 1 and the product is positive. The text is capped
            // at "10000" from 10000 up, otherwise rounded, for example 99.5 gives "100".
            if (item.getPoints() == 1 && score > 0) {
                helper.setText(R.id.tv_score, score >= 10000 ? "10000" : String.valueOf(Math.round(score)));
                llScore.setVisibility(View.VISIBLE);
            } else {
                llScore.setVisibility(View.GONE);
            }

            //计算返礼金
            String rebate = BigDecimalUtil.mulForRebate(String.valueOf(price), SpUtil.getRebate());
            // Unlike the store list, this row shows only the unit and the amount, with no give
            // count. The string is parsed only for the sign test.
            if (item.getIsRebate() == 1 && Double.parseDouble(rebate) > 0) {
                helper.setText(R.id.tv_return_cash, mContext.getResources().getString(R.string.rmb_unit) + rebate);
                llReturnCash.setVisibility(View.VISIBLE);
            } else {
                llReturnCash.setVisibility(View.GONE);
            }
            //累计销量
            helper.setText(R.id.tv_goods_sales, item.getGoodsSales() + mContext.getString(R.string.buyer_num_title))
                    .setGone(R.id.tv_goods_sales, item.getGoodsSales() != 0);
        }

        // Set after the branch so every row gets its title (including the indents added above),
        // its prices, and a supplier name cut to 12 characters plus "..." or empty when null.
        helper.setText(R.id.tv_title, goodsName)
                .setText(R.id.tv_second_title, item.getShareIntro())
                .setText(R.id.tv_actual_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice()))
                .setText(R.id.tv_business, item.getUserName() != null ? item.getUserName().length() > 12 ? item.getUserName().substring(0, 12) + "..." : item.getUserName() : "");

        // INVISIBLE keeps the space of the crossed-out price when it exactly equals the selling
        // price. setFlags leaves only the strike-through flag on the paint.
        tvOriginalPrice.setVisibility(item.getLineThroughPrice() == item.getGoodsPrice() ? View.INVISIBLE : View.VISIBLE);
        tvOriginalPrice.setText("¥ " + BigDecimalUtil.formatToNumber(item.getLineThroughPrice()));
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
