/*
 * Shows a bottom sheet that lists a group's shop settings in a two-column staggered grid and lets
 * the user page through them, search them, and share or open an item. Each request goes through
 * settingsList, which builds a JSON parameter map from the group id, the page number and an
 * optional keyword and shop choice, then hands it to the presenter. The presenter answers through
 * settingsListSuccess, settingsListFail and settingsListEnd, which update the shared list, the
 * page counter and the loading dialog. Share taps are passed to the caller's listener, and the
 * sheet closes after each one.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.MvpDialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ShoppingShowAdapter;
import com.fennorex.quanclubs.databinding.AlertShoppingShowBinding;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.mvp.contract.AlertShoppingShowContract;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.mvp.model.SettingsListBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.presenter.AlertShoppingShowPresenter;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.SupplierActivity;
import com.fennorex.quanclubs.util.DensityUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertShoppingShow extends
		MvpDialogFragment<AlertShoppingShowBinding, AlertShoppingShowContract.Presenter>
		implements AlertShoppingShowContract.View {

	/**
	 * Backing list shared with the adapter; settingsListSuccess passes it to the base paging
	 * helper together with the new rows.
	 */
	private List<MultiItemEntity> mData = new ArrayList<>();
	private ShoppingShowAdapter mAdapter;

	/**
	 * Page counter starting at 1: a refresh resets it, a load-more raises it before the request,
	 * and a failed later page lowers it again.
	 */
	private int mPageNum = 1;
	private String mGroupId;
	private String mKeyword;
	/**
	 * Passed to the adapter for its subscriptions; a refresh clears it and onDestroy disposes it.
	 */
	private CompositeDisposable mDisposable = new CompositeDisposable();
	/**
	 * Chooses the shopMarket value sent with a keyword search; only the AlertGoodsSelect callbacks
	 * change it.
	 */
	private boolean mIsMarketSearch = false;
	private OnAlertShoppingShowListener mListener;

	public interface OnAlertShoppingShowListener {

		void onShare(ShareProductInfoBean bean);

		void onMarketShare(IndexShowGoodsListBean.GoodsListBean bean);
	}

	/**
	 * Must be called before the sheet is shown, because settingsList returns without a request
	 * while the group id is empty.
	 */
	public AlertShoppingShow setGroupId(String groupId) {
		this.mGroupId = groupId;
		return this;
	}

	public AlertShoppingShow setOnAlertShoppingShowListener(OnAlertShoppingShowListener listener) {
		this.mListener = listener;
		return this;
	}

	@NonNull
	@Override
	public AlertShoppingShowContract.Presenter createPresenter() {
		return new AlertShoppingShowPresenter();
	}

	@Override
	protected void initView() {
		mViewDataBinding.rvRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

		mAdapter = new ShoppingShowAdapter(mData, mDisposable);
		mAdapter.bindToRecyclerView(mViewDataBinding.rvRecycler);

		// First page request, which shows the loading dialog; with no group id nothing is loaded.
		settingsList(true);
	}

	@Override
	protected void initListener() {
		// Asks for the next page; settingsList raises mPageNum before it builds the request.
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				settingsList(false);
			}
		}, mViewDataBinding.rvRecycler);

		mAdapter.setOnShoppingShowAdapterListener(new ShoppingShowAdapter.OnShoppingShowAdapterListener() {

			@Override
			public void onGoodsClick(String goodsId, boolean isMarket) {
				// Empty ids are ignored, and isMarket picks the market web page or the native
				// product screen.
				if (!TextUtils.isEmpty(goodsId)) {
					if (!isMarket) {
						ProductDetailsActivity.launcher(context, true, goodsId);
					} else {
						MarketWebActivity.launcher(context, "http://market.shop.example/market/goods/detail", goodsId);
					}
				}
			}

			@Override
			public void onBusinessClick(int businessId) {
				SupplierActivity.launcher(context, businessId);
			}

			@Override
			public void onShare(ShareProductInfoBean bean) {
				// The sheet closes only when a listener is set; without one the tap does nothing
				// and the sheet stays open.
				if (mListener != null) {
					mListener.onShare(bean);
					dismiss();
				}
			}

			@Override
			public void onMarketShare(IndexShowGoodsListBean.GoodsListBean bean) {
				if (mListener != null) {
					mListener.onMarketShare(bean);
					dismiss();
				}
			}
		});

		mViewDataBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				// Clears only the text box; mKeyword keeps its old value until search is tapped
				// again.
				mViewDataBinding.etSearch.setText("");
			}
		});

		mViewDataBinding.tvSearch.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				// The keyword is read at tap time and the list reloads from page 1, so an empty
				// box searches with no keyword at all.
				mKeyword = mViewDataBinding.etSearch.getText().toString();
				settingsList(true);
			}
		});

		mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				dismiss();
			}
		});

		mViewDataBinding.tvSelect.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				// The selector opens anchored to the top bar; its choices change only the flag and
				// the label and do not reload, so they take effect on the next search.
				new AlertGoodsSelect().setTargetView(mViewDataBinding.llTopLayout)
						.setOnAlertGoodsSelectListener(new AlertGoodsSelect.OnAlertGoodsSelectListener() {
							@Override
							public void onStoreSelect() {
								mIsMarketSearch = false;
								mViewDataBinding.tvSelect.setText("商城");
							}

							@Override
							public void onMarketSelect() {
								mIsMarketSearch = true;
								mViewDataBinding.tvSelect.setText("集市");
							}
						})
						.show(getFragmentManager(), "AlertGoodsSelect");
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

		Dialog dialog = getDialog();
		// If the dialog or its window is missing, resume skips all of the setup below.
		if (dialog == null) return;
		Window window = dialog.getWindow();
		if (window == null) return;

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		// Runs on each resume; setting the touch listener again replaces the earlier one.
		initSoftInputListener();

		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.BOTTOM;
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// The fixed height of 550 dp is converted to pixels for the window.
		wlp.height = DensityUtil.dp2px(550);

		window.setAttributes(wlp);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Disposing, unlike clear, leaves the container unable to take new subscriptions, which is
		// fine once the fragment is gone.
		if (mDisposable != null && !mDisposable.isDisposed()) {
			mDisposable.dispose();
		}
	}

	private void initSoftInputListener() {
		Dialog dialog = getDialog();
		if (dialog == null) return;
		Window window = dialog.getWindow();
		if (window == null) return;

		window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A touch-down anywhere on the dialog window hides the keyboard for the search
				// box; returning false lets the touch reach the views underneath.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (mViewDataBinding.etSearch.isFocusable()) {
						ChatSoftInputUtils.hideSoftInput(context, mViewDataBinding.etSearch);
					}
				}

				return false;
			}
		});
	}

	private void settingsList(boolean isRefresh) {
		// Without a group id no request is made and no loading dialog appears.
		if (TextUtils.isEmpty(mGroupId)) return;
		if (isRefresh) {
			mPageNum = 1;

			showLoadingDialog();
			if (mDisposable != null && !mDisposable.isDisposed()) {
				// Cancels the adapter's current subscriptions, while clear, unlike dispose, keeps
				// the container usable for new ones.
				mDisposable.clear();
			}
		} else {
			mPageNum++;
		}

		Map<String, String> param = new HashMap<>();
		param.put("groupId", mGroupId);
		param.put("pageNum", String.valueOf(mPageNum));
		// shopMarket is sent only together with a keyword: "2" when the market option is chosen,
		// "1" otherwise.
		if (!TextUtils.isEmpty(mKeyword)) {
			param.put("keyword", mKeyword);
			param.put("shopMarket", mIsMarketSearch ? "2" : "1");
		}

		// Every value is a string, so group g1 on page 2 with no keyword becomes a JSON object
		// with just the groupId and pageNum string fields.
		final String data = new Gson().newBuilder().serializeNulls().create().toJson(param);
		getPresenter().settingsList(context, data);
	}

	@Override
	public void settingsListFail() {
		closeLoadingDialog();
		// A page-1 failure only closes the dialog; for example, a failed page 3 sets the counter
		// back to 2, so the next load-more asks for page 3 again.
		if (mPageNum > 1) {
			mPageNum--;
			mAdapter.loadMoreFail();
		}
	}

	@Override
	public void settingsListEnd() {
		closeLoadingDialog();
	}

	@Override
	public void settingsListSuccess(SettingsListBean bean) {
		// A null bean or list returns without touching the list.
		if (bean == null) return;
		List<SettingsListBean.ShopSettingsResp03ListBean> listBeans = bean.getShopSettingsResp03List();
		if (listBeans == null) return;
		List<MultiItemEntity> data = new ArrayList<>();
		for (SettingsListBean.ShopSettingsResp03ListBean listBean : listBeans) {
			// Type 0 for flagged entries and 1 for the rest; the multi-type adapter picks a row
			// layout by this type.
			listBean.setItemType(listBean.isFlag() ? 0 : 1);
			data.add(listBean);
		}

		// The page number tells the helper which page the new rows belong to.
		setLoadMorePageData(mData, data, mViewDataBinding.rvRecycler, mAdapter, mPageNum);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.alert_shopping_show;
	}

	@Override
	protected boolean isBottomDialog() {
		return true;
	}

	@Override
	protected void dismissEvent() {

	}
}
