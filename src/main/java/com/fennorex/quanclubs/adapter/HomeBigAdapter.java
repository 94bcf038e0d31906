/*
 * Binds product entries into three item layouts: type 0 uses the card layout, and types 1 and 2
 * share the round layout. For each FinalGoodsListBean, convert looks up the layout's views by id
 * and hands each group to a HomeUtils setter. Those setters cover the container, big image, title,
 * description, equity, logistics, price, people, company and mark. It also sets the integral and
 * rebate slots: a goodsModal of 3 puts a countdown there instead. The CompositeDisposable passed
 * in is given to that countdown, so the caller decides when to dispose it. A tap on the container
 * reports the goods' commonId to an optional listener.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.util.HomeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class HomeBigAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Supplied by the caller and only passed on to HomeUtils.setTheCountdown; the adapter never
     * disposes it itself.
     */
    private CompositeDisposable mDisposable;

    /**
     * May be null; the click handler checks it, so taps do nothing until it is set.
     */
    private OnHomeBigAdapterListener mListener;

    public HomeBigAdapter(List<MultiItemEntity> data, CompositeDisposable disposable) {
        super(data);
        // Each item type must be registered before binding, and any entity whose type is not 0, 1
        // or 2 has no layout here.
        addItemType(0, R.layout.home_goods_card_big);
        addItemType(1, R.layout.home_goods_round_big);
        // Type 2 reuses the type 1 layout, so both bind through the same view ids below.
        addItemType(2, R.layout.home_goods_round_big);
        mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = item.getItemType();
        // Only these three types are filled in, and only when the entity is a FinalGoodsListBean;
        // any other entity leaves the view as inflated or recycled.
        if (itemType == 0 || itemType == 1 || itemType == 2) {
            if (item instanceof BlockListBean.FinalGoodsListBean) {
                final BlockListBean.FinalGoodsListBean finalGoodsListBean
                        = (BlockListBean.FinalGoodsListBean) item;
                RelativeLayout rl_container = helper.getView(R.id.rl_container);
                HomeUtils.setContainer(rl_container, finalGoodsListBean);
                ImageView iv_image = helper.getView(R.id.iv_image);
                HomeUtils.setImageBig(mContext, iv_image, finalGoodsListBean);
                // goodsModal 3 gives the integral and rebate slots over to a countdown in tv_time,
                // driven by the shared disposable; any other value fills those slots with integral
                // and rebate text instead.
                if (finalGoodsListBean.getGoodsModal() == 3) {
                    RelativeLayout rl_integral = helper.getView(R.id.rl_integral);
                    RelativeLayout rl_rebate = helper.getView(R.id.rl_rebate);
                    TextView tv_time = helper.getView(R.id.tv_time);
                    HomeUtils.setTheCountdown(rl_integral, rl_rebate, tv_time, finalGoodsListBean, mDisposable);
                } else {
                    RelativeLayout rl_integral = helper.getView(R.id.rl_integral);
                    TextView tv_integral = helper.getView(R.id.tv_integral);
                    HomeUtils.setIntegral(rl_integral, tv_integral, finalGoodsListBean);
                    RelativeLayout rl_rebate = helper.getView(R.id.rl_rebate);
                    TextView tv_rebate = helper.getView(R.id.tv_rebate);
                    HomeUtils.setRebate(rl_rebate, tv_rebate, finalGoodsListBean);
                }
                TextView tv_title = helper.getView(R.id.tv_title);
                ImageView iv_tag = helper.getView(R.id.iv_tag);
                // The 35 is passed to setTitle along with the title and tag views.
                HomeUtils.setTitle(tv_title, iv_tag, 35, finalGoodsListBean);
                TextView tv_describe = helper.getView(R.id.tv_describe);
                HomeUtils.setDescribe(tv_describe, finalGoodsListBean);
                RelativeLayout rl_equity = helper.getView(R.id.rl_equity);
                LinearLayout ll_equity_times = helper.getView(R.id.ll_equity_times);
                TextView tv_equity_times = helper.getView(R.id.tv_equity_times);
                LinearLayout ll_equity_other = helper.getView(R.id.ll_equity_other);
                TextView tv_equity_other = helper.getView(R.id.tv_equity_other);
                LinearLayout ll_group = helper.getView(R.id.ll_group);
                TextView tv_persons = helper.getView(R.id.tv_persons);
                TextView tv_discount = helper.getView(R.id.tv_discount);
                // One call sets up equity times, other equity and the group part (persons,
                // discount) together, so these views are always updated as a set.
                HomeUtils.setEquity(rl_equity, ll_equity_times, tv_equity_times,
                        ll_equity_other, tv_equity_other, finalGoodsListBean, ll_group, tv_persons, tv_discount);
                TextView tv_logistic = helper.getView(R.id.tv_logistic);
                HomeUtils.setLogistic(tv_logistic, finalGoodsListBean);
                RelativeLayout rl_money = helper.getView(R.id.rl_money);
                TextView tv_money = helper.getView(R.id.tv_money);
                RelativeLayout rl_original = helper.getView(R.id.rl_original);
                TextView tv_original = helper.getView(R.id.tv_original);
                // The current price and original price containers are passed together, so setPrice
                // handles both rows in one place.
                HomeUtils.setPrice(rl_money, tv_money, rl_original, tv_original, finalGoodsListBean);
                TextView tv_people = helper.getView(R.id.tv_people);
                HomeUtils.setPeople(tv_people, finalGoodsListBean);
                RelativeLayout rl_company = helper.getView(R.id.rl_company);
                TextView tv_company = helper.getView(R.id.tv_company);
                ImageView iv_company = helper.getView(R.id.iv_company);
                HomeUtils.setCompany(rl_company, tv_company, iv_company, finalGoodsListBean);
                ImageView iv_mark = helper.getView(R.id.iv_mark);
                HomeUtils.setMark(mContext, iv_mark, finalGoodsListBean);
                // Registered last, on the same container that setContainer styled, so the whole
                // card is the tap target.
                setOnClick(rl_container, finalGoodsListBean);
            }
        }
    }

    /**
     * Sets a new listener on each bind, so a recycled container always reports the goods it now
     * shows.
     */
    private void setOnClick(RelativeLayout rl_container, final BlockListBean.FinalGoodsListBean finalGoodsListBean) {
        rl_container.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    // Only the commonId is sent, so the listener must look up anything else it
                    // needs from that id.
                    mListener.onGoodsItemClick(finalGoodsListBean.getCommonId());
                }
            }
        });
    }

    public void setOnHomeBigAdapterListener(OnHomeBigAdapterListener l) {
        mListener = l;
    }

    public interface OnHomeBigAdapterListener {
        void onGoodsItemClick(String commonId);
    }
}
