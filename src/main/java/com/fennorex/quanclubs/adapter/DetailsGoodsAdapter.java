/*
 * Binds one goods card in a two-column grid. convert first stops any countdown left on the
 * recycled time view, then branches on goodsModal. Value 3 is a group buy, showing group size,
 * saving, sales and a per-second countdown. Any other value shows points, a cash rebate, stock
 * earnings and buyer count. Thumbnail, tags, titles, prices, supplier level and the struck-through
 * original price are then set for every card. Each countdown Disposable is stored both in the
 * view's tag and in the shared CompositeDisposable, so the next bind or the owner can stop it.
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
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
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

public class DetailsGoodsAdapter extends BaseQuickAdapter<GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean, BaseViewHolder> {

    /**
     * Can be null; a countdown is then reachable only through the view tag.
     */
    private CompositeDisposable mDisposable;

    public DetailsGoodsAdapter(int layoutResId, @Nullable List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean> data,
                               CompositeDisposable disposable) {
        super(layoutResId, data);
        mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean item) {
        HalfRoundedImageView hriv_thumbnail = helper.getView(R.id.hriv_thumbnail);
        TextView tv_tag_new = helper.getView(R.id.tv_tag_new);
        TextView tv_tag_hot = helper.getView(R.id.tv_tag_hot);
        View v_tag = helper.getView(R.id.v_tag);
        TagFlowLayout tfl_sales_promotion = helper.getView(R.id.tfl_sales_promotion);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        LinearLayout ll_return_cash = helper.getView(R.id.ll_return_cash);
        LinearLayout ll_score = helper.getView(R.id.ll_score);
        LinearLayout ll_integral_rebate = helper.getView(R.id.ll_integral_rebate);
        TextView tv_time = helper.getView(R.id.tv_time);
        // Runs before either branch, because a recycled holder may still carry a running countdown
        // that would keep writing into tv_time. It uses the same tag key under which the
        // Disposable is stored further down.
        UIUtils.stopCountdown(tv_time, R.id.tv_time, mDisposable);
        LinearLayout ll_group = helper.getView(R.id.ll_group);
        TextView tv_stock_num = helper.getView(R.id.tv_stock_num);
        TextView tv_goods_sales = helper.getView(R.id.tv_goods_sales);

        if (item.getGoodsModal() == 3) {

            //拼团
            ll_integral_rebate.setVisibility(View.GONE);

            // Group views start hidden and are shown again below only when group data is present.
            tv_time.setVisibility(View.GONE);
            tv_stock_num.setVisibility(View.GONE);
            ll_group.setVisibility(View.GONE);
            helper.setGone(R.id.tv_logistic, false);

            GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean.GroupActivityEsVoBean groupActivityEsVoBean = item.getGroupActivityEsVo();
            if (groupActivityEsVoBean != null) {
                // Used as a number of seconds left, not as a point in time: it becomes the tick
                // count of a one-second interval.
                long remaining = groupActivityEsVoBean.getGroupEndTimestamp();

                if (remaining > 0) {
                    tv_time.setVisibility(View.VISIBLE);
                    // intervalRange emits elapsed values 0 to remaining-1, the first at once and
                    // then one per second, and observeOn moves the text update onto the main
                    // thread. With remaining = 90061 the first tick shows "1天 01:01:01"; the last
                    // tick shows 00:00:01 and completion then hides the view.
                    Disposable disposable = Flowable.intervalRange(0, remaining, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long elapsed) throws Exception {
                                    long days = (remaining - elapsed) / 60 / 60 / 24;
                                    long hours = ((remaining - elapsed) / 60 / 60) % 24;
                                    long minutes = ((remaining - elapsed) / 60) % 60;
                                    long second = (remaining - elapsed) % 60;
                                    // Hours, minutes and seconds below 10 get a leading "0", and
                                    // the day part is left out when it is 0.
                                    tv_time.setText(String.format(Locale.CHINA, "拼团活动结束还剩 %1$s%2$s:%3$s:%4$s",
                                            days > 0 ? days + "天 " : "",
                                            hours > 9 ? hours : "0" + hours,
                                            minutes > 9 ? minutes : "0" + minutes,
                                            second > 9 ? second : "0" + second));
                                }
                            }).doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    tv_time.setVisibility(View.GONE);
                                }
                            })
                            .subscribe();

                    // Stored under the R.id.tv_time key so that stopCountdown can find and dispose
                    // it on the next bind of this holder.
                    tv_time.setTag(R.id.tv_time, disposable);

                    if (mDisposable != null) {
                        mDisposable.add(disposable);
                    }
                }

                ll_group.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_persons,
                        String.format("%1$s人团", groupActivityEsVoBean.getGroupNumber()));
                helper.setText(R.id.tv_discount,
                        String.format("拼团立省%1$s元", BigDecimalUtil.keepTwoDecimals(groupActivityEsVoBean.getGroupLessPrice())));

                // INVISIBLE rather than GONE keeps the row's space, so cards with and without
                // sales line up.
                tv_goods_sales.setVisibility(item.getGoodsSales() > 0 ? View.VISIBLE : View.INVISIBLE);
                tv_goods_sales.setText(String.format("拼成%1$s件", item.getGoodsSales()));
            }
        } else {
            //非拼团
            ll_integral_rebate.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.GONE);
            // setGone(id, true) shows the view, so the logistics label appears only when
            // goodsModal is 1.
            helper.setGone(R.id.tv_logistic, item.getGoodsModal() == 1);

            //积分
            double rebatePrice = item.getRebatePrice();//返利价格
            // Points are the rebate price times the rate from SpUtil. They show only when points
            // is 1 and the result is positive; 10000 or more shows "10000", and smaller values are
            // rounded, e.g. 123.6 gives "124".
            double integral = BigDecimalUtil.mul(String.valueOf(rebatePrice), SpUtil.getIntegral());//返积分
            if (item.getPoints() == 1 && integral > 0) {
                ll_score.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_score, integral >= 10000 ? "10000" : String.valueOf(Math.round(integral)));
            } else {
                ll_score.setVisibility(View.GONE);
            }

            //返利
            String returnCash = BigDecimalUtil.mulForRebate(String.valueOf(rebatePrice), SpUtil.getRebate());
            // The rebate string is parsed back to a number only to test that it is above zero; it
            // is displayed as returned, with the currency unit in front.
            if (item.getIsRebate() == 1 && Double.parseDouble(returnCash) > 0) {
                ll_return_cash.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_return_cash, mContext.getResources().getString(R.string.rmb_unit) + returnCash);
            } else {
                ll_return_cash.setVisibility(View.GONE);
            }

            ll_group.setVisibility(View.GONE);

            tv_stock_num.setVisibility(View.VISIBLE);
            
            if (item.getIsStock() == 1) {
                tv_stock_num.setVisibility(View.VISIBLE);
                // Shown only when isStock is 1: the goods price is divided by stockSales at scale
                // 3, and the result is formatted to three decimals.
                tv_stock_num.setText(String.format("商家圈收益%s", BigDecimalUtil.keepThreeDecimals(BigDecimalUtil.divSubEnd(String.valueOf(item.getGoodsPrice()), item.getStockSales(), 3))));
            } else {
                tv_stock_num.setVisibility(View.GONE);
            }

            tv_goods_sales.setVisibility(item.getGoodsSales() == 0 ? View.INVISIBLE : View.VISIBLE);
            tv_goods_sales.setText(item.getGoodsSales() + mContext.getString(R.string.buyer_num_title));
        }

        BindingUtils.loadImg(mContext, hriv_thumbnail, item.getGoodsImageUrl(),
                R.mipmap.icon_default_img, R.mipmap.icon_default_img);

        // The separator appears only when both the new tag and the hot tag are shown.
        if (item.getIsGoodsTagNew() == 1 && item.getIsGoodsTagHot() == 1) {
            v_tag.setVisibility(View.VISIBLE);
        } else {
            v_tag.setVisibility(View.GONE);
        }

        String prefix = "";
        // Each visible tag puts one indent string in front of the title, leaving room at the start
        // of the title for that tag; two tags give two indents.
        if (item.getIsGoodsTagNew() == 1) {
            prefix += mContext.getString(R.string.indent);
            tv_tag_new.setVisibility(View.VISIBLE);
        } else {
            tv_tag_new.setVisibility(View.GONE);
        }

        if (item.getIsGoodsTagHot() == 1) {
            prefix += mContext.getString(R.string.indent);
            tv_tag_hot.setVisibility(View.VISIBLE);
        } else {
            tv_tag_hot.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, prefix + item.getGoodsName())
                .setText(R.id.tv_second_title, item.getShareIntro())
                .setText(R.id.tv_actual_price, BigDecimalUtil.formatToNumber(item.getGoodsPrice()))
                .setText(R.id.tv_business, item.getUserName());

        //商家营业等级
        int level = item.getSuppliesLevel() == 0 ? 1 : item.getSuppliesLevel();
        helper.setBackgroundRes(R.id.iv_supplier_level, mContext.getResources().getIdentifier("supplier_level_" + level, "mipmap", mContext.getPackageName()));

        // Passes taps on the supplier area to the adapter's OnItemChildClickListener, which the
        // parent adapter uses to open the supplier screen.
        helper.addOnClickListener(R.id.rl_business);


        // The original price stays hidden, with its space kept, only when it is exactly equal to
        // the current price.
        tv_original_price.setVisibility(item.getLineThroughPrice() == item.getGoodsPrice() ? View.INVISIBLE : View.VISIBLE);
        tv_original_price.setText("¥ " + BigDecimalUtil.formatToNumber(item.getLineThroughPrice()));
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
