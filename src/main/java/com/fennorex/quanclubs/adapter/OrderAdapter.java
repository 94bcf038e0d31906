/*
 * Binds each order in the list to a card. It reads the order's state code and whether the first
 * goods item is a group-buy, and from those two values picks the status text, which footer block
 * is shown, the price lines and which buttons get handlers. The supplier and goods rows are shown
 * by a new OrderMerChantAdapter placed in the card's inner RecyclerView on every bind, and each of
 * those adapters is given the CompositeDisposable passed in here. Every click goes to the one
 * OnOrderAllAdapterListener set through setOnOrderAllAdapterListener. Handlers read that field
 * only when clicked, so it may be set after binding; while it is null, clicks do nothing.
 */
package com.fennorex.quanclubs.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleThirdClickListener;
import com.fennorex.quanclubs.mvp.model.OrderListBean;
import com.fennorex.quanclubs.mvp.model.OrderListBean.ListBean.OrdersBean;
import com.fennorex.quanclubs.mvp.model.OrderListBean.ListBean.OrdersSuppliersVoListBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.UIUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单状态：0:已取消;10:待付款;20:待发货;30:待收货;40:交易完成
 */
public class OrderAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {
    /**
     * Handed to each nested OrderMerChantAdapter created in convert; this adapter does not use it
     * in any other way.
     */
    private CompositeDisposable mDisposable;

    public OrderAdapter(int layoutResId, @Nullable List<OrderListBean.ListBean> data, CompositeDisposable mDisposable) {
        super(layoutResId, data);
        this.mDisposable = mDisposable;
    }

    /**
     * Runs for every row that BaseQuickAdapter binds, including recycled views, so each view whose
     * look depends on the order has to be set again on each call.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.ListBean item) {
        final OrdersBean ordersBean = item.getOrders();
        List<OrderListBean.ListBean.OrdersSuppliersVoListBean> ordersSuppliersVoList = item.getOrdersSuppliersVoList();
        // Rows with no orders bean or no supplier list have the previous order's texts, listeners
        // and footers cleared, and none of the fields below are bound.
        if (ordersBean == null || ordersSuppliersVoList == null) {
            helper.getView(R.id.ll_order).setOnClickListener(null);
            ((RecyclerView) helper.getView(R.id.rv_recycler)).setAdapter(null);
            helper.setText(R.id.tv_time, "").setText(R.id.tv_unpaid, "").setText(R.id.tv_pay_des, "")
                    .setText(R.id.tv_hint, "").setText(R.id.tv_money_decimals, "").setText(R.id.tv_money_integer, "")
                    .setText(R.id.tv_ship_money, "").setText(R.id.tv_rebate, "").setText(R.id.tv_total_price_and_discount, "");
            helper.setGone(R.id.rl_close, false).setGone(R.id.rl_unpaid, false).setGone(R.id.rl_paid, false)
                    .setGone(R.id.rl_sent, false).setGone(R.id.rl_code, false).setGone(R.id.rl_complete, false)
                    .setGone(R.id.tv_part_paid, false).setGone(R.id.tv_part_unpaid, false);
            return;
        }
        // Group-buy is decided only from the first goods item of the first supplier, and goodsType
        // 3 means group. Any null or empty level on the way down leaves isGroup false and the
        // group bean null.
        boolean isGroup = false;
        OrdersSuppliersVoListBean.OrdersGoodsVoListBean.GroupOrdersResp05Bean groupOrdersResp05Bean = null;
        if (ordersSuppliersVoList.size() > 0) {
            OrdersSuppliersVoListBean ordersSuppliersVoListBean = ordersSuppliersVoList.get(0);
            if (ordersSuppliersVoListBean != null) {
                List<OrdersSuppliersVoListBean.OrdersGoodsVoListBean> ordersGoodsVoList = ordersSuppliersVoListBean.getOrdersGoodsVoList();
                if (ordersGoodsVoList != null && ordersGoodsVoList.size() > 0) {
                    OrdersSuppliersVoListBean.OrdersGoodsVoListBean ordersGoodsVoListBean = ordersGoodsVoList.get(0);
                    if (ordersGoodsVoListBean != null) {
                        OrdersSuppliersVoListBean.OrdersGoodsVoListBean.OrdersGoodsBean ordersGoods = ordersGoodsVoListBean.getOrdersGoods();
                        if (ordersGoods != null) {
                            if (ordersGoods.getGoodsType() == 3) isGroup = true;
                            // The pickup bean is kept whenever the goods bean exists, even when
                            // the type is not 3; only the pickup-code button reads it.
                            groupOrdersResp05Bean = ordersGoodsVoListBean.getGroupOrdersResp05();
                        }
                    }
                }
            }
        }
        // Final copies so the anonymous click handlers below can capture them.
        final boolean finalIsGroup = isGroup;
        final OrdersSuppliersVoListBean.OrdersGoodsVoListBean.GroupOrdersResp05Bean finalBean = groupOrdersResp05Bean;
        LinearLayout llOrder = helper.getView(R.id.ll_order);
        llOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) mListener.onOrderClick(ordersBean.getOrdersId(), ordersBean.getPaymentCode(), finalIsGroup);
            }
        });
        String ordersCreateTime = ordersBean.getOrdersCreateTime();
        helper.setText(R.id.tv_time, TextUtils.isEmpty(ordersCreateTime) ? "" : ordersCreateTime);
        int ordersState = ordersBean.getOrdersState();
        String content = "";
        // Any state code outside 0, 10, 20, 30 and 40 leaves the status text empty.
        switch (ordersState) {
            case 0:
                content = "交易关闭";
                break;
            case 10:
                content = "等待买家付款";
                break;
            case 20:
                // Group orders use pickup wording in states 20 and 30 instead of shipping wording.
                content = isGroup ? "买家已付款" : "等待商家发货";
                break;
            case 30:
                content = isGroup ? "等待买家提货" : "商家已发货";
                break;
            case 40:
                content = "交易完成";
                break;
        }
        helper.setText(R.id.tv_unpaid, content);

        //商家、商品信息
        final List<OrderListBean.ListBean.OrdersSuppliersVoListBean> mData = new ArrayList<>();
        RecyclerView rvRecycler = helper.getView(R.id.rv_recycler);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        final OrderMerChantAdapter orderMerChantAdapter = new OrderMerChantAdapter(R.layout.item_order_merchant, mData, mDisposable);
        orderMerChantAdapter.bindToRecyclerView(rvRecycler);
        mData.clear();
        // Sequence numbers come from the index in the original list, and null suppliers are
        // skipped. For example, [A, null, B] gives A sequence 1 and B sequence 3.
        for (int i = 0; i < ordersSuppliersVoList.size(); i++) {
            OrderListBean.ListBean.OrdersSuppliersVoListBean ordersSuppliersVoListBean = ordersSuppliersVoList.get(i);
            if (ordersSuppliersVoListBean != null) {
                ordersSuppliersVoListBean.setSequence(i + 1);
                mData.add(ordersSuppliersVoListBean);
            }
        }
        orderMerChantAdapter.setNewData(mData);
        orderMerChantAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks on positions past the end of the list are ignored.
                if (mListener != null && position < mData.size()) {
                    mListener.onOrderClick(ordersBean.getOrdersId(), ordersBean.getPaymentCode(), finalIsGroup);
                }
            }
        });
        orderMerChantAdapter.setOnOrderMerChantListener(new OrderMerChantAdapter.OnOrderMerChantListener() {
            @Override
            public void onOrderMerChantItemClick() {
                if (mListener != null) {
                    mListener.onOrderClick(ordersBean.getOrdersId(), ordersBean.getPaymentCode(), finalIsGroup);
                }
            }
        });
        // setGone(id, true) shows the view and false hides it. For states 0 to 40, at most one
        // footer block is shown. A group order in state 30 gets the pickup-code block, and a group
        // order in state 20 gets no block.
        helper.setGone(R.id.rl_close, ordersState == 0);
        helper.setGone(R.id.rl_unpaid, ordersState == 10);
        helper.setGone(R.id.rl_paid, ordersState == 20 && !isGroup);
        helper.setGone(R.id.rl_sent, ordersState == 30 && !isGroup);
        helper.setGone(R.id.rl_code, ordersState == 30 && isGroup);
        helper.setGone(R.id.rl_complete, ordersState == 40);
        helper.setGone(R.id.tv_again_complete, ordersState == 40 && !isGroup);
        // States 0 and 10 both read "需支付:"; only states above 10 read "已支付".
        helper.setText(R.id.tv_pay_des, ordersState > 10 ? "已支付" : "需支付:");
        // The extra 15dp bottom padding is used only for a group order in state 20, the one case
        // where no footer block is shown.
        helper.getView(R.id.rl_footer).setPadding(0, 0, 0, ordersState == 20 && isGroup ? UIUtils.dp2Px(15) : 0);

        int goodsAllNum = item.getGoodsAllNum();
        String paymentAmount = item.getPaymentAmount();
        String money_decimals = "";
        String money_integer = "";
        // The amount is split at its first dot. For example, "128.50" gives integer "128" and
        // decimals ".50". An empty amount, or one with no dot, leaves both parts blank.
        if (!TextUtils.isEmpty(paymentAmount) && paymentAmount.contains(".")) {
            money_decimals = paymentAmount.substring(paymentAmount.indexOf("."));
            money_integer = paymentAmount.substring(0, paymentAmount.indexOf("."));
        }
        String shipMoney = ""; //含运费
        double ordersFreight = ordersBean.getOrdersFreight();
        // The freight note appears only when freight is above zero.
        shipMoney = ordersFreight > 0 ? "(含运费¥" + BigDecimalUtil.formatToNumber(ordersFreight) + ")" : "";

        //显示返利额度价格
        StringBuilder rebateMoney = new StringBuilder();
        String rebateAmount = ordersBean.getRebateAmount();
        // An empty rebate shows as "0.00". When the wallet flag is 1 and the wallet amount is
        // positive, that amount is added after a "+", as in "1.20+3.5".
        rebateMoney.append(TextUtils.isEmpty(rebateAmount) ? "0.00" : rebateAmount);
        if (ordersBean.getWallet() == 1 && ordersBean.getWalletAmount() > 0)
            rebateMoney.append("+").append(ordersBean.getWalletAmount());

        helper.setText(R.id.tv_hint, "共" + goodsAllNum + "件 总价:");
        helper.setText(R.id.tv_money_decimals, money_decimals);
        helper.setText(R.id.tv_money_integer, money_integer);
        helper.setText(R.id.tv_ship_money, shipMoney);
        // The rebate line is hidden for group orders, but its text is still set.
        helper.setGone(R.id.tv_rebate, !isGroup);
        helper.setText(R.id.tv_rebate, "预计返利 ¥" + rebateMoney);

        TextView tvPay = helper.getView(R.id.tv_pay);
        TextView tvPartPaid = helper.getView(R.id.tv_part_paid);
        TextView tvPartUnpaid = helper.getView(R.id.tv_part_unpaid);
        TextView tvTotalPriceAndDiscount = helper.getView(R.id.tv_total_price_and_discount);
        StringBuilder price = new StringBuilder();
        // The total is the result of BigDecimalUtil.addDouble on the payment and coupon amounts.
        // The discount text is added straight after it, with no separator, only when the coupon is
        // non-empty and not "0.00".
        price.append(BigDecimalUtil.addDouble(item.getPaymentAmount(), item.getCouponAmount()));
        if (!TextUtils.isEmpty(item.getCouponAmount()) && !"0.00".equals(item.getCouponAmount()))
            price.append("优惠：").append(item.getCouponAmount());
        tvTotalPriceAndDiscount.setText(price);
        // Both part-payment lines start hidden, so they show only in state 10 with a partial
        // wallet payment.
        tvPartUnpaid.setVisibility(View.GONE);
        tvPartPaid.setVisibility(View.GONE);

        // Wires the buttons inside the footer block that was made visible above for the same
        // state.
        switch (ordersBean.getOrdersState()) {
            case 0:
                TextView tvDelete = helper.getView(R.id.tv_delete_close);
                tvDelete.setOnClickListener(new OnSingleThirdClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (mListener != null) mListener.onOrderDelete(ordersBean.getOrdersId());
                    }
                });
                break;
            case 10:
                //钱包已部分支付时分别显示钱包与第三方支付金额
                if (ordersBean.getWalletHasPay() == 1) {
                    String payTip = "<font color = '#FF3B30'>" + mContext.getResources().getString(R.string.rmb_unit) + ordersBean.getWalletPayAmount() + "</>" +
                            "<font color='#10B992'>&nbsp;已支付</>";
                    tvPartPaid.setText(Html.fromHtml("钱包支付：" + payTip));
                    String payTipUn = "<font color='#FF3B30'>" + mContext.getResources().getString(R.string.rmb_unit) + ordersBean.getCashPayAmount() + "</>" +
                            "<font color='#999999'>&nbsp;未支付</>";
                    tvPartUnpaid.setText(Html.fromHtml("alipay".equals(ordersBean.getPaymentCode()) ? "支付宝支付：" + payTipUn : "微信支付：" + payTipUn));
                    tvPartUnpaid.setVisibility(View.VISIBLE);
                    tvPartPaid.setVisibility(View.VISIBLE);
                    tvPay.setText("继续付款");
                } else {
                    tvPartUnpaid.setVisibility(View.GONE);
                    tvPartPaid.setVisibility(View.GONE);
                    tvPay.setText("付款");
                }
                tvPay.setOnClickListener(new OnSingleClickListener() { //支付
                    @Override
                    protected void onSingleClick(View view) {
                        if (mListener != null)
                            mListener.onMoneyPaid(ordersBean.getOrdersId(), ordersBean.getPaymentCode(), finalIsGroup);
                    }
                });
                TextView tvCancel = helper.getView(R.id.tv_cancel);
                tvCancel.setOnClickListener(new OnSingleClickListener() { //取消订单
                    @Override
                    protected void onSingleClick(View v) {
                        if (mListener != null)
                            mListener.onOrderCancel(ordersBean.getOrdersId(), ordersBean.getPaymentCode(), ordersBean.getWalletHasPay(), finalIsGroup);
                    }
                });
                break;
            case 20:
                TextView tvAgainPaid = helper.getView(R.id.tv_again_paid);
                TextView tvLogisticsPaid = helper.getView(R.id.tv_logistics_paid);
                // The logistics button shows only when expressInfoDisplay is 1; its handler is
                // attached either way.
                if (item.getExpressInfoDisplay() == 1)
                    tvLogisticsPaid.setVisibility(View.VISIBLE);
                else tvLogisticsPaid.setVisibility(View.GONE);
                tvLogisticsPaid.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (mListener != null)
                            mListener.onCheckLogistics(ordersBean.getOrdersId());
                    }
                });
                tvAgainPaid.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (mListener != null) mListener.onBuyAgain(ordersBean.getOrdersId());
                    }
                });
                break;
            case 30:
                TextView tvConfirmSent = helper.getView(R.id.tv_confirm_sent);
                tvConfirmSent.setOnClickListener(new OnSingleClickListener() { //确认收货
                    @Override
                    protected void onSingleClick(View view) {
                        if (mListener != null)
                            mListener.onConfirmReceipt(ordersBean.getOrdersId());
                    }
                });

                TextView tvLogisticsSent = helper.getView(R.id.tv_logistics_sent);
                if (item.getExpressInfoDisplay() == 1) tvLogisticsSent.setVisibility(View.VISIBLE);
                else tvLogisticsSent.setVisibility(View.GONE);

                tvLogisticsSent.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (mListener != null)
                            mListener.onCheckLogistics(ordersBean.getOrdersId());
                    }
                });
                TextView tvAgainSent = helper.getView(R.id.tv_again_sent);
                tvAgainSent.setOnClickListener(new OnSingleClickListener() { //再次购买
                    @Override
                    protected void onSingleClick(View view) {
                        if (mListener != null) mListener.onBuyAgain(ordersBean.getOrdersId());
                    }
                });
                //领取团购提货二维码
                helper.getView(R.id.tv_code).setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // A tap does nothing when the first goods item had no group pickup bean.
                        if (mListener != null && finalBean != null) {
                            mListener.onCodeClick(finalBean.getCodeNum(), finalBean.getQrcode(), finalBean.getSncode());
                        }
                    }
                });
                break;
            case 40:
                //已返利数额
                helper.setText(R.id.tv_rebate, "已返利 ¥" + rebateMoney);
                TextView tvCompleteAppraise = helper.getView(R.id.tv_appraise_complete);
                TextView tvAgainComplete = helper.getView(R.id.tv_again_complete);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvAgainComplete.getLayoutParams();
                // Once the order has been evaluated, the evaluate button is hidden and the
                // buy-again button's end margin shrinks to size_30px. Otherwise the margin is
                // size_204px, which leaves room for the evaluate button.
                if (ordersBean.getIsEvaluated() == 1) {
                    tvCompleteAppraise.setVisibility(View.GONE);
                    layoutParams.setMarginEnd((int) mContext.getResources().getDimension(R.dimen.size_30px));
                } else {
                    tvCompleteAppraise.setVisibility(View.VISIBLE);
                    layoutParams.setMarginEnd((int) mContext.getResources().getDimension(R.dimen.size_204px));
                }

                tvCompleteAppraise.setOnClickListener(new OnSingleClickListener() { //评价
                    @Override
                    protected void onSingleClick(View v) {
                        if (mListener != null)
                            mListener.onEstimate(ordersBean.getOrdersId());
                    }
                });
                tvAgainComplete.setOnClickListener(new OnSingleClickListener() { //再次购买
                    @Override
                    protected void onSingleClick(View v) {
                        if (mListener != null) mListener.onBuyAgain(ordersBean.getOrdersId());
                    }
                });
                break;
        }
    }

    /**
     * Stays null until set; every handler checks it when clicked, so a click is dropped if no
     * listener is set.
     */
    private OnOrderAllAdapterListener mListener;

    public void setOnOrderAllAdapterListener(OnOrderAllAdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * The boolean isGroup argument always carries the group flag computed in convert.
     */
    public interface OnOrderAllAdapterListener {
        void onOrderClick(String ordersId, String paymentCode, boolean isGroup);

        void onOrderDelete(String ordersId);

        void onMoneyPaid(String ordersId, String paymentCode, boolean isGroup);

        /**
         * The wallet argument is the order's walletHasPay value, which is 1 when the wallet has
         * already paid part of the order.
         */
        void onOrderCancel(String ordersId, String paymentCode, int wallet, boolean isGroup);

        void onCheckLogistics(String ordersId);

        void onConfirmReceipt(String ordersId);

        void onBuyAgain(String ordersId);

        void onEstimate(String ordersId);

        /**
         * Called only when the first goods item carried a group pickup bean; its three values are
         * passed on unchanged.
         */
        void onCodeClick(String codeNum, String qrcode, String sncode);
    }
}
