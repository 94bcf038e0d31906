/*
 * Binds one supplier package row of the order list. The row shows the supplier name, a level
 * badge, the package remark, a stock total line, and a nested list of that package's goods. On
 * each bind it creates a new OrderGoodsAdapter and passes its own CompositeDisposable down, so
 * group-buy countdowns in the nested lists go into the same container. Before handing the goods
 * over, it sets each one's item type and copies the supplier's order type onto it;
 * OrderGoodsAdapter uses these to pick the layout and the merchant icon. Item taps in the nested
 * list are forwarded to the listener set through the package-private setter.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.model.OrderListBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class OrderMerChantAdapter extends BaseQuickAdapter<OrderListBean.ListBean.OrdersSuppliersVoListBean, BaseViewHolder> {
    /**
     * This is passed to every nested goods adapter and may be null.
     */
    private CompositeDisposable mDisposable;
    public OrderMerChantAdapter(@LayoutRes int layoutResId, @Nullable List<OrderListBean.ListBean.OrdersSuppliersVoListBean> data, CompositeDisposable disposable) {
        super(layoutResId, data);
        mDisposable = disposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBean.OrdersSuppliersVoListBean item) {
        OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersSupplierBean supplierBean = item.getOrdersSupplier();
        List<OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean> goodsVoList = item.getOrdersGoodsVoList();
        // Without supplier or goods data, the row's fields are cleared so a recycled holder shows
        // nothing from an earlier package.
        if (supplierBean==null || goodsVoList == null) {
            helper.setText(R.id.tv_nickname, "").setText(R.id.tv_remark_hint, "").setText(R.id.tv_remark, "").setBackgroundRes(R.id.iv_level, 0);
            helper.getView(R.id.rl_evaluate_all_stock_num).setVisibility(View.GONE);
            ((RecyclerView) helper.getView(R.id.rv_recycler)).setAdapter(null);
            return;
        }
        List<MultiItemEntity> mData=new ArrayList<>();
        RecyclerView rcv=helper.getView(R.id.rv_recycler);
        // Each bind gives the recycled RecyclerView a new layout manager and a new adapter,
        // replacing the ones from the earlier bind.
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        OrderGoodsAdapter orderGoodsAdapter=new OrderGoodsAdapter(mData,mDisposable);
        orderGoodsAdapter.bindToRecyclerView(rcv);

        mData.clear();
        for (OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean goodsBean : goodsVoList) {
            OrderListBean.ListBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean.OrdersGoodsBean ordersGoodsBean = goodsBean.getOrdersGoods();
            // Only goodsType 3 becomes a group row; goods with a null ordersGoods get type 0, and
            // OrderGoodsAdapter then returns without binding them.
            if (ordersGoodsBean!=null && ordersGoodsBean.getGoodsType()==3){//拼团商品
                goodsBean.setItemType(1);
            }else {
                goodsBean.setItemType(0);
            }
            // OrderGoodsAdapter reads this value to decide between the merchant icon with an
            // indented title and a plain title.
            goodsBean.setOrdersType(supplierBean.getOrdersType());//订单类型
            mData.add(goodsBean);
        }
        orderGoodsAdapter.setNewData(mData);
        orderGoodsAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is called with no position or item, and only for positions inside
                // the list built here.
                if (mListener!=null && position<mData.size()){
                    mListener.onOrderMerChantItemClick();
                }
            }
        });

            TextView tv= helper.getView(R.id.tv_evaluate_all_stock_num);
            RelativeLayout rlStock= helper.getView(R.id.rl_evaluate_all_stock_num);
            // A calcTotal of 0 hides the total line; any other value shows stockNumTotal followed
            // by "份".
            if (item.getCalcTotal()==0){
                rlStock.setVisibility(View.GONE);
            }else {
                rlStock.setVisibility(View.VISIBLE);
                tv.setText(String.format("合计：商家圈收益%s份", item.getStockNumTotal()));
            }
        // A level of 0 is shown as level 1; the badge resource is looked up by the name
        // "supplier_level_N" in mipmap.
        int supplierLevel=item.getSupplierLevel();//商家等级
        if (supplierLevel==0){
            supplierLevel=1;
        }
        // getIdentifier returns 0 when no such resource exists, and a background resource of 0
        // leaves the badge without a background.
        int resId=mContext.getResources().getIdentifier("supplier_level_"+supplierLevel,"mipmap", mContext.getPackageName());
            helper.setText(R.id.tv_nickname,item.getOrdersSupplier().getSupplierNickname())
                    .setBackgroundRes(R.id.iv_level,resId)
                    .setText(R.id.tv_remark_hint, String.format("包裹%s备注：", item.getSequence()));
            String remarkStr = supplierBean.getOrdersMessage();
            // An empty or null remark is shown as "无".
            helper.setText(R.id.tv_remark, TextUtils.isEmpty(remarkStr)?"无":remarkStr);

    }

    /**
     * The listener is null until the setter is called, and clicks are ignored while it is null.
     */
    private OnOrderMerChantListener mListener;

    void setOnOrderMerChantListener(OnOrderMerChantListener listener){
        this.mListener=listener;
    }

    /**
     * The listener is told that a goods row in some package was tapped, without saying which one.
     */
    public interface OnOrderMerChantListener{
        void onOrderMerChantItemClick();
    }
}
