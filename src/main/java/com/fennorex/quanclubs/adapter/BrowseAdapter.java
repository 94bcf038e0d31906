/*
 * Renders browse tasks as rows with a title, a reward line and a finish button. The button's state
 * depends on whether the task's common id appears among the item's watch records. A button click
 * is passed to one optional listener, set with setBrowseAdapterListener, and carries the task's
 * address URL; with no listener set, the click does nothing.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

public class BrowseAdapter extends BaseQuickAdapter<GetTaskInfoBean.TTaskInfoBean.TNormBean, BaseViewHolder> {

	private BrowseAdapterListener mListener;

	public BrowseAdapter(int layoutResId, @Nullable List<GetTaskInfoBean.TTaskInfoBean.TNormBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(final BaseViewHolder helper, final GetTaskInfoBean.TTaskInfoBean.TNormBean item) {
		helper.setText(R.id.tv_title, item.getName())
				.setImageResource(R.id.iv_image, R.mipmap.icon_browse_products);

		// A positive point gives 积分, the point, 分×, the current multiples and 倍, and a positive
		// amount then appends ,并获得 plus the amount and 元. With point at or below 0, a positive
		// amount gives only 获得, the amount and 元, and if both are at or below 0 the text stays
		// empty.
		String score = "";
		if(item.getPoint() > 0){
			score += "积分" + item.getPoint() + "分×" + item.getCurrentMultiples() + "倍";
			if(item.getAmount() > 0){
				score += ",并获得" + item.getAmount() + "元";
			}
		} else {
			if(item.getAmount() > 0){
				score += "获得" + item.getAmount() + "元" ;
			}
		}

		helper.setText(R.id.tv_score, score);

		boolean isExists = false;
		List<GetTaskInfoBean.TTaskInfoBean.TNormBean.WatchBean> watch = item.getWatch();
		if(watch != null){
			// The task counts as completed as soon as any watch entry's goods id equals the task's
			// common id. An empty common id never matches, and a null watch list leaves the task
			// not completed.
			for (GetTaskInfoBean.TTaskInfoBean.TNormBean.WatchBean bean : watch) {
				String common_id = item.getCommon_id();
				String goodsId = bean.getGoodsid();
				if(!TextUtils.isEmpty(common_id) && common_id.equals(goodsId)){
					isExists = true;
					break;
				}
			}
		}

		// Completed rows use the cccccc background, the completed string and white text, and other
		// rows use the ffb430 background, the to-finish string and ffb430 text. The click listener
		// is attached in both cases.
		helper.setBackgroundRes(R.id.tv_finish, isExists ? R.drawable.shape_cccccc_24px : R.drawable.shape_ffb430_ffffff_solid_24px)
				.setText(R.id.tv_finish, isExists ? R.string.completed : R.string.to_finish)
				.setTextColor(R.id.tv_finish, UIUtils.getResources().getColor(isExists ? R.color.colorFFFFFF : R.color.colorFFB430));

		helper.getView(R.id.tv_finish).setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				if(mListener != null){
					mListener.onClick(item.getAddress_url());
				}
			}
		});
	}

	public void setBrowseAdapterListener(BrowseAdapterListener listener) {
		mListener = listener;
	}

	public interface BrowseAdapterListener{
		void onClick(String addressUrl);
	}
}
