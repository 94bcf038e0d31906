package com.fennorex.quanclubs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Binds FinalGoodsListBean items into waterfall cards; all per-field formatting is delegated to
 * HomeUtils, and this class only picks the views and wires the click.
 */
public class HomeWaterfallAdapter extends BaseQuickAdapter<BlockListBean.FinalGoodsListBean, BaseViewHolder> {

    /**
     * Handed to HomeUtils.setTheCountdown, so countdown work is held in the owner's
     * CompositeDisposable and stops when the owner disposes it.
     */
    private CompositeDisposable mDisposable;
    private HomeWaterfallAdapter.OnHomeWaterfallAdapter mListener;

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Only forwards to the base class; no per-holder cleanup happens here.
        super.onViewRecycled(holder);
    }

    public HomeWaterfallAdapter(int layoutResId, @Nullable List<BlockListBean.FinalGoodsListBean> data, CompositeDisposable disposable) {
        super(layoutResId, data);
        mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockListBean.FinalGoodsListBean item) {
        // A null entry leaves the holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        HomeUtils.setContainer((RelativeLayout) helper.getView(R.id.rl_container), item);
        HomeUtils.setImageWaterfall(mContext, (ImageView) helper.getView(R.id.iv_image), item);
        // Modal 3 uses the integral and rebate slots for a countdown; every other modal fills
        // those slots with integral and rebate values instead.
        if (item.getGoodsModal() == 3) {
            HomeUtils.setTheCountdown((RelativeLayout) helper.getView(R.id.rl_integral), (RelativeLayout) helper.getView(R.id.rl_rebate), (TextView) helper.getView(R.id.tv_time), item, mDisposable);
        } else {
            HomeUtils.setIntegral((RelativeLayout) helper.getView(R.id.rl_integral), (TextView) helper.getView(R.id.tv_integral), item);
            HomeUtils.setRebate((RelativeLayout) helper.getView(R.id.rl_rebate), (TextView) helper.getView(R.id.tv_rebate), item);
        }
        HomeUtils.setTitle((TextView) helper.getView(R.id.tv_title), (ImageView) helper.getView(R.id.iv_tag), 30, item);
        HomeUtils.setDescribe((TextView) helper.getView(R.id.tv_describe), item);
        HomeUtils.setEquity((RelativeLayout) helper.getView(R.id.rl_equity), (LinearLayout) helper.getView(R.id.ll_equity_times), (TextView) helper.getView(R.id.tv_equity_times),
                (LinearLayout) helper.getView(R.id.ll_equity_other), (TextView) helper.getView(R.id.tv_equity_other), item, (LinearLayout) helper.getView(R.id.ll_group), (TextView) helper.getView(R.id.tv_persons),
                (TextView) helper.getView(R.id.tv_discount));
        HomeUtils.setLogistic((TextView) helper.getView(R.id.tv_logistic), item);
        HomeUtils.setPrice((RelativeLayout) helper.getView(R.id.rl_money), (TextView) helper.getView(R.id.tv_money), (RelativeLayout) helper.getView(R.id.rl_original), (TextView) helper.getView(R.id.tv_original), item);
        HomeUtils.setPeople((TextView) helper.getView(R.id.tv_people), item);
        HomeUtils.setCompany((RelativeLayout) helper.getView(R.id.rl_company), (TextView) helper.getView(R.id.tv_company), (ImageView) helper.getView(R.id.iv_company), item);
        HomeUtils.setMark(mContext, (ImageView) helper.getView(R.id.iv_mark), item);
        // The listener is set again on each bind, so a recycled card reports the commonId of its
        // current item.
        setOnClick((RelativeLayout) helper.getView(R.id.rl_container), item);
    }

    private void setOnClick(RelativeLayout view, final BlockListBean.FinalGoodsListBean item) {
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clicks before setOnHomeWaterfallAdapter is called are dropped.
                if (mListener != null) {
                    mListener.onGoodsItemClick(item.getCommonId());
                }
            }
        });
    }

    /**
     * Receives the commonId of the tapped goods card.
     */
    public interface OnHomeWaterfallAdapter {
        void onGoodsItemClick(String id);
    }

    public void setOnHomeWaterfallAdapter(HomeWaterfallAdapter.OnHomeWaterfallAdapter listener) {
        mListener = listener;
    }
}
