/*
 * Shows an order's redemption code in a centered dialog as grouped digits, a QR image and a
 * line-code image. Building the view requests the code for the order id set beforehand, and
 * ordersCodeSuccess fills the three views.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.MvpDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertToCodeBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AlertToCodeContract;
import com.fennorex.quanclubs.mvp.model.OrdersCodeBean;
import com.fennorex.quanclubs.mvp.presenter.AlertToCodePresenter;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.UIUtils;

/**
 * @Description: 数字码
 */
public class AlertToCode extends MvpDialogFragment<AlertToCodeBinding, AlertToCodeContract.Presenter> implements AlertToCodeContract.View {

	/**
	 * Must be set before the dialog is built; when it is empty no request is made and the views
	 * stay blank.
	 */
	private String mOrdersId;

	public AlertToCode setOrdersId(String ordersId) {
		mOrdersId = ordersId;
		return this;
	}

	@NonNull
	@Override
	public AlertToCodeContract.Presenter createPresenter() {
		return new AlertToCodePresenter();
	}

	@Override
	protected void initView() {
		ordersCode();
	}

	@Override
	protected void initListener() {
		mViewDataBinding.ivCancel.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View view) {
				dismiss();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

		Dialog dialog = getDialog();
		if (dialog == null) return;
		Window window = dialog.getWindow();
		if (window == null) return;

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		WindowManager.LayoutParams wlp = window.getAttributes();
		// The width leaves a 15 dp margin on each side; for example, a 1080 px screen at density 3
		// gives 1080 − 45 × 2 = 990 px.
		wlp.width = UIUtils.getScreenWidth() - UIUtils.dp2Px(15) * 2;
		wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		window.setAttributes(wlp);
	}

	private void ordersCode() {
		if (!TextUtils.isEmpty(mOrdersId)) {
			getPresenter().ordersCode(context, mOrdersId);
		}
	}

	@Override
	public void ordersCodeSuccess(OrdersCodeBean bean) {
		if (bean == null) return;
		String codeNum = bean.getCodeNum();
		String qrcode = bean.getQrcode();
		String sncode = bean.getSncode();

		if (codeNum != null && codeNum.length() > 4) {
			// Inserts two spaces after every four characters: "123456789012" becomes "1234  5678
			// 9012  " and then loses the trailing spaces, while "123456" becomes "1234  56". Codes
			// of four characters or fewer are left unchanged.
			codeNum = codeNum.replaceAll("(.{4})", "$1  ");
			if (codeNum.endsWith("  ")) {
				codeNum = codeNum.substring(0, codeNum.length() - 2);
			}
		}

		mViewDataBinding.tvNumber.setText(codeNum);
		// The qrcode and sncode values are used as image sources for the QR view and the line-code
		// view.
		BindingUtils.loadImage(context, mViewDataBinding.ivQrCode, qrcode);
		BindingUtils.loadImage(context, mViewDataBinding.ivLineCode, sncode);
	}

	@Override
	public void ordersCodeFail() {

	}

	@Override
	public void ordersCodeEnd() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.alert_to_code;
	}

	@Override
	protected boolean isBottomDialog() {
		return false;
	}

	@Override
	protected void dismissEvent() {

	}
}
