/*
 * Lets the user withdraw part of a wallet balance to an account that must be 11 characters long.
 * The balance comes from the "totalMoney" extra set by launcher, and the last used account is
 * prefilled from SpUtil.getZfbAccount. Watchers keep mMoney and mPhone current and restyle the
 * confirm button. Confirm validates account length, agreement state and amount before applyExtract
 * passes the request to the presenter. On success the account is saved and the withdrawing screen
 * opens, and the fail and end callbacks close the loading dialog.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityWithdrawZfbBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ApplyExtractContract;
import com.fennorex.quanclubs.mvp.presenter.ApplyExtractPresenter;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

/**
 * <p>描述：提现（支付宝）</p>
 */
public class WithdrawZfbActivity extends MvpActivity<ActivityWithdrawZfbBinding, ApplyExtractContract.Presenter> implements ApplyExtractContract.View {

    /**
     * Balance from the intent, defaulting to 0.00; typed amounts are clamped to it and rechecked
     * on confirm.
     */
    private double mTotalMoney;
    /**
     * Agreement checkbox state, flipped by the agreement row or set from an agreement page result.
     */
    private boolean mIsSelect = false;
    /**
     * Current amount and account text; both start null, which TextUtils.isEmpty treats as empty.
     */
    private String mMoney;
    private String mPhone;

    /**
     * Shared by all three agreement launches; onActivityResult acts only on a result carrying both
     * values.
     */
    private int mRequestCode = 101;
    private int mResultCode = 102;

    public static void launcher(Context context, double totalMoney) {
        Intent intent = new Intent(context, WithdrawZfbActivity.class)
                .putExtra("totalMoney", totalMoney);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ApplyExtractContract.Presenter createPresenter() {
        return new ApplyExtractPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_zfb;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.wallet_withdraw));

        mPhone = SpUtil.getZfbAccount();
        // mMoney is still null here, so the button starts in its faded style.
        showConfirmButton();
        mViewBinding.etWithdrawEdit.setText(mPhone);

        //可提现金额
        mTotalMoney = getIntent().getDoubleExtra("totalMoney", 0.00);
        // A negative balance returns early, leaving the balance label and checkbox icon unset.
        if (mTotalMoney < 0.00) {
            return;
        }
        String cashMoney = getString(R.string.rmb_unit_space) + BigDecimalUtil.keepTwoDecimals(mTotalMoney);
        mViewBinding.tvWithdrawCanMoney.setText(cashMoney);
        setSelect();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.etWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMoney = mViewBinding.etWithdrawMoney.getText().toString();
                showConfirmButton();

                // An amount above the balance, e.g. 100 against 42.00, is overwritten with the
                // formatted balance. The setText call runs this watcher again on the new text.
                // Unparseable text maps to -1, which never exceeds the balance.
                if (stringMoneyToDouble(mMoney) > mTotalMoney) {
                    //说明输入金额大于可提现金额，修改为可提现金额
                    mViewBinding.etWithdrawMoney.setText(BigDecimalUtil.keepTwoDecimals(mTotalMoney));
                    // Keeps the cursor after the replaced amount.
                    mViewBinding.etWithdrawMoney.setSelection(mViewBinding.etWithdrawMoney.getText().length());
                }
            }
        });

        mViewBinding.etWithdrawEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = mViewBinding.etWithdrawEdit.getText().toString();
                showConfirmButton();
            }
        });

        mViewBinding.tvWithdrawAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the full balance into the amount field; its watcher then refreshes mMoney
                // and the button.
                mViewBinding.etWithdrawMoney.setText(BigDecimalUtil.keepTwoDecimals(mTotalMoney));
                mViewBinding.etWithdrawMoney.setSelection(mViewBinding.etWithdrawMoney.getText().length());
            }
        });

        mViewBinding.rlAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsSelect = !mIsSelect;
                setSelect();
            }
        });

        mViewBinding.tvSk.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens an agreement page for a result; the isSelect flag it returns sets the
                // checkbox in onActivityResult.
                CommonWebActivity.launcherForResult(mActivity, "http://agreement.example/sklw.html", "生科劳务协议书", mRequestCode, mResultCode);
            }
        });

        mViewBinding.tvAp.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonWebActivity.launcherForResult(mActivity, "http://agreement.example/aplw.html", "爱派劳务协议书", mRequestCode, mResultCode);

            }
        });

        mViewBinding.tvRl.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonWebActivity.launcherForResult(mActivity, "http://agreement.example/rllw.html", "仁立劳务协议书", mRequestCode, mResultCode);
            }
        });

        mViewBinding.tvWithdrawConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Empty input ends the tap silently, as the faded button suggests.
                if (TextUtils.isEmpty(mMoney) || TextUtils.isEmpty(mPhone)) {
                    return;
                }
                // Only the length is tested: 10 or 12 characters fail and exactly 11 passes.
                if (mPhone.length() != 11) {
                    ToastUtil.show(R.string.withdraw_true_zfb);
                    return;
                }
                if (!mIsSelect) {
                    ToastUtil.show(R.string.withdraw_select);
                    return;
                }

                double moneyD = stringMoneyToDouble(mMoney);
                // -1 marks text that is not a number or is negative; the upper bound repeats the
                // watcher's clamp.
                if (moneyD == -1 || moneyD > mTotalMoney) {
                    ToastUtil.show(R.string.withdraw_true_money);
                    return;
                }

                // Minimum of 10: a balance below 10 makes every amount fail either this check or
                // the one before it.
                if (moneyD < 10) {
                    //提交 10元 最低
                    ToastUtil.show(R.string.withdraw_hint);
                    return;
                }
                // Sends the typed text, e.g. "12.50", not moneyD.
                applyExtract(mMoney, mPhone);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching result without the extra reads as false and clears the checkbox.
        if (requestCode == mRequestCode && resultCode == mResultCode && data != null) {
            mIsSelect = data.getBooleanExtra("isSelect", false);
            setSelect();
        }
    }

    private void setSelect() {
        mViewBinding.ivSelect.setImageResource(mIsSelect ? R.mipmap.shop_select : R.mipmap.shop_unselect);
    }

    /**
     * Active style only when both account and amount are non-empty; confirm does its own
     * validation.
     */
    private void showConfirmButton() {
        boolean phoneEmpty = TextUtils.isEmpty(mPhone);
        boolean moneyEmpty = TextUtils.isEmpty(mMoney);

        if (!phoneEmpty && !moneyEmpty) {
            mViewBinding.tvWithdrawConfirm.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvWithdrawConfirm.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    /**
     * "abc", "" and "-3" all give -1; "8.5" gives 8.5.
     */
    public double stringMoneyToDouble(String money) {
        double moneyD;
        try {
            moneyD = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return -1.00;
        }
        if (moneyD < 0.00) {
            return -1.00;
        }
        return moneyD;
    }

    private void applyExtract(String money, String account) {
        // Guarding here keeps empty input from ever opening the loading dialog.
        if (TextUtils.isEmpty(money)) {
            return;
        }
        if (TextUtils.isEmpty(account)) {
            return;
        }
        showLoadingDialog();
        // Amount goes out negated as text, e.g. "50" becomes "-50", with the user id, a fixed type
        // string and the account.
        String moneyText = "-" + money;
        getPresenter().applyExtract(mContext, String.valueOf(SpUtil.getUserId()), "1", moneyText, account);
    }

    @Override
    public void applyExtractSuccess() {
        // Saving only after success means initView prefills the account that last went through.
        SpUtil.setZfbAccount(mPhone);
        WithdrawingActivity.launcher(mContext);
    }

    @Override
    public void applyExtractFail() {
        // Closes the dialog opened in applyExtract.
        closeLoadingDialog();
    }

    @Override
    public void applyExtractEnd() {
        closeLoadingDialog();
    }
}
