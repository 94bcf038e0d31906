/*
 * Binds one row per supplier on a settlement screen: the supplier's name and level badge, a
 * numbered remark field, an optional total line and a nested list of that supplier's goods drawn
 * by BuyGoodsAdapter. Remark edits pass from a per-row TextWatcher to the single
 * OnAdapterItemListener, keyed by supplier id. Rows are recycled, so each bind removes the watcher
 * that an earlier bind left on the EditText and adds the inner divider only once.
 */
package com.fennorex.quanclubs.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.ShoppingSettlementBean;

import java.util.List;

public class ShoppingSettlementAdapter extends BaseQuickAdapter<ShoppingSettlementBean, BaseViewHolder> {
    /**
     * Set through setOnAdapterItemListener; while it is null, remark edits are not reported.
     */
    private OnAdapterItemListener onAdapterItemListener;

    public ShoppingSettlementAdapter(int layoutResId, @Nullable List<ShoppingSettlementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShoppingSettlementBean shoppingSettlementBean) {

        final RecyclerView rvBuyGoods = helper.getView(R.id.rv_buy_goods);
        final TextView tvRemarkTitle = helper.getView(R.id.tv_remark_title);
        final EditText etRemark = helper.getView(R.id.et_remark);
        // The EditText may still carry the watcher from the bean it last showed. Removing that
        // watcher first stops the setText below from reporting this bean's remark under the old
        // supplier id, and stops watchers from piling up.
        Object oldWatcher = etRemark.getTag(R.id.et_remark);
        if (oldWatcher instanceof TextWatcher) {
            etRemark.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextView tvEvaluateAllStockNum = helper.getView(R.id.tv_evaluate_all_stock_num);

        // This runs before the new watcher is attached, so restoring the saved remark does not
        // call remarkChanged.
        etRemark.setText(shoppingSettlementBean.getRemark());
        tvRemarkTitle.setText(String.format(mContext.getString(R.string.parcel_remark), String.valueOf(shoppingSettlementBean.getIndex())));
        int supplierLevel = shoppingSettlementBean.getSupplierLevel();
        // A level of 0 falls back to the first badge. For example, level 0 looks up the mipmap
        // named supplier_level_1.
        if (supplierLevel == 0) {
            supplierLevel = 1;
        }
        int levelRes = mContext.getResources().getIdentifier("supplier_level_" + supplierLevel, "mipmap", mContext.getPackageName());
        helper.setText(R.id.tv_nickname, shoppingSettlementBean.getSupplierNickName())
                .setBackgroundRes(R.id.iv_img, levelRes);
        if (shoppingSettlementBean.getCalcTotal() == 1) {
            tvEvaluateAllStockNum.setText(String.format("合计：商家圈收益 %s份", shoppingSettlementBean.getStockNumTotal()));
            tvEvaluateAllStockNum.setVisibility(View.VISIBLE);
        } else {
            tvEvaluateAllStockNum.setVisibility(View.GONE);
        }
        List<ShoppingSettlementBean.BuyGoodsBean> buyGoodsBeanList = shoppingSettlementBean.getBuyGoodsBeanList();
        BuyGoodsAdapter buyGoodsAdapter = new BuyGoodsAdapter(R.layout.item_buy_goods, buyGoodsBeanList);
        rvBuyGoods.setLayoutManager(new LinearLayoutManager(mContext));
        buyGoodsAdapter.bindToRecyclerView(rvBuyGoods);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px));
        // The same RecyclerView is bound again when its row is reused, so a second divider is only
        // skipped if one is already there.
        if (rvBuyGoods.getItemDecorationCount() == 0) {
            rvBuyGoods.addItemDecoration(itemDecoration);
        }
        buyGoodsAdapter.setNewData(buyGoodsBeanList);

        final TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remark is read back from the EditText. The supplier id comes from the bean
                // this bind captured.
                String strRemark = etRemark.getText().toString();
                if (onAdapterItemListener != null) {
                    onAdapterItemListener.remarkChanged(shoppingSettlementBean.getSupplierId(), strRemark);
                }
            }
        };
        etRemark.addTextChangedListener(remarkWatcher);
        etRemark.setTag(R.id.et_remark, remarkWatcher);

    }

    public void setOnAdapterItemListener(OnAdapterItemListener onAdapterItemListener) {
        this.onAdapterItemListener = onAdapterItemListener;
    }

    /**
     * Reports each change to a supplier's remark as the full current text, not as a difference
     * from the earlier text.
     */
    public interface OnAdapterItemListener {
        void remarkChanged(int supplierId, String remark);
    }
}
