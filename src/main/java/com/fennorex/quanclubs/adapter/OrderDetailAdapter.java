/*
 * Binds each supplier parcel on an order detail page: the parcel title and remark, the supplier's
 * level badge and nickname, an optional total-shares line, and a nested goods list. The goods list
 * is shown by a new OrderDetailGoodsAdapter on every bind. Goods taps and refund-button taps go to
 * the listener set with setOnOrderDetailAdapterListener, and are ignored while none is set.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.MemberOrdersInfoBean;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean, BaseViewHolder> {

    public OrderDetailAdapter(int layoutResId, @Nullable List<MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean item) {
        RecyclerView rvGoods = holder.getView(R.id.rv_order_detail_goods);
        TextView tvRemarkTitle = holder.getView(R.id.tv_remark_title);
        TextView tvRemarkGoods = holder.getView(R.id.tv_remark);
        TextView tvAllStockNum = holder.getView(R.id.tv_evaluate_all_stock_num); //合计收益份数
        // The holder's adapter position is formatted into the parcel_remark string as the parcel
        // number.
        tvRemarkTitle.setText(String.format(mContext.getString(R.string.parcel_remark), String.valueOf(holder.getAdapterPosition())));
        MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersSupplierBean ordersSupplier = item.getOrdersSupplier();
        // Falls back to R.string.nothing when there is no supplier or its message is empty.
        tvRemarkGoods.setText(ordersSupplier != null ? "" + (TextUtils.isEmpty(ordersSupplier.getOrdersMessage()) ? mContext.getString(R.string.nothing) : ordersSupplier.getOrdersMessage()) : "" + mContext.getString(R.string.nothing));
        // The total-shares line is shown only when calcTotal is nonzero, and its text comes from
        // getStockNumTotal.
        if (item.getCalcTotal() == 0) {
            tvAllStockNum.setVisibility(View.GONE);
        } else {
            tvAllStockNum.setVisibility(View.VISIBLE);
            tvAllStockNum.setText(String.format("合计：商家圈收益%s份", item.getStockNumTotal()));
        }
        int supplierLevel = item.getSupplierLevel();
        // Level 0 is treated as 1. The badge is looked up by name, so level 2 gives the mipmap
        // supplier_level_2, and getIdentifier returns 0 when no such resource exists.
        if (supplierLevel == 0) supplierLevel = 1;
        int imgId = mContext.getResources().getIdentifier("supplier_level_" + supplierLevel, "mipmap", mContext.getPackageName());
        holder.setText(R.id.tv_nickname, ordersSupplier != null ? ordersSupplier.getSupplierNickname() : "")
                .setBackgroundRes(R.id.iv_img, imgId);
        final List<MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean> ordersGoodsVoList = item.getOrdersGoodsVoList();

        final OrderDetailGoodsAdapter orderDetailGoodsAdapter = new OrderDetailGoodsAdapter(R.layout.item_order_detail_goods, ordersGoodsVoList);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        orderDetailGoodsAdapter.bindToRecyclerView(rvGoods);
        //商品分割线
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px));
        // The RecyclerView is reused across binds, so the divider is added only when it has none;
        // otherwise each bind would stack one more divider.
        if (rvGoods.getItemDecorationCount() == 0) rvGoods.addItemDecoration(divider);
        orderDetailGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list that the goods adapter shows.
                MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean ordersGoodsVoListBean = ordersGoodsVoList.get(position);
                MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean.OrdersGoodsBean ordersGoods = ordersGoodsVoListBean.getOrdersGoods();
                if (onOrderDetailAdapterListener != null) {
                    onOrderDetailAdapterListener.viewDetail(ordersGoods.getCommonId());
                }
            }
        });
        orderDetailGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the refund-state view are handled; other child clicks are ignored.
                switch (view.getId()) {
                    case R.id.tv_refund_state:
                        MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean ordersGoodsVoListBean = ordersGoodsVoList.get(position);
                        if (onOrderDetailAdapterListener != null) {
                            onOrderDetailAdapterListener.applyRefund(ordersGoodsVoListBean);
                        }
                        break;
                }
            }
        });
        orderDetailGoodsAdapter.setNewData(ordersGoodsVoList);
    }

    public interface OnOrderDetailAdapterListener {
        void applyRefund(MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean ordersGoodsVoListBean);

        void viewDetail(String commonId);
    }

    private OnOrderDetailAdapterListener onOrderDetailAdapterListener;

    public void setOnOrderDetailAdapterListener(OnOrderDetailAdapterListener listener) {
        onOrderDetailAdapterListener = listener;
    }
}
