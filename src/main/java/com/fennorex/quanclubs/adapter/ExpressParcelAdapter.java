/*
 * Labels each parcel of an order. An express number of 0 gives the mine_shipments text. Otherwise,
 * a wxwl of 1 gives "包裹", the sort index, a colon and the without_express_and_more text. Every
 * other case fills parcel_express_waybill with the sort and express number as strings; for
 * example, sort 2 and number 12345 pass "2" and "12345".
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.MemberOrdersInfoBean.OrdersExpressResp03ListBean;

import java.util.List;

public class ExpressParcelAdapter extends BaseQuickAdapter<OrdersExpressResp03ListBean, BaseViewHolder> {

    public ExpressParcelAdapter(int layoutResId, @Nullable List<OrdersExpressResp03ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersExpressResp03ListBean item) {
        helper.setText(R.id.tv_express_waybill, item.getExpressNum() == 0 ? mContext.getString(R.string.mine_shipments) : item.getWxwl() == 1 ? "包裹" +
                item.getSort() + ":" + mContext.getString(R.string.without_express_and_more) : String.format(mContext.getString(R.string.parcel_express_waybill), String.valueOf(item.getSort()), String.valueOf(item.getExpressNum())));
    }
}
