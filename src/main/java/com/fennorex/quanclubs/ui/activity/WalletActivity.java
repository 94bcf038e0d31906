/*
 * Shows the user's wallet balance and sends a withdraw tap either to the method-choice screen or
 * to the screen for a withdrawal already in progress. initView, pull-to-refresh and onNewIntent
 * (when its "isRefresh" extra is true) each fire the same two presenter requests. getMoneyInfo
 * resets the withdrawal fields and the success callback fills them from the response. getAppInfo
 * stores -1 as the tax rate and the success callback replaces it with 1 minus the returned tax.
 * The withdraw click needs both results: it refuses while the stored rate is negative, and it
 * checks whether all four pending-withdrawal fields were filled to pick the screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityWalletBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.WalletContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.mvp.presenter.WalletPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.List;

/**
 * 我的钱包
 */
public class WalletActivity extends MvpActivity<ActivityWalletBinding, WalletContract.Presenter> implements WalletContract.View {

    // 提现金额
    private double mWithdrawMoney = -1;
    // 全部金额
    private double mTotalMoney, mTopMoney;
    // 提现账户
    private String mWithdrawAccount;
    // 提现时间
    private String mWithdrawTime;
    // 提现类型
    private int mWithdrawType;

    @NonNull
    @Override
    public WalletContract.Presenter createPresenter() {
        return new WalletPresenter();
    }

    /**
     * The flag is read only in onNewIntent, so it matters only when an existing instance receives
     * this intent; initView ignores it.
     */
    public static void launcher(Context context, boolean isRefresh) {
        context.startActivity(new Intent(context, WalletActivity.class)
                .putExtra("isRefresh", isRefresh));
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.wallet_title));
        mViewBinding.icTitle.tvRight.setText(getString(R.string.wallet_details));
        getMoneyInfo();
        getAppInfo();
    }

    @Override
    protected void initListener() {
        // 返回
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        // 去明细
        mViewBinding.icTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ReturnsDetailedActivity.launcher(mContext);
            }
        });
        // 提现
        mViewBinding.tvWithdraw.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // 判断是否已实名认证
                if (SpUtil.getAutonym() != 2) {
                    ToastUtil.show("未实名认证");
                    return;
                }
                // 判断服务费比例
                if (SpUtil.getTaxRate() < 0) {
                    // The rate stays at getAppInfo's -1 from the request until a successful
                    // response, and it remains -1 after a failure, so withdrawing is blocked until
                    // the rate loads.
                    ToastUtil.show("数据加载失败，请刷新后再试!");
                    return;
                }
                // Each test matches a reset value from getMoneyInfo (empty account, money -1,
                // empty time, type 0); if any is still unset, the method screen opens with the
                // smaller of balance and limit, e.g. total 80 and top 50 passes 50.
                if ((TextUtils.isEmpty(mWithdrawAccount)) || (!(mWithdrawMoney >= 0)) || (TextUtils.isEmpty(mWithdrawTime)) || (mWithdrawType == 0)) {
                    WithDrawActivity.launcher(mContext, mTotalMoney < mTopMoney ? mTotalMoney : mTopMoney);
                } else {
                    // Reached only when the first withdrawal record had check_status 0 and an
                    // account_type of 1 or 2.
                    WithdrawingActivity.launcher(mContext, mWithdrawType, mWithdrawAccount, mWithdrawMoney, mWithdrawTime);
                }
            }
        });
        // 下拉刷新
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMoneyInfo();
                getAppInfo();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first launch intent and the
        // isRefresh check would read its stale extra.
        setIntent(intent);
        if (getIntent().getBooleanExtra("isRefresh", false)) {
            getMoneyInfo();
            getAppInfo();
        }
    }

    /**
     * 访问接口，获取我的钱包信息
     */
    private void getMoneyInfo() {
        // Clearing first keeps a pending withdrawal from an earlier response from surviving a
        // refresh whose response has none; until the success callback runs, a withdraw tap goes to
        // WithDrawActivity.
        mTotalMoney = 0;
        mTopMoney = 0;
        mWithdrawAccount = "";
        mWithdrawMoney = -1;
        mWithdrawTime = "";
        mWithdrawType = 0;
        // Both requests open the loading dialog; each End or Fail callback closes it.
        showLoadingDialog();
        getPresenter().getMoneyInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getMoneyInfoSuccess(GetMoneyInfoBean bean) {
        // A null bean leaves every field at the reset values set before the request.
        if (bean == null) {
            return;
        }
        // 钱包信息
        List<GetMoneyInfoBean.TMoneyInfoBean> info = bean.getTMoneyInfo();
        // Only the first money record is used; the balance text changes only here, so an empty
        // list keeps the old text on screen while mTotalMoney is 0.
        if (info.size() > 0) {
            GetMoneyInfoBean.TMoneyInfoBean mInfo = info.get(0);
            if (mInfo != null) {
                // 全部金额
                mTotalMoney = mInfo.getNMoney();
                // 超过金额
                mTopMoney = mInfo.getNTop();
                mViewBinding.tvWallet.setText(BigDecimalUtil.keepTwoDecimals(mTotalMoney));
            }
        }
        // 提现信息
        List<GetMoneyInfoBean.TWithDrawBean> withDraw = bean.getTWithDraw();
        if (withDraw == null) {
            return;
        }
        // Only the first record is considered, and only a check_status of 0 counts as a withdrawal
        // in progress.
        if (withDraw.size() > 0) {
            // 只按第一条数据处理
            GetMoneyInfoBean.TWithDrawBean mWithDraw = withDraw.get(0);
            if (mWithDraw != null) {
                // 如果审核状态为0，则说明提现中
                if (mWithDraw.getCheck_status() == 0) {
                    // 提现账户
                    mWithdrawAccount = mWithDraw.getUser_account();
                    // 提现金额
                    mWithdrawMoney = mWithDraw.getShowamount();
                    // 提交申请时间
                    mWithdrawTime = mWithDraw.getWhen_created();
                    // 账户种类
                    int accountType = mWithDraw.getAccount_type();
                    // account_type 1 maps to 1 and 2 maps to 3; any other value leaves
                    // mWithdrawType at 0, which sends the click to WithDrawActivity even though a
                    // record exists.
                    switch (accountType) {
                        case 1:
                            mWithdrawType = 1;
                            break;
                        case 2:
                            mWithdrawType = 3;
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void getMoneyInfoFail() {
        closeLoadingDialog();
        // Fail and End both close the dialog and stop the pull-to-refresh spinner started by a
        // swipe.
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void getMoneyInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    /**
     * 加载获取服务费比例
     */
    private void getAppInfo() {
        // -1 marks "not loaded"; the withdraw click reads it back through SpUtil.
        SpUtil.setTaxRate(-1);
        showLoadingDialog();
        getPresenter().getAppInfo(mContext, "GetInfo");
    }

    @Override
    public void getAppInfoSuccess(GetAppInfoBean bean) {
        if (bean == null) {
            return;
        }
        // 1-比例=服务费
        float taxRate = 1 - (float) bean.getNTax();
        SpUtil.setTaxRate(taxRate);
    }

    @Override
    public void getAppInfoFail(List<ResponseBean.MessageListBean> messageList) {
        // The rate is left at -1, so a later withdraw tap shows the load-failure toast.
        closeLoadingDialog();
    }

    @Override
    public void getAppInfoEnd() {
        closeLoadingDialog();
    }
}
