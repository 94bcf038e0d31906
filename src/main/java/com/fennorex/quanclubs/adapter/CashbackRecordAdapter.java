/*
 * Shows rebate records as rows with an order number, a time and a colored amount. When the details
 * link is clicked, the order id is reported through an optional listener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.RebateBean;

import java.util.List;

public class CashbackRecordAdapter extends BaseQuickAdapter<RebateBean.ListBean, BaseViewHolder> {

	private OnCashbackRecordAdapterListener mListener;

	public CashbackRecordAdapter(int layoutResId, @Nullable List<RebateBean.ListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final RebateBean.ListBean item) {

		// A null item returns early, so the recycled row keeps whatever its views last showed.
		if(item == null) return;

		/** 订单编号 */
		String ordersSn = item.getOrdersSn();
		helper.setText(R.id.tv_title, TextUtils.isEmpty(ordersSn) ? "" : "订单:" + ordersSn);

		/** 时间 */
		String createTime = item.getCreateTime();
		// Every hyphen in the time string is replaced by a dot before display.
		if(!TextUtils.isEmpty(createTime) && createTime.contains("-")){
			createTime = createTime.replace("-", ".");
		}
		helper.setText(R.id.tv_time, TextUtils.isEmpty(createTime) ? "" : createTime);

		/** 返利/扣款金额 */
		String memberRebate = item.getMemberRebate();
		//扣款
		if(!TextUtils.isEmpty(memberRebate) && memberRebate.contains("-")){
			helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.colorFF3B30));
		} else {
			helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color10B992));
		}
		helper.setText(R.id.tv_money, TextUtils.isEmpty(memberRebate) ? "" : memberRebate);


		/** 查看订单详情 */
		helper.getView(R.id.tv_details).setOnClickListener(
				new OnSingleClickListener() {
					@Override
					protected void onSingleClick(View view) {
						if(mListener != null){
							mListener.onOrderClick(item.getOrdersId());
						}
					}
				}
		);
	}

	public void setOnCashbackRecordAdapterListener(OnCashbackRecordAdapterListener listener) {
		mListener = listener;
	}

	public interface OnCashbackRecordAdapterListener{
		void onOrderClick(String ordersId);
	}
}
