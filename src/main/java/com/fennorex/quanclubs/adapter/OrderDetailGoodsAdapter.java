/*
 * Binds one goods row of the order detail screen. It loads the image, shows the paid amount only
 * for goods whose state is 1, and shows the gift icon for state 2. When the goods bean is present
 * it also sets a rebate badge, a refund-state label chosen by the goods refund state, two stock
 * badges and the discount views. The three strike lines are hidden at the start of every bind, and
 * only the after-sale-complete case turns them back on. The refund label is registered as a
 * child-click target, so taps on it reach the host's child-click listener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.MemberOrdersInfoBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

/**
 * The row data type is the goods entry nested inside a supplier entry of the order detail bean.
 */
public class OrderDetailGoodsAdapter extends BaseQuickAdapter<MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean, BaseViewHolder> {
    public OrderDetailGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean item) {
        RoundAngleImageView imgGoods=helper.getView(R.id.raiv_goods_image);
        RelativeLayout rlRebate = helper.getView(R.id.rl_rebate);
        TextView tvRefundState = helper.getView(R.id.tv_refund_state);
        TextView tvRebate=  helper.getView(R.id.tv_rebate);

        View vRebateLine =  helper.getView(R.id.v_rebate_line);
        TextView tvPaymentPrice = helper.getView(R.id.tv_actual_payment);
        ImageView ivGift = helper.getView(R.id.iv_gift);

        View icStockMings = helper.getView(R.id.ic_mings_stock);
        View icStockBusiness = helper.getView(R.id.ic_business_stock);

        View vLineMings = helper.getView(R.id.v_mings_line);
        View vLineBusiness = helper.getView(R.id.v_business_line);
        // This may be null; the paid price, gift icon, strike lines and image are still set below,
        // while the rest of the row is set only inside the null check.
        MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean.OrdersGoodsBean ordersGoodsBean = item.getOrdersGoods();
//        附赠商品不显示实付
        if (item.getOrdersGoodsState()==1 && ordersGoodsBean!=null){
            // The text is built from the literal prefix, the rmb_unit string resource and the pay
            // amount, so an amount of "12.50" is shown right after the unit with no space.
            tvPaymentPrice.setText(String.format("实付:%s%s",mContext.getResources().getString(R.string.rmb_unit), ordersGoodsBean.getGoodsPayAmount()));
            tvPaymentPrice.setVisibility(View.VISIBLE);
        }else {
            tvPaymentPrice.setVisibility(View.GONE);
        }
        ivGift.setVisibility(item.getOrdersGoodsState()==2?View.VISIBLE:View.GONE);
        // These are reset on every bind because holders are reused, and only case 3 of the refund
        // switch below makes them visible again.
        vRebateLine.setVisibility(View.GONE);
        vLineMings.setVisibility(View.GONE);
        vLineBusiness.setVisibility(View.GONE);
        BindingUtils.loadImage(mContext,imgGoods,item.getGoodsImageUrl());
//       订单详情页面的状态，判断售后状态
//        有返利且返利金额不为空，显示返利信息
        if (ordersGoodsBean!=null) {
            // The badge needs both the rebate flag 1 and a non-empty amount; INVISIBLE hides it
            // but keeps its layout space, unlike GONE.
            if (ordersGoodsBean.getRebate() == 1 && !TextUtils.isEmpty(ordersGoodsBean.getRebateAmount())) {
                rlRebate.setVisibility(View.VISIBLE);
                tvRebate.setText("返" + ordersGoodsBean.getRebateAmount().trim());
            } else {
                rlRebate.setVisibility(View.INVISIBLE);
            }
            // Refund states outside 0 to 3 match no case, so the label keeps whatever visibility
            // and text it had before.
            switch (ordersGoodsBean.getGoodsRefundState()) {
//        0、未申请售后；1、申请售后；2、平台处理中；3、售后完成；
                case 0:
                    tvRefundState.setVisibility(View.GONE);
                    break;
                case 1:
                    tvRefundState.setVisibility(View.VISIBLE);
                    tvRefundState.setText(R.string.apply_refund);

                    break;
                case 2:
                    tvRefundState.setVisibility(View.VISIBLE);
                    tvRefundState.setText(R.string.refunding);
                    break;
                case 3:
                    tvRefundState.setVisibility(View.VISIBLE);
                    tvRefundState.setText(R.string.refunded);
                    // After-sale complete: each stock line is shown under exactly the same
                    // condition that makes its stock badge visible further down.
                    vRebateLine.setVisibility(View.VISIBLE);
                    if (ordersGoodsBean.getMtStock() != 0 && !"0".equals(ordersGoodsBean.getMtStockAmount()))
                        vLineMings.setVisibility(View.VISIBLE);

                    if (ordersGoodsBean.getStock() != 0 && !"0.000".equals(ordersGoodsBean.getStockNum()))
                        vLineBusiness.setVisibility(View.VISIBLE);
                    break;
            }
            helper.setText(R.id.tv_goods_name, ordersGoodsBean.getGoodsName())
                    .setText(R.id.tv_goods_spec, ordersGoodsBean.getGoodsSpec())
                    .setText(R.id.tv_goods_price, BigDecimalUtil.formatToNumber(ordersGoodsBean.getGoodsPrice()))
                    .setText(R.id.tv_buy_num, "x" + ordersGoodsBean.getGoodsNum());
            TextView tvMingStock = icStockMings.findViewById(R.id.tv_ming_stock);

            TextView tvBusinessStock = icStockBusiness.findViewById(R.id.tv_business_stock);

            // The check is a string comparison, so only the exact text "0.000" hides the badge; a
            // stock flag of 0 hides it whatever the number.
            if (ordersGoodsBean.getStock() == 0 || "0.000".equals(ordersGoodsBean.getStockNum())) {
                icStockBusiness.setVisibility(View.GONE);
            } else {
                icStockBusiness.setVisibility(View.VISIBLE);
                tvBusinessStock.setText(ordersGoodsBean.getStockNum());
            }

            // For example, an mtStock of 1 with amount "3" shows the badge with "3份", while the
            // exact string "0" hides it.
            if (ordersGoodsBean.getMtStock() == 0 || "0".equals(ordersGoodsBean.getMtStockAmount())) {
                icStockMings.setVisibility(View.GONE);
            } else {
                icStockMings.setVisibility(View.VISIBLE);
                tvMingStock.setText(ordersGoodsBean.getMtStockAmount() + "份");
            }

            // BaseQuickAdapter's addOnClickListener routes clicks on this view to the adapter's
            // item-child click listener.
            helper.addOnClickListener(R.id.tv_refund_state);

            int discount = item.getIsDiscount();
            // setGone(id, true) makes the view VISIBLE and false makes it GONE, so both discount
            // views show only when isDiscount is 1.
            helper.setGone(R.id.rl_discount, discount == 1).setGone(R.id.tv_discount_price, discount == 1);
            // With an empty description the discount text view is left with its earlier text.
            if (!TextUtils.isEmpty(item.getPromotionDesc())) {
                helper.setText(R.id.tv_discount_price, item.getPromotionDesc());
            }
        }
    }
}
