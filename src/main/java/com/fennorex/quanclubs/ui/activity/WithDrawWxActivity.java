/*
 * Collects a withdrawal amount, requires the agreement tick and checks the amount before opening
 * WithdrawingActivity. Every edit copies the field text into mMoney, switches the confirm
 * background and caps the field at mTotalMoney by rewriting it. stringMoneyToDouble turns text
 * that fails to parse, or a negative value, into -1. The confirm click rejects that value, an
 * amount over the balance and one under 50.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityWithdrawWxBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.ToastUtil;

/**
 * 微信提现页
 */
public class WithDrawWxActivity extends BaseActivity<ActivityWithdrawWxBinding> {

    // 可提现金额
    private double mTotalMoney = 123;
    // 提示名称
    private String mWxName;
    // 提现金额
    private String mMoney;
    // 选定状态
    private boolean mIsSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_wx;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.wallet_withdraw));
        // A negative balance skips the balance text, the name and the initial tick icon.
        if (mTotalMoney < 0) {
            return;
        }
        // 显示可提现金额
        String total = getString(R.string.rmb_unit_space) + BigDecimalUtil.keepTwoDecimals(mTotalMoney);
        mViewBinding.tvWithdrawCanMoney.setText(total);

        // 显示名称
        mWxName = "钱少少";
        mViewBinding.tvWithdrawName.setText(TextUtils.isEmpty(mWxName) ? "" : mWxName);
        setSelect();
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
        // 输入提现金额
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
                // E.g. with balance 123, typing 200 rewrites the field to the formatted balance;
                // that setText fires this watcher again, which recomputes mMoney. Text that fails
                // to parse gives -1, so it is never capped.
                if (stringMoneyToDouble(mMoney) > mTotalMoney) {
                    mViewBinding.etWithdrawMoney.setText(BigDecimalUtil.keepTwoDecimals(mTotalMoney));
                    // Moves the cursor after the rewritten text so typing continues at the end.
                    mViewBinding.etWithdrawMoney.setSelection(mViewBinding.etWithdrawMoney.getText().length());
                }
            }
        });
        // 全部提现
        mViewBinding.tvWithdrawAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text goes through the watcher, which updates mMoney and the button
                // background.
                mViewBinding.etWithdrawMoney.setText(BigDecimalUtil.keepTwoDecimals(mTotalMoney));
                mViewBinding.etWithdrawMoney.setSelection(mViewBinding.etWithdrawMoney.getText().length());
            }
        });
        // 选定按钮
        mViewBinding.rlAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the agreement tick; confirm refuses while it is off.
                mIsSelect = !mIsSelect;
                setSelect();
            }
        });
        // 生科劳务协议书
        mViewBinding.tvSk.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ToastUtil.show("生科劳务协议书");
            }
        });
        // 爱派劳务协议书
        mViewBinding.tvAp.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ToastUtil.show("爱派劳务协议书");
            }
        });
        // 仁立劳务协议书
        mViewBinding.tvRl.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ToastUtil.show("仁立劳务协议书");
            }
        });
        // 确定
        mViewBinding.tvWithdrawConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Checks run in order: empty text, tick, parse and range, then minimum; e.g. "30"
                // passes the first three and gets the withdraw_hint toast, and "abc" parses to -1
                // and gets withdraw_true_money.
                if (TextUtils.isEmpty(mMoney)) {
                    return;
                }
                // 是否勾选
                if (!mIsSelect) {
                    ToastUtil.show(R.string.withdraw_select);
                    return;
                }
                // 判断金额，不能为负数和不能超过可提现金额
                double money = stringMoneyToDouble(mMoney);
                if (money == -1 || money > mTotalMoney) {
                    ToastUtil.show(R.string.withdraw_true_money);
                    return;
                }
                // 提现金额不能小于50元
                if (money < 50) {
                    ToastUtil.show(R.string.withdraw_hint);
                    return;
                }
                // Opens the in-progress screen without passing the amount or the account.
                WithdrawingActivity.launcher(mContext);
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, WithDrawWxActivity.class));
    }

    private void setSelect() {
        mViewBinding.ivSelect.setImageResource(mIsSelect ? R.mipmap.shop_select : R.mipmap.shop_unselect);
    }

    private void showConfirmButton() {
        // Only the background changes; the button stays clickable, and confirm returns silently on
        // empty text.
        if (!TextUtils.isEmpty(mMoney)) {
            mViewBinding.tvWithdrawConfirm.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvWithdrawConfirm.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    /**
     * Double.parseDouble also accepts forms such as "1e2" (100) and trims surrounding whitespace.
     */
    public double stringMoneyToDouble(String money) {
        double v;
        try {
            v = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return -1;
        }
        // -1 is the shared "invalid" value, so negative input and unparseable text are handled the
        // same; "0" returns 0, which the confirm click rejects as below 50.
        if (v < 0) {
            return -1;
        }
        return v;
    }
}
