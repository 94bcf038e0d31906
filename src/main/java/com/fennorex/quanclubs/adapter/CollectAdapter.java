/*
 * Binds rows from FavoritesListBean entries and forwards row actions to the single
 * OnCollectAdapterListener set by the caller. Each row is driven by the item's nested
 * GoodsCommonBean. A missing item or bean hides the whole container. A delete flag of "2" or a
 * goods state of 0 replaces the price with a status label, and otherwise the minimum price is
 * shown to two decimals. Click handlers are attached on every bind, but they read the listener and
 * the adapter position only when tapped.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.FavoritesListBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<FavoritesListBean.ListBean, BaseViewHolder> {
    /**
     * Stays null until setOnCollectAdapterListener is called, and every handler checks it, so taps
     * before then do nothing.
     */
    private OnCollectAdapterListener mListener;

    public CollectAdapter(int layoutResId, @Nullable List<FavoritesListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FavoritesListBean.ListBean item) {
        if (item == null) {
            // In setGone, false hides the view as GONE, so an entry with no data takes no space in
            // the list.
            helper.setGone(R.id.rl_container, false);
            return;
        }
        final FavoritesListBean.ListBean.GoodsCommonBean goodsCommonBean = item.getGoodsCommon();
        if (goodsCommonBean == null) {
            helper.setGone(R.id.rl_container, false);
            return;
        }
        helper.setGone(R.id.rl_container, true);
        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), goodsCommonBean.getGoodsImageUrl(), R.drawable.default_bg, R.drawable.default_bg);

        // The rebate block is always hidden here, but its text is still filled in; an empty rebate
        // price shows 返0.00.
        helper.setGone(R.id.rl_rebate, false);
        String rebatePrice = goodsCommonBean.getRebatePrice();
        helper.setText(R.id.tv_rebate, TextUtils.isEmpty(rebatePrice) ? "返0.00" : "返" + rebatePrice);

        // Only adapter positions 1 to 5 show the merchant badge; position 0 and anything past 5
        // hide it.
        switch (helper.getAdapterPosition()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                helper.setGone(R.id.iv_merchant, true);
                break;
            default:
                helper.setGone(R.id.iv_merchant, false);
                break;
        }


        String goodsName = goodsCommonBean.getGoodsName();
        helper.setText(R.id.tv_title, TextUtils.isEmpty(goodsName) ? "" : goodsName);

        // A delete flag of "2" takes precedence over goods state. A deleted item with state 0
        // shows 删除, not 失效, and both cases hide the price block.
        if (goodsCommonBean.getDelFlag() != null && goodsCommonBean.getDelFlag().equals("2")) {
            helper.setGone(R.id.tv_goods_state, true);
            helper.setText(R.id.tv_goods_state, "删除");
            helper.setGone(R.id.rl_money, false);
        } else if (goodsCommonBean.getGoodsState() == 0) {
            helper.setGone(R.id.tv_goods_state, true);
            helper.setText(R.id.tv_goods_state, "失效");
            helper.setGone(R.id.rl_money, false);
        } else {
            helper.setGone(R.id.tv_goods_state, false);
            helper.setGone(R.id.rl_money, true);
            helper.setText(R.id.tv_money, BigDecimalUtil.keepTwoDecimals(item.getGoodsPriceMin()));
        }
        helper.setGone(R.id.tv_equity, false);
        helper.getView(R.id.rl_container).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    // Maps the state for the listener: goods state 0 gives 1 and any other state
                    // gives 0, and a delete flag of "2" overrides both with 2. For example, a
                    // deleted item with state 3 reports 2.
                    int goodsState = goodsCommonBean.getGoodsState() == 0 ? 1 : 0;
                    if (!TextUtils.isEmpty(goodsCommonBean.getDelFlag()) && goodsCommonBean.getDelFlag().equals("2")) {
                        goodsState = 2;
                    }
                    mListener.onItemClick(goodsCommonBean.getCommonId(), helper.getAdapterPosition(), goodsState);
                }
            }
        });
        // The spacer follows the bean's own flag, so the caller must set isShowSpace on each item
        // before it is bound.
        helper.setGone(R.id.rl_space, goodsCommonBean.isShowSpace());
        helper.getView(R.id.rl_more).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    mListener.onMoreClick(helper.getAdapterPosition());
                }
            }
        });
        helper.getView(R.id.rl_delete).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    mListener.onGoodsDelete(goodsCommonBean.getCommonId());
                }
            }
        });
        helper.getView(R.id.rl_add).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    // Passes the raw goods state, not the mapped value that onItemClick receives.
                    mListener.onGoodsAdd(goodsCommonBean.getCommonId(), goodsCommonBean.getGoodsState());
                }
            }
        });
    }

    public void setOnCollectAdapterListener(OnCollectAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Goods are identified by the bean's common id, and position arguments are adapter positions
     * taken when the tap happens.
     */
    public interface OnCollectAdapterListener {
        void onItemClick(String id, int adapterPosition, int state);

        void onGoodsDelete(String id);

        void onGoodsAdd(String id, int state);

        void onMoreClick(int adapterPosition);
    }
}
