/*
 * Drives a checkout screen for an order built either from a list of cart ids or from one goods id
 * with a quantity, both read from the launching intent. initView loads order info through the
 * presenter, and buyOrdersInfoSuccess fills the supplier rows, the address header, the payment
 * rows, the amount texts and a default payment code. The wallet, alipay, wxpay and coupon
 * handlers, together with the freight and coupon callbacks, share walletAmount, cashAmount,
 * couponPrice and paymentCode. They recompute these fields from goodsAmount + goodsFreight −
 * couponPrice. Submit checks the address, the cross-border ID data and the cash-coupon balance,
 * then startToBuyAdd sends the order and buyAddSuccess hands over to OrderDetailActivity.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.EnvUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ShoppingSettlementAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShoppingSettlementBinding;
import com.fennorex.quanclubs.databinding.FooterShoppingSettlementBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleSecondClickListener;
import com.fennorex.quanclubs.mvp.contract.ShoppingSettlementContract;
import com.fennorex.quanclubs.mvp.model.AddressResultBean;
import com.fennorex.quanclubs.mvp.model.AlipayAppBean;
import com.fennorex.quanclubs.mvp.model.BuyAddBean;
import com.fennorex.quanclubs.mvp.model.BuyAddRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyFreightInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyFreightInfoRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyWalletCallbackBean;
import com.fennorex.quanclubs.mvp.model.BuyWalletCallbackRequestBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GoodsRemarkBean;
import com.fennorex.quanclubs.mvp.model.IdAuthBean;
import com.fennorex.quanclubs.mvp.model.SelectCouponBean;
import com.fennorex.quanclubs.mvp.model.ShoppingSettlementBean;
import com.fennorex.quanclubs.mvp.model.StockValidateBean;
import com.fennorex.quanclubs.mvp.model.UseCouponBean;
import com.fennorex.quanclubs.mvp.presenter.ShoppingSettlementPresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.Constant;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertCoupon;
import com.fennorex.quanclubs.ui.alert.AlertCrossBorderEnsure;
import com.fennorex.quanclubs.ui.alert.AlertPaymentPwdInput;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.PayResultCallbackImpl;
import com.fennorex.quanclubs.util.PayUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算页面
 */
public class ShoppingSettlementActivity extends MvpActivity<ActivityShoppingSettlementBinding, ShoppingSettlementContract.Presenter>
        implements ShoppingSettlementContract.View {

    /**
     * Supplier groups shown by the adapter. The adapter is given this same list instance, and
     * buyOrdersInfoSuccess clears and refills it before calling setNewData.
     */
    private List<ShoppingSettlementBean> shoppingSettlementBeanList = new ArrayList<>();
    /**
     * Buyer messages per supplier id, written by the adapter's remark listener.
     * buyOrdersInfoSuccess copies the non-empty ones back onto rebuilt rows, and startToBuyAdd
     * turns each entry into a buyer message.
     */
    private List<GoodsRemarkBean> remarkList = new ArrayList<>();
    private ShoppingSettlementAdapter mAdapter;
    private RelativeLayout rlAddressAdd;
    private RelativeLayout rlAddressSelect;
    private FooterShoppingSettlementBinding mFooterBinding;
    private RelativeLayout rlAddress;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddressSelect;
    private ImageView ivDefault;           //是否默认地址
    /**
     * These flags become true in buyOrdersInfoSuccess when the server's payment list holds the
     * matching code, and nothing here sets them back to false. The wallet, alipay and wxpay flags
     * drive row visibility, and alipayOpen and wxpayOpen pick the default payment code.
     */
    private boolean alipayOpen;              //是否已开支付开关
    private boolean wxpayOpen;               //是否已开支付开关
    private boolean cashCouponOpen;               //是否已开支付开关
    private boolean walletOpen;              //是否已开钱包支付开关
    /**
     * These codes are matched against the server's payment list in buyOrdersInfoSuccess and are
     * sent as paymentCode with the order.
     */
    private static final String ALIPAY_PAYMENT = "alipay";
    private static final String WXPAY_PAYMENT = "wxpay";
    private static final String WALLET_PAYMENT = "wallet";
    private static final String COUPON_PAYMENT = "coupon";
    private String goodsId;                //商品id
    /**
     * Null when the screen was opened with a single goods id. buyOrdersInfo, startToBuyAdd,
     * couponSelect and couponUse all return without a request when it is null and goodsId is
     * empty, or when it is an empty list.
     */
    private List<String> cartIdList;
    private boolean isCrossBorder; //是否是跨境商品
    /**
     * Filled from order info. AlertCoupon receives these lists once, when the coupon row is first
     * clicked.
     */
    private List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> couponCardList;
    private List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> disableCouponCardList;
    private AlertCoupon alertCoupon;
    /**
     * Coupon discount from useCouponSuccess, 0 until a coupon is applied. Each price recalculation
     * computes goodsAmount + goodsFreight − couponPrice, e.g. 80.00 + 10.00 − 15.00 = 75.00.
     */
    private double couponPrice;
    /**
     * True while the wallet is chosen as a full or partial source. Each recalculation uses it to
     * decide whether walletAmount takes the price, the balance or 0.00.
     */
    private boolean isWallet = false; //选中钱包
    /**
     * Code sent with the order and passed to OrderDetailActivity: alipay, wxpay, wallet, coupon,
     * or an empty string when neither alipay nor wxpay is open. It is null until first set.
     */
    private String paymentCode;
    /**
     * Address sent with the order; submit shows a prompt and stops while it is empty. It is set
     * from order info or from the address picker result and stored through SpUtil each time it
     * changes.
     */
    private String defaultAddressId;
    private boolean isWalletSelect; //是否使用钱包
    private boolean isCashCouponPrice = false; //选中现金券
    /**
     * In the wallet branches walletAmount + cashAmount equals the price. With price 120.00,
     * balance 50.00 and the wallet selected, walletAmount is 50.00 and cashAmount is 70.00.
     */
    private String walletAmount = "0.00"; //钱包抵扣金额
    /**
     * Empty until a price has been computed, and submit returns silently while it is empty.
     */
    private String cashAmount = "";
    private BuyAddBean buyAddBean;
    private String ordersId;
    /**
     * Address id passed to the cross-border screen. It comes from order info or the freight
     * response, while defaultAddressId is also changed directly in onActivityResult.
     */
    private String addressId;
    /**
     * 0 when the intent has no buyNum extra, as with the cart-list launcher.
     */
    private int buyNum = 0;

    /**
     * Amounts are kept as strings and combined through BigDecimalUtil. goodsAmount is replaced by
     * order info and by useCouponSuccess; goodsFreight is replaced by order info and by the
     * freight response.
     */
    private String goodsAmount = "0.00";
    private String goodsFreight = "0.00";
    private boolean isPaymentPwdSet;
    /**
     * Stays "0.00" unless order info sends a wallet amount. A value of zero or less disables the
     * wallet row and makes its click return at once.
     */
    private String walletBalance = "0.00";

    /**
     * Cash-coupon balance, expiry text (first 10 characters) and minimum. They are read from order
     * info only for pre-sale orders and are used by the submit check and the tip dialog.
     */
    private String cashCouponPrice = "0.00";
    private String invalidTime = "";
    private String msdGoodsCouponMin = "0.00";

    /**
     * ID data for cross-border orders, taken from the order-info address, the picked address or
     * the cross-border screen's result. isCrossBorderAuth needs the first three to be non-empty.
     */
    private String idFront;
    private String idSide;
    private String idNum;
    private String idFrontName;
    private String idSideName;
    /**
     * Request codes matched in onActivityResult. REQUEST_CODE_FOR_PAYMENT_PWD is also passed to
     * AmendPhoneOneActivity from the wrong-password dialog.
     */
    private final int REQUEST_CODE_FOR_CROSS_BORDER = 10086;
    private final int REQUEST_CODE_FOR_PAYMENT_PWD = 1;
    /**
     * Set to goodsAmount + goodsFreight at order-info time, without couponPrice, and used by the
     * pre-sale cash-coupon checks.
     */
    private String totalPrice; //最后结算价格
    /**
     * Built together with the activity so initListener can attach its finish listener. The
     * wrong-password path clears and dismisses this same instance.
     */
    private AlertPaymentPwdInput alertPaymentPwdInput = new AlertPaymentPwdInput();
    private boolean isCashCouponGood = false; //是否是现金券商品
    private boolean isPreSaleGood = false; //是否是预售商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_settlement;
    }

    /**
     * Sets the payment SDK environment, builds the list with its header and footer once, reads the
     * intent extras and then loads order info.
     */
    @Override
    protected void initView() {
        // UrlConfig.IsDebug selects the Alipay SDK sandbox environment; otherwise the online
        // environment is used.
        if (UrlConfig.IsDebug) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        } else {
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        }
        mViewBinding.icTitle.tvTitle.setText(R.string.shopping_close);
        // The null check keeps a repeated call from adding a second header, footer and divider.
        if (mAdapter == null) {
            mViewBinding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new ShoppingSettlementAdapter(R.layout.item_shopping_settlement,
                    shoppingSettlementBeanList);
            mAdapter.bindToRecyclerView(mViewBinding.rvGoods);
            // An empty list shows the no-data text inside the RecyclerView.
            setRecyclerEmptyView(mViewBinding.rvGoods, mAdapter, getString(R.string.no_data));
            DividerItemDecoration divider = new DividerItemDecoration(mContext,
                    DividerItemDecoration.VERTICAL);
            // Supplier groups are separated by this drawable.
            divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_20px));
            mViewBinding.rvGoods.addItemDecoration(divider);
            // Header and footer are inflated without a parent because the adapter places them.
            // Their child views are kept in fields because the callbacks update them later.
            View mHeadView = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_settlement_header, null);
            View mFootView = LayoutInflater.from(mContext).inflate(R.layout.footer_shopping_settlement, null);
            mAdapter.addHeaderView(mHeadView);
            mAdapter.addFooterView(mFootView);
            // initListener and all callbacks reach the footer rows through this binding.
            mFooterBinding = DataBindingUtil.bind(mFootView);
            rlAddress = mHeadView.findViewById(R.id.rl_address);
            rlAddressAdd = mHeadView.findViewById(R.id.rl_address_add);
            rlAddressSelect = mHeadView.findViewById(R.id.rl_address_select);
            tvName = mHeadView.findViewById(R.id.tv_name);
            tvPhone = mHeadView.findViewById(R.id.tv_phone);
            tvAddressSelect = mHeadView.findViewById(R.id.tv_address_select);
            ivDefault = mHeadView.findViewById(R.id.iv_default);
            // Keeps one remark per supplier id: a known id has its text replaced and an unknown id
            // is appended. Typing "A" and then "B" for supplier 7 leaves one entry holding "B".
            mAdapter.setOnAdapterItemListener((supplierId, remark) -> {
                if (remarkList.size() > 0) {
                    boolean isAdd = true;
                    for (GoodsRemarkBean bean : remarkList) {
                        if (supplierId == bean.getSupplierId()) {
                            bean.setRemark(remark);
                            isAdd = false;
                        }
                    }
                    if (isAdd) {
                        remarkList.add(new GoodsRemarkBean(supplierId, remark));
                    }
                } else {
                    remarkList.add(new GoodsRemarkBean(supplierId, remark));
                }
            });
        }

        // Cart ids arrive as a JSON string, and a single item arrives as goodsId and buyNum.
        goodsId = getIntent().getStringExtra("goodsId");
        buyNum = getIntent().getIntExtra("buyNum", 0);
        String cartIdStringList = getIntent().getStringExtra("cartIdList");
        if (!TextUtils.isEmpty(cartIdStringList)) {
            // The TypeToken keeps the generic type, so Gson rebuilds a List<String> from the
            // string written by launcher.
            cartIdList = new Gson().fromJson(cartIdStringList, new TypeToken<List<String>>(){}.getType());
        }
        // Returns without a request when neither a cart list nor a goods id is usable.
        buyOrdersInfo();

    }

    @Override
    protected void initListener() {
        // Back closes the screen without sending anything.
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // The price here is goodsAmount + goodsFreight − couponPrice. When
        // compareString(walletBalance, price) reports the balance as enough, the wallet pays
        // everything and becomes the payment code. Otherwise each click toggles a partial
        // deduction next to the current payment code.
        mFooterBinding.rlWallet.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A balance of zero or less ignores the click; order info also disables the row in
                // that case.
                if (Double.parseDouble(walletBalance) <= 0) {
                    return;
                }
                // Shown before the branches; the partial branch hides it again when the wallet is
                // deselected.
                mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
                String price = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
                price = BigDecimalUtil.subDouble(price, String.valueOf(couponPrice));
                // isWalletSelect flips on every click once the balance is positive, including
                // clicks that return early below. startToBuyAdd then sets it from isWallet, and
                // that is the value passed to OrderDetailActivity after the order is created.
                isWalletSelect = !isWalletSelect;
                boolean isEnough = BigDecimalUtil.compareString(walletBalance, price);
                //是否够抵扣

                if (isEnough) {
                    // When the order is already paid fully by wallet, the click returns, so this
                    // branch does not deselect the wallet.
                    if (WALLET_PAYMENT.equals(paymentCode)) {
                        return;
                    }
                    // Example: 80.00 + 10.00 − 0 = 90.00 with a balance of 100.00 gives
                    // walletAmount 90.00, cashAmount 0.00 and a shown total of 0.00, with the
                    // alipay and wxpay icons cleared.
                    isWallet = true;
                    paymentCode = WALLET_PAYMENT;
                    cashAmount = "0.00";
                    walletAmount = price;
                    mFooterBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
                    mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                    mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                    mViewBinding.tvTotalInteger.setText("0");
                    mViewBinding.tvTotalDecimal.setText(".00");
                    mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                    mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment),
                            walletAmount));
                } else {
                    // For a partial cover, paymentCode is not changed, so alipay or wxpay still
                    // pays the rest. With price 90.00 and balance 30.00, the first click sets
                    // walletAmount 30.00 and cashAmount 60.00, and the next click resets them to
                    // 0.00 and 90.00.
                    isWallet = !isWallet;
                    mFooterBinding.ivWalletSelect.setBackgroundResource(isWallet ? R.mipmap.shop_select : R.mipmap.shop_unselect);
                    if (isWallet) {
                        walletAmount = walletBalance;
                        cashAmount = BigDecimalUtil.subDouble(price, walletBalance);
                        mFooterBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
                        mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                        mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                        mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
                    } else {
                        walletAmount = "0.00";
                        cashAmount = price;
                        mFooterBinding.tvWalletDeduction.setVisibility(View.GONE);
                        mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                        mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                        mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
                    }
                    mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                    mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment),
                            walletAmount));
                }
            }
        });

        // A click on the code that is already selected does nothing. Otherwise the wallet split is
        // recomputed for the new code.
        mFooterBinding.rlAlipay.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (ALIPAY_PAYMENT.equals(paymentCode)) {
                    return;
                }
                paymentCode = ALIPAY_PAYMENT;
                mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_select);
                mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                String price = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
                price = BigDecimalUtil.subDouble(price, String.valueOf(couponPrice));
                // If the wallet alone could pay, choosing alipay drops the wallet: isWallet turns
                // false and the whole price becomes cash. The wallet icon is cleared because
                // paymentCode is no longer wallet.
                if (BigDecimalUtil.compareString(walletBalance, price)) {
                    isWallet = false;
                    cashAmount = price;
                    walletAmount = "0.00";
                    mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                    mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                    mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
                    mFooterBinding.tvWalletDeduction.setText("");
                    mFooterBinding.ivWalletSelect.setBackgroundResource(WALLET_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
                } else {
                    // The wallet cannot cover the price here, so a selected wallet keeps its
                    // partial deduction; price 90.00 and balance 30.00 give cashAmount 60.00.
                    if (isWallet) {
                        cashAmount = BigDecimalUtil.subDouble(price, walletBalance);
                        walletAmount = walletBalance;
                        mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
                        mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                        mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                        mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                    } else {
                        cashAmount = price;
                        walletAmount = "0.00";
                        mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                        mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                    }
                }
            }
        });

        // Follows the same steps as the alipay row, with the selected icon swapped.
        mFooterBinding.rlWxpay.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (WXPAY_PAYMENT.equals(paymentCode)) {
                    return;
                }
                paymentCode = WXPAY_PAYMENT;
                mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_select);
                String price = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
                price = BigDecimalUtil.subDouble(price, String.valueOf(couponPrice));

                if (BigDecimalUtil.compareString(walletBalance, price)) {
                    isWallet = false;
                    cashAmount = price;
                    walletAmount = "0.00";
                    mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                    mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                    mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
                    mFooterBinding.tvWalletDeduction.setText("");
                    mFooterBinding.ivWalletSelect.setBackgroundResource(WALLET_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
                } else {
                    if (isWallet) {
                        cashAmount = BigDecimalUtil.subDouble(price, walletBalance);
                        walletAmount = walletBalance;
                        mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                        mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                        mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
                        mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                    } else {
                        cashAmount = price;
                        walletAmount = "0.00";
                        mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                        mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                    }
                }
            }
        });

        // Opens the address picker; onActivityResult reads an AddressResultBean for request code
        // 1001.
        rlAddress.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SelectAddressActivity.launcher(mActivity);
            }
        });

        // The checks run in order: an address is required, an empty cashAmount means no price has
        // been computed yet, cross-border orders need ID data, and pre-sale coupon payment needs
        // enough cash-coupon balance.
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(defaultAddressId)) {
                    ToastUtil.show(R.string.please_select_delivery);
                    return;
                }

                LogUtils.i("trace", "trace350--> " + defaultAddressId);
                if (TextUtils.isEmpty(cashAmount)) {
                    return;
                }
                LogUtils.i("trace", "trace351--> " + cashAmount);
                // Without full ID data, the cross-border screen opens with the address id; its
                // result only fills the ID fields, so submit has to be pressed again. With full
                // data, a confirm dialog shows the ID: confirming sends the order, and editing
                // reopens the screen with the current values.
                if (isCrossBorder) {
                    if (!isCrossBorderAuth()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("addressId", addressId);
                        CrossBorderGoodsCommitActivity.launcher(mActivity, REQUEST_CODE_FOR_CROSS_BORDER, bundle);
                    } else {
                        new AlertCrossBorderEnsure().setIdCard(idNum).setIdFront(idFront).setIdSide(idSide)
                                .setClickListener(new AlertCrossBorderEnsure.ClickListener() {
                                    @Override
                                    public void onSubmit() {
                                        startToBuyAdd();
                                    }

                                    @Override
                                    public void onEdit() {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("addressId", addressId);
                                        bundle.putString("idFront", idFront);
                                        bundle.putString("idSide", idSide);
                                        bundle.putString("idNum", idNum);
                                        bundle.putString("idFrontName", idFrontName);
                                        bundle.putString("idSideName", idSideName);
                                        CrossBorderGoodsCommitActivity.launcher(mActivity, REQUEST_CODE_FOR_CROSS_BORDER, bundle);
                                    }
                                }).show(getSupportFragmentManager(), "prompt");
                    }
                } else if (paymentCode.equals(COUPON_PAYMENT) && !BigDecimalUtil.compareString(cashCouponPrice, totalPrice)) {
                    // Reached for coupon payment when the cash-coupon balance does not pass
                    // compareString against totalPrice, and no order is sent. If the balance
                    // passes the check against msdGoodsCouponMin, a shortage toast shows;
                    // otherwise the expiry toast shows, or nothing when invalidTime is empty.
                    if (BigDecimalUtil.compareString(cashCouponPrice, msdGoodsCouponMin)) {
                        ToastUtil.show(R.string.cash_coupon_lack);
                    } else {
                        if (TextUtils.isEmpty(invalidTime)) {
                            return;
                        }
                        ToastUtil.show(String.format(getString(R.string.cash_coupon_end_format), invalidTime));

                    }
                } else {
                    // Ordinary orders, and coupon orders whose balance passes the check, go
                    // straight to the order request.
                    startToBuyAdd();
                }
            }
        });

        mFooterBinding.rlCoupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is built on the first click from the lists order info supplied and is
                // reused afterwards. onSelect asks the server to preview a selection, and
                // onConfirm applies it and updates the price through useCouponSuccess.
                if (alertCoupon == null) {
                    alertCoupon = new AlertCoupon(couponCardList, disableCouponCardList);
                    alertCoupon.setSelectListener(new AlertCoupon.SelectListener() {
                        @Override
                        public void onSelect(List<String> cardIdList) {
                            couponSelect(cardIdList);
                        }

                        @Override
                        public void onConfirm(List<String> cardIdList) {
                            couponUse(cardIdList);
                        }
                    });
                }
                alertCoupon.show(getSupportFragmentManager(), "coupon");
            }
        });

        // A finished password entry is checked on the server, and a correct one leads on to
        // stockValidate.
        alertPaymentPwdInput.setInputFinishListener(new AlertPaymentPwdInput.InputFinishListener() {
            @Override
            public void onFinish(String content) {
                walletPwdRight(content);
            }
        });

        // Shows the cash-coupon expiry tip. Nothing happens while invalidTime is empty, which is
        // the case unless a pre-sale order supplied one.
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
                            public void onPositive(String content) {

                            }

                            @Override
                            public void onNegative() {

                            }
                        })
                        .show(getSupportFragmentManager(), "cashCouponTip");
            }
        });
    }

    /**
     * The front image, the back image and the ID number must all be non-empty; the image names are
     * not checked.
     */
    private boolean isCrossBorderAuth() {
        return !(TextUtils.isEmpty(idFront) || TextUtils.isEmpty(idSide) || TextUtils.isEmpty(idNum));
    }

    /**
     * Builds the order request from the current fields and sends it through buyAdd; buyAddSuccess
     * receives the created order id.
     */
    private void startToBuyAdd() {
        // The address is stored before the guards below, so it is kept even when no request is
        // sent.
        SpUtil.setDefaultAddressId(defaultAddressId);
        BuyAddRequestBean bean = new BuyAddRequestBean();
        bean.setAddressId(defaultAddressId);
        bean.setClientType("android");
        bean.setMemberId(SpUtil.getUserId());
        bean.setPaymentCode(paymentCode);

        //生成买家留言
        if (remarkList != null && remarkList.size() > 0) {
            // One buyer message is created per remark entry, with the supplier id as its user id.
            List<BuyAddRequestBean.BuyerMessageListBean> list = new ArrayList<>();
            for (GoodsRemarkBean remarkBean : remarkList) {
                BuyAddRequestBean.BuyerMessageListBean buyerMessageListBean = new BuyAddRequestBean.BuyerMessageListBean();
                buyerMessageListBean.setUserId(remarkBean.getSupplierId());
                buyerMessageListBean.setMessage(remarkBean.getRemark());
                list.add(buyerMessageListBean);
            }
            bean.setBuyerMessageList(list);
        }
        isWalletSelect = isWallet;
        bean.setWalletAmount(walletAmount);
        LogUtils.i("trace", "trace352--> " + (cartIdList == null));
        // Same guard as buyOrdersInfo: no cart ids and no goods id, or an empty cart list, ends
        // here without a request.
        if (cartIdList == null) {
            LogUtils.i("trace", "trace353--> " + !TextUtils.isEmpty(goodsId));
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }
        }
        if (cartIdList != null && cartIdList.size() == 0) {
            return;
        }
        // Both values are set; whichever one the launcher did not supply stays null.
        bean.setCartIdList(cartIdList);
        bean.setGoodsId(goodsId);
        bean.setBuyNum(buyNum);
        bean.setCashAmount(cashAmount);
        // The dialog exists only after the coupon row was clicked; before that, no card ids are
        // sent.
        if (alertCoupon != null) {
            bean.setCardIdList(alertCoupon.getSelectedIds());
        }
        buyAdd(bean);

    }

    /**
     * Handles three results: the picked address, the cross-border ID data and the return from the
     * password reset screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned address replaces the header, the stored address and the ID fields, and
        // freight is then requested again for it. A null address clears defaultAddressId, so
        // submit asks for one.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            AddressResultBean bean = (AddressResultBean) data.getSerializableExtra("data");
            if (bean != null) {
                rlAddressAdd.setVisibility(View.GONE);
                rlAddressSelect.setVisibility(View.VISIBLE);
                tvName.setText(bean.getAddressRealName() + "");
                // Only an 11-character number is shown, masked by replaceMobile; any other length
                // shows nothing.
                tvPhone.setText(bean.getAddressMobile().length() == 11 ?
                        StringUtils.replaceMobile(bean.getAddressMobile()) : "");
                tvAddressSelect.setText(bean.getAddressAreaInfo() + " " + bean.getAddress());
                ivDefault.setVisibility(bean.getAddressIsDefault() == 1 ? View.VISIBLE : View.GONE);
                defaultAddressId = bean.getAddressId();
                /* 上次默认地址 */
                SpUtil.setDefaultAddressId(defaultAddressId);
                idFront = bean.getIdFront();
                idSide = bean.getIdSide();
                idNum = bean.getIdNumber();
                idFrontName = bean.getIdFrontName();
                idSideName = bean.getIdSideName();
                // Uses the same cart or goods as the order request, with the new address.
                // buyFreightInfoSuccess then updates the freight, addressId and totals.
                BuyFreightInfoRequestBean buyFreightInfoRequestBean = new BuyFreightInfoRequestBean();
                buyFreightInfoRequestBean.setAddressId(defaultAddressId);
                buyFreightInfoRequestBean.setBuyNum(buyNum);
                buyFreightInfoRequestBean.setCartIdList(cartIdList);
                buyFreightInfoRequestBean.setGoodsId(goodsId);
                buyFreightInfoRequestBean.setMemberId(SpUtil.getUserId());
                buyFreightInfo(buyFreightInfoRequestBean);

            } else {
                defaultAddressId = "";
                SpUtil.setDefaultAddressId(defaultAddressId);
                rlAddressAdd.setVisibility(View.VISIBLE);
                rlAddressSelect.setVisibility(View.GONE);
            }
        } else if (requestCode == REQUEST_CODE_FOR_CROSS_BORDER && resultCode == RESULT_OK) {
            if (data != null) {
                // The result arrives as a JSON string under "result". Each non-empty field of the
                // parsed IdAuthBean overwrites the stored value, and empty fields keep what was
                // there.
                String result = data.getStringExtra("result");
                IdAuthBean bean = new Gson().fromJson(result, IdAuthBean.class);
                if (!TextUtils.isEmpty(bean.getIdCardPositiveImageUrl())) {
                    idFront = bean.getIdCardPositiveImageUrl();
                }
                if (!TextUtils.isEmpty(bean.getIdCardNegativeImageUrl())) {
                    idSide = bean.getIdCardNegativeImageUrl();
                }
                if (!TextUtils.isEmpty(bean.getIdNum())) {
                    idNum = bean.getIdNum();
                }
                if (!TextUtils.isEmpty(bean.getIdCardPositive())) {
                    idFrontName = bean.getIdCardPositive();
                }
                if (!TextUtils.isEmpty(bean.getIdCardNegative())) {
                    idSideName = bean.getIdCardNegative();
                }
            }
        } else if (requestCode == REQUEST_CODE_FOR_PAYMENT_PWD && resultCode == RESULT_OK) {
            // On return from the password reset screen, asks again whether a payment password
            // exists.
            walletPwdExist();
        }

    }

    @Override
    @NonNull
    public ShoppingSettlementContract.Presenter createPresenter() {
        return new ShoppingSettlementPresenter();
    }

    /**
     * The list travels as a JSON string and is parsed in initView.
     */
    public static void launcher(Context context, List<String> cartIdList) {
        context.startActivity(new Intent(context, ShoppingSettlementActivity.class)
                .putExtra("cartIdList", new Gson().toJson(cartIdList)));
    }

    /**
     * Single-item form; cartIdList stays null on this path.
     */
    public static void launcher(Context context, String goodsId, int buyNum) {
        context.startActivity(new Intent(context, ShoppingSettlementActivity.class)
                .putExtra("goodsId", goodsId)
                .putExtra("buyNum", buyNum));
    }

    /**
     * Requests order info for the cart list or the single goods id. The loading dialog opened here
     * is closed by buyOrdersInfoEnd or buyOrdersInfoFail.
     */
    private void buyOrdersInfo() {
        // If the cart list is null and goodsId is empty, or the cart list is empty, returns with
        // no request and no dialog.
        if (cartIdList == null) {
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }
        }
        if (cartIdList != null && cartIdList.size() == 0) {
            return;
        }
        showLoadingDialog();
        BuyOrdersInfoRequestBean bean = new BuyOrdersInfoRequestBean();
        bean.setBuyNum(buyNum);
        bean.setCartIdList(cartIdList);
        bean.setClientType("android");
        bean.setGoodsId(goodsId);
        bean.setMemberId(SpUtil.getUserId());
        getPresenter().buyOrdersInfo(mContext, bean);
    }

    @Override
    public void buyOrdersInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void buyOrdersInfoFail() {
        closeLoadingDialog();

    }

    /**
     * Rebuilds the screen from order info: coupons, freight and address, supplier rows with
     * remarks, payment rows, amounts, wallet and cash-coupon state, and finally the default
     * payment code and total.
     */
    @Override
    public void buyOrdersInfoSuccess(BuyOrdersInfoBean bean) {
        if (bean == null) {
            return;
        }
        // Reset first so a reload does not keep the flag from an earlier response; the item loop
        // below only ORs into it.
        isCrossBorder = false;
        if (shoppingSettlementBeanList.size() > 0) {
            // Clears the adapter's own list, since the adapter shares this instance.
            shoppingSettlementBeanList.clear();
        }
        BuyOrdersInfoBean.BuyGoodsResp01Bean buyGoodsResp01 = bean.getBuyGoodsResp01();
        BuyOrdersInfoBean.BuyGoodsResp02Bean buyGoodsResp02 = bean.getBuyGoodsResp02();
        BuyOrdersInfoBean.BuyGoodsResp03Bean buyGoodsResp03 = bean.getBuyGoodsResp03();
        BuyOrdersInfoBean.BuyGoodsResp07Bean buyGoodsResp07 = bean.getBuyGoodsResp07();
        if (buyGoodsResp07 != null) {
            couponCardList = buyGoodsResp07.getCouponCardList();
            disableCouponCardList = buyGoodsResp07.getDisableCouponCardList();
            // Shows only the count of usable coupons; the disabled ones are passed to the dialog.
            String couponText = "可用优惠券" + couponCardList.size() + "张";
            mFooterBinding.tvCoupon.setText(couponText);
        }
        if (buyGoodsResp02 != null) {
            // An empty freight keeps the previous value, which is "0.00" on the first load.
            if (!TextUtils.isEmpty(buyGoodsResp02.getGoodsFreight())) {
                goodsFreight = buyGoodsResp02.getGoodsFreight();
                mFooterBinding.tvShipMoney.setText(getString(R.string.rmb_unit_add) + buyGoodsResp02.getGoodsFreight());
            }

            BuyOrdersInfoBean.BuyGoodsResp02Bean.AddressOutUrlVoBean addressOutUrlVo = buyGoodsResp02.getAddressOutUrlVo();
            if (addressOutUrlVo != null) {
                BuyOrdersInfoBean.BuyGoodsResp02Bean.AddressOutUrlVoBean.AddressBean address = addressOutUrlVo.getAddress();
                if (address != null) {
                    rlAddressAdd.setVisibility(View.GONE);
                    rlAddressSelect.setVisibility(View.VISIBLE);
                    tvName.setText(address.getAddressRealName() + "");
                    tvPhone.setText(address.getAddressMobile().length() == 11 ?
                            StringUtils.replaceMobile(address.getAddressMobile()) : "");
                    tvAddressSelect.setText(address.getAddressAreaInfo() + " " + address.getAddress());
                    ivDefault.setVisibility(address.getAddressIsDefault() == 1 ? View.VISIBLE : View.GONE);
                    // Both ids take the server's address, and it is stored through SpUtil.
                    defaultAddressId = address.getAddressId();
                    addressId = address.getAddressId();
                    SpUtil.setDefaultAddressId(defaultAddressId);
                    // The image URLs come from the outer object; the ID number and image names
                    // come from the address itself.
                    idFront = addressOutUrlVo.getIdCardPositiveImageUrl();
                    idSide = addressOutUrlVo.getIdCardNegativeImageUrl();
                    idNum = address.getIdNumber();
                    idFrontName = address.getIdCardPositive();
                    idSideName = address.getIdCardNegative();
                } else {
                    // With no address, the add row shows and defaultAddressId keeps its earlier
                    // value, which is null on the first load.
                    rlAddressAdd.setVisibility(View.VISIBLE);
                    rlAddressSelect.setVisibility(View.GONE);
                }
            } else {
                rlAddressAdd.setVisibility(View.VISIBLE);
                rlAddressSelect.setVisibility(View.GONE);
            }
        } else {
            rlAddressAdd.setVisibility(View.VISIBLE);
            rlAddressSelect.setVisibility(View.GONE);
        }

        if (buyGoodsResp01 != null) {
            List<BuyOrdersInfoBean.BuyGoodsResp01Bean.BuyGoodsResp06Bean> buyGoodsResp06 =
                    buyGoodsResp01.getBuyGoodsResp06();
            if (buyGoodsResp06 != null && buyGoodsResp06.size() > 0) {
                for (int i = 0; i < buyGoodsResp06.size(); i++) {
                    BuyOrdersInfoBean.BuyGoodsResp01Bean.BuyGoodsResp06Bean buyGoodsResp06Bean =
                            buyGoodsResp06.get(i);
                    ShoppingSettlementBean shoppingBean = new ShoppingSettlementBean();
                    shoppingBean.setSupplierId(buyGoodsResp06Bean.getSupplierId());
                    // 1-based position of the supplier group.
                    shoppingBean.setIndex(i + 1);
                    shoppingBean.setStockNumTotal(buyGoodsResp06Bean.getStockNumTotal());
                    shoppingBean.setCalcTotal(buyGoodsResp06Bean.getCalcTotal());
                    shoppingBean.setSupplierLevel(buyGoodsResp06Bean.getSupplierLevel());
                    shoppingBean.setSupplierNickName(buyGoodsResp06Bean.getSupplierNickName());

                    // Remarks typed before a reload are put back on the matching supplier row when
                    // they are non-empty.
                    if (remarkList.size() > 0) {
                        for (GoodsRemarkBean remarkBean : remarkList) {
                            if (remarkBean.getSupplierId() == buyGoodsResp06Bean.getSupplierId()) {
                                if (!TextUtils.isEmpty(remarkBean.getRemark())) {
                                    shoppingBean.setRemark(remarkBean.getRemark());
                                }
                            }
                        }
                    }

                    List<BuyOrdersInfoBean.BuyGoodsResp01Bean.BuyGoodsResp06Bean.BuyGoodsVoListBean>
                            buyGoodsVoList = buyGoodsResp06Bean.getBuyGoodsVoList();

                    // Each goods item copies its price, stock and display fields into a settlement
                    // bean for the adapter.
                    if (buyGoodsVoList != null && buyGoodsVoList.size() > 0) {
                        List<ShoppingSettlementBean.BuyGoodsBean> buyGoodsBeanList = new ArrayList<>();
                        for (BuyOrdersInfoBean.BuyGoodsResp01Bean.BuyGoodsResp06Bean.BuyGoodsVoListBean
                                buyGoodsVoListBean : buyGoodsVoList) {
                            ShoppingSettlementBean.BuyGoodsBean buyGoodsBean = new ShoppingSettlementBean
                                    .BuyGoodsBean();
                            buyGoodsBean.setGoodsId(buyGoodsVoListBean.getGoodsId());
                            buyGoodsBean.setBuyNum(buyGoodsVoListBean.getBuyNum());
                            buyGoodsBean.setCommonId(buyGoodsVoListBean.getCommonId());
                            buyGoodsBean.setGoodsName(buyGoodsVoListBean.getGoodsName());
                            buyGoodsBean.setCartId(buyGoodsVoListBean.getCartId());
                            buyGoodsBean.setGoodsStorage(buyGoodsVoListBean.getGoodsStorage());
                            buyGoodsBean.setGoodsPrice(buyGoodsVoListBean.getGoodsPrice());
                            buyGoodsBean.setGoodsPrice2(buyGoodsVoListBean.getGoodsPrice2());
                            buyGoodsBean.setGoodsSpec(buyGoodsVoListBean.getGoodsSpec());
                            buyGoodsBean.setImageSrc(buyGoodsVoListBean.getImageSrc());
                            buyGoodsBean.setGoodsPrice2Amount(buyGoodsVoListBean.getGoodsPrice2Amount());
                            buyGoodsBean.setPayAmount(buyGoodsVoListBean.getPayAmount());
                            buyGoodsBean.setGoodsPriceAmount(buyGoodsVoListBean.getGoodsPriceAmount());
                            buyGoodsBean.setMemberCardFreeShipping(buyGoodsVoListBean
                                    .getMemberCardFreeShipping());
                            buyGoodsBean.setFreightFreeState(buyGoodsVoListBean
                                    .getFreightFreeState());
                            buyGoodsBean.setRebate(buyGoodsVoListBean.getRebate());
                            buyGoodsBean.setRebateAmount(buyGoodsVoListBean.getRebateAmount());
                            buyGoodsBean.setPointsAmount(buyGoodsVoListBean.getPointsAmount());
                            buyGoodsBean.setSupplierStock(buyGoodsVoListBean.getSupplierStock());
                            buyGoodsBean.setStockNum(buyGoodsVoListBean.getStockNum());
                            buyGoodsBean.setMtStock(buyGoodsVoListBean.getMtStock());
                            buyGoodsBean.setMtStockAmount(buyGoodsVoListBean.getMtStockAmount());
                            buyGoodsBean.setIsDiscount(buyGoodsVoListBean.getIsDiscount());
                            buyGoodsBean.setPromotionDesc(buyGoodsVoListBean.getPromotionDesc());

                            buyGoodsBeanList.add(buyGoodsBean);

                            // These flags are overwritten for every item of every supplier, so the
                            // last item processed decides the cash-coupon and pre-sale handling
                            // for the whole order. Any cross-border item marks the order
                            // cross-border.
                            isCrossBorder = isCrossBorder || buyGoodsVoListBean.getGoodsModal() == 2;
                            isCashCouponGood = buyGoodsVoListBean.getGoodsModal() == 5;
                            isPreSaleGood = buyGoodsVoListBean.getGoodsModal() == 6;

                            LogUtils.i("trace729--> " + isCrossBorder + " , " + isCashCouponGood + " , " + isPreSaleGood);
                        }
                        shoppingBean.setBuyGoodsBeanList(buyGoodsBeanList);
                    }
                    shoppingSettlementBeanList.add(shoppingBean);
                }
            }

            // Known codes map to 0 to 3, set their open flag and receive their row's view id.
            // Other codes get no view id here and are skipped by the layout pass.
            List<BuyOrdersInfoBean.BuyGoodsResp01Bean.PaymentListBean> paymentList = buyGoodsResp01.getPaymentList();
            for (BuyOrdersInfoBean.BuyGoodsResp01Bean.PaymentListBean bean1 : paymentList) {
                int type_ = -1;
                switch (bean1.getPaymentCode()) {
                    case WALLET_PAYMENT:
                        type_ = 0;
                        break;
                    case ALIPAY_PAYMENT:
                        type_ = 1;
                        break;
                    case WXPAY_PAYMENT:
                        type_ = 2;
                        break;
                    case COUPON_PAYMENT:
                        type_ = 3;
                        break;
                }
                switch (type_) {
                    case 0:
                        walletOpen = true;
                        bean1.setViewID(R.id.rl_wallet);
                        break;
                    case 1:
                        alipayOpen = true;
                        bean1.setViewID(R.id.rl_alipay);
                        break;
                    case 2:
                        wxpayOpen = true;
                        bean1.setViewID(R.id.rl_wxpay);
                        break;
                    case 3:
                        cashCouponOpen = true;
                        bean1.setViewID(R.id.rl_cash_coupon);
                        break;
                }
            }
            // Stacks the rows in server order: walking from the end, each row with a view id is
            // placed BELOW the nearest earlier row that has one. For [wallet, unknown, alipay],
            // rl_alipay goes below rl_wallet and rl_wallet gets no rule.
            for (int i = paymentList.size() - 1; i >= 0; i--) {
                if (paymentList.get(i).getViewID() == null) {
                    continue;
                }
                View view = mFooterBinding.rlPayment.findViewById(paymentList.get(i).getViewID());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                int index = i - 1;
                while (index >= 0 && paymentList.get(index).getViewID() == null) {
                    index--;
                }
                if (index >= 0) {
                    layoutParams.addRule(RelativeLayout.BELOW, paymentList.get(index).getViewID());
                }
                view.setLayoutParams(layoutParams);
            }

            // A pre-sale order shows only the cash-coupon row. Otherwise a row shows when its code
            // was in the payment list.
            mFooterBinding.rlCashCoupon.setVisibility(isPreSaleGood ? View.VISIBLE : View.GONE);
            mFooterBinding.rlWallet.setVisibility(!isPreSaleGood && walletOpen ? View.VISIBLE : View.GONE);
            mFooterBinding.rlAlipay.setVisibility(!isPreSaleGood && alipayOpen ? View.VISIBLE : View.GONE);
            mFooterBinding.rlWxpay.setVisibility(!isPreSaleGood && wxpayOpen ? View.VISIBLE : View.GONE);

            // Cash-coupon goods show the expected-coupon row instead of the coupon rows, pre-sale
            // goods show neither, and other orders show the coupon rows.
            if (isCashCouponGood) {
                mFooterBinding.rlCoupon.setVisibility(View.GONE);
                mFooterBinding.rlCouponMoney.setVisibility(View.GONE);
                mFooterBinding.rlExpectedCashCoupon.setVisibility(View.VISIBLE);
            } else if (isPreSaleGood) {
                mFooterBinding.rlCoupon.setVisibility(View.GONE);
                mFooterBinding.rlCouponMoney.setVisibility(View.GONE);
                mFooterBinding.rlExpectedCashCoupon.setVisibility(View.GONE);
            } else {
                mFooterBinding.rlCoupon.setVisibility(View.VISIBLE);
                mFooterBinding.rlCouponMoney.setVisibility(View.VISIBLE);
                mFooterBinding.rlExpectedCashCoupon.setVisibility(View.GONE);
            }
        }
        if (buyGoodsResp03 != null) {
            // Appends the wallet cash amount after "+" when getWallet() is 1, so 5.00 and 2.00
            // give "5.00+2.00" after the currency prefix.
            StringBuilder textRebate = new StringBuilder();
            textRebate.append(mContext.getString(R.string.rmb_unit_space));
            textRebate.append(buyGoodsResp03.getRebateAmount());
            if (buyGoodsResp03.getWallet() == 1) {
                textRebate.append("+");
                textRebate.append(buyGoodsResp03.getWalletCashAmount());
            }
            mFooterBinding.tvExpectedRebate.setText(textRebate);
            // A missing or zero discount hides the discount row.
            double discountAmountDouble = 0.0;
            String discountAmount = buyGoodsResp03.getDiscountAmount();
            if (!TextUtils.isEmpty(discountAmount)) {
                discountAmountDouble = Double.parseDouble(discountAmount);
            }
            if (discountAmountDouble != 0) {
                mFooterBinding.tvDiscountMoney.setText(String.format("%s%s", mContext.getResources().getString(R.string
                        .rmb_unit_reduce), buyGoodsResp03.getDiscountAmount()));
            } else {
                mFooterBinding.rlDiscountMoney.setVisibility(View.GONE);
            }
            // Builds the events line from two optional parts, joined by "+" when both flags are 1.
            // When neither flag is set, the row is hidden.
            StringBuilder event = new StringBuilder();
            if (buyGoodsResp03.getMtStock() == 1) {
                event.append("示例平台收益");
                event.append(buyGoodsResp03.getMtStockAmount());
                event.append("份");
            }
            if (buyGoodsResp03.getMtStock() == 1 && buyGoodsResp03.getDividend() == 1) {
                event.append("+");
            }
            if (buyGoodsResp03.getDividend() == 1) {
                event.append("分红奖");
                event.append(buyGoodsResp03.getDividendAmount());
                event.append("份");
            }
            if (!TextUtils.isEmpty(event.toString())) {
                mFooterBinding.tvEventsGet.setText(event);
            } else {
                mFooterBinding.rlEventsGet.setVisibility(View.GONE);
            }
            mFooterBinding.tvExpectedPoint.setText(buyGoodsResp03.getPointAmount());
            goodsAmount = buyGoodsResp03.getGoodsAmount();
            mFooterBinding.tvShopMoney.setText(getString(R.string.rmb_unit) + goodsAmount);

            // For cash-coupon goods, the expected coupon equals the goods amount.
            if (isCashCouponGood) {
                mFooterBinding.tvExpectedCashCoupon.setText(goodsAmount);
            }

            // A positive balance enables the wallet row and keeps isWallet as it was. A balance of
            // zero or less, or no balance at all, disables the row and clears isWallet.
            if (!TextUtils.isEmpty(buyGoodsResp03.getWalletAmount())) {
                walletBalance = buyGoodsResp03.getWalletAmount();
                mFooterBinding.tvWalletBalance.setText("(余额¥" + walletBalance + ")");
                if (Double.parseDouble(walletBalance) <= 0) {
                    isWallet = false;
                    mFooterBinding.rlWallet.setAlpha(0.3f);
                    mFooterBinding.rlWallet.setEnabled(false);
                } else {
                    mFooterBinding.rlWallet.setBackgroundResource(R.color.colorFFFFFF);
                    mFooterBinding.rlWallet.setEnabled(true);
                }
                mFooterBinding.ivWalletSelect.setBackgroundResource(isWallet ? R.mipmap.shop_select : R.mipmap.shop_unselect);
            } else {
                mFooterBinding.rlWallet.setAlpha(0.3f);
                mFooterBinding.rlWallet.setEnabled(false);
                mFooterBinding.tvWalletBalance.setText("(余额¥" + walletBalance + ")");
                isWallet = false;
                mFooterBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_unselect);
            }

            if (isPreSaleGood) {
                if (!TextUtils.isEmpty(buyGoodsResp03.getInvalidTime())) {
                    // Longer values keep their first 10 characters, so a 19-character timestamp
                    // shows only its first 10.
                    if (buyGoodsResp03.getInvalidTime().length() > 10) {
                        invalidTime = buyGoodsResp03.getInvalidTime().substring(0, 10);
                    } else {
                        invalidTime = buyGoodsResp03.getInvalidTime();
                    }
                } else {
                    invalidTime = "";
                }

                // An empty minimum keeps the previous value, which starts as "0.00".
                if (!TextUtils.isEmpty(buyGoodsResp03.getMsdGoodsCouponMin())) {
                    msdGoodsCouponMin = buyGoodsResp03.getMsdGoodsCouponMin();
                }
            }

            //显示优惠券余额
            if (isPreSaleGood) {
                // A positive cash-coupon balance enables its row. A balance of zero or less, or
                // none sent, disables the row and clears the selection.
                if (!TextUtils.isEmpty(buyGoodsResp03.getCouponPrice())) {
                    cashCouponPrice = buyGoodsResp03.getCouponPrice();
                    mFooterBinding.tvCashCouponBalance.setText(String.format(getString(R.string.cash_coupon_balance_time_format), cashCouponPrice, invalidTime));
                    if (Double.parseDouble(cashCouponPrice) <= 0) {
                        isCashCouponPrice = false;
                        mFooterBinding.rlCashCoupon.setAlpha(0.3f);
                        mFooterBinding.rlCashCoupon.setEnabled(false);
                    } else {
                        mFooterBinding.rlCashCoupon.setBackgroundResource(R.color.colorFFFFFF);
                        mFooterBinding.rlCashCoupon.setEnabled(true);
                    }
                    mFooterBinding.ivCashCouponSelect.setBackgroundResource(isCashCouponPrice ? R.mipmap.shop_select : R.mipmap.shop_unselect);
                } else {
                    mFooterBinding.rlCashCoupon.setAlpha(0.3f);
                    mFooterBinding.rlCashCoupon.setEnabled(false);
                    mFooterBinding.tvCashCouponBalance.setText(String.format(getString(R.string.cash_coupon_balance_time_format), cashCouponPrice, invalidTime));
                    isCashCouponPrice = false;
                    mFooterBinding.ivCashCouponSelect.setBackgroundResource(R.mipmap.shop_unselect);
                }
            }
        }
        // Example: 80.00 + 10.00 gives 90.00; couponPrice is not taken off here.
        totalPrice = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
        //默认支付方式为支付宝或微信
        if (isPreSaleGood) {
            // Pre-sale orders pay by coupon. Whether the balance passes compareString against
            // totalPrice decides the selection icon and a shown total of 0.00, while cashAmount
            // stays at totalPrice.
            paymentCode = COUPON_PAYMENT;
            isCashCouponPrice = BigDecimalUtil.compareString(cashCouponPrice, totalPrice);
            mFooterBinding.ivCashCouponSelect.setBackgroundResource(isCashCouponPrice ? R.mipmap.shop_select : R.mipmap.shop_unselect);
            cashAmount = totalPrice;
            if (isCashCouponPrice) {
                mViewBinding.tvTotalInteger.setText("0");
                mViewBinding.tvTotalDecimal.setText(".00");
            } else {
                mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
                mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
            }
        } else {
            // Other orders default to alipay when it is open, else wxpay, else an empty code. They
            // start with no wallet deduction and the full total as cash.
            paymentCode = alipayOpen ? ALIPAY_PAYMENT : wxpayOpen ? WXPAY_PAYMENT : "";
            mFooterBinding.ivAlipaySelect.setBackgroundResource(ALIPAY_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
            mFooterBinding.ivWxpaySelect.setBackgroundResource(!WXPAY_PAYMENT.equals(paymentCode) ? R.mipmap.shop_unselect : R.mipmap.shop_select);
            walletAmount = "0.00";
            mFooterBinding.tvWalletDeduction.setText("");
            cashAmount = totalPrice;
            mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
            mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
            mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
        }

        // Refreshes the rows from the list refilled above.
        if (mAdapter != null) {
            mAdapter.setNewData(shoppingSettlementBeanList);
        }

    }

    private void buyAdd(BuyAddRequestBean bean) {
        // Shows the loading dialog that buyAddEnd or buyAddFail closes.
        showLoadingDialog();
        getPresenter().buyAdd(mContext, bean);
    }

    @Override
    public void buyAddFail() {
        closeLoadingDialog();
    }

    @Override
    public void buyAddEnd() {
        closeLoadingDialog();
    }

    /**
     * Requires an order id. Sets Constant.isRefreshGoods, opens OrderDetailActivity with the
     * payment code and isWalletSelect, and closes this screen.
     */
    @Override
    public void buyAddSuccess(BuyAddBean buyAddBean) {
        if (buyAddBean == null) {
            return;
        }
        if (TextUtils.isEmpty(buyAddBean.getOrdersId())) {
            return;
        }
        this.buyAddBean = buyAddBean;
        // ordersId is kept for the stock check and payment calls made from this screen.
        ordersId = buyAddBean.getOrdersId();
        Constant.isRefreshGoods = true;
        OrderDetailActivity.launcher(mContext, ordersId, paymentCode, true, isWalletSelect);
        finish();
    }

    private void buyFreightInfo(BuyFreightInfoRequestBean bean) {
        // The loading dialog is closed by buyFreightInfoEnd or buyFreightInfoFail.
        showLoadingDialog();
        getPresenter().buyFreightInfo(mContext, bean);
    }

    @Override
    public void buyFreightInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void buyFreightInfoEnd() {
        closeLoadingDialog();
    }

    /**
     * Replaces the freight for the newly picked address and recomputes the split with the current
     * coupon, as useCouponSuccess does. Goods 80.00, new freight 12.00 and coupon 0 give 92.00;
     * with the wallet selected and a balance of 50.00, cashAmount becomes 42.00.
     */
    @Override
    public void buyFreightInfoSuccess(BuyFreightInfoBean bean) {
        if (bean == null) {
            return;
        }
        goodsFreight = bean.getGoodsFreight();
        // Reads the address id through the nested response objects.
        addressId = bean.getAddressOutUrlVo().getAddress().getAddressId();
        mFooterBinding.tvShipMoney.setText(getString(R.string.rmb_unit_add) + bean.getGoodsFreight());
        String price = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
        price = BigDecimalUtil.subDouble(price, String.valueOf(couponPrice));
        if (isWallet) {
            // The wallet now covers the price, so it becomes the only payment code and the cash
            // share drops to 0.00.
            if (BigDecimalUtil.compareString(walletBalance, price)) {
                mViewBinding.tvTotalInteger.setText("0");
                mViewBinding.tvTotalDecimal.setText(".00");
                walletAmount = price;
                cashAmount = "0.00";
                mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                paymentCode = WALLET_PAYMENT;
            } else {
                // The whole balance is shown as deducted. With a balance of zero or less, the full
                // price stays cash.
                fallBackFromWalletPayment();
                walletAmount = walletBalance;
                mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                if (Double.parseDouble(walletBalance) <= 0) {
                    cashAmount = price;
                } else {
                    cashAmount = BigDecimalUtil.subDouble(price, walletBalance);
                }
                mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
            }
        } else {
            // Without the wallet the price is all cash, and paymentCode is left unchanged.
            walletAmount = "0.00";
            mFooterBinding.tvWalletDeduction.setText("");
            cashAmount = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
            cashAmount = BigDecimalUtil.subDouble(cashAmount, String.valueOf(couponPrice));
            mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
            mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
        }


    }

    /**
     * Once the wallet no longer covers the amount, a sole wallet payment code falls back to
     * alipay, then wxpay, else an empty code.
     */
    private void fallBackFromWalletPayment() {
        if (WALLET_PAYMENT.equals(paymentCode)) {
            paymentCode = alipayOpen ? ALIPAY_PAYMENT : wxpayOpen ? WXPAY_PAYMENT : "";
            mFooterBinding.ivAlipaySelect.setBackgroundResource(ALIPAY_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
            mFooterBinding.ivWxpaySelect.setBackgroundResource(WXPAY_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
        }
    }

    private void stockValidate(String ordersId) {
        // Reached after the password check passes; the dialog is closed by stockValidateEnd or
        // stockValidateFail.
        showLoadingDialog();
        getPresenter().stockValidate(mContext, ordersId);
    }

    @Override
    public void stockValidateFail() {
        closeLoadingDialog();
    }

    @Override
    public void stockValidateSuccess(StockValidateBean bean) {
        // A false flag opens OrderDetailActivity with the three-argument launcher and keeps this
        // screen open. A true flag passes true and isWallet, then closes this screen.
        if (!bean.isFlag()) {
            OrderDetailActivity.launcher(mContext, ordersId, paymentCode);
        } else {
            OrderDetailActivity.launcher(mContext, ordersId, paymentCode, true, isWallet);
            finish();
        }
    }

    @Override
    public void stockValidateEnd() {
        closeLoadingDialog();
    }

    /**
     * Requests the payment string for ordersId with client type "android"; alipayAppSuccess passes
     * it to PayUtil.
     */
    private void alipayApp() {
        showLoadingDialog();
        getPresenter().alipayApp(mContext, "android", ordersId);
    }

    @Override
    public void alipayAppFail() {
        closeLoadingDialog();
    }

    @Override
    public void alipayAppEnd() {
        closeLoadingDialog();
    }

    @Override
    public void alipayAppSuccess(AlipayAppBean bean) {
        // Requires a non-empty payment string. On success this screen closes and
        // PaySuccessActivity opens with the price; on failure this screen closes and
        // OrderDetailActivity opens.
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getPayInfo())) {
            return;
        }
        new PayUtil(mActivity, new PayResultCallbackImpl() {
            @Override
            public void onPaySuccess(String resultCode, int type) {
                // A null mContext ends the callback without navigating.
                if (mContext == null) {
                    return;
                }
                ShoppingSettlementActivity.this.finish();
                // The price shown is goodsAmount + goodsFreight − couponPrice, without taking off
                // a wallet share, so 90.00 with 30.00 from the wallet still shows 90.00.
                String price = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
                price = BigDecimalUtil.subDouble(price, String.valueOf(couponPrice));
                PaySuccessActivity.launcher(mContext, ordersId, price);
            }

            @Override
            public void onPayFail(String resultCode, int type) {
                if (mContext == null) {
                    return;
                }
                ShoppingSettlementActivity.this.finish();
                OrderDetailActivity.launcher(mContext, ordersId, paymentCode);
            }
        }).aliPay(bean.getPayInfo());
    }

    /**
     * Sends the member id and order id; buyWalletCallbackSuccess opens the success screen.
     */
    private void buyWalletCallback(String ordersId) {
        showLoadingDialog();
        BuyWalletCallbackRequestBean bean = new BuyWalletCallbackRequestBean();
        bean.setMemberId(SpUtil.getUserId());
        bean.setOrdersId(ordersId);
        getPresenter().buyWalletCallback(mContext, bean);
    }

    @Override
    public void buyWalletCallbackFail() {
        closeLoadingDialog();
    }

    @Override
    public void buyWalletCallbackEnd() {
        closeLoadingDialog();
    }

    @Override
    public void buyWalletCallbackSuccess(BuyWalletCallbackBean bean) {
        // Requires an order id in the response; the shown price is computed as on the Alipay
        // success path.
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getOrdersId())) {
            return;
        }
        String price = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
        price = BigDecimalUtil.subDouble(price, String.valueOf(couponPrice));
        PaySuccessActivity.launcher(mContext, bean.getOrdersId(), price);
        finish();
    }

    /**
     * Asks whether a payment password exists; walletPwdExistSuccess stores the answer in
     * isPaymentPwdSet.
     */
    private void walletPwdExist() {
        showLoadingDialog();
        getPresenter().walletPwdExist(mContext);
    }

    @Override
    public void walletPwdExistFail() {
        closeLoadingDialog();
    }

    @Override
    public void walletPwdExistEnd() {
        closeLoadingDialog();
    }

    @Override
    public void walletPwdExistSuccess(FlagBean bean) {
        if (bean == null) {
            return;
        }
        isPaymentPwdSet = bean.isFlag();
    }

    /**
     * Sends the typed password for checking; walletPwdRightSuccess decides what follows.
     */
    private void walletPwdRight(String content) {
        showLoadingDialog();
        getPresenter().walletPwdRight(mContext, content);
    }

    @Override
    public void walletPwdRightSuccess(FlagBean bean) {
        // A false flag clears and closes the input dialog if it is showing, then shows a
        // non-cancelable alert whose positive button opens AmendPhoneOneActivity under
        // REQUEST_CODE_FOR_PAYMENT_PWD. A true flag goes on to stockValidate with ordersId.
        if (!bean.isFlag()) {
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
                        public void onPositive(String content) {
                            AmendPhoneOneActivity.launcher(mContext, REQUEST_CODE_FOR_PAYMENT_PWD);
                        }

                        @Override
                        public void onNegative() {

                        }
                    })
                    .show(getSupportFragmentManager(), "input-error");
        } else {
            stockValidate(ordersId);
        }
    }

    @Override
    public void walletPwdRightFail() {
        closeLoadingDialog();
    }

    @Override
    public void walletPwdRightEnd() {
        closeLoadingDialog();
    }

    /**
     * Previews a coupon selection for the same cart or goods without a loading dialog; the same
     * guard as buyOrdersInfo ends it early.
     */
    private void couponSelect(List<String> cardIdList) {
        if (cartIdList == null) {
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }
        }
        if (cartIdList != null && cartIdList.size() == 0) {
            return;
        }
        getPresenter().selectCoupon(mContext, buyNum, cardIdList, cartIdList,
                String.valueOf(SpUtil.getUserId()), goodsId);
    }

    /**
     * Converts each returned card into the type the dialog holds through a Gson round trip, so
     * fields with matching JSON names carry over. When the dialog is null, the response is
     * ignored.
     */
    @Override
    public void selectCouponSuccess(SelectCouponBean bean) {
        if (alertCoupon != null) {
            List<SelectCouponBean.FindCouponCardListOfOrdersBean> findCouponCardListOfOrders =
                    bean.getFindCouponCardListOfOrders();
            List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> cardList = new ArrayList<>();
            for (SelectCouponBean.FindCouponCardListOfOrdersBean ordersBean :
                    findCouponCardListOfOrders) {
                String json = new Gson().toJson(ordersBean);
                BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean couponCardListBean = new Gson().fromJson(json, BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean.class);
                cardList.add(couponCardListBean);
            }
            alertCoupon.updateSelect(cardList);
        }
    }

    /**
     * couponSelect opens no loading dialog, so there is nothing to close here.
     */
    @Override
    public void selectCouponFail() {

    }

    @Override
    public void selectCouponEnd() {

    }

    /**
     * Applies the selected cards, and useCouponSuccess then recomputes the prices. Uses the same
     * guard as couponSelect.
     */
    private void couponUse(List<String> cardIdList) {
        if (cartIdList == null) {
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }
        }
        if (cartIdList != null && cartIdList.size() == 0) {
            return;
        }
        getPresenter().useCoupon(mContext, buyNum, cardIdList, cartIdList, String.valueOf(SpUtil.getUserId()),
                goodsId);
    }

    /**
     * Replaces couponPrice, the rebate, events, points and goods amount from the coupon result,
     * then recomputes the coupon texts and the wallet and cash split from goodsAmount +
     * goodsFreight − couponPrice.
     */
    @Override
    public void useCouponSuccess(UseCouponBean bean) {
        // A coupon amount of 15.00 with goods 80.00 and freight 10.00 makes the price 75.00.
        couponPrice = Double.parseDouble(bean.getCouponAmount());
        alertCoupon.setSelectView();
        UseCouponBean.BuyGoodsResp03Bean buyGoodsResp03 = bean.getBuyGoodsResp03();
        StringBuilder textRebate = new StringBuilder();
        textRebate.append(mContext.getString(R.string.rmb_unit_space));
        textRebate.append(buyGoodsResp03.getRebateAmount());
        if (buyGoodsResp03.getWallet() == 1) {
            textRebate.append("+");
            textRebate.append(buyGoodsResp03.getWalletCashAmount());
        }
        mFooterBinding.tvExpectedRebate.setText(textRebate);
        StringBuilder event = new StringBuilder();
        if (buyGoodsResp03.getMtStock() == 1) {
            event.append("示例平台收益");
            event.append(buyGoodsResp03.getMtStockAmount());
            event.append("份");
        }
        if (buyGoodsResp03.getMtStock() == 1 && buyGoodsResp03.getDividend() == 1) {
            event.append("+");
        }
        if (buyGoodsResp03.getDividend() == 1) {
            event.append("分红奖");
            event.append(buyGoodsResp03.getDividendAmount());
            event.append("份");
        }
        // Unlike order info, an empty events line is set as it is rather than hiding the row.
        mFooterBinding.tvEventsGet.setText(event);
        mFooterBinding.tvExpectedPoint.setText(buyGoodsResp03.getPointAmount());
        goodsAmount = buyGoodsResp03.getGoodsAmount();
        mFooterBinding.tvShopMoney.setText(getString(R.string.rmb_unit) + goodsAmount);
        if (alertCoupon != null) {
            // Both labels use two decimals, so 15 shows as 15.00; a couponPrice of 0 brings back
            // the usable-coupon count.
            DecimalFormat df = new DecimalFormat("0.00");
            String couponText = "";
            if (couponPrice == 0) {
                couponText = "可用优惠券" + couponCardList.size() + "张";
            } else {
                couponText = "优惠" + getString(R.string.rmb_unit) + df.format(couponPrice);
            }
            String couponDeductMoney = "";
            if (couponPrice > 0) {
                couponDeductMoney = String.format("-￥%s", df.format(couponPrice));
            } else {
                couponDeductMoney = String.format("-￥%s", "0.00");
            }
            mFooterBinding.tvCouponMoney.setText(couponDeductMoney);
            mFooterBinding.tvCoupon.setText(couponText);
            String price = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
            price = BigDecimalUtil.subDouble(price, String.valueOf(couponPrice));
            if (isWallet) {
                // If the wallet is selected and now covers the reduced amount, it becomes the sole
                // payment code and alipay and wxpay are deselected. Otherwise a sole wallet
                // payment code falls back to alipay or wxpay.
                if (BigDecimalUtil.compareString(walletBalance, price)) {
                    mViewBinding.tvTotalInteger.setText("0");
                    mViewBinding.tvTotalDecimal.setText(".00");
                    walletAmount = price;
                    cashAmount = "0.00";
                    mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                    mFooterBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                    mFooterBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                    paymentCode = WALLET_PAYMENT;
                } else {
                    fallBackFromWalletPayment();
                    walletAmount = walletBalance;
                    mFooterBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                    if (Double.parseDouble(walletBalance) <= 0) {
                        cashAmount = price;
                    } else {
                        cashAmount = BigDecimalUtil.subDouble(price, walletBalance);
                    }
                    mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                    mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                }
            } else {
                // Without the wallet the price is all cash, and paymentCode is left unchanged.
                walletAmount = "0.00";
                mFooterBinding.tvWalletDeduction.setText("");
                cashAmount = BigDecimalUtil.addDouble(goodsAmount, goodsFreight);
                cashAmount = BigDecimalUtil.subDouble(cashAmount, String.valueOf(couponPrice));
                mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
            }
        }
    }

    /**
     * As with selectCouponFail, couponUse opened no dialog, so there is nothing to close.
     */
    @Override
    public void useCouponFail() {

    }

    @Override
    public void useCouponEnd() {

    }
}
