/*
 * Binds rows of an equity log: the description, the receive time with dashes changed to dots, the
 * stock amount with a plus sign, and a details button. Tapping the details button sends the row's
 * order id to the listener set by setOnEquityOtherAdapterListener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.LogListBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;

import java.util.List;

public class EquityOtherAdapter extends BaseQuickAdapter<LogListBean.PageCommonRespBean.ListBean, BaseViewHolder> {

    public EquityOtherAdapter(int layoutResId, @Nullable List<LogListBean.PageCommonRespBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogListBean.PageCommonRespBean.ListBean item) {

        // A null item leaves the recycled row unchanged.
        if (item == null) {
            return;
        }

        String title = item.getDescription();
        helper.setText(R.id.tv_title, TextUtils.isEmpty(title) ? "" : title);

        String time = item.getReceiveTime();
        // Every '-' becomes '.', so a date written with dashes is shown with dots.
        if (!TextUtils.isEmpty(time) && time.contains("-")) {
            time = time.replace("-", ".");
        }
        helper.setText(R.id.tv_time, TextUtils.isEmpty(time) ? "" : time);


        double money = item.getStockNum();
        // Zero and positive amounts get a "+" and three decimals; a negative amount shows blank
        // text.
        helper.setText(R.id.tv_money, money >= 0 ? "+" + BigDecimalUtil.keepThreeDecimals(money) : "");

        // getOrdersId is passed as the interface's orderSN argument; taps are ignored while no
        // listener is set.
        helper.getView(R.id.tv_details).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onOrderClick(item.getOrdersId());
                }
            }
        });
    }

    private OnEquityOtherAdapterListener mListener;

    public interface OnEquityOtherAdapterListener {
        void onOrderClick(String orderSN);
    }

    public void setOnEquityOtherAdapterListener(OnEquityOtherAdapterListener listener) {
        this.mListener = listener;
    }

}
