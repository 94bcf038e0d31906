/*
 * Shows one order's details and handles what the user can do with it next: cancel, delete, confirm
 * receipt, buy again, review, track parcels, request a refund, or pay if the order is unpaid. The
 * order id and payment preferences come from the intent, and the presenter fetches the order.
 * memberOrdersInfoSuccess then rebuilds the header, the item list and the payment footer, picking
 * the visible buttons by order state and choosing a default payment code. Payment choice lives in
 * shared fields (paymentCode, isWalletSelect, isMultiSelect, walletAmount, cashAmount,
 * totalPrice), which the row click handlers and the *Select methods change and payOrders later
 * sends. Wallet and coupon payments go through the payment-password dialog, and
 * walletPwdRightSuccess calls payOrders once the password is accepted; payOrdersSuccess then moves
 * to a success screen, the Alipay SDK, or a web page for wxpay whose result reloads the order.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.EnvUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ExpressParcelAdapter;
import com.fennorex.quanclubs.adapter.OrderDetailAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityOrderDetailBinding;
import com.fennorex.quanclubs.databinding.FooterOrderDetailBinding;
import com.fennorex.quanclubs.databinding.HeaderOrderDetailBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleSecondClickListener;
import com.fennorex.quanclubs.mvp.contract.OrderDetailContract;
import com.fennorex.quanclubs.mvp.model.BuyWaitPayBean;
import com.fennorex.quanclubs.mvp.model.CartBuyAgainBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersFinishUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.PayOrdersBean;
import com.fennorex.quanclubs.mvp.presenter.OrderDetailPresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertForApplyRefund;
import com.fennorex.quanclubs.ui.alert.AlertPaymentPwdInput;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.PayResultCallbackImpl;
import com.fennorex.quanclubs.util.PayUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends MvpActivity<ActivityOrderDetailBinding, OrderDetailContract.Presenter> implements OrderDetailContract.View {

	/**
	 * Request code for the web page that handles wxpay; onActivityResult reloads the order when
	 * that page returns RESULT_OK.
	 */
	private static final int REQUEST_WX_PAY = 1006;
	/**
	 * Order id from the intent; every presenter call and the logistics and review launchers use
	 * it, and payOrders sends nothing while it is empty.
	 */
	private String ordersId;
	/**
	 * The footer and header bindings stay null until initDataApi binds the inflated views;
	 * initListener dereferences both, so they must be bound before it runs.
	 */
	private FooterOrderDetailBinding mFooterBinding;
	private HeaderOrderDetailBinding mHeaderBinding;
	private OrderDetailAdapter orderDetailAdapter;
	private ExpressParcelAdapter expressParcelAdapter;
	/**
	 * Backing list for orderDetailAdapter; each order reply clears it and refills it with the
	 * supplier groups.
	 */
	private List<MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean> orderDetailList = new ArrayList<>();
	private List<MemberOrdersInfoBean.OrdersExpressResp03ListBean> expressParcelList = new ArrayList<>();
	/**
	 * True when the wallet balance is positive but does not cover totalPrice; the wallet row then
	 * toggles a partial deduction next to a third-party method instead of becoming the only
	 * method.
	 */
	private boolean isMultiSelect;
	/**
	 * Set to true when the order reply lists the matching payment code; nothing in this class sets
	 * them back to false.
	 */
	private boolean walletOpen;
	private boolean alipayOpen;
	private boolean wxpayOpen;
	private boolean couponPayOpen;
	/**
	 * One of the four payment codes or empty. It starts from the intent extra, which is null when
	 * absent, is overridden by a non-empty code in the order reply, and then changes with row
	 * clicks; comparisons call equals on the constant, so a null value is treated as no choice.
	 */
	private String paymentCode = "";
	/**
	 * In combined mode, whether the wallet deduction is switched on; it can arrive preset through
	 * the intent.
	 */
	private boolean isWalletSelect = false;
	/**
	 * True only when the coupon branch of the order reply finds the balance enough for the order;
	 * it drives the coupon select icon and the password check.
	 */
	private boolean isCashCouponPrice = false;
	/**
	 * Kept as decimal text and parsed with Double.parseDouble in several handlers, so it must stay
	 * a parseable number; an empty value from the server leaves the previous one in place.
	 */
	private String walletBalance = "0.00";
	/**
	 * Wallet share sent as walletPayAmount by payOrders; cashAmount below is the third-party share
	 * sent as cashPayAmount.
	 */
	private String walletAmount = "0.00";
	private String cashCouponPrice = "0.00";
	/**
	 * Holds at most the first 10 characters of the server value, or empty; when empty, the coupon
	 * expiry toast and the tip dialog are skipped.
	 */
	private String invalidTime = "";
	private String msdGoodsCouponMin = "0.00";
	private String cashAmount = "";
	private String goodsAmount = "0.00";
	private String goodsFreight = "0.00";
	/**
	 * goodsAmount plus freight minus couponAmount, computed on each order reply; null until the
	 * first reply arrives.
	 */
	private String totalPrice;
	private int ordersState;
	private boolean isNeedPay = false;
	private String orderSn;
	/**
	 * When true, an order reply or a password-state reply goes straight into paying. It is cleared
	 * after the wxpay page returns, so the reload that follows does not start another payment.
	 */
	private boolean showPay;
	private final String ALIPAY_PAYMENT = "alipay";
	private final String WXPAY_PAYMENT = "wxpay";
	private final String WALLET_PAYMENT= "wallet";
	private final String COUPON_PAYMENT= "coupon";
	/**
	 * Set when alipay or wxpay is chosen while the wallet deduction is on; the next order reply
	 * with showPay calls payOrders once and clears it.
	 */
	private boolean startBuyInInfo;
	private final int REQUEST_CODE_FOR_PAYMENT_PWD = 1;
	private boolean isPaymentPwdSet;
	/**
	 * One dialog instance reused for every wallet or coupon payment; its input listener is
	 * attached in initListener.
	 */
	private AlertPaymentPwdInput alertPaymentPwdInput = new AlertPaymentPwdInput();
	private DbController dbController;
	private BuyWaitPayBean buyWaitPayBean;
	private String couponAmount = "0.00";
	/**
	 * False only while the order is in state 10; combined with isWxBack, it decides whether the
	 * unfinished-payment dialog appears after the wxpay page.
	 */
	private boolean isPayFinish = true;
	/**
	 * Amounts already split by the server; the unfinished-payment dialog and the paid-wallet
	 * labels show them.
	 */
	private double walletPayAmount;
	private double cashPayAmount;
	/**
	 * Flag from the server; together with walletHasPaid it decides whether the wxpay row or the
	 * wallet row is dimmed.
	 */
	private int wxHasPay;
	/**
	 * Set by payOrders and read by payOrdersSuccess to choose the follow-up: 1 wallet, 6 coupon, 2
	 * and 4 Alipay alone or with wallet, 3 and 5 wxpay alone or with wallet. It must not change
	 * between a request and its reply.
	 */
	private int mPaymentType;
	/**
	 * True once the wallet part of a combined payment has been paid. It locks the wallet row,
	 * changes the cancel prompt, and forces the combined payment types.
	 */
	private boolean walletHasPaid;
	private boolean isWxBack;
	/**
	 * Stays true until the pay button is pressed; while true, payOrders sends waitPay "0" and zero
	 * amounts, as on the automatic first payment.
	 */
	private boolean mIsFirstPay = true;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_order_detail;
	}

	@Override
	protected void initView() {
		//支付环境
		EnvUtils.setEnv(UrlConfig.IsDebug ? EnvUtils.EnvEnum.SANDBOX : EnvUtils.EnvEnum.ONLINE);
		initDataApi(getIntent());
		memberOrdersInfo();
	}

	/**
	 * Reads the intent extras and, on the first call only, builds the adapters, divider, header
	 * and footer. onNewIntent calls it again, where the null checks stop views and decorations
	 * being added twice; that path reads the new extras but does not reload the order.
	 */
	private void initDataApi(Intent intent) {
		ordersId = intent.getStringExtra("ordersId");
		paymentCode = intent.getStringExtra("paymentCode");
		showPay = intent.getBooleanExtra("showPay", false);
		isWalletSelect = intent.getBooleanExtra("isWalletSelect", false);
		mViewBinding.layoutTitle.tvTitle.setText(R.string.order_detail);
		if (orderDetailAdapter == null) {
			mViewBinding.rvOrderDetail.setLayoutManager(new LinearLayoutManager(mContext));
			orderDetailAdapter = new OrderDetailAdapter(R.layout.item_order_detail, orderDetailList);
			orderDetailAdapter.bindToRecyclerView(mViewBinding.rvOrderDetail);
			DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
			dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px));
			mViewBinding.rvOrderDetail.addItemDecoration(dividerItemDecoration);
			// Inflated without a parent and bound with DataBindingUtil: the header holds order
			// info and the parcel list, the footer holds the payment rows and totals.
			View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_order_detail, null);
			View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_order_detail, null);
			orderDetailAdapter.addHeaderView(headerView);
			orderDetailAdapter.addFooterView(footerView);
			mHeaderBinding = DataBindingUtil.bind(headerView);
			mFooterBinding = DataBindingUtil.bind(footerView);
			orderDetailAdapter.setOnOrderDetailAdapterListener(new OrderDetailAdapter.OnOrderDetailAdapterListener() {
				@Override
				public void viewDetail(String msdGoodsId) {
					ProductDetailsActivity.launcher(mContext, msdGoodsId);
				}

				@Override
				public void applyRefund(MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean model) {
					MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean.OrdersGoodsVoListBean.OrdersGoodsBean ordersGoods = model.getOrdersGoods();
					if (ordersGoods == null) {
						return;
					}
					// Refund state 0 does nothing; 1 offers contacting the mall or continuing to
					// the refund form; 2 and 3 open the rights-protection record by refund id; any
					// other value does nothing.
					switch (ordersGoods.getGoodsRefundState()) {
						case 0:
							break;
						case 1:
							new AlertCommon()
									.setAlertCancelable(true)
									.setContentStr(getString(R.string.apply_refund_first_prompt))
									.setNegativeStr(getString(R.string.contact_mall))
									.setPositiveStr(getString(R.string.continue_refund))
									.setOnClick(new IOnClick() {
										@Override
										public void onPositive(String id) {
											// For a completed order (state 40), an extra dialog
											// shows the item's total rebate amount in red HTML
											// before the refund form opens; other states go to the
											// form directly.
											if (ordersState == 40) {
												new AlertForApplyRefund()
														.setContentStr(String.format(getString(R.string.apply_refund_first_title),
																"<font color = #FF3B30>"
																		+ getResources().getString(R.string.rmb_unit)
																		+ model.getTotalRebateAmount() + "</font>"))
														.setOnClick(new IOnClick() {
															@Override
															public void onPositive(String id) {
																ApplyRefundActivity.launcher(mContext, ordersGoods.getOrdersGoodsId());
															}

															@Override
															public void onNegative() {

															}
														})
														.show(getSupportFragmentManager(), "applyRefund");
											} else {
												ApplyRefundActivity.launcher(mContext, ordersGoods.getOrdersGoodsId());
											}
										}

										@Override
										public void onNegative() {
											gotoMallChat();
										}
									})
									.show(getSupportFragmentManager(), "refundPrompt");
							break;
						case 2:
						case 3:
							RightsProtectionDetailsActivity.launcher(mContext, ordersGoods.getRefundId());
							break;
					}
				}
			});
		}
		// The parcel list sits inside the header, so it depends on mHeaderBinding, which is
		// created in the same first call.
		if (expressParcelAdapter == null) {
			mHeaderBinding.rvExpressParcel.setLayoutManager(new LinearLayoutManager(mContext));
			expressParcelAdapter = new ExpressParcelAdapter(R.layout.item_express_parcel, expressParcelList);
			expressParcelAdapter.bindToRecyclerView(mHeaderBinding.rvExpressParcel);
			expressParcelAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
				@Override
				protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
					// Any parcel opens the logistics screen for the whole order; the position is
					// ignored.
					LogisticsActivity.launcher(mContext, ordersId);
				}
			});
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		initDataApi(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void initListener() {
		mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				finish();
			}
		});
		mFooterBinding.rlWallet.setOnClickListener(new OnSingleSecondClickListener() {
			@Override
			protected void onSingleClick(View v) {
				// Ignored when the balance is zero or negative, when wallet is already the chosen
				// code, or when the wallet part has already been paid.
				if (Double.parseDouble(walletBalance) <= 0) {
					return;
				}
				if (WALLET_PAYMENT.equals(paymentCode)) {
					return;
				}
				if (walletHasPaid) {
					return;
				}
				// In single mode the wallet becomes the only method; in combined mode the click
				// toggles the deduction and keeps the third-party choice.
				if (!isMultiSelect) {
					paymentCode = WALLET_PAYMENT;
				} else {
					isWalletSelect = !isWalletSelect;
				}
				walletPaySelect();
			}
		});
		mFooterBinding.rlAlipay.setOnClickListener(new OnSingleSecondClickListener() {
			@Override
			protected void onSingleClick(View v) {
				if (ALIPAY_PAYMENT.equals(paymentCode)) {
					return;
				}
				paymentCode = ALIPAY_PAYMENT;
				aliPaySelect();
			}
		});
		mFooterBinding.rlWxpay.setOnClickListener(new OnSingleSecondClickListener() {
			@Override
			protected void onSingleClick(View v) {
				if (WXPAY_PAYMENT.equals(paymentCode)) {
					return;
				}
				paymentCode = WXPAY_PAYMENT;
				wxPaySelect();
			}
		});
		mViewBinding.tvOrderCancel.setOnClickListener(new OnSingleSecondClickListener() {
			@Override
			protected void onSingleClick(View v) {
				// Before the wallet has paid, a plain confirmation cancels the order. Afterwards,
				// the positive button keeps the order, and cancelling is moved to the negative
				// button.
				if (!walletHasPaid) {
					new AlertCommon()
							.setContentStr(getString(R.string.whether_cancel_order))
							.setNegativeStr(getString(R.string.cancel))
							.setPositiveStr(getString(R.string.confirm))
							.setOnClick(new IOnClick() {
								@Override
								public void onPositive(String id) {
									memberOrdersCancel();
								}
								@Override
								public void onNegative() {
								}
							})
							.show(getSupportFragmentManager(), "cancelOrder");
				} else {
					new AlertCommon()
							.setContentStr(getString(R.string.refund_prompt))
							.setNegativeStr(getString(R.string.do_cancel))
							.setPositiveStr(getString(R.string.go_on_pay))
							.setPositiveBold(true)
							.setOnClick(new IOnClick() {
								@Override
								public void onPositive(String id) {
								}
								@Override
								public void onNegative() {
									memberOrdersCancel();
								}
							})
							.show(getSupportFragmentManager(), "cancelOrder");
				}
			}
		});
		mViewBinding.tvOrderDelete.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				new AlertCommon()
						.setContentStr(getString(R.string.whether_delete_order))
						.setNegativeStr(getString(R.string.cancel))
						.setPositiveStr(getString(R.string.confirm))
						.setOnClick(new IOnClick() {
							@Override
							public void onPositive(String id) {
								memberOrdersDelete();
							}

							@Override
							public void onNegative() {

							}
						})
						.show(getSupportFragmentManager(), "deleteOrder");
			}
		});
		mViewBinding.tvOrderAgain.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				cartBuyAgain();
			}
		});
		mViewBinding.tvOrderPay.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				// From here on, payOrders sends the real amounts and waitPay "1".
				mIsFirstPay = false;
				if (COUPON_PAYMENT.equals(paymentCode)) {
					// Coupon payment needs the password only in the branch where
					// compareString(cashCouponPrice, totalPrice) is true; otherwise a shortage or
					// expiry toast is shown instead.
					if (BigDecimalUtil.compareString(cashCouponPrice, totalPrice)) {
						if (isPaymentPwdSet) {
							alertPaymentPwdInput.show(getSupportFragmentManager(), "prompt");
						} else {
							PaymentPasswordSettingActivity.launcher(mActivity, REQUEST_CODE_FOR_PAYMENT_PWD, 0);
						}
					} else if (BigDecimalUtil.compareString(cashCouponPrice, msdGoodsCouponMin)){
						ToastUtil.show(R.string.cash_coupon_lack);
					} else {
						// When neither comparison holds, the expiry toast appears only if an
						// invalid time is known.
						if (TextUtils.isEmpty(invalidTime)) {
							return;
						}
						ToastUtil.show(String.format(getString(R.string.cash_coupon_end_format), invalidTime));
					}
				} else if (WALLET_PAYMENT.equals(paymentCode)) {
					// Wallet payment asks for the password if one exists, or else opens the
					// password setting screen, whose RESULT_OK rechecks it through
					// onActivityResult.
					if (isPaymentPwdSet) {
						alertPaymentPwdInput.show(getSupportFragmentManager(), "prompt");
					} else {
						PaymentPasswordSettingActivity.launcher(mActivity, REQUEST_CODE_FOR_PAYMENT_PWD, 0);
					}
				} else {
					// Third-party methods need no password: showPay is set and the request is sent
					// at once.
					showPay = true;
					payOrders();
				}
			}
		});
		mHeaderBinding.rlLogisticsInfo.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				LogisticsActivity.launcher(mContext, ordersId);
			}
		});
		mViewBinding.tvOrderLogistics.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				LogisticsActivity.launcher(mContext, ordersId);
			}
		});
		mViewBinding.tvOrderConfirm.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				new AlertCommon()
						.setContentStr(getString(R.string.whether_confirm_order))
						.setNegativeStr(getString(R.string.cancel))
						.setPositiveStr(getString(R.string.confirm))
						.setOnClick(new IOnClick() {
							@Override
							public void onPositive(String id) {
								memberOrdersFinishUpdate();
							}

							@Override
							public void onNegative() {

							}
						})
						.show(getSupportFragmentManager(), "orderConfirm");
			}
		});
		mViewBinding.tvOrderAppraise.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				WaitEvaluationActivity.launcher(mContext, ordersId);
			}
		});
		mViewBinding.tvViewOrderAppraise.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {

			}
		});
		alertPaymentPwdInput.setInputFinishListener(new AlertPaymentPwdInput.InputFinishListener() {
			@Override
			public void onFinish(String pwd) {
				// The entered password goes to the presenter; walletPwdRightSuccess pays or shows
				// the error dialog.
				walletPwdRight(pwd);
			}
		});
		mHeaderBinding.tvOrderCopy.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				// orderSn stays null until a reply carries a non-empty order number.
				setClipData(orderSn);
			}
		});
		mFooterBinding.ivCashCouponTip.setOnClickListener(new OnSingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				if (TextUtils.isEmpty(invalidTime)) {
					return;
				}
				new AlertCommon()
						.setContentStr(String.format(getString(R.string.cash_coupon_tip_format), invalidTime))
						.setType(AlertCommon.TYPE.SURE)
						.setOnClick(new IOnClick() {
							@Override
							public void onPositive(String id) {
							}
							@Override
							public void onNegative() {
							}
						})
						.show(getSupportFragmentManager(), "cashCouponTip");
			}
		});
	}

	private void walletPwdRight(String payPwd) {
		// Each request helper opens the loading dialog; the matching Fail and End callbacks of the
		// view close it.
		showLoadingDialog();
		getPresenter().walletPwdRight(mContext, payPwd);
	}

	private void memberOrdersFinishUpdate() {
		showLoadingDialog();
		// Confirms receipt for the current user and order; success closes the screen.
		getPresenter().memberOrdersFinishUpdate(mContext, SpUtil.getUserId(), ordersId);
	}

	private void cartBuyAgain() {
		showLoadingDialog();
		getPresenter().cartBuyAgain(mContext, ordersId);
	}

	private void memberOrdersCancel() {
		showLoadingDialog();
		getPresenter().memberOrdersCancel(mContext, SpUtil.getUserId(), ordersId);
	}

	private void memberOrdersDelete() {
		showLoadingDialog();
		getPresenter().memberOrdersDelete(mContext, SpUtil.getUserId(), ordersId);
	}

	/**
	 * This variant and the two-argument one leave showPay false, so the order reply only shows the
	 * order and does not start payment.
	 */
	public static void launcher(Context context, String ordersId, String paymentCode) {
		context.startActivity(new Intent(context, OrderDetailActivity.class)
				.putExtra("ordersId", ordersId)
				.putExtra("paymentCode", paymentCode));
	}

	public static void launcher(Context context, String ordersId) {
		context.startActivity(new Intent(context, OrderDetailActivity.class)
				.putExtra("ordersId", ordersId));
	}

	/**
	 * Full variant, used to open an unpaid order and go straight into payment with a preset method
	 * and wallet toggle.
	 */
	public static void launcher(Context context, String ordersId, String paymentCode, boolean showPay, boolean walletSelect) {
		context.startActivity(new Intent(context, OrderDetailActivity.class)
				.putExtra("ordersId", ordersId)
				.putExtra("paymentCode", paymentCode)
				.putExtra("showPay", showPay)
				.putExtra("isWalletSelect", walletSelect));
	}

	private void memberOrdersInfo() {
		showLoadingDialog();
		getPresenter().memberOrdersInfo(mContext, SpUtil.getUserId(), ordersId);
	}

	@NonNull
	@Override
	public OrderDetailContract.Presenter createPresenter() {
		return new OrderDetailPresenter();
	}

	@Override
	public void memberOrdersInfoSuccess(MemberOrdersInfoBean model) {
		// A null reply changes nothing and keeps the previous screen.
		if (model == null) {
			return;
		}
		if (orderDetailList.size() > 0)
			orderDetailList.clear();
		if (!TextUtils.isEmpty(model.getWalletAmount())) {
			walletBalance = model.getWalletAmount();
		}
		if (!TextUtils.isEmpty(model.getInvalidTime())) {
			// For example, a 19-character value keeps only its first 10 characters; shorter values
			// are kept whole.
			if (model.getInvalidTime().length() > 10) {
				invalidTime = model.getInvalidTime().substring(0, 10);
			} else {
				invalidTime = model.getInvalidTime();
			}
		} else {
			invalidTime = "";
		}
		if (!TextUtils.isEmpty(model.getMsdGoodsCouponMin())) {
			msdGoodsCouponMin = model.getMsdGoodsCouponMin();
		}
		if (!TextUtils.isEmpty(model.getCouponPrice())) {
			cashCouponPrice = model.getCouponPrice();
		}
		// Marks each payment method the server offers as open and links it to its footer row;
		// unknown codes keep a null view id and are skipped when the rows are laid out.
		List<MemberOrdersInfoBean.PaymentListBean> paymentList = model.getPaymentList();
		if (paymentList != null && paymentList.size() > 0) {
			for (MemberOrdersInfoBean.PaymentListBean paymentListBean: paymentList) {
				switch (paymentListBean.getPaymentCode()) {
					case WALLET_PAYMENT://钱包
						walletOpen = true;
						paymentListBean.setViewID(R.id.rl_wallet);
						break;
					case ALIPAY_PAYMENT://支付宝
						alipayOpen = true;
						paymentListBean.setViewID(R.id.rl_alipay);
						break;
					case WXPAY_PAYMENT://微信支付
						wxpayOpen = true;
						paymentListBean.setViewID(R.id.rl_wxpay);
						break;
					case COUPON_PAYMENT://抵用券支付
						couponPayOpen = true;
						paymentListBean.setViewID(R.id.rl_cash_coupon);
						break;
					default:
						break;
				}
			}
			// Stack the payment rows in the order the server lists them
			for (int i =  paymentList.size() - 1; i >= 0; i--) {
				if (paymentList.get(i).getViewID() == null) {
					continue;
				}
				View view = mFooterBinding.rlPayment.findViewById(paymentList.get(i).getViewID());
				// The cast requires each payment row to be a direct child of a RelativeLayout
				// inside rlPayment.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
				// Finds the nearest earlier known row. With the list [alipay, unknown, wallet],
				// the wallet row at index 2 skips index 1 and is placed below the Alipay row,
				// while the Alipay row has no earlier row and keeps its rule.
				int index = i - 1;
				while (index >= 0 && paymentList.get(index).getViewID() == null) {
					index--;
				}
				if (index >= 0) {
					layoutParams.addRule(RelativeLayout.BELOW, paymentList.get(index).getViewID());
				}
				view.setLayoutParams(layoutParams);
			}
		}
		// These icons reflect paymentCode before the order's own code may replace it a few steps
		// later; the selection methods redraw them afterwards.
		mFooterBinding.ivAlipaySelect.setBackgroundResource(ALIPAY_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
		mFooterBinding.ivWxpaySelect.setBackgroundResource(WXPAY_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
		MemberOrdersInfoBean.OrdersVoBean ordersVo = model.getOrdersVo();
		if (ordersVo != null) {
			MemberOrdersInfoBean.OrdersVoBean.OrdersBean orders = ordersVo.getOrders();
			if (orders != null) {
				// Builds the rebate text: the currency prefix, then the formatted rebate amount,
				// then "+" and the wallet amount when the order's wallet flag is 1 and that amount
				// is non-empty.
				StringBuilder rebateString = new StringBuilder();
				rebateString.append(getString(R.string.rmb_unit_space));
				rebateString.append(BigDecimalUtil.formatToNumber(orders.getRebateAmount()));
				if (orders.getWallet() == 1) {
					if (!TextUtils.isEmpty(orders.getWalletAmount())) {
						rebateString.append("+");
						rebateString.append(orders.getWalletAmount());
					}
				}
				mFooterBinding.tvExpectedRebate.setText(rebateString);
				mFooterBinding.tvExpectedPoint.setText(String.valueOf(orders.getOrdersPoints()));
				// The already-paid wallet row is hidden for amounts up to zero; otherwise the
				// formatted amount is split into separate integer and decimal views.
				if (orders.getWalletPayAmount() <= 0) {
					mFooterBinding.llWalletPayment.setVisibility(View.GONE);
				} else {
					mFooterBinding.llWalletPayment.setVisibility(View.VISIBLE);
					String walletPayAmount = BigDecimalUtil.formatToNumber(orders.getWalletPayAmount());
					mFooterBinding.tvWalletPaymentInteger.setText(BigDecimalUtil.getInteger(walletPayAmount));
					mFooterBinding.tvWalletPaymentDecimal.setText(BigDecimalUtil.getDecimal(walletPayAmount));
				}

				// A payment code stored on the order wins over the one from the intent or an
				// earlier click.
				if (!TextUtils.isEmpty(orders.getPaymentCode())) {
					paymentCode = orders.getPaymentCode();
				}
				if (orders.getCashPayAmount() == 0) {
					mFooterBinding.llThirdPayment.setVisibility(View.GONE);
				} else {
					mFooterBinding.llThirdPayment.setVisibility(View.VISIBLE);
					String payAmount = BigDecimalUtil.formatToNumber(orders.getCashPayAmount());
					mFooterBinding.tvThirdPaymentInteger.setText(BigDecimalUtil.getInteger(payAmount));
					mFooterBinding.tvThirdPaymentDecimal.setText(BigDecimalUtil.getDecimal(payAmount));
					switch (orders.getPaymentCode()) {
						case ALIPAY_PAYMENT:
							mFooterBinding.tvThirdPaymentTitle.setText(R.string.alipay);
							break;
						case WXPAY_PAYMENT:
							mFooterBinding.tvThirdPaymentTitle.setText(R.string.wxpay);
							break;
						case COUPON_PAYMENT:
							mFooterBinding.tvThirdPaymentTitle.setText(R.string.cash_coupon_payment);
							break;
						default:

							break;
					}
				}

				ordersState = orders.getOrdersState();
				couponAmount = ordersVo.getCouponAmount();
				// Only the exact text "0.00" hides the coupon row; any other value is shown with
				// the reduction prefix.
				if ("0.00".equals(couponAmount)) {
					mFooterBinding.rlCoupon.setVisibility(View.GONE);
				} else {
					mFooterBinding.rlCoupon.setVisibility(View.VISIBLE);
					mFooterBinding.tvCoupon.setText(String.format("%s%s", mContext.getResources().getString(R.string.rmb_unit_reduce), couponAmount));
				}
				String discountAmount = ordersVo.getDiscountAmount();
				double discount = 0d;
				// An empty discount counts as 0, which hides the discount row.
				if (!TextUtils.isEmpty(discountAmount)) {
					discount = Double.parseDouble(discountAmount);
				}
				if (discount != 0) {
					mFooterBinding.tvDiscount.setText(String.format("%s%s", mContext.getResources().getString(R.string.rmb_unit_reduce), ordersVo.getDiscountAmount()));
				} else {
					mFooterBinding.rlDiscount.setVisibility(View.GONE);
				}

				isPayFinish = orders.getOrdersState() != 10;
				// Each known state sets its own button, payment-row and header visibility; a state
				// outside 0, 10, 20, 30 and 40 leaves the previous visibility as it was.
				switch (orders.getOrdersState()) {
					case 0://已关闭
						isNeedPay = false;
						mHeaderBinding.tvOrdersState.setText(R.string.order_close);
						mViewBinding.rlStillNeedPay.setVisibility(View.GONE);
						mViewBinding.tvOrderAgain.setVisibility(View.GONE);
						mViewBinding.tvOrderDelete.setVisibility(View.VISIBLE);
						mViewBinding.tvOrderCancel.setVisibility(View.GONE);
						mViewBinding.tvOrderPay.setVisibility(View.GONE);
						mViewBinding.tvOrderConfirm.setVisibility(View.GONE);
						mViewBinding.tvOrderAppraise.setVisibility(View.GONE);
						mHeaderBinding.rlPaymentTime.setVisibility(View.GONE);
						mFooterBinding.rlWallet.setVisibility(View.GONE);
						mFooterBinding.rlAlipay.setVisibility(View.GONE);
						mFooterBinding.rlWxpay.setVisibility(View.GONE);
						mFooterBinding.rlActualAmountPaid.setVisibility(View.GONE);
						mFooterBinding.tvExpectedRebateTitle.setText(R.string.expected_rebate);
						mViewBinding.tvViewOrderAppraise.setVisibility(View.GONE);
						break;
					case 10://未支付
						isNeedPay = true;
						mHeaderBinding.tvOrdersState.setText(R.string.pending_payment);
						mViewBinding.rlStillNeedPay.setVisibility(View.VISIBLE);
						mViewBinding.tvOrderAgain.setVisibility(View.GONE);
						mViewBinding.tvOrderDelete.setVisibility(View.GONE);
						mViewBinding.tvOrderCancel.setVisibility(View.VISIBLE);
						mViewBinding.tvOrderPay.setVisibility(View.VISIBLE);
						mViewBinding.tvOrderConfirm.setVisibility(View.GONE);
						mViewBinding.tvOrderAppraise.setVisibility(View.GONE);
						mHeaderBinding.rlPaymentTime.setVisibility(View.GONE);

						// A coupon order shows only the coupon row; the wallet and third-party
						// rows are hidden.
						if (COUPON_PAYMENT.equals(paymentCode)) {
							mFooterBinding.rlWallet.setVisibility(View.GONE);
							mFooterBinding.rlAlipay.setVisibility(View.GONE);
							mFooterBinding.rlWxpay.setVisibility(View.GONE);
							mFooterBinding.rlCashCoupon.setVisibility(View.VISIBLE);
						} else {
							mFooterBinding.rlWallet.setVisibility(walletOpen ? View.VISIBLE : View.GONE);
							mFooterBinding.rlAlipay.setVisibility(alipayOpen ? View.VISIBLE : View.GONE);
							mFooterBinding.rlWxpay.setVisibility(wxpayOpen ? View.VISIBLE : View.GONE);
							mFooterBinding.rlCashCoupon.setVisibility(View.GONE);
							// Default when no code is known: wallet if it is offered, single mode
							// applies and the balance is positive, then Alipay, then wxpay.
							// isMultiSelect here still holds the value from the previous reply,
							// which is false on the first reply, because it is recalculated
							// further down.
							if (TextUtils.isEmpty(paymentCode)) {
								if (walletOpen && !isMultiSelect) {
									if (Double.parseDouble(walletBalance) > 0) {
										paymentCode = WALLET_PAYMENT;
									} else if (alipayOpen) {
										paymentCode = ALIPAY_PAYMENT;
									} else if (wxpayOpen) {
										paymentCode = WXPAY_PAYMENT;
									}
								} else if (alipayOpen) {
									paymentCode = ALIPAY_PAYMENT;
								} else if (wxpayOpen) {
									paymentCode = WXPAY_PAYMENT;
								}
							}
							// Fetches whether a payment password exists; when showPay is set, its
							// reply may open the password dialog straight away.
							walletPwdExist();
						}
						mFooterBinding.rlActualAmountPaid.setVisibility(View.GONE);
						mFooterBinding.tvExpectedRebateTitle.setText(R.string.expected_rebate);
						mViewBinding.tvViewOrderAppraise.setVisibility(View.GONE);
						break;
					case 20://已支付
						isNeedPay = false;
						mHeaderBinding.tvOrdersState.setText(R.string.order_paid);
						mViewBinding.rlStillNeedPay.setVisibility(View.GONE);
						mViewBinding.tvOrderAgain.setVisibility(View.VISIBLE);
						mViewBinding.tvOrderDelete.setVisibility(View.GONE);
						mViewBinding.tvOrderCancel.setVisibility(View.GONE);
						mViewBinding.tvOrderPay.setVisibility(View.GONE);
						mViewBinding.tvOrderConfirm.setVisibility(View.GONE);
						mViewBinding.tvOrderAppraise.setVisibility(View.GONE);
						mHeaderBinding.rlPaymentTime.setVisibility(View.VISIBLE);
						mFooterBinding.rlWallet.setVisibility(View.GONE);
						mFooterBinding.rlAlipay.setVisibility(View.GONE);
						mFooterBinding.rlWxpay.setVisibility(View.GONE);
						mFooterBinding.rlActualAmountPaid.setVisibility(View.VISIBLE);
						mFooterBinding.tvExpectedRebateTitle.setText(R.string.rebated);
						mViewBinding.tvViewOrderAppraise.setVisibility(View.GONE);
						break;
					case 30://已发货
						isNeedPay = false;
						mHeaderBinding.tvOrdersState.setText(R.string.order_sent);
						mViewBinding.rlStillNeedPay.setVisibility(View.GONE);
						mViewBinding.tvOrderAgain.setVisibility(View.VISIBLE);
						mViewBinding.tvOrderDelete.setVisibility(View.GONE);
						mViewBinding.tvOrderCancel.setVisibility(View.GONE);
						mViewBinding.tvOrderPay.setVisibility(View.GONE);
						mViewBinding.tvOrderConfirm.setVisibility(View.VISIBLE);
						mViewBinding.tvOrderAppraise.setVisibility(View.GONE);
						mHeaderBinding.rlPaymentTime.setVisibility(View.VISIBLE);
						mFooterBinding.rlWallet.setVisibility(View.GONE);
						mFooterBinding.rlAlipay.setVisibility(View.GONE);
						mFooterBinding.rlWxpay.setVisibility(View.GONE);
						mFooterBinding.rlActualAmountPaid.setVisibility(View.VISIBLE);
						mFooterBinding.tvExpectedRebateTitle.setText(R.string.rebated);
						mViewBinding.tvViewOrderAppraise.setVisibility(View.GONE);
						break;
					case 40://已完成
						isNeedPay = false;
						mHeaderBinding.tvOrdersState.setText(R.string.order_complete);
						mViewBinding.rlStillNeedPay.setVisibility(View.GONE);
						mViewBinding.tvOrderAgain.setVisibility(View.VISIBLE);
						mViewBinding.tvOrderDelete.setVisibility(View.GONE);
						mViewBinding.tvOrderCancel.setVisibility(View.GONE);
						mViewBinding.tvOrderPay.setVisibility(View.GONE);
						mViewBinding.tvOrderConfirm.setVisibility(View.GONE);
						// For a completed order, the review button appears only while the order is
						// not yet evaluated.
						if (orders.getIsEvaluated() == 1) {
							mViewBinding.tvOrderAppraise.setVisibility(View.GONE);
							mViewBinding.tvViewOrderAppraise.setVisibility(View.GONE);
						} else {
							mViewBinding.tvOrderAppraise.setVisibility(View.VISIBLE);
							mViewBinding.tvViewOrderAppraise.setVisibility(View.GONE);
						}
						mHeaderBinding.rlPaymentTime.setVisibility(View.VISIBLE);
						mFooterBinding.rlWallet.setVisibility(View.GONE);
						mFooterBinding.rlAlipay.setVisibility(View.GONE);
						mFooterBinding.rlWxpay.setVisibility(View.GONE);
						mFooterBinding.rlActualAmountPaid.setVisibility(View.VISIBLE);
						mFooterBinding.tvExpectedRebateTitle.setText(R.string.rebated);
						break;
				}
				if (ordersVo.getExpressInfoDisplay() == 1) {
					mViewBinding.tvOrderLogistics.setVisibility(View.VISIBLE);
				} else {
					mViewBinding.tvOrderLogistics.setVisibility(View.GONE);
				}
				List<MemberOrdersInfoBean.OrdersExpressResp03ListBean> ordersExpressResp03ListBeans = model.getOrdersExpressResp03List();
				if (ordersVo.getExpressInfoDisplay() == 1) {
					if (ordersExpressResp03ListBeans != null && ordersExpressResp03ListBeans.size() > 0) {
						if (expressParcelList.size() > 0)
							expressParcelList.clear();
						mHeaderBinding.rlLogisticsInfo.setVisibility(View.VISIBLE);
						expressParcelList.addAll(ordersExpressResp03ListBeans);
						if (expressParcelAdapter != null) {
							expressParcelAdapter.setNewData(expressParcelList);
						}
					} else {
						mHeaderBinding.rlLogisticsInfo.setVisibility(View.GONE);
					}
					// The parcel count shows 0 when the server sends no list.
					mHeaderBinding.tvExpressParcel.setText(String.format(getString(R.string.total_express_parcel),
							String.valueOf(ordersExpressResp03ListBeans == null ? 0 : ordersExpressResp03ListBeans.size())));
				}
				if (!TextUtils.isEmpty(orders.getOrdersSn())) {
					orderSn = orders.getOrdersSn();
					mHeaderBinding.tvOrderSn.setText(orders.getOrdersSn());
				}
				if (!TextUtils.isEmpty(orders.getOrdersCreateTime())) {
					mHeaderBinding.tvOrdersCreateTime.setText(orders.getOrdersCreateTime());
				}
				if (!TextUtils.isEmpty(orders.getAddressRealName())) {
					mHeaderBinding.tvAddressRealname.setText(orders.getAddressRealName());
				}
				if (!TextUtils.isEmpty(orders.getAddressMobile())) {
					// A mobile number is shown masked only when it has 11 characters; any other
					// length leaves the field blank.
					mHeaderBinding.tvAddressMobile.setText((orders.getAddressMobile().length() == 11) ? StringUtils.replaceMobile(orders.getAddressMobile()) : "");
				}
				if (!TextUtils.isEmpty(orders.getAddress())) {
					mHeaderBinding.tvAddressDetails.setText(orders.getAddress());
				}
				if (!TextUtils.isEmpty(orders.getOrdersPaymentTime())) {
					mHeaderBinding.tvPaymentTime.setText(orders.getOrdersPaymentTime());
				}
				goodsFreight = BigDecimalUtil.formatToNumber(orders.getOrdersFreight());
				goodsAmount = BigDecimalUtil.formatToNumber(ordersVo.getGoodsAmount());
				mFooterBinding.tvOrderAmount.setText(getString(R.string.rmb_unit) + goodsAmount);
				mFooterBinding.tvOrdersFreight.setText(getString(R.string.rmb_unit_add) + goodsFreight);
				StringBuilder events = new StringBuilder();
				// Builds the reward text: the first label with mtStockAmount, a plus sign only
				// when both flags are 1, then the dividend label with dividendAmount; if neither
				// flag is 1, the row is hidden.
				if (orders.getMtStock() == 1) {
					events.append("示例平台收益");
					events.append(orders.getMtStockAmount());
					events.append("份");
				}
				if (orders.getMtStock() == 1 && orders.getDividend() == 1) {
					events.append("+");
				}
				if (orders.getDividend() == 1) {
					events.append("分红奖");
					events.append(orders.getDividendAmount());
					events.append("份");
				}
				if (!TextUtils.isEmpty(events.toString())) {
					mFooterBinding.tvEventsGet.setText(events);
				} else {
					mFooterBinding.rlEventsGet.setVisibility(View.GONE);
				}
				// For example, goods 100.00 plus freight 10.00 minus a coupon of 5.00 gives
				// 105.00, the base for every wallet, coupon and cash split below.
				totalPrice = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
				totalPrice = BigDecimalUtil.subDouble(totalPrice, couponAmount);
				if (COUPON_PAYMENT.equals(paymentCode)) {
					mFooterBinding.rlWxpay.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(cashCouponPrice)) {
						mFooterBinding.tvCashCouponBalance.setText(String.format(getString(R.string.cash_coupon_balance_time_format), cashCouponPrice, invalidTime));
						// A zero or negative coupon balance dims and disables the coupon row and
						// shows the full price as payable.
						if (Double.parseDouble(cashCouponPrice) <= 0) {
							isCashCouponPrice = false;
							mFooterBinding.rlCashCoupon.setAlpha(0.3f);
							mFooterBinding.rlCashCoupon.setEnabled(false);
							cashAmount = totalPrice;
							mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
							mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
						} else {
							// When this comparison holds, the coupon row is selectable and the
							// shown payable amount is 0.00, but cashAmount still holds totalPrice.
							if (BigDecimalUtil.compareString(cashCouponPrice, totalPrice)) {
								isCashCouponPrice = true;
								mFooterBinding.rlCashCoupon.setBackgroundResource(R.color.colorFFFFFF);
								mFooterBinding.rlCashCoupon.setEnabled(true);
								cashAmount = totalPrice;
								mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger("0.00"));
								mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal("0.00"));
							} else {
								if (BigDecimalUtil.compareString(cashCouponPrice,msdGoodsCouponMin)) {
									ToastUtil.show(R.string.cash_coupon_lack);
								} else if (!TextUtils.isEmpty(invalidTime)) {
									ToastUtil.show(String.format(getString(R.string.cash_coupon_end_format), invalidTime));
								}
								isCashCouponPrice = false;
								mFooterBinding.rlCashCoupon.setAlpha(0.3f);
								mFooterBinding.rlCashCoupon.setEnabled(false);
								cashAmount = totalPrice;
								mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
								mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
							}
						}
						mFooterBinding.ivCashCouponSelect.setBackgroundResource(isCashCouponPrice ? R.mipmap.shop_select : R.mipmap.shop_unselect);
						// The password check for coupon payment runs only when the coupon is
						// usable.
						if (isCashCouponPrice) {
							walletPwdExist();
						}
					} else {
						mFooterBinding.rlCashCoupon.setAlpha(0.3f);
						mFooterBinding.rlCashCoupon.setEnabled(false);
						mFooterBinding.tvWalletBalance.setText(String.format(getString(R.string.cash_coupon_balance_time_format), cashCouponPrice, invalidTime));
						isCashCouponPrice = false;
						mFooterBinding.ivCashCouponSelect.setBackgroundResource(R.mipmap.shop_unselect);
						cashAmount = totalPrice;
						mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
						mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
					}
				} else {
					mFooterBinding.rlCashCoupon.setVisibility(View.GONE);
					// Non-coupon orders load the split already recorded by the server, so a
					// combined payment can be resumed.
					walletHasPaid = orders.getWalletHasPay() == 1;
					walletPayAmount = orders.getWalletPayAmount();
					cashPayAmount = orders.getCashPayAmount();
					wxHasPay = ordersVo.getWxHasPay();
					// When the wxpay part is already paid, the wxpay row is dimmed if the wallet
					// also paid, and the wallet row is dimmed if it did not.
					if (wxHasPay == 1) {
						if (walletHasPaid) {
							mFooterBinding.rlWxpay.setAlpha(0.3f);
							mFooterBinding.rlWxpay.setEnabled(false);
						} else {
							mFooterBinding.rlWallet.setAlpha(0.3f);
							mFooterBinding.rlWallet.setEnabled(false);
						}
					}
					mFooterBinding.tvWalletBalance.setText("(余额¥" + walletBalance + ")");
					// Compares the balance with totalPrice, after the coupon deduction.
					// If the balance covers that, the wallet pays alone. A positive balance that
					// falls short enables combined wallet plus third-party payment. A zero or
					// negative balance dims the wallet row.
					if (BigDecimalUtil.compareString(walletBalance, totalPrice)) {
						isMultiSelect = false;
					} else {
						// For example, a balance of 30.00 against 105.00 turns on combined mode; a
						// balance of 0.00 turns it off and dims the wallet row.
						isMultiSelect = !(Double.parseDouble(walletBalance) <= 0);
						if (Double.parseDouble(walletBalance) <= 0) {
							mFooterBinding.rlWallet.setAlpha(0.3f);
							mFooterBinding.rlWallet.setEnabled(false);
						}
					}
					if (ordersState == 10) {
						// The wallet selection is applied first, and then an Alipay or wxpay code
						// redraws its row; isNotSelectWallet clears the wallet visuals unless the
						// deduction is on.
						if (isWalletSelect || WALLET_PAYMENT.equals(paymentCode)) {
							walletPaySelect();
						}
						if (ALIPAY_PAYMENT.equals(paymentCode)) {
							aliPaySelect();
							isNotSelectWallet();
						} else if (WXPAY_PAYMENT.equals(paymentCode)) {
							wxPaySelect();
							isNotSelectWallet();
						}
						// Once the wallet part is paid, only the cash share is payable. For
						// example, 105.00 minus a paid 30.00 leaves cashAmount at 75.00; the
						// button reads continue-payment, and the wallet row is locked with its
						// balance shown as zero.
						if (walletHasPaid) {
							mFooterBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
							mFooterBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
							mFooterBinding.tvWalletDeduction.setText("已支付" + mContext.getResources().getString(R.string.rmb_unit) + walletPayAmount);
							mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(String.valueOf(cashPayAmount)));
							mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(String.valueOf(cashPayAmount)));
							mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
							mViewBinding.tvOrderPay.setText("继续付款");
							cashAmount = BigDecimalUtil.subDouble(totalPrice, String.valueOf(walletPayAmount));
							isMultiSelect = false;
							mFooterBinding.rlWallet.setAlpha(0.3f);
							mFooterBinding.rlWallet.setEnabled(false);
							mFooterBinding.tvWalletBalance.setText("(余额¥0.00)");
						} else {
							mViewBinding.tvOrderPay.setText("付款");
						}
					}
				}
			}
			// Supplier groups are appended to the list that was cleared at the top; the adapter is
			// refreshed even when the order part was missing.
			List<MemberOrdersInfoBean.OrdersVoBean.OrdersSuppliersVoListBean> ordersSuppliersVoList = ordersVo.getOrdersSuppliersVoList();
			if (ordersSuppliersVoList != null && ordersSuppliersVoList.size() > 0) {
				orderDetailList.addAll(ordersSuppliersVoList);
			}
		}
		if (orderDetailAdapter != null) {
			orderDetailAdapter.setNewData(orderDetailList);
		}
		// Coupon orders stop here; their automatic payment goes through walletPwdExistSuccess
		// instead.
		if (COUPON_PAYMENT.equals(paymentCode)) {
			return;
		}
		if (ordersState == 10) {
			// After returning from the wxpay page with the order still unpaid, the dialog offers
			// to continue or cancel, but only if the wallet part has been paid.
			if (!isPayFinish && isWxBack) {
				alertNonPaymentDialog("微信");
			}
			if (!showPay) {
				return;
			}
			// A pending combined choice pays even when the code is wallet; a wallet-only order
			// otherwise waits for the password dialog instead of paying here.
			if (startBuyInInfo) {
				payOrders();
				startBuyInInfo = false;
			} else if (!WALLET_PAYMENT.equals(paymentCode)) {
				payOrders();
			}
		}
		// Cleared at the end so the unfinished-payment dialog appears once per return from the
		// wxpay page, except for coupon orders, which return before this point.
		isWxBack = false;
	}

	/**
	 * Does nothing while the wallet deduction is on; otherwise, for Alipay or wxpay, the full
	 * totalPrice moves to the third-party share and the wallet deduction labels are cleared.
	 */
	private void isNotSelectWallet() {
		if (isWalletSelect) {
			return;
		}
		mFooterBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_unselect);
		if (ALIPAY_PAYMENT.equals(paymentCode) || WXPAY_PAYMENT.equals(paymentCode)) {
			cashAmount = totalPrice;
			walletAmount = "0.00";
			mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
			mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
			mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
			mFooterBinding.tvWalletDeduction.setText("");
		}
	}

	@Override
	public void memberOrdersInfoFail() {
		closeLoadingDialog();
	}

	@Override
	public void memberOrdersInfoEnd() {
		closeLoadingDialog();
	}

	@Override
	public void memberOrdersCancelSuccess(MemberOrdersCloseBean model) {
		// A null reply counts as a failure; a successful cancel closes the screen.
		if (model == null) {
			ToastUtil.show(R.string.cancel_order_fail);
			return;
		}
		if (model.isFlag()) {
			ToastUtil.show(R.string.cancel_order_success);
			finish();
		} else {
			ToastUtil.show(R.string.cancel_order_fail);
		}
	}

	@Override
	public void memberOrdersCancelFail() {
		closeLoadingDialog();
	}

	@Override
	public void memberOrdersCancelEnd() {
		closeLoadingDialog();
	}

	@Override
	public void memberOrdersDeleteSuccess(MemberOrdersDeleteBean model) {
		// Delete, buy-again and confirm replies ignore null; on success they close the screen, and
		// buy-again also opens the cart.
		if (model == null) {
			return;
		}
		if (model.isFlag()) {
			ToastUtil.show(R.string.delete_order_success);
			finish();
		} else {
			ToastUtil.show(R.string.delete_order_fail);
		}
	}

	@Override
	public void memberOrdersDeleteFail() {
		closeLoadingDialog();
	}

	@Override
	public void memberOrdersDeleteEnd() {
		closeLoadingDialog();
	}

	@Override
	public void cartBuyAgainSuccess(CartBuyAgainBean model) {
		if (model == null) {
			return;
		}
		if (model.isFlag()) {
			ShoppingCartIncludeActivity.launcher(mContext);
			finish();
		}
	}

	@Override
	public void cartBuyAgainFail() {
		closeLoadingDialog();
	}

	@Override
	public void cartBuyAgainEnd() {
		closeLoadingDialog();
	}

	/**
	 * 判断微信是否可用
	 */
	public static boolean isWeixinAvilible(Context context) {
		// Scans the installed package list for that exact package name; the result depends on
		// which packages the platform lets this app see.
		final PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void memberOrdersFinishUpdateSuccess(MemberOrdersFinishUpdateBean model) {
		if (model == null) {
			return;
		}
		if (model.isFlag()) {
			ToastUtil.show(R.string.order_confirm_success);
			finish();
		} else {
			ToastUtil.show(R.string.order_confirm_fail);
		}
	}

	@Override
	public void memberOrdersFinishUpdateEnd() {
		closeLoadingDialog();
	}

	@Override
	public void memberOrdersFinishUpdateFail() {
		closeLoadingDialog();
	}

	private void alertNonPaymentDialog(String name) {
		// Shown only when the wallet part has been paid; the HTML message lists the paid wallet
		// amount and the cash still due. The positive button keeps the order and the negative one
		// cancels it.
		if (!walletHasPaid) {
			return;
		}
		String content = "你当前订单还未完整支付<br>钱包已支付：<font color='#10B992'>¥" + walletPayAmount + "元</>" +
				"<br>" + name + "还需支付：<font color='#FF3B30'>¥" + cashPayAmount + "元</>";
		new AlertCommon()
				.setType(AlertCommon.TYPE.CANCEL_SURE)
				.setPositiveStr("继续付款")
				.setNegativeStr("取消订单")
				.setAlertCancelable(true)
				.setPositiveBold(true)
				.setContentStr(content)
				.setHtmlText(true)
				.setOnClick(new IOnClick() {
					@Override
					public void onPositive(String id) {

					}
					@Override
					public void onNegative() {
						memberOrdersCancel();
					}
				})
				.show(getSupportFragmentManager(), "payFail");
	}

	@Override
	public void walletPwdRightSuccess(FlagBean model) {
		// A wrong password clears and closes the input dialog, then offers a route to reset the
		// password; a correct one pays at once.
		if (!model.isFlag()) {
			if (alertPaymentPwdInput.isVisible()) {
				alertPaymentPwdInput.clearInput();
				alertPaymentPwdInput.dismiss();
			}
			new AlertCommon()
					.setContentStr("支付密码错误，请重试")
					.setNegativeStr("取消")
					.setPositiveStr("忘记密码")
					.setType(AlertCommon.TYPE.CANCEL_SURE)
					.setAlertCancelable(false)
					.setOnClick(new IOnClick() {
						@Override
						public void onPositive(String id) {
							AmendPhoneOneActivity.launcher(mContext, 1);
						}
						@Override
						public void onNegative() {

						}
					})
					.show(getSupportFragmentManager(), "input-error");
			return;
		}
		payOrders();
	}

	private void walletPwdExist() {
		getPresenter().walletPwdExist(mContext);
	}

	@Override
	public void walletPwdRightFail() {
		closeLoadingDialog();
	}

	@Override
	public void walletPwdRightEnd() {
		closeLoadingDialog();
	}

	@Override
	public void walletPwdExistSuccess(FlagBean model) {
		// Always records the flag; the dialog or the password setting screen opens only when
		// showPay is set and the code is coupon or wallet.
		isPaymentPwdSet = model.isFlag();
		if (!showPay) {
			return;
		}
		if (COUPON_PAYMENT.equals(paymentCode) || WALLET_PAYMENT.equals(paymentCode)) {
			if (isPaymentPwdSet) {
				alertPaymentPwdInput.show(getSupportFragmentManager(), "prompt");
			} else {
				// The setting screen returns through onActivityResult with
				// REQUEST_CODE_FOR_PAYMENT_PWD, which calls walletPwdExist again, so the dialog
				// follows once a password exists.
				PaymentPasswordSettingActivity.launcher(mActivity, REQUEST_CODE_FOR_PAYMENT_PWD, 0);
			}
		}
	}

	@Override
	public void walletPwdExistFail() {
		closeLoadingDialog();
	}

	@Override
	public void walletPwdExistEnd() {
		closeLoadingDialog();
	}

	private void walletPaySelect() {
		// In combined mode with the deduction on, the wallet covers its whole balance and cash
		// covers the rest: a total of 105.00 with a 30.00 balance gives walletAmount 30.00 and
		// cashAmount 75.00. With the deduction off, cash covers the full price.
		if (isMultiSelect) {
			if (isWalletSelect) {
				mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
				mFooterBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
				cashAmount = BigDecimalUtil.subDouble(totalPrice, walletBalance);
				walletAmount = walletBalance;
				mFooterBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
				mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
				mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
				mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
				mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
			} else {
				mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
				mFooterBinding.tvWalletDeduction.setVisibility(View.GONE);
				cashAmount = totalPrice;
				walletAmount = "0.00";
				mFooterBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_unselect);
				mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
				mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
			}
		} else {
			// In single mode the wallet pays the whole total, the shown payable amount is 0.00,
			// and both third-party icons are cleared.
			mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
			mFooterBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
			cashAmount = "0.00";
			walletAmount = totalPrice;
			mFooterBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
			mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
			mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
			mViewBinding.tvTotalInteger.setText("0");
			mViewBinding.tvTotalDecimal.setText(".00");
			mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
			mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
		}
	}

	private void aliPaySelect() {
		// With the wallet deduction on, choosing Alipay keeps the split and sets startBuyInInfo,
		// so the next order reply with showPay sends the payment.
		if (isMultiSelect && isWalletSelect) {
			startBuyInInfo = true;
			mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_select);
			mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
			cashAmount = BigDecimalUtil.subDouble(totalPrice, walletBalance);
			walletAmount = walletBalance;
			mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
			mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
			mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
			mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
			mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
		} else {
			mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_select);
			mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
			// Without a paid wallet part, choosing Alipay drops the wallet deduction; once the
			// wallet has paid, the split and its labels stay as the order reply drew them.
			if (!walletHasPaid) {
				isWalletSelect = false;
				cashAmount = totalPrice;
				walletAmount = "0.00";
				mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
				mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
				mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
				mFooterBinding.tvWalletDeduction.setText("");
				mFooterBinding.ivWalletSelect.setBackgroundResource(WALLET_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
			}
		}
	}

	private void wxPaySelect() {
		// Same split rules as aliPaySelect, with the wxpay icon selected instead.
		if (isMultiSelect && isWalletSelect) {
			startBuyInInfo = true;
			mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
			mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_select);
			cashAmount = BigDecimalUtil.subDouble(totalPrice, walletBalance);
			walletAmount = walletBalance;
			mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
			mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
			mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
			mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
			mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
		} else {
			mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
			mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_select);
			if (!walletHasPaid) {
				isWalletSelect = false;
				cashAmount = totalPrice;
				walletAmount = "0.00";
				mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
				mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
				mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
				mFooterBinding.tvWalletDeduction.setText("");
				mFooterBinding.ivWalletSelect.setBackgroundResource(WALLET_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; a cancelled setting screen or web page leaves the state
		// unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CODE_FOR_PAYMENT_PWD:
					walletPwdExist();
					break;
				case REQUEST_WX_PAY:
					// Clears showPay so the reload does not pay again, marks the return for the
					// unfinished-payment dialog, and locks the wallet row before fetching the
					// order anew.
					showPay = false;
					isWxBack = true;
					mFooterBinding.rlWallet.setAlpha(0.3f);
					mFooterBinding.rlWallet.setEnabled(false);
					memberOrdersInfo();
					break;
			}
		}
	}

	private void gotoMallChat() {
		// A stored mall uid of -1 means no service account is configured, so only a toast is
		// shown.
		if (SpUtil.getMallUid() == -1) {
			ToastUtil.show(R.string.no_customer_service);
		} else {
			// The conversation id always puts the larger uid first
			String conversationId;
			// For example, user 42 and mall 7 give "42*_*7", and user 7 and mall 42 give the same
			// id, so both sides share one conversation.
			if (SpUtil.getUserId() > SpUtil.getMallUid()) {
				conversationId = SpUtil.getUserId() + "*_*" + SpUtil.getMallUid();
			} else {
				conversationId = SpUtil.getMallUid() + "*_*" + SpUtil.getUserId();
			}
			// Returns without opening a chat when the user is the mall account.
			if (SpUtil.getMallUid() == SpUtil.getUserId()) {
				return;
			}
			if (dbController == null) {
				dbController = DbController.getInstance(mContext);
			}
			// Reuses the first stored conversation for this user and id, refreshing its peer,
			// avatar and name; otherwise it inserts a new one, then opens the chat room.
			List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
			if (conversationBeans != null && conversationBeans.size() > 0) {
				ConversationBean conversationBean = conversationBeans.get(0);
				conversationBean.setUserId(SpUtil.getUserId());
				conversationBean.setTid(String.valueOf(SpUtil.getMallUid()));
				conversationBean.setAvatar("http://cdn.example/sysicon/%E5%A4%B4%E5%83%8F.png");
				conversationBean.setNickName(SpUtil.getMallUserName());
				dbController.update(conversationBean);
			} else {
				ConversationBean conversationBean = new ConversationBean();
				conversationBean.setConversationId(conversationId);
				conversationBean.setUserId(SpUtil.getUserId());
				conversationBean.setTid( String.valueOf(SpUtil.getMallUid()));
				conversationBean.setAvatar("http://cdn.example/sysicon/%E5%A4%B4%E5%83%8F.png");
				conversationBean.setNickName(SpUtil.getMallUserName());
				dbController.insert(conversationBean);
			}
			ChatRoomActivity.launcher(mContext, conversationId, false);
		}
	}

	private void payOrders() {
		if (TextUtils.isEmpty(ordersId)) {
			return;
		}
		// Maps the code to a payment type; walletHasPaid forces the combined type, so Alipay with
		// the wallet part already paid gives 4 even when the deduction is off. An empty or unknown
		// code gives 0, and no request is sent.
		if (COUPON_PAYMENT.equals(paymentCode)) {
			mPaymentType = 6;
		} else if (WALLET_PAYMENT.equals(paymentCode)) {
			mPaymentType = 1;
		} else if (ALIPAY_PAYMENT.equals(paymentCode)) {
			if (!isWalletSelect) {
				mPaymentType = 2;
			} else {
				mPaymentType = 4;
			}
			if (walletHasPaid) {
				mPaymentType = 4;
			}
		} else if (WXPAY_PAYMENT.equals(paymentCode)) {
			if (!isWalletSelect) {
				mPaymentType = 3;
			} else {
				mPaymentType = 5;
			}
			if (walletHasPaid) {
				mPaymentType = 5;
			}
		} else {
			mPaymentType = 0;
		}
		if (mPaymentType == 0) {
			return;
		}
		Map<String, String> params = new HashMap<>();
		params.put("clientType", "android");
		params.put("ordersId", ordersId);
		params.put("paymentType", String.valueOf(mPaymentType));
		// The automatic first payment sends zeros; after a click, it sends cashAmount and either
		// the server's paid wallet amount, once the wallet has paid, or the current walletAmount.
		params.put("waitPay", mIsFirstPay ? "0" : "1");
		params.put("cashPayAmount", mIsFirstPay ? "0" : cashAmount);
		params.put("walletPayAmount", mIsFirstPay ? "0" : (walletHasPaid ? String.valueOf(walletPayAmount) : walletAmount));
		showLoadingDialog();
		getPresenter().payOrders(mContext, params);
	}

	@Override
	public void payOrdersSuccess(PayOrdersBean model) {
		if (model == null || TextUtils.isEmpty(model.getOrdersId())) {
			return;
		}
		// Wallet and coupon payments are settled by the server, so the success screen opens with
		// totalPrice. Alipay types hand payInfo to PayUtil, and a failure there shows the
		// unfinished-payment dialog.
		switch (mPaymentType) {
			case 1://钱包
			case 6://抵用券
				PaySuccessActivity.launcher(mContext, model.getOrdersId(), totalPrice);
				finish();
				break;
			case 2://支付宝
			case 4:
				if (!TextUtils.isEmpty(model.getPayInfo())) {
					PayUtil payUtil = new PayUtil(mActivity, new PayResultCallbackImpl() {
						@Override
						public void onPaySuccess(String resultStatus, int payType) {
							finish();
							PaySuccessActivity.launcher(mContext, model.getOrdersId(), totalPrice);
						}
						@Override
						public void onPayFail(String resultStatus, int payType) {
							alertNonPaymentDialog("支付宝");
						}
					});
					payUtil.aliPay(model.getPayInfo());
				}
				break;
			case 3://微信
			case 5:
				// wxpay types open a web page at a fixed base address with payInfo appended, for a
				// result, after checking that the package is installed; otherwise a toast says the
				// client is missing.
				if (isWeixinAvilible(mContext)) {
					if (!TextUtils.isEmpty(model.getPayInfo())) {
						Intent intent = new Intent(mContext, CommonWebActivity.class);
						String url = "http://app.example" + model.getPayInfo();
						intent.putExtra("url", url);
						intent.putExtra("title", "微信支付");
						startActivityForResult(intent, REQUEST_WX_PAY);
					}
				} else {
					ToastUtil.show("未安装微信客户端");
				}
				break;
		}
	}

	@Override
	public void payOrdersFail() {
		closeLoadingDialog();
	}

	@Override
	public void payOrdersEnd() {
		closeLoadingDialog();
	}
}
