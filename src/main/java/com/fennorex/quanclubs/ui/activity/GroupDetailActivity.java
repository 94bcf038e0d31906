/*
 * Shows one group-buy order, fetched by its id, and lets the buyer pay, cancel, delete, review,
 * ask for a refund or open a chat about it. initView reads the intent extras and calls
 * ordersDetail. The presenter answers through ordersDetailSuccess, which fills the views and
 * stores the state that the click handlers and payment methods share: prices as two-decimal
 * strings, the chosen paymentCode, the wallet flags and the order state. Paying goes through
 * payMoney or autoPay into payOrders, and wallet payments are first confirmed with the password
 * dialog and walletPwdRight. payOrdersSuccess then hands off by payment type to the success
 * screen, the Alipay SDK or a web page opened for a result. Most presenter requests show the
 * loading dialog, and their Fail and End callbacks close it.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.EnvUtils;
import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGroupDetailBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.model.OrdersDetailBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleSecondClickListener;
import com.fennorex.quanclubs.mvp.contract.GroupDetailContract;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.PayOrdersBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.presenter.GroupDetailPresenter;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertGroup;
import com.fennorex.quanclubs.ui.alert.AlertPaymentPwdInput;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PayResultCallbackImpl;
import com.fennorex.quanclubs.util.PayUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements GroupDetailContract.View, so the presenter built in createPresenter reports each
 * request back through a Success, Fail and End method. The Success methods update fields and
 * views, while most End methods only close the loading dialog.
 */
public class GroupDetailActivity extends MvpActivity<ActivityGroupDetailBinding, GroupDetailContract.Presenter>
        implements GroupDetailContract.View {

    /**
     * Request code for the web page that carries the wxpay flow. onActivityResult matches it, and
     * only a RESULT_OK return leads to a reload of the order.
     */
    private static final int REQUEST_WX_PAY = 1006;
    /**
     * Key of the order on screen, passed to every order request. ordersDetail and payOrders return
     * at once while it is null or empty.
     */
    private String ordersId;
    private String orderSn;
    /**
     * Amount owed before any wallet split: goods total minus group discount minus coupon, computed
     * in ordersDetailSuccess. It stays null until the goods block of a detail response has been
     * read, so the selection methods rely on the detail having loaded first.
     */
    private String totalPrice;
    /**
     * Merchant and goods data captured from the order detail for the click handlers that run
     * later. Most of those handlers check the value they need for emptiness before launching
     * anything.
     */
    private String mMerchantPhone, mMerchantImage, mMerchantName, mCommonId, mGroupActivityId, mGoodsId, mRefundId;
    /**
     * Group creator and group data: the name and avatar feed the chat shortcut, while mGroupCode
     * and mGroupsId are forwarded to PaySuccessActivity.
     */
    private String mGroupName, mGroupImage, mGroupCode, mGroupsId;
    /**
     * mGroupId holds the creator's member id. Comparing it with SpUtil.getUserId() decides whether
     * a creator confirmation dialog comes before paying, whether the refund button is hidden and
     * whether chatting is refused. mRefundState picks the refund button's text and target screen.
     */
    private int mGroupId, mRefundState, mGroupAddressId;
    /**
     * Chosen payment method, one of the three code strings declared near the end of the class.
     * initDataApi overwrites this empty default with the intent extra, which is null when the
     * launcher left it out. For an unpaid order, ordersDetailSuccess picks a default whenever the
     * value is null or empty.
     */
    private String paymentCode = "";
    /**
     * showPay asks for an automatic payment once the detail has loaded. isWalletSelect marks the
     * wallet as part of a combined payment, and isMultiSelect allows that combination.
     * walletHasPaid means the wallet part is already settled. isWxBack marks a reload that was
     * started by returning from the wxpay page.
     */
    private boolean showPay, isWalletSelect = false, isMultiSelect, walletHasPaid, isWxBack;
    /**
     * Created lazily on first use by the IM helpers below.
     */
    private DbController dbController;

    /**
     * Wallet balance as a two-decimal string. The wallet click guard parses it with
     * Double.parseDouble, so it has to stay numeric.
     */
    private String walletBalance = "0.00";
    /**
     * Wallet share of the next payment, sent as walletPayAmount when the payment was started from
     * the pay button. It is rewritten by every selection method.
     */
    private String walletAmount = "0.00";
    /**
     * Wallet amount the server reports as already paid; used in the unpaid dialog and in place of
     * walletAmount once the wallet part is settled.
     */
    private double walletPayAmount;
    /**
     * Cash amount the server reports as still owed after a wallet payment.
     */
    private double cashPayAmount;
    /**
     * Cash share of the next payment, sent as cashPayAmount when the payment was started from the
     * pay button.
     */
    private String cashAmount = "";
    /**
     * Server order state. Of the values handled, 10 is the one labelled pending payment, and only
     * that state enables the payment rows and the automatic payment.
     */
    private int ordersState;

    /**
     * Request code that onActivityResult matches to re-check whether a payment password exists.
     */
    private final int REQUEST_CODE_FOR_PAYMENT_PWD = 1;

    /**
     * One dialog instance reused for every password prompt; its input listener is registered once
     * in initListener.
     */
    private AlertPaymentPwdInput alertPaymentPwdInput = new AlertPaymentPwdInput();
    /**
     * Filled by walletPwdExistSuccess; decides between the password prompt and the password setup
     * screen.
     */
    private boolean isPaymentPwdSet;
    /**
     * True unless the last loaded order state was 10. Together with isWxBack it decides whether
     * the unpaid-balance dialog appears after returning from the wxpay page.
     */
    private boolean isPayFinish = true;

    /**
     * Opens the screen for an order with a preselected payment code; showPay and isWalletSelect
     * read as false.
     */
    public static void launcher(Context context, String ordersId, String paymentCode) {
        context.startActivity(new Intent(context, GroupDetailActivity.class)
                .putExtra("ordersId", ordersId)
                .putExtra("paymentCode", paymentCode));
    }

    /**
     * Opens the screen for an order only; paymentCode then reads as null and ordersDetailSuccess
     * picks a default if the order is unpaid.
     */
    public static void launcher(Context context, String ordersId) {
        context.startActivity(new Intent(context, GroupDetailActivity.class)
                .putExtra("ordersId", ordersId));
    }

    /**
     * Opens the screen and, with showPay true, makes it start paying as soon as the detail loads;
     * isWalletSelect preselects the wallet share of a combined payment.
     */
    public static void launcher(Context context, String ordersId, String paymentCode, boolean showPay, boolean isWalletSelect) {
        context.startActivity(new Intent(context, GroupDetailActivity.class)
                .putExtra("ordersId", ordersId)
                .putExtra("paymentCode", paymentCode)
                .putExtra("showPay", showPay)
                .putExtra("isWalletSelect", isWalletSelect));
    }

    /**
     * The MvpActivity base calls this to get the presenter that getPresenter() later returns.
     */
    @NonNull
    @Override
    public GroupDetailContract.Presenter createPresenter() {
        return new GroupDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    /**
     * Sets the Alipay SDK environment before any aliPay call can happen, with sandbox for debug
     * builds and the live service otherwise. It then reads the extras before requesting the
     * detail, because ordersDetail returns early while ordersId is empty.
     */
    @Override
    protected void initView() {
        EnvUtils.setEnv(UrlConfig.IsDebug ? EnvUtils.EnvEnum.SANDBOX : EnvUtils.EnvEnum.ONLINE);
        initDataApi(getIntent());

        ordersDetail();
    }

    /**
     * Registers every click handler and the password dialog's listener. All of them read the
     * fields that ordersDetailSuccess fills, so they act on the last loaded order.
     */
    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rlWallet.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Taps are ignored when the balance is zero or less, when the wallet is already
                // the sole method, or when the wallet part has already been paid.
                if (Double.parseDouble(walletBalance) <= 0) return;
                if (WALLET_PAYMENT.equals(paymentCode)) return;
                if (walletHasPaid) return;

                // In single-select mode, where the balance covers the total, the wallet replaces
                // the current method. In multi-select mode it only toggles the wallet share and
                // leaves paymentCode on Alipay or wxpay.
                if (!isMultiSelect) {
                    paymentCode = WALLET_PAYMENT;
                } else {
                    isWalletSelect = !isWalletSelect;
                }
                walletPaySelect();
            }
        });

        mViewBinding.rlAlipay.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Tapping the method already chosen does nothing, so the amounts are not
                // recomputed.
                if (ALIPAY_PAYMENT.equals(paymentCode)) return;

                paymentCode = ALIPAY_PAYMENT;
                aliPaySelect();
            }
        });

        mViewBinding.rlWxpay.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same guard as for Alipay: a second tap on the chosen method is ignored.
                if (WXPAY_PAYMENT.equals(paymentCode)) return;

                paymentCode = WXPAY_PAYMENT;
                wxPaySelect();
            }
        });

        mViewBinding.tvOrderCancel.setOnClickListener(new OnSingleSecondClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Before any wallet payment a plain confirmation cancels the order. After a wallet
                // payment the dialog warns about the refund, and there the negative button cancels
                // while the positive one only closes the dialog so paying can continue.
                if (!walletHasPaid) {
                    new AlertCommon().setContentStr(getString(R.string.whether_cancel_order))
                            .setNegativeStr(getString(R.string.cancel))
                            .setPositiveStr(getString(R.string.confirm))
                            .setOnClick(new IOnClick() {
                                @Override
                                public void onNegative() {
                                }

                                @Override
                                public void onPositive(String content) {
                                    memberOrdersCancel();
                                }
                            }).show(getSupportFragmentManager(), "cancelOrder");
                } else {
                    new AlertCommon().setContentStr(getString(R.string.refund_prompt))
                            .setNegativeStr(getString(R.string.do_cancel))
                            .setPositiveStr(getString(R.string.go_on_pay))
                            .setPositiveBold(true)
                            .setOnClick(new IOnClick() {
                                @Override
                                public void onNegative() {
                                    memberOrdersCancel();
                                }

                                @Override
                                public void onPositive(String content) {
                                }
                            }).show(getSupportFragmentManager(), "cancelOrder");
                }
            }
        });

        mViewBinding.tvOrderDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only the positive button deletes; on success memberOrdersDeleteSuccess closes
                // the screen.
                new AlertCommon().setContentStr(getString(R.string.whether_delete_order))
                        .setNegativeStr(getString(R.string.cancel))
                        .setPositiveStr(getString(R.string.confirm))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative() {

                            }

                            @Override
                            public void onPositive(String content) {
                                memberOrdersDelete();
                            }
                        }).show(getSupportFragmentManager(), "deleteOrder");
            }
        });

        mViewBinding.tvOrderPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Marks this as a user-started payment, so payOrders sends waitPay "1" with the
                // real cash and wallet amounts instead of zeros.
                mIsFirstPay = false;

                // When the current user created the group, AlertGroup must be confirmed first;
                // everyone else goes straight to payMoney.
                if (mGroupId == SpUtil.getUserId()) {
                    new AlertGroup().setOnClick(new AlertGroup.OnAlertGroupListener() {
                        @Override
                        public void onPositive() {
                            payMoney();
                        }
                    }).show(getSupportFragmentManager(), "payConfirm");
                } else {
                    payMoney();
                }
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

        // When the password dialog finishes input, the password is checked on the server through
        // walletPwdRight, and only a positive answer reaches payOrders.
        alertPaymentPwdInput.setInputFinishListener(new AlertPaymentPwdInput.InputFinishListener() {
            @Override
            public void onFinish(String password) {
                walletPwdRight(password);
            }
        });

        mViewBinding.tvOrderCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                setClipData(orderSn);
            }
        });

        mViewBinding.rlDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Guards against a tap before the detail has loaded a goods id.
                if (!TextUtils.isEmpty(mCommonId)) {
                    ProductDetailsActivity.launcher(mContext, mCommonId);
                }
            }
        });

        mViewBinding.llStoreChange.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MapStoreActivity.launcher(mContext, mGroupActivityId, mGroupAddressId, 1);
            }
        });

        mViewBinding.llPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                groupLinkPhone();
            }
        });

        mViewBinding.llHead.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens a one-to-one chat with the group creator, but only once a name and an
                // avatar were loaded; the user's own id is refused with a toast.
                if (SpUtil.getUserId() != mGroupId) {
                    if (!TextUtils.isEmpty(mGroupName) && !TextUtils.isEmpty(mGroupImage)) {
                        DbController idb = DbController.getInstance(mContext);

                        // The id puts the larger user id first, so both sides build the same key.
                        // For example, users 57 and 12 both get "57*_*12".
                        String conversationId = "";
                        if (SpUtil.getUserId() > Integer.valueOf(mGroupId)) {
                            conversationId = SpUtil.getUserId() + "*_*" + mGroupId;
                        } else {
                            conversationId = mGroupId + "*_*" + SpUtil.getUserId();
                        }
                        // The local conversation row is updated if one exists, otherwise inserted,
                        // so the chat screen finds the creator's name and avatar.
                        List<ConversationBean> conversationBeans = idb.searchConversationBeanBy(SpUtil.getUserId(), conversationId);

                        if (conversationBeans != null && conversationBeans.size() > 0) {
                            ConversationBean cb = conversationBeans.get(0);
                            cb.setUserId(SpUtil.getUserId());
                            cb.setTid(String.valueOf(mGroupId));
                            cb.setAvatar(!TextUtils.isEmpty(mGroupImage) ? mGroupImage : "");
                            cb.setNickName(mGroupName);
                            idb.update(cb);
                        } else {
                            ConversationBean cb = new ConversationBean();
                            cb.setConversationId(conversationId);
                            cb.setUserId(SpUtil.getUserId());
                            cb.setTid(String.valueOf(mGroupId));
                            cb.setAvatar(!TextUtils.isEmpty(mGroupImage) ? mGroupImage : "");
                            cb.setNickName(mGroupName);
                            idb.insert(cb);
                        }

                        ChatRoomActivity.launcher(mContext, conversationId, false);
                    }
                } else {
                    ToastUtil.show("不能和自己聊天");
                }
            }
        });

        mViewBinding.tvRefund.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only state 1 opens a new refund request, and only states 2 and 3 open the
                // existing refund record; each of those branches needs its id to be non-empty.
                switch (mRefundState) {
                    case 0://不可申请
                        break;

                    case 1://可申请
                        if (!TextUtils.isEmpty(mGoodsId))
                            ApplyRefundActivity.launcher(mContext, mGoodsId);
                        break;

                    case 2://退款中
                    case 3://退款完成
                        if (!TextUtils.isEmpty(mRefundId))
                            RightsProtectionDetailsActivity.launcher(mContext, mRefundId);
                        break;
                }
            }
        });
    }

    /**
     * Copies the launch extras into fields. Values the launcher did not set come back as null or
     * false, so whatever was there before is overwritten.
     */
    private void initDataApi(Intent intent) {
        ordersId = intent.getStringExtra("ordersId");
        paymentCode = intent.getStringExtra("paymentCode");
        showPay = intent.getBooleanExtra("showPay", false);
        isWalletSelect = intent.getBooleanExtra("isWalletSelect", false);

        mViewBinding.layoutTitle.tvTitle.setText(R.string.order_detail);
    }

    /**
     * Replaces the extras when the activity is reused. The order is not reloaded here, so the
     * screen keeps the previous detail until ordersDetail runs again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initDataApi(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A wallet payment needs a password: the dialog is shown if one exists, otherwise the setup
     * screen opens. Any other method sets showPay and goes straight to payOrders.
     */
    private void payMoney() {
        if (WALLET_PAYMENT.equals(paymentCode)) {
            if (isPaymentPwdSet) {
                alertPaymentPwdInput.show(getSupportFragmentManager(), "prompt");
            } else {
                PaymentPasswordSettingActivity.launcher(mActivity, 1, 0);
            }
        } else {
            showPay = true;
            payOrders();
        }
    }

    /**
     * Sends the cancel request for this order on behalf of the current user.
     */
    private void memberOrdersCancel() {
        showLoadingDialog();
        getPresenter().memberOrdersCancel(mContext, SpUtil.getUserId(), ordersId);
    }

    @Override
    public void memberOrdersCancelSuccess(MemberOrdersCloseBean bean) {
        // A missing response is treated as a failure; a positive flag closes the screen, since the
        // cancelled order no longer needs it.
        if (null == bean) {
            ToastUtil.show(R.string.cancel_order_fail);
            return;
        }

        if (bean.isFlag()) {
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

    /**
     * Sends the delete request for this order on behalf of the current user.
     */
    private void memberOrdersDelete() {
        showLoadingDialog();
        getPresenter().memberOrdersDelete(mContext, SpUtil.getUserId(), ordersId);
    }

    @Override
    public void memberOrdersDeleteSuccess(MemberOrdersDeleteBean bean) {
        // A missing response returns without a toast; memberOrdersDeleteEnd still closes the
        // loading dialog.
        if (null == bean) return;

        if (bean.isFlag()) {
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

    /**
     * Walks every PackageInfo returned by the package manager and reports true on the first exact
     * package name match, false if none matches.
     */
    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            if (pn.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs only after a wallet payment has gone through, to tell the user a cash balance is still
     * open. Continuing just closes the dialog, while the other button cancels the order.
     */
    private void alertNonPaymentDialog(String payType) {
        if (!walletHasPaid) return;

        // The doubles are joined with plain string concatenation, so a wallet part of 30 shows as
        // "¥30.0元" rather than with two decimals.
        String content = "你当前订单还未完整支付<br>钱包已支付：<font color='#10B992'>¥" + walletPayAmount + "元</><br>" + payType + "还需支付：<font color='#FF3B30'>¥" + cashPayAmount + "元</>";
        new AlertCommon().setType(AlertCommon.TYPE.CANCEL_SURE).setPositiveStr("继续付款").setNegativeStr("取消订单")
                .setAlertCancelable(true).setPositiveBold(true).setContentStr(content).setHtmlText(true).setOnClick(new IOnClick() {
            @Override
            public void onNegative() {
                memberOrdersCancel();
            }

            @Override
            public void onPositive(String content) {

            }
        }).show(getSupportFragmentManager(), "payFail");
    }

    /**
     * Recomputes the wallet and cash split and redraws the total. In multi-select mode the wallet
     * covers its whole balance and cash covers the rest: with a total of "100.00" and a balance of
     * "30.00", walletAmount becomes "30.00" and cashAmount is subDouble("100.00", "30.00").
     */
    private void walletPaySelect() {
        if (isMultiSelect) {
            if (isWalletSelect) {
                mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
                mViewBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
                cashAmount = BigDecimalUtil.subDouble(totalPrice, walletBalance);
                walletAmount = walletBalance;
                mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
                mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
                mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
                mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
                mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
            } else {
                // With the wallet deselected, cash carries the full total again and the wallet
                // hint rows are hidden.
                mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
                mViewBinding.tvWalletDeduction.setVisibility(View.GONE);
                cashAmount = totalPrice;
                walletAmount = "0.00";
                mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_unselect);
                mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
                mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
            }
        } else {
            // Single-select mode means the balance covers the total, so the wallet takes the full
            // total, cash drops to "0.00" and both other method icons are cleared.
            mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
            mViewBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
            cashAmount = "0.00";
            walletAmount = totalPrice;
            mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
            mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
            mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
            mViewBinding.tvTotalInteger.setText("0");
            mViewBinding.tvTotalDecimal.setText(".00");
            mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
            mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
        }
    }

    /**
     * In combined mode the wallet keeps its whole balance and Alipay takes the rest.
     * startBuyInInfo is set so that autoPay, if it runs, pays without the later wallet check.
     */
    private void aliPaySelect() {
        if (isMultiSelect && isWalletSelect) {
            startBuyInInfo = true;
            mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_select);
            mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
            cashAmount = BigDecimalUtil.subDouble(totalPrice, walletBalance);
            walletAmount = walletBalance;
            mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
            mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
            mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
            mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
            mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
        } else {
            mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_select);
            mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);
            // Once the wallet part is paid, the split and wallet display from ordersDetailSuccess
            // are kept. Otherwise the wallet share is dropped and Alipay carries the full total.
            if (!walletHasPaid) {
                isWalletSelect = false;
                cashAmount = totalPrice;
                walletAmount = "0.00";
                mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
                mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
                mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
                mViewBinding.tvWalletDeduction.setText("");
                // The wallet icon still reflects paymentCode, which here has just been set to
                // Alipay, so it shows as unselected.
                mViewBinding.ivWalletSelect.setBackgroundResource(WALLET_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
            }
        }
    }

    /**
     * Mirror of aliPaySelect with the wxpay icon selected; the amount rules are the same.
     */
    private void wxPaySelect() {
        if (isMultiSelect && isWalletSelect) {
            startBuyInInfo = true;
            mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
            mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_select);
            cashAmount = BigDecimalUtil.subDouble(totalPrice, walletBalance);
            walletAmount = walletBalance;
            mViewBinding.rlUseWalletPayment.setVisibility(View.VISIBLE);
            mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
            mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
            mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(cashAmount));
            mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(cashAmount));
        } else {
            mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
            mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_select);
            if (!walletHasPaid) {
                isWalletSelect = false;
                cashAmount = totalPrice;
                walletAmount = "0.00";
                mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
                mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
                mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
                mViewBinding.tvWalletDeduction.setText("");
                mViewBinding.ivWalletSelect.setBackgroundResource(WALLET_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
            }
        }
    }

    /**
     * Only RESULT_OK returns are handled. After the password setup screen, the existence check
     * runs again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FOR_PAYMENT_PWD:
                    walletPwdExist();
                    break;
                case REQUEST_WX_PAY:
                    // Returning from the wxpay page turns off automatic payment, flags the reload
                    // as a wxpay return and locks the wallet row before fetching the order again.
                    // ordersDetailSuccess then decides between the success screen and the unpaid
                    // dialog.
                    showPay = false;
                    isWxBack = true;
                    mViewBinding.rlWallet.setAlpha(0.3f);
                    mViewBinding.rlWallet.setEnabled(false);
                    ordersDetail();
                    break;
            }
        }
    }

    /**
     * Stays true until the pay button is pressed; while true, payOrders sends waitPay "0" and zero
     * amounts.
     */
    private boolean mIsFirstPay = true;
    /**
     * Share data for the product, filled from the goods block and passed as JSON with nulls kept
     * to PaySuccessActivity.
     */
    private ShareProductInfoBean mInfoBean = new ShareProductInfoBean();

    /**
     * Set by the Alipay and wxpay selection methods in combined mode, and cleared once autoPay has
     * started that payment.
     */
    private boolean startBuyInInfo;

    /**
     * Runs from ordersDetailSuccess when showPay is set. In combined mode it pays right away,
     * after the creator confirmation if needed. Otherwise it pays only for non-wallet methods,
     * because a wallet payment is started by walletPwdExistSuccess after the password check.
     */
    private void autoPay() {
        if (startBuyInInfo) {
            if (mGroupId == SpUtil.getUserId()) {
                new AlertGroup().setOnClick(new AlertGroup.OnAlertGroupListener() {
                    @Override
                    public void onPositive() {
                        payOrders();
                        startBuyInInfo = false;
                    }
                }).show(getSupportFragmentManager(), "autoPayTrue");
            } else {
                payOrders();
                startBuyInInfo = false;
            }
        } else {
            if (!WALLET_PAYMENT.equals(paymentCode)) {
                if (mGroupId == SpUtil.getUserId()) {
                    new AlertGroup().setOnClick(new AlertGroup.OnAlertGroupListener() {
                        @Override
                        public void onPositive() {
                            payOrders();
                        }
                    }).show(getSupportFragmentManager(), "autoPayFalse");
                } else {
                    payOrders();
                }
            }
        }
    }

    /**
     * Parses the group info JSON and updates or inserts the local conversation for the group, then
     * opens its chat. An empty info string stops everything, but a parse result of null still
     * reaches the chat launch.
     */
    private void setGroupInfoAndJoinData(String groupId, String info) {
        if (TextUtils.isEmpty(info)) return;

        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(info, GroupInfoBean.class);
        if (null != groupInfoBean) {
            if (null == dbController) {
                dbController = DbController.getInstance(mContext);
            }
            List<ConversationBean> list = dbController.searchConversationBeanBy(SpUtil.getUserId(), groupId);
            ConversationBean conversationBean = null;
            if (null != list && list.size() > 0) {
                conversationBean = list.get(0);
            } else {
                conversationBean = new ConversationBean();
                conversationBean.setConversationId(groupId);
                conversationBean.setGroupId(groupId);
            }
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(groupInfoBean.getnOwner());
            // The conversation is flagged as removed when the group's member list does not contain
            // the current user's id as a string.
            conversationBean.setRemove(!groupInfoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));
            String groupMember = GsonUtil.buildGson().toJson(groupInfoBean.getMember());
            conversationBean.setGroupMemeber(groupMember);
            conversationBean.setNType(groupInfoBean.getnType());
            GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
            if (null != infoBean) {
                if (!TextUtils.isEmpty(infoBean.getConversationName())) {
                    conversationBean.setNickName(infoBean.getConversationName());
                }

                //直播群聊
                if (groupInfoBean.getnType() == ImConstant.GROUP_TYPE_LIVE) {
                    if (!TextUtils.isEmpty(conversationBean.getTopmsg()))
                        conversationBean.setTopmsg(conversationBean.getTopmsg());

                    if (!TextUtils.isEmpty(infoBean.getIcon()))
                        conversationBean.setAvatar(infoBean.getIcon());
                    if (!TextUtils.isEmpty(infoBean.getLecturerName()))
                        conversationBean.setLecturerName(infoBean.getLecturerName());
                    if (!TextUtils.isEmpty(infoBean.getLiveTime()))
                        conversationBean.setLiveTime(infoBean.getLiveTime());
                    conversationBean.setInviteMode(infoBean.getInviteMode());
                }
            }

            // Repeats the lookup result check, so a row that was found is updated and a new one is
            // inserted.
            if (null != list && list.size() > 0) {
                dbController.update(conversationBean);
            } else {
                dbController.insert(conversationBean);
            }
        }

        ChatRoomActivity.launcher(mContext, groupId, true);
    }

    /**
     * Below Android O the group info comes from ImHelper, from O upward from ImLettuceHelper. Both
     * hand the raw info string to setGroupInfoAndJoinData.
     */
    private void getGroupInfoAndJoin(final String groupId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(groupId, new ImCmdCallbackListener() {
                @Override
                public void callback(String info) {
                    setGroupInfoAndJoinData(groupId, info);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, groupId, new ImCmdCallbackListener() {
                @Override
                public void callback(String info) {
                    setGroupInfoAndJoinData(groupId, info);
                }
            });
        }
    }

    /**
     * Stores a local IM profile for the player, keyed by the player id and the current user. Blank
     * nickname, avatar or phone values are left unset rather than written, and insertOrReplace
     * overwrites any earlier row.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean bean) {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        ImUserInfoBean ib = new ImUserInfoBean();
        ib.setNUid(String.valueOf(bean.getNUid()));
        ib.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(bean.getSNickname())) {
            ib.setSNickname(bean.getSNickname());
        }
        if (!TextUtils.isEmpty(bean.getSHeadimgurl())) {
            ib.setSHeadimgurl(bean.getSHeadimgurl());
        }
        if (!TextUtils.isEmpty(bean.getNPhone())) {
            ib.setNPhone(bean.getNPhone());
        }
        ib.setBRealName(bean.getbRealName());
        dbController.insertOrReplace(ib);
    }

    /**
     * Returns without a request or loading dialog when no order id is known.
     */
    private void ordersDetail() {
        if (TextUtils.isEmpty(ordersId)) {
            return;
        }

        showLoadingDialog();
        getPresenter().ordersDetail(mContext, ordersId);
    }

    /**
     * Fills the screen from the detail response and stores the state the payment logic depends on.
     * The blocks run in a fixed order: wallet balance and creator first, then payment methods,
     * order state and buttons, store, goods and totals, group progress, and finally the
     * payment-mode redraw and the automatic payment, each using values set by the blocks above it.
     */
    @Override
    public void ordersDetailSuccess(OrdersDetailBean bean) {
        if (bean == null) return;

        mGroupActivityId = bean.getGroupActivityId();

        // Normalised to two decimals because it is later compared with totalPrice and parsed as a
        // double.
        walletBalance = BigDecimalUtil.keepTwoDecimals(bean.getWalletAmount());
        mViewBinding.tvWalletBalance.setText(String.format("(余额¥%1$s)", walletBalance));

        OrdersDetailBean.GroupOrdersResp02Bean groupOrdersResp02 = bean.getGroupOrdersResp02();
        // Read first because mGroupId is needed further down, when deciding whether to hide the
        // refund button.
        if (groupOrdersResp02 != null) {
            mGroupId = groupOrdersResp02.getCreatorMemberId();
            mGroupsId = groupOrdersResp02.getGroupsId();
        }

        // Only the methods the server lists for this order get a visible row in state 10.
        boolean walletPayment = false, aliPayment = false, wxPayment = false;
        List<OrdersDetailBean.PaymentListBean> paymentList = bean.getPaymentList();
        if (paymentList != null) {
            for (OrdersDetailBean.PaymentListBean paymentListBean : paymentList) {
                String payment = paymentListBean.getPaymentCode();
                switch (payment) {
                    case WALLET_PAYMENT:
                        walletPayment = true;
                        break;

                    case ALIPAY_PAYMENT:
                        aliPayment = true;
                        break;

                    case WXPAY_PAYMENT:
                        wxPayment = true;
                        break;
                }
            }
        }

        String couponMoney = "0.00";
        OrdersDetailBean.GroupOrdersResp03Bean groupOrdersResp03 = bean.getGroupOrdersResp03();
        if (groupOrdersResp03 != null) {
            mGoodsId = groupOrdersResp03.getOrdersGoodsId();
            mRefundId = groupOrdersResp03.getRefundId();
            ordersState = groupOrdersResp03.getOrdersState();
            // Every state except 10 counts as finished for the unpaid-balance check.
            isPayFinish = ordersState != 10;

            switch (ordersState) {
                case 0:
                    mViewBinding.tvOrdersState.setText(R.string.order_close);
                    break;

                case 10:
                    mViewBinding.tvOrdersState.setText(R.string.pending_payment);
                    // With no code from the intent, the order's own payment code is used when it
                    // is Alipay or wxpay; anything else falls back to the wallet.
                    if (TextUtils.isEmpty(paymentCode)) {
                        if (ALIPAY_PAYMENT.equals(groupOrdersResp03.getPaymentCode())) {
                            paymentCode = ALIPAY_PAYMENT;
                        } else if (WXPAY_PAYMENT.equals(groupOrdersResp03.getPaymentCode())) {
                            paymentCode = WXPAY_PAYMENT;
                        } else {
                            paymentCode = WALLET_PAYMENT;
                        }
                    }
                    mViewBinding.ivAlipaySelect.setBackgroundResource(ALIPAY_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
                    mViewBinding.ivWxpaySelect.setBackgroundResource(WXPAY_PAYMENT.equals(paymentCode) ? R.mipmap.shop_select : R.mipmap.shop_unselect);
                    // The password existence check is requested only for unpaid orders; its answer
                    // may itself start a wallet payment when showPay is set.
                    walletPwdExist();
                    break;

                case 20:
                    mViewBinding.tvOrdersState.setText("买家已付款");
                    break;

                case 30:
                    mViewBinding.tvOrdersState.setText("等待买家提货");
                    break;

                case 40:
                    mViewBinding.tvOrdersState.setText(R.string.order_complete);
                    break;
            }

            if (!TextUtils.isEmpty(groupOrdersResp03.getOrdersSn())) {
                orderSn = groupOrdersResp03.getOrdersSn();
                mViewBinding.tvOrderSn.setText(orderSn);
            }

            mViewBinding.tvOrdersCreateTime.setText(groupOrdersResp03.getOrdersCreateTime());

            String ordersMessage = groupOrdersResp03.getOrdersMessage();
            StringBuilder remark = new StringBuilder();
            // The remark is free text, so it is escaped before being parsed as HTML
            remark.append("<font color = #999999>包裹备注：</font>").append(TextUtils.isEmpty(ordersMessage) ? "" : TextUtils.htmlEncode(ordersMessage));
            Spanned orderRemark = Html.fromHtml(remark.toString());
            mViewBinding.tvRemark.setText(orderRemark);

            // The bottom bar shows for a closed order, an unpaid order or a completed order not
            // yet reviewed. The refund switch below can show it again for states 1 to 3.
            mViewBinding.llBottom.setVisibility((ordersState == 0 || ordersState == 10 || (ordersState == 40 && groupOrdersResp03.getIsEvaluated() != 1)) ? View.VISIBLE : View.GONE);
            mViewBinding.rlStillNeedPay.setVisibility(ordersState == 10 ? View.VISIBLE : View.GONE);
            mViewBinding.tvOrderDelete.setVisibility(ordersState == 0 ? View.VISIBLE : View.GONE);
            mViewBinding.tvOrderCancel.setVisibility(ordersState == 10 ? View.VISIBLE : View.GONE);
            mViewBinding.tvOrderPay.setVisibility(ordersState == 10 ? View.VISIBLE : View.GONE);
            mViewBinding.tvOrderAppraise.setVisibility((ordersState == 40 && groupOrdersResp03.getIsEvaluated() != 1) ? View.VISIBLE : View.GONE);
            mViewBinding.tvViewOrderAppraise.setVisibility(View.GONE);
            // Payment rows appear only while the order is unpaid and the server allows that
            // method.
            mViewBinding.rlWallet.setVisibility(ordersState == 10 && walletPayment ? View.VISIBLE : View.GONE);
            mViewBinding.rlAlipay.setVisibility(ordersState == 10 && aliPayment ? View.VISIBLE : View.GONE);
            mViewBinding.rlWxpay.setVisibility(ordersState == 10 && wxPayment ? View.VISIBLE : View.GONE);

            walletHasPaid = groupOrdersResp03.getWalletHasPay() == 1;
            walletPayAmount = groupOrdersResp03.getWalletPayAmount();
            cashPayAmount = groupOrdersResp03.getCashPayAmount();

            // When both parts report as paid, the wxpay row is dimmed and disabled; with only
            // wxpay paid, the wallet row is. setEnabled(false) also stops their click handlers.
            boolean wxHasPaid = groupOrdersResp03.getWxHasPay() == 1;
            if (wxHasPaid) {
                if (walletHasPaid) {
                    mViewBinding.rlWxpay.setAlpha(0.3f);
                    mViewBinding.rlWxpay.setEnabled(false);
                } else {
                    mViewBinding.rlWallet.setAlpha(0.3f);
                    mViewBinding.rlWallet.setEnabled(false);
                }
            }

            couponMoney = BigDecimalUtil.keepTwoDecimals(groupOrdersResp03.getCouponAmount());
            mViewBinding.tvDiscount.setText(String.format("- ¥ %1$s", couponMoney));

            // The creator never sees the refund button, and mRefundState is then left at its
            // previous value.
            if (mGroupId == SpUtil.getUserId()) {
                mViewBinding.tvRefund.setVisibility(View.GONE);
            } else {
                mRefundState = groupOrdersResp03.getGoodsRefundState();
                switch (mRefundState) {
                    case 0://不可申请
                        mViewBinding.tvRefund.setVisibility(View.GONE);
                        break;

                    case 1://可申请
                        mViewBinding.llBottom.setVisibility(View.VISIBLE);
                        mViewBinding.tvRefund.setVisibility(View.VISIBLE);
                        mViewBinding.tvRefund.setText(R.string.apply_refund);
                        break;

                    case 2://退款中
                        mViewBinding.llBottom.setVisibility(View.VISIBLE);
                        mViewBinding.tvRefund.setVisibility(View.VISIBLE);
                        mViewBinding.tvRefund.setText(R.string.refunding);
                        break;

                    case 3://退款完成
                        mViewBinding.llBottom.setVisibility(View.VISIBLE);
                        mViewBinding.tvRefund.setVisibility(View.VISIBLE);
                        mViewBinding.tvRefund.setText(R.string.refunded);
                        break;
                }
            }
        }

        OrdersDetailBean.GroupOrdersResp01Bean groupOrdersResp01 = bean.getGroupOrdersResp01();
        if (groupOrdersResp01 != null) {
            mMerchantPhone = groupOrdersResp01.getLinkPhone();
            mMerchantImage = groupOrdersResp01.getShopImageUrl();
            mMerchantName = groupOrdersResp01.getShopName();
            mGroupAddressId = groupOrdersResp01.getGroupAddressId();

            mViewBinding.tvStoreTitle.setText(groupOrdersResp01.getSupplierNickName());
            mViewBinding.tvStoreSubhead.setText(groupOrdersResp01.getShopName());
            mViewBinding.tvNickname.setText(groupOrdersResp01.getSupplierNickName());
            BindingUtils.loadImage(mContext, mViewBinding.ivStoreImage, mMerchantImage, R.drawable.default_bg, R.drawable.default_bg);

            StringBuilder address = new StringBuilder();
            address.append(TextUtils.isEmpty(groupOrdersResp01.getAddressAreaInfo()) ? "" : groupOrdersResp01.getAddressAreaInfo())
                    .append(TextUtils.isEmpty(groupOrdersResp01.getAddress()) ? "" : groupOrdersResp01.getAddress());
            mViewBinding.tvStoreAddress.setText(address.toString());
            if (!TextUtils.isEmpty(groupOrdersResp01.getBusinessHoursStart()) && !TextUtils.isEmpty(groupOrdersResp01.getBusinessHoursEnd())) {
                mViewBinding.tvStoreTime.setText(String.format("营业时间：%1$s-%2$s",
                        groupOrdersResp01.getBusinessHoursStart(), groupOrdersResp01.getBusinessHoursEnd()));
            }

            // Picks a drawable by name: level 3 loads "supplier_level_3", and a level of 0 is
            // treated as 1. If no drawable has that name, getIdentifier returns 0 and the
            // background is cleared.
            int level = groupOrdersResp01.getSupplierLevel();
            if (level == 0) {
                level = 1;
            }
            int levelResId = mContext.getResources().getIdentifier("supplier_level_" + level,
                    "mipmap", mContext.getPackageName());
            mViewBinding.ivLevel.setBackgroundResource(levelResId);

            mGroupCode = groupOrdersResp01.getGroupNum();
        }

        OrdersDetailBean.GroupOrdersGoodsVoBean groupOrdersGoodsVo = bean.getGroupOrdersGoodsVo();
        String groupAmount = "0.00";
        if (groupOrdersGoodsVo != null) {
            mCommonId = groupOrdersGoodsVo.getCommonId();
            BindingUtils.loadImage(mContext, mViewBinding.ivImage, groupOrdersGoodsVo.getImageSrc(), R.drawable.default_bg, R.drawable.default_bg);
            mViewBinding.tvTitle.setText(groupOrdersGoodsVo.getGoodsName());
            mViewBinding.tvSpecification.setText(groupOrdersGoodsVo.getGoodsSpec());
            mViewBinding.tvNumber.setText(String.format("x%1$s", groupOrdersGoodsVo.getBuyNum()));
            mViewBinding.tvPersons.setText(String.format("%1$s人团", groupOrdersGoodsVo.getGroupNumber()));
            mViewBinding.tvHeadPersons.setText(String.format("%1$s人团", groupOrdersGoodsVo.getGroupNumber()));
            mViewBinding.tvLimited.setText(String.format("每人限购%1$s件", groupOrdersGoodsVo.getLimitNum()));

            // Sizes the parts of the price: for "¥ 12.50" the dot is at index 4, so "¥" gets 11sp,
            // " 12" gets 18sp and ".50" gets 12sp. A string with no dot makes setSpan throw, which
            // is caught, and the spans set before the failure stay.
            String money2 = "¥ " + BigDecimalUtil.keepTwoDecimals(groupOrdersGoodsVo.getGoodsPrice2());
            SpannableString spannableString = new SpannableString(money2);
            try {
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1, money2.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), money2.indexOf("."), money2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mViewBinding.tvMoney.setText(spannableString);

            groupAmount = BigDecimalUtil.keepTwoDecimals(groupOrdersGoodsVo.getGroupDiscount());
            mViewBinding.tvGroup.setText(String.format("- ¥ %1$s", groupAmount));

            String goodsPriceTotal = BigDecimalUtil.keepTwoDecimals(groupOrdersGoodsVo.getGoodsPriceAmount());
            mViewBinding.tvAmount.setText(String.format("¥ %1$s", goodsPriceTotal));

            // Owed amount is the goods total minus the group discount minus the coupon; for
            // example 120.00 − 15.00 − 5.00 gives 100.00.
            totalPrice = BigDecimalUtil.subDouble(goodsPriceTotal, groupAmount);
            totalPrice = BigDecimalUtil.subDouble(totalPrice, couponMoney);

            // When compareString is true for balance against total, the wallet is a single choice.
            // Otherwise combining is allowed only if the balance is positive.
            if (BigDecimalUtil.compareString(walletBalance, totalPrice)) {
                isMultiSelect = false;
            } else {
                isMultiSelect = !(Double.parseDouble(walletBalance) <= 0);
            }

            mInfoBean.setGoodsImageUrl(groupOrdersGoodsVo.getImageSrc());
            mInfoBean.setIsGoodsTagNew(groupOrdersGoodsVo.getIsGoodsTagNew());
            mInfoBean.setIsGoodsTagHot(groupOrdersGoodsVo.getIsGoodsTagHot());
            mInfoBean.setSuppliesLevel(groupOrdersGoodsVo.getSuppliesLevel());
            mInfoBean.setGoodsName(groupOrdersGoodsVo.getGoodsName());
            mInfoBean.setShareIntro(groupOrdersGoodsVo.getGoodsSpec());
            mInfoBean.setGoodsPrice(BigDecimalUtil.keepTwoDecimals(groupOrdersGoodsVo.getGoodsPrice2()));
            mInfoBean.setGoodsSales(groupOrdersGoodsVo.getGoodsSales());
            mInfoBean.setBusinessNickname(groupOrdersGoodsVo.getBusinessNickname());
            mInfoBean.setGoodsId(groupOrdersGoodsVo.getCommonId());
            mInfoBean.setLessPrice(groupAmount);
            mInfoBean.setPersons(groupOrdersGoodsVo.getGroupNumber());
            // The original price is shared only when it is higher than the group price, otherwise
            // an empty string is sent.
            mInfoBean.setOriginalPrice(groupOrdersGoodsVo.getGoodsPrice() > groupOrdersGoodsVo.getGoodsPrice2() ? BigDecimalUtil.keepTwoDecimals(groupOrdersGoodsVo.getGoodsPrice()) : "");
        }

        if (groupOrdersResp02 != null) {
            mGroupImage = groupOrdersResp02.getCreatorMemberHead();
            BindingUtils.loadImage(mContext, mViewBinding.ivHead, mGroupImage, R.mipmap.default_head_img, R.mipmap.default_head_img);
            mGroupName = groupOrdersResp02.getCreatorMemberName();
            mViewBinding.tvHead.setText(mGroupName);

            // Group progress: 0 not started, 1 running with a countdown, 2 succeeded with its
            // time, 3 dissolved with its time.
            switch (groupOrdersResp02.getStatus()) {
                case 0:
                    mViewBinding.tvHeadCondition.setText("本次拼团未开始");
                    mViewBinding.tvHeadTime.setText("");
                    break;

                case 1:
                    Spanned condition = Html.fromHtml("还需<font color = #FF3B30>" + groupOrdersResp02.getLeftMemberGroup() + "人</font>成团 拼团立省¥" + groupAmount);
                    mViewBinding.tvHeadCondition.setText(condition);

                    int days = groupOrdersResp02.getLeftDays();
                    // Remaining seconds are the left time converted by DateUtils and divided by
                    // 1000, plus whole days times 86400. A result of zero or less starts no
                    // countdown.
                    long count = DateUtils.stringToLong(groupOrdersResp02.getLeftTime(), "HH:mm:ss") / 1000 + days * 24 * 60 * 60;

                    if (count > 0) {
                        final long finalCount = count;
                        // Emits 0 up to count−1, one per second on the main thread, then completes
                        // and shows the ended text. The first tick shows the full count and the
                        // last shows one second.
                        Disposable disposable = Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long num) throws Exception {
                                        // Splits the remaining seconds into days, hours, minutes
                                        // and seconds. For 93784 that gives 1, 2, 3 and 4, shown
                                        // as "1天 02:03:04"; the day part is left out when it is
                                        // zero.
                                        long sec = finalCount - num;
                                        long d = sec / 60 / 60 / 24;
                                        long h = sec / 60 / 60 % 24;
                                        long m = sec / 60 % 60;
                                        long s = sec % 60;

                                        String temp = String.format(Locale.CHINA, "拼团活动结束还剩 %1$s%2$s:%3$s:%4$s",
                                                (d > 0 ? (d + "天 ") : ""),
                                                (h > 9 ? h : "0" + h),
                                                (m > 9 ? m : "0" + m),
                                                (s > 9 ? s : "0" + s));
                                        mViewBinding.tvHeadTime.setText(temp);
                                    }
                                })
                                .doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        mViewBinding.tvHeadTime.setText("本团已结束");
                                    }
                                }).subscribe();
                        // Handed to the base class's addDisposable so the timer is tracked with
                        // the activity's other subscriptions.
                        addDisposable(disposable);
                    }
                    break;

                case 2:
                    mViewBinding.tvHeadCondition.setText("本次拼团已达成");
                    mViewBinding.tvHeadTime.setText(String.format("拼成时间 %1$s", groupOrdersResp02.getSuccessTime()));
                    break;

                case 3:
                    mViewBinding.tvHeadCondition.setText("本次拼团已解散");
                    mViewBinding.tvHeadTime.setText(String.format("解散时间 %1$s", groupOrdersResp02.getFailTime()));
                    break;
            }
        }

        // Redraws the payment selection for an unpaid order. The wallet redraw runs first, and
        // Alipay or wxpay then overrides it. isNotSelectWallet clears the wallet share only when
        // the wallet is not part of the payment.
        if (ordersState == 10) {
            if (isWalletSelect || WALLET_PAYMENT.equals(paymentCode)) walletPaySelect();
            if (ALIPAY_PAYMENT.equals(paymentCode)) {
                aliPaySelect();
                isNotSelectWallet();
            } else if (WXPAY_PAYMENT.equals(paymentCode)) {
                wxPaySelect();
                isNotSelectWallet();
            }

            // A settled wallet part takes over the display: the total shows only the remaining
            // cash, the wallet row is locked and shows a zero balance, and combining is turned
            // off. cashAmount becomes totalPrice minus the paid wallet amount.
            if (walletHasPaid) {
                mViewBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
                mViewBinding.tvWalletDeduction.setText(String.format("已支付¥%1$s", walletPayAmount));
                mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
                mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(String.valueOf(cashPayAmount)));
                mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(String.valueOf(cashPayAmount)));
                mViewBinding.tvUseWalletPayment.setText(String.format(getString(R.string.use_wallet_payment), walletAmount));
                mViewBinding.tvOrderPay.setText("继续付款");
                cashAmount = BigDecimalUtil.subDouble(totalPrice, String.valueOf(walletPayAmount));
                isMultiSelect = false;
                mViewBinding.rlWallet.setAlpha(0.3f);
                mViewBinding.rlWallet.setEnabled(false);
                mViewBinding.tvWalletBalance.setText("(余额¥0.00)");
            } else {
                mViewBinding.tvOrderPay.setText("付款");
            }

            // After a wxpay return that still leaves the order unpaid, the user is told how much
            // cash is still owed.
            if (!isPayFinish && isWxBack) alertNonPaymentDialog("微信");
            // Without showPay nothing is paid automatically. This return also skips the isWxBack
            // reset at the end of the method.
            if (!showPay) return;

            autoPay();
        }

        // A wxpay return that finds the order paid opens the success screen with the same
        // arguments as the other payment routes and closes this one.
        if (ordersState == 20 && isWxBack) {
            PaySuccessActivity.launcher(mContext, ordersId, totalPrice, true, mGroupCode, new Gson().newBuilder().serializeNulls().create().toJson(mInfoBean),
                    mCommonId, mGroupsId, mGroupId, mGroupName, mGroupImage);
            finish();
        }
        // Cleared so that a later reload is not treated as a wxpay return.
        isWxBack = false;
    }

    @Override
    public void ordersDetailFail() {
        closeLoadingDialog();
    }

    @Override
    public void ordersDetailEnd() {
        closeLoadingDialog();
    }

    /**
     * Sends the entered password to the server; the result decides whether payOrders runs.
     */
    private void walletPwdRight(String password) {
        showLoadingDialog();
        getPresenter().walletPwdRight(mContext, password);
    }

    @Override
    public void walletPwdRightSuccess(FlagBean bean) {
        // On a wrong password the input is cleared and the dialog dismissed, then an error dialog
        // offers a retry or the password recovery screen. Only a positive flag goes on to
        // payOrders.
        if (!bean.isFlag()) {
            if (alertPaymentPwdInput.isVisible()) {
                alertPaymentPwdInput.clearInput();
                alertPaymentPwdInput.dismiss();
            }

            new AlertCommon().setContentStr("支付密码错误，请重试")
                    .setNegativeStr("取消").setPositiveStr("忘记密码").setType(AlertCommon.TYPE.CANCEL_SURE)
                    .setAlertCancelable(false).setOnClick(new IOnClick() {
                @Override
                public void onNegative() {

                }

                @Override
                public void onPositive(String content) {
                    AmendPhoneOneActivity.launcher(mContext, 1);
                }
            }).show(getSupportFragmentManager(), "input-error");

            return;
        }
        payOrders();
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
     * Asks whether a payment password exists; no loading dialog is shown for this check.
     */
    private void walletPwdExist() {
        getPresenter().walletPwdExist(mContext);
    }

    @Override
    public void walletPwdExistSuccess(FlagBean bean) {
        // Stored before the showPay check, so a later tap on the pay button knows whether to
        // prompt or to open setup.
        isPaymentPwdSet = bean.isFlag();
        if (!showPay) return;

        // Automatic wallet payment starts here rather than in autoPay, because it has to wait for
        // this answer. The creator is shown AlertGroup first.
        if (WALLET_PAYMENT.equals(paymentCode)) {
            if (mGroupId == SpUtil.getUserId()) {
                new AlertGroup().setOnClick(new AlertGroup.OnAlertGroupListener() {
                    @Override
                    public void onPositive() {
                        if (isPaymentPwdSet) {
                            alertPaymentPwdInput.show(getSupportFragmentManager(), "prompt");
                        } else {
                            PaymentPasswordSettingActivity.launcher(mActivity, 1, 0);
                        }
                    }
                }).show(getSupportFragmentManager(), "autoWallet");
            } else {
                if (isPaymentPwdSet) {
                    alertPaymentPwdInput.show(getSupportFragmentManager(), "prompt");
                } else {
                    PaymentPasswordSettingActivity.launcher(mActivity, 1, 0);
                }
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

    /**
     * Payment type sent to the server and reused by payOrdersSuccess to choose the follow-up. It
     * stays at its last value until payOrders assigns it again.
     */
    private int mPaymentType;
    /**
     * Initialised with literals, these final fields are compile-time constants, which lets
     * ordersDetailSuccess use them as switch labels.
     */
    private final String ALIPAY_PAYMENT = "alipay";
    private final String WXPAY_PAYMENT = "wxpay";
    private final String WALLET_PAYMENT = "wallet";

    /**
     * Maps the method to a type code: wallet 1, Alipay 2, wxpay 3, Alipay with wallet 4, wxpay
     * with wallet 5. A paid wallet part forces 4 or 5, and an unknown code gives 0, which sends
     * nothing.
     */
    private void payOrders() {
        if (TextUtils.isEmpty(ordersId)) return;

        if (WALLET_PAYMENT.equals(paymentCode)) {
            mPaymentType = 1;
        } else {
            if (ALIPAY_PAYMENT.equals(paymentCode)) {
                if (!isWalletSelect) {
                    mPaymentType = 2;
                } else {
                    mPaymentType = 4;
                }
                if (walletHasPaid) mPaymentType = 4;
            } else if (WXPAY_PAYMENT.equals(paymentCode)) {
                if (!isWalletSelect) {
                    mPaymentType = 3;
                } else {
                    mPaymentType = 5;
                }
                if (walletHasPaid) mPaymentType = 5;
            } else {
                mPaymentType = 0;
            }
        }

        if (mPaymentType == 0) return;

        Map<String, String> map = new HashMap<>();
        map.put("clientType", "android");
        map.put("ordersId", ordersId);
        map.put("paymentType", String.valueOf(mPaymentType));
        // A payment started from the pay button sends waitPay "1" and the real split, with the
        // wallet amount taken from the server once the wallet part is paid. Automatic payments
        // send "0" and zero amounts.
        map.put("waitPay", mIsFirstPay ? "0" : "1");
        map.put("cashPayAmount", mIsFirstPay ? "0" : cashAmount);
        map.put("walletPayAmount", (!mIsFirstPay) ? (walletHasPaid ? String.valueOf(walletPayAmount) : walletAmount) : "0");

        showLoadingDialog();
        getPresenter().payOrders(mContext, map);
    }

    /**
     * A response without an order id is ignored. Otherwise mPaymentType, as set by the last
     * payOrders call, decides what happens next.
     */
    @Override
    public void payOrdersSuccess(PayOrdersBean payOrdersBean) {
        if (payOrdersBean == null) return;

        if (TextUtils.isEmpty(payOrdersBean.getOrdersId())) return;

        switch (mPaymentType) {
            // A pure wallet payment completes on the server, so the success screen opens at once.
            case 1:
                PaySuccessActivity.launcher(mContext, payOrdersBean.getOrdersId(), totalPrice, true, mGroupCode, new Gson().newBuilder().serializeNulls().create().toJson(mInfoBean),
                        mCommonId, mGroupsId, mGroupId, mGroupName, mGroupImage);
                finish();
                break;

            case 2:
            case 4:
                // Both Alipay types pass payInfo to PayUtil's aliPay. On success the success
                // screen opens; on failure the unpaid dialog appears, but only if the wallet part
                // was already paid.
                if (!TextUtils.isEmpty(payOrdersBean.getPayInfo())) {
                    new PayUtil(mActivity, new PayResultCallbackImpl() {
                        @Override
                        public void onPaySuccess(String resultInfo, int payType) {
                            PaySuccessActivity.launcher(mContext, payOrdersBean.getOrdersId(), totalPrice, true, mGroupCode, new Gson().newBuilder().serializeNulls().create().toJson(mInfoBean),
                                    mCommonId, mGroupsId, mGroupId, mGroupName, mGroupImage);
                            finish();
                        }

                        @Override
                        public void onPayFail(String resultInfo, int payType) {
                            alertNonPaymentDialog("支付宝");
                        }
                    }).aliPay(payOrdersBean.getPayInfo());
                }
                break;

            case 3:
            case 5:
                // Both wxpay types need the package check to pass. payInfo is then appended to a
                // fixed base address and opened in CommonWebActivity for a result, which
                // onActivityResult turns into a reload of the order.
                if (isWeixinAvilible(mContext)) {
                    if (!TextUtils.isEmpty(payOrdersBean.getPayInfo())) {
                        String url = "http://app.example" + payOrdersBean.getPayInfo();
                        Intent intent = new Intent(mContext, CommonWebActivity.class);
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

    /**
     * Looks up the merchant's member id from the contact phone; with no phone nothing is
     * requested.
     */
    private void groupLinkPhone() {
        if (!TextUtils.isEmpty(mMerchantPhone))
            getPresenter().groupLinkPhone(mContext, mMerchantPhone);
    }

    @Override
    public void groupLinkPhoneSuccess(GroupLinkPhoneBean bean) {
        // Builds the same ordered conversation id as the creator chat, upserts the local row with
        // the merchant's shop name and image, and opens the chat. A member id of 0 or a missing
        // name or image stops before any database work.
        if (bean != null) {
            int imUserId = bean.getMemberId();
            if (SpUtil.getUserId() == imUserId) {
                ToastUtil.show("不能和自己聊天");
                return;
            }

            if (!TextUtils.isEmpty(mMerchantName) && !TextUtils.isEmpty(mMerchantImage) && imUserId != 0) {
                DbController idb = DbController.getInstance(mContext);

                String conversationId = "";
                if (SpUtil.getUserId() > imUserId) {
                    conversationId = SpUtil.getUserId() + "*_*" + imUserId;
                } else {
                    conversationId = imUserId + "*_*" + SpUtil.getUserId();
                }
                List<ConversationBean> conversationBeans = idb.searchConversationBeanBy(SpUtil.getUserId(), conversationId);

                if (conversationBeans != null && conversationBeans.size() > 0) {
                    ConversationBean cb = conversationBeans.get(0);
                    cb.setUserId(SpUtil.getUserId());
                    cb.setTid(String.valueOf(imUserId));
                    cb.setAvatar(!TextUtils.isEmpty(mMerchantImage) ? mMerchantImage : "");
                    cb.setNickName(mMerchantName);
                    idb.update(cb);
                } else {
                    ConversationBean cb = new ConversationBean();
                    cb.setConversationId(conversationId);
                    cb.setUserId(SpUtil.getUserId());
                    cb.setTid(String.valueOf(imUserId));
                    cb.setAvatar(!TextUtils.isEmpty(mMerchantImage) ? mMerchantImage : "");
                    cb.setNickName(mMerchantName);
                    idb.insert(cb);
                }

                ChatRoomActivity.launcher(mContext, conversationId, false);
            }
        }
    }

    @Override
    public void groupLinkPhoneFail() {

    }

    @Override
    public void groupLinkPhoneEnd() {

    }

    /**
     * Sends a group command with the player's nickname, uid and group, plus the current user's id
     * and nickname. The presenter answers through groupSetSuccess and groupSetExt.
     */
    private void groupSet(String unickName, String uId, String groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", ImConstant.CMD_GROUPSET);
        params.put("unickname", unickName);
        params.put("uid", uId);
        params.put("groupId", groupId);
        params.put("tid", SpUtil.getUserId());
        params.put("code", "1004");
        params.put("nickName", SpUtil.getNickName());
        showLoadingDialog();
        getPresenter().groupSet(mContext, params);
    }

    @Override
    public void groupSetEnd() {
        closeLoadingDialog();
    }

    @Override
    public void groupSetFail() {
        closeLoadingDialog();
    }

    @Override
    public void groupSetSuccess() {
        ToastUtil.show("加群成功");
    }

    /**
     * Continues the join by fetching the group info and opening its chat.
     */
    @Override
    public void groupSetExt(String groupId) {
        getGroupInfoAndJoin(groupId);
    }

    /**
     * Requests player profiles for the given user ids as a JSON array. tid and groupId are passed
     * through so the success callback can run the group command.
     */
    private void getPlayerInfo(List<String> users, String tid, final String groupId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "GetPlayerInfo");
        params.put("userId", GsonUtil.buildGson().toJson(users));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, params, tid, groupId);
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> list, String tid, String groupId) {
        // Only the first profile is used: it is stored locally, and its nickname goes into
        // groupSet.
        if (null != list && list.size() > 0) {
            GetPlayerInfoBean bean = list.get(0);
            if (null != bean) {
                saveImGroupUserInfoData(bean);
                groupSet(bean.getSNickname(), tid, groupId);
            }
        }
    }

    /**
     * Applies only when the wallet is not part of the payment. It clears the wallet icon and, for
     * Alipay or wxpay, moves the whole total back to cash and hides the wallet deduction.
     */
    private void isNotSelectWallet() {
        if (isWalletSelect) return;
        mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_unselect);
        if (ALIPAY_PAYMENT.equals(paymentCode) || WXPAY_PAYMENT.equals(paymentCode)) {
            cashAmount = totalPrice;
            walletAmount = "0.00";
            mViewBinding.tvTotalInteger.setText(BigDecimalUtil.getInteger(totalPrice));
            mViewBinding.tvTotalDecimal.setText(BigDecimalUtil.getDecimal(totalPrice));
            mViewBinding.rlUseWalletPayment.setVisibility(View.GONE);
            mViewBinding.tvWalletDeduction.setText("");
        }
    }
}
