/*
 * Screen for entering a payment password, driven by a mode held in `type`. Once six characters are
 * typed, mode 0 stores the entry and moves to mode 2. Mode 2 compares the new entry with the
 * stored one and, on a match, sends it reversed to the presenter to be saved. Mode 1 sends the
 * entry reversed for checking and, if it is correct, switches to mode 0 so the user then chooses a
 * new password. The presenter's Fail and End callbacks close the loading dialog, and a successful
 * save returns RESULT_OK.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityPaymentPasswordSettingBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.PaymentPasswordSettingContract;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.presenter.PaymentPasswordPresenter;
import com.fennorex.quanclubs.util.ToastUtil;

public class PaymentPasswordSettingActivity extends MvpActivity<ActivityPaymentPasswordSettingBinding, PaymentPasswordSettingContract.Presenter> implements PaymentPasswordSettingContract.View {

    private final int REQUEST_CODE_FOR_PAYMENT_PWD = 1;
    /**
     * Current mode: 0 is a first entry of a new password, 1 is a check of the existing one, 2 is
     * confirming the new one. It decides what afterTextChanged does with a full entry.
     */
    private int type;

    /**
     * Keeps the mode 0 entry so that mode 2 has something to compare against.
     */
    private String firstTimeInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_password_setting;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // With no extra the screen starts in mode 0.
        type = intent.getIntExtra("type", 0);
        switchStyle(type);
        mViewBinding.etPassword.requestFocus();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Partial entries are ignored, so nothing happens until the length reaches six.
                if (s.length() < 6)
                    return;
                switch (type) {
                    case 0:
                        firstTimeInput = s.toString();
                        // The mode is switched before the field is cleared, so the next full entry
                        // is handled as the confirmation.
                        switchStyle(2);
                        mViewBinding.etPassword.cleanPsd();
                        break;
                    case 1:
                        String usernamePas = new StringBuffer(s.toString()).reverse().toString();
                        walletPwdRight(usernamePas);
                        break;
                    case 2:
                        String input = s.toString();
                        // On a mismatch the screen stays in mode 2 and keeps firstTimeInput, so
                        // only the confirmation has to be typed again.
                        if (!firstTimeInput.equals(input)) {
                            mViewBinding.etPassword.cleanPsd();
                            ToastUtil.show("两次密码输入不一致");
                            return;
                        } else {
                            // 进行接口调用
                            String pwd = new StringBuffer(input).reverse().toString();
                            walletPwdSet(pwd);
                        }
                        break;
                }
            }
        });
    }

    private void walletPwdSet(String pwd) {
        showLoadingDialog();
        getPresenter().walletPwdSet(mContext, pwd);
    }

    private void walletPwdRight(String pwd) {
        showLoadingDialog();
        getPresenter().walletPwdRight(mContext, pwd);
    }

    /**
     * A caller that uses this overload gets RESULT_OK under its requestCode after a successful
     * save.
     */
    public static void launcher(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(activity, PaymentPasswordSettingActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the screen without waiting for a result, so the caller is not told about a save.
     */
    public static void launcher(Context context, int type) {
        Intent intent = new Intent(context, PaymentPasswordSettingActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public PaymentPasswordSettingContract.Presenter createPresenter() {
        return new PaymentPasswordPresenter();
    }

    @Override
    public void walletPwdSetSuccess(FlagBean result) {
        // A false flag leaves the screen open, and the loading dialog is then closed by
        // walletPwdSetEnd.
        if (result.isFlag()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void walletPwdSetFail() {
        closeLoadingDialog();
    }

    @Override
    public void walletPwdSetEnd() {
        closeLoadingDialog();
    }

    @Override
    public void walletPwdRightSuccess(FlagBean result) {
        // A correct old password leads into the set flow, mode 0 followed by mode 2. A wrong one
        // clears the field and stays in mode 1.
        if (result.isFlag()) {
            switchStyle(0);
            mViewBinding.etPassword.cleanPsd();
        } else {
            ToastUtil.show("支付密码错误");
            mViewBinding.etPassword.cleanPsd();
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
     * Sets the mode and the title and prompt together so they match. A value other than 0, 1 or 2
     * changes the mode but leaves the text as it was.
     */
    private void switchStyle(int type) {
        this.type = type;
        switch (type) {
            case 0:
                mViewBinding.icTitle.tvTitle.setText("设置支付密码");
                mViewBinding.tvPasswordSetTitle.setText(getResources().getString(R.string.set_payment_password_please));
                break;
            case 1:
                mViewBinding.icTitle.tvTitle.setText("修改支付密码");
                mViewBinding.tvPasswordSetTitle.setText(getResources().getString(R.string.auth_payment_password_please));
                break;
            case 2:
                mViewBinding.icTitle.tvTitle.setText("确认支付密码");
                mViewBinding.tvPasswordSetTitle.setText(getResources().getString(R.string.set_payment_password_again));
                break;
        }
    }

}
