/*
 * Shows the submitted-withdrawal screen with the submit time, a masked account label and the
 * amount scaled by the stored tax rate. The data comes from the intent extras set by the
 * five-argument launcher. When any extra is missing or invalid, it comes instead from the first
 * withdrawal record returned by WalletPresenter.getMoneyInfo. Both paths end in refreshUi. The
 * back arrow, the complete button and the back key all call finishThis, which opens
 * WalletActivity.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityWithdrawingBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.WalletContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.mvp.presenter.WalletPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

/**
 * description:提现结果-提交成功界面
 */
public class WithdrawingActivity extends MvpActivity<ActivityWithdrawingBinding, WalletContract.Presenter> implements WalletContract.View {

    /**
     * Passes all four values needed to skip the server fetch. withdrawType must be non-zero, the
     * account and time non-empty and the money not negative, or initView falls back to
     * getMoneyInfo.
     */
    public static void launcher(Context mContext, int withdrawType, String withdrawAccount, double withdrawMoney, String withdrawTime) {
        mContext.startActivity(new Intent(mContext, WithdrawingActivity.class)
                .putExtra("withdrawType", withdrawType)
                .putExtra("withdrawAccount", withdrawAccount)
                .putExtra("withdrawMoney", withdrawMoney)
                .putExtra("withdrawTime", withdrawTime));
    }

    /**
     * With no extras, initView always takes the fetch path.
     */
    public static void launcher(Context mContext) {
        mContext.startActivity(new Intent(mContext, WithdrawingActivity.class));
    }

    @NonNull
    @Override
    public WalletContract.Presenter createPresenter() {
        return new WalletPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawing;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.withdraw_ing));
        int withdrawType = getIntent().getIntExtra("withdrawType", 0);
        String withdrawAccount = getIntent().getStringExtra("withdrawAccount");
        // The -1 default marks a missing amount, because the check below accepts any money of zero
        // or more.
        double withdrawMoney = getIntent().getDoubleExtra("withdrawMoney", -1);
        String withdrawTime = getIntent().getStringExtra("withdrawTime");
        // All four values must pass. For example, type 1 with an account, money 0 and a time is
        // shown directly, while a missing type (0) sends the screen to the server fetch.
        if (withdrawType != 0 && !TextUtils.isEmpty(withdrawAccount) && !(withdrawMoney < 0) && !TextUtils.isEmpty(withdrawTime)) {
            refreshUi(withdrawTime, withdrawType, withdrawAccount, withdrawMoney);
        } else {
            getMoneyInfo();
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finishThis();
            }
        });

        mViewBinding.tvComplete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finishThis();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finishThis runs before super handles the key, so a back press launches WalletActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThis();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param withdrawType 1 支付宝 2微信 3.银行账户
     */
    private void refreshUi(String withdrawTime, int withdrawType, String withdrawAccount, double withdrawMoney) {
        mViewBinding.tvSubmitTime.setText(TextUtils.isEmpty(withdrawTime) ? "" : withdrawTime);
        String realWithdrawAccount = "";
        // Unknown types, including 0, leave the account label empty.
        switch (withdrawType) {
            case 1:
                // Only an 11-character account is masked, keeping the first three and last four
                // characters, so 12345678901 becomes 123****8901. Any other length shows nothing.
                if (withdrawAccount.length() == 11) {
                    realWithdrawAccount = getString(R.string.withdraw_account_zfb) + withdrawAccount.substring(0, 3) + "****" + withdrawAccount.substring(7);
                }
                break;
            case 2:
                realWithdrawAccount = getString(R.string.withdraw_account_wx) + withdrawAccount;
                break;
            case 3:
                // A bank account is shown in full only when it is 16 to 19 characters long; other
                // lengths show nothing.
                if (withdrawAccount.length() > 15 && withdrawAccount.length() < 20) {
                    realWithdrawAccount = getString(R.string.withdraw_account_bank) + withdrawAccount;
                }
                break;
        }

        mViewBinding.tvAccount.setText(realWithdrawAccount);
        // The amount is shown only when the stored rate is zero or above. For example, 100 × 0.98
        // gives 98, formatted by keepTwoDecimals after the currency prefix. Otherwise tvMoney is
        // left unchanged.
        if (SpUtil.getTaxRate() >= 0) {
            double money = BigDecimalUtil.multiply(withdrawMoney, SpUtil.getTaxRate());
            String showMoney = getString(R.string.rmb_unit_space) + BigDecimalUtil.keepTwoDecimals(money);
            mViewBinding.tvMoney.setText(showMoney);
        }
    }

    /**
     * Shared exit for the back arrow, the complete button and the back key; it opens
     * WalletActivity with the flag true.
     */
    private void finishThis() {
        WalletActivity.launcher(mContext, true);
    }

    /**
     * 获取账户信息
     */
    private void getMoneyInfo() {
        showLoadingDialog();
        // The stored user id is sent as a string. The dialog shown above is closed in
        // getMoneyInfoFail or getMoneyInfoEnd, not in the success callback.
        getPresenter().getMoneyInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }


    @Override
    public void getMoneyInfoSuccess(GetMoneyInfoBean bean) {
        if (bean == null) {
            return;
        }

        List<GetMoneyInfoBean.TWithDrawBean> list = bean.getTWithDraw();
        if (list == null) {
            return;
        }
        // Only the first record is used, and only when its check_status is 0. A null bean, a null
        // or empty list, or a null first entry leaves the screen unchanged.
        if (list.size() > 0) {
            GetMoneyInfoBean.TWithDrawBean tWithDrawBean = list.get(0);
            if (tWithDrawBean == null) {
                return;
            }
            if (tWithDrawBean.getCheck_status() == 0) {
                //账户号
                String accNum = tWithDrawBean.getUser_account();
                //提现金额
                double showamount = tWithDrawBean.getShowamount();
                //提现时间
                String withdrawTime = tWithDrawBean.getWhen_created();
                //提现方式
                int type = tWithDrawBean.getAccount_type();
                int withDrawType = 0;
                // Server account_type 1 maps to refreshUi type 1 and 2 maps to 3 (bank). Other
                // values stay 0, so the account label is cleared.
                switch (type) {
                    case 1:
                        withDrawType = 1;
                        break;
                    case 2:
                        withDrawType = 3;
                        break;
                }
                refreshUi(withdrawTime, withDrawType, accNum, showamount);
            }
        }
    }

    @Override
    public void getMoneyInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getMoneyInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getAppInfoSuccess(GetAppInfoBean bean) {

    }

    @Override
    public void getAppInfoFail(List<ResponseBean.MessageListBean> msgList) {

    }

    @Override
    public void getAppInfoEnd() {

    }
}
