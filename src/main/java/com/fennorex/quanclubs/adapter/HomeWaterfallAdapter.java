/*
 * Binds goods entries from a block list into a waterfall-style list and hands each visual part of
 * a cell (container, image, badges, title, price, company, mark) to a HomeUtils helper. Goods
 * whose modal value is 3 show a countdown instead of the separate integral and rebate badges. The
 * countdown is given the CompositeDisposable passed to the constructor, so whoever supplied that
 * container decides how long the countdown lives. A tap on the cell container is reported as the
 * goods common id to the listener registered through setOnHomeWaterfallAdapter.
 */
package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.util.HomeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class HomeWaterfallAdapter extends BaseQuickAdapter<BlockListBean.FinalGoodsListBean, BaseViewHolder> {

    /**
     * Container passed on to countdown cells; the adapter only stores it and never disposes it.
     */
    private CompositeDisposable mDisposable;
    /**
     * Optional click receiver; while it is null, taps on a cell do nothing.
     */
    private HomeWaterfallAdapter.OnHomeWaterfallAdapter mListener;

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public HomeWaterfallAdapter(int layoutResId, @Nullable List<BlockListBean.FinalGoodsListBean> data, CompositeDisposable disposable) {
        super(layoutResId, data);
        mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockListBean.FinalGoodsListBean item) {
        // Null rows return early, so a recycled holder keeps whatever the previous row put in it.
        if (item == null) {
            return;
        }
        HomeUtils.setContainer(helper.getView(R.id.rl_container), item);
        HomeUtils.setImageWaterfall(mContext, helper.getView(R.id.iv_image), item);
        // For modal 3 the integral and rebate layouts go to setTheCountdown together with tv_time,
        // and setIntegral and setRebate are not called for that row.
        if (item.getGoodsModal() == 3) {
            HomeUtils.setTheCountdown(helper.getView(R.id.rl_integral), helper.getView(R.id.rl_rebate), helper.getView(R.id.tv_time), item, mDisposable);
        } else {
            HomeUtils.setIntegral(helper.getView(R.id.rl_integral), helper.getView(R.id.tv_integral), item);
            HomeUtils.setRebate(helper.getView(R.id.rl_rebate), helper.getView(R.id.tv_rebate), item);
        }
        HomeUtils.setTitle(helper.getView(R.id.tv_title), helper.getView(R.id.iv_tag), 30, item);
        HomeUtils.setDescribe(helper.getView(R.id.tv_describe), item);
        HomeUtils.setEquity(helper.getView(R.id.rl_equity), helper.getView(R.id.ll_equity_times), helper.getView(R.id.tv_equity_times),
                helper.getView(R.id.ll_equity_other), helper.getView(R.id.tv_equity_other), item, helper.getView(R.id.ll_group), helper.getView(R.id.tv_persons),
                helper.getView(R.id.tv_discount));
        HomeUtils.setLogistic(helper.getView(R.id.tv_logistic), item);
        HomeUtils.setPrice(helper.getView(R.id.rl_money), helper.getView(R.id.tv_money), helper.getView(R.id.rl_original), helper.getView(R.id.tv_original), item);
        HomeUtils.setPeople(helper.getView(R.id.tv_people), item);
        HomeUtils.setCompany(helper.getView(R.id.rl_company), helper.getView(R.id.tv_company), helper.getView(R.id.iv_company), item);
        HomeUtils.setMark(mContext, helper.getView(R.id.iv_mark), item);
        // The click listener is attached again on every bind, so it always holds the item
        // currently shown in this holder.
        setOnClick(helper.getView(R.id.rl_container), item);
    }

    private void setOnClick(RelativeLayout view, final BlockListBean.FinalGoodsListBean item) {
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The field is read at click time, so a listener set after the rows were bound
                // still receives the click.
                if (mListener != null) {
                    mListener.onGoodsItemClick(item.getCommonId());
                }
            }
        });
    }

    public interface OnHomeWaterfallAdapter {
        void onGoodsItemClick(String id);
    }

    public void setOnHomeWaterfallAdapter(HomeWaterfallAdapter.OnHomeWaterfallAdapter listener) {
        mListener = listener;
    }
}
