/*
 * Verifies the user's stored phone number with an SMS code, then either starts a phone change or
 * goes on to payment-password setup, depending on the int "type" extra passed to launcher.
 * initView masks the stored number into the hint and reads type. initListener wires the code
 * field, a 60-second resend countdown and the next button. Each edit copies the typed code into
 * mMessage, which both the button styling and the next-button branch read. The presenter answers
 * through the contract callbacks: a successful phone check opens AmendPhoneTwoActivity, an
 * accepted code opens PaymentPasswordSettingActivity, and this screen then finishes.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityAmendPhoneOneBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AmendPhoneOneContract;
import com.fennorex.quanclubs.mvp.presenter.AmendPhoneOnePresenter;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 验证手机页面
 */
public class AmendPhoneOneActivity extends MvpActivity<ActivityAmendPhoneOneBinding, AmendPhoneOneContract.Presenter> implements AmendPhoneOneContract.View {


    /**
     * The type extra decides what the next button does once a code is entered; any value other
     * than 0 or 1 makes that button a no-op.
     */
    public static void launcher(Context context, int type) {
        context.startActivity(new Intent(context, AmendPhoneOneActivity.class).putExtra("type", type));
    }

    @NonNull
    @Override
    public AmendPhoneOneContract.Presenter createPresenter() {
        return new AmendPhoneOnePresenter();
    }

    /**
     * Latest contents of the code field, refreshed after every edit. It is null until the first
     * edit, which TextUtils.isEmpty treats as empty.
     */
    private String mMessage;
    private int type;//0为修改手机，1为设置支付密码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_phone_one;
    }

    @Override
    protected void initView() {
        String userPhone = SpUtil.getUserPhone();

        String _userPhone;

        // Only an 11-character number is masked: "12345678901" becomes "123****8901" (first three
        // characters, four stars, then everything from index 7). A missing number or any other
        // length shows the bare hint, which also keeps substring in range.
        if (!TextUtils.isEmpty(userPhone) && userPhone.length() == 11) {
            _userPhone = getString(R.string.amend_authentication_hint) + userPhone.substring(0, 3) + "****" + userPhone.substring(7);
        } else {
            _userPhone = getString(R.string.amend_authentication_hint);
        }
        mViewBinding.tvAuthenticationHint.setText(_userPhone);
        // A missing extra yields -1, which matches neither case in the next-button switch.
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copying the text and then restyling on every change keeps the button look in
                // step with mMessage.
                mMessage = mViewBinding.etMessage.getText().toString();
                showNextButton();
            }
        });

        mViewBinding.tvGetMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                sendValidateCode();

                // The button stays disabled while the countdown runs, so a second tap cannot start
                // a second timer.
                mViewBinding.tvGetMessage.setEnabled(false);

                // Emits 1 through 60, the first at once and then one per second, so the label runs
                // from "59s" down to "0s". After the 60th value, completion re-enables the button
                // and restores its text. The subscription is handed to addDisposable.
                addDisposable(Flowable.intervalRange(1
                        , 60
                        , 0
                        , 1
                        , TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mViewBinding.tvGetMessage.setText(60 - aLong + "s");
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                mViewBinding.tvGetMessage.setEnabled(true);
                                mViewBinding.tvGetMessage.setText(getString(R.string.login_message_click));
                            }
                        })
                        .subscribe());

            }
        });

        mViewBinding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // An empty code stops both branches before any request is made.
                if (TextUtils.isEmpty(mMessage)) return;
                switch (type) {
                    case 0:
                        reSetPhone();
                        break;
                    case 1:
                        validateCode(mMessage);
                        break;
                    default:
                        break;
                }


            }
        });
    }

    /**
     * Shows the filled style once any code is typed and the transparent style when the field is
     * empty. The button stays clickable either way, which is why the click handler checks for an
     * empty code itself.
     */
    private void showNextButton() {
        if (!TextUtils.isEmpty(mMessage)) {
            mViewBinding.tvNext.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvNext.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    /**
     * The request goes to the stored phone; with no stored phone nothing is sent, but the caller's
     * countdown still runs.
     */
    private void sendValidateCode() {
        if (!TextUtils.isEmpty(SpUtil.getUserPhone())) {
            getPresenter().sendValidateCode(mContext, SpUtil.getUserPhone());
        }
    }

    @Override
    public void sendValidateCodeSuccess() {

    }

    @Override
    public void sendValidateCodeFail() {

    }

    @Override
    public void sendValidateCodeEnd() {

    }

    /**
     * Shows the loading dialog before the request; validateCodeFail or validateCodeEnd closes it.
     */
    private void validateCode(String code) {
        if (!TextUtils.isEmpty(SpUtil.getUserPhone()) && !TextUtils.isEmpty(code)) {
            showLoadingDialog();
            getPresenter().validateCode(mContext, SpUtil.getUserPhone(), code);
        }
    }

    @Override
    public void validateCodeSuccess(String value) {
        // Only the exact string "1" counts as a correct code. Any other returned value shows the
        // wrong-code toast and keeps the user on this screen.
        if ("1".equals(value)) {
            PaymentPasswordSettingActivity.launcher(mContext,0);
            finish();
        } else {
            ToastUtil.show("验证码错误");
        }
    }

    @Override
    public void validateCodeFail() {
        closeLoadingDialog();
        ToastUtil.show("验证码错误");
    }

    @Override
    public void validateCodeEnd() {
        closeLoadingDialog();
    }

    /**
     * Needs a stored phone, a code and a user id other than -1. It sends "1" in the slot where
     * AmendPhoneThreeActivity sends "2" for the new number.
     */
    private void reSetPhone() {
        if (!TextUtils.isEmpty(SpUtil.getUserPhone())
                && !TextUtils.isEmpty(mMessage)
                && SpUtil.getUserId() != -1) {
            showLoadingDialog();
            getPresenter().reSetPhone(mContext, SpUtil.getUserPhone(), "1", mMessage, String.valueOf(SpUtil.getUserId()));
        }
    }

    @Override
    public void reSetPhoneSuccess() {
        // Moves on to entering the new number, and finish keeps this screen off the back stack.
        AmendPhoneTwoActivity.launcher(mContext);
        finish();
    }

    @Override
    public void reSetPhoneFail() {
        closeLoadingDialog();
    }

    @Override
    public void reSetPhoneEnd() {
        closeLoadingDialog();
    }
}
