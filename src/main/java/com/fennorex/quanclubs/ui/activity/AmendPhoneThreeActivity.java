/*
 * Confirms a new phone number with an SMS code and submits the change. This is the last step;
 * AmendPhoneTwoActivity supplies the number through the "userPhone" extra. initView stores that
 * number in mUserPhone and shows it masked, and initListener wires the code field, a 60-second
 * resend countdown and the confirm button. The typed code is kept in mMessage, and the confirm
 * button sends mUserPhone, mMessage and the stored user id to the presenter. On success the new
 * number is written to SpUtil, and a dialog offers the way to PersonalInfoActivity.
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
import com.fennorex.quanclubs.databinding.ActivityAmendPhoneThreeBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AmendPhoneThreeContract;
import com.fennorex.quanclubs.mvp.presenter.AmendPhoneThreePresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 验证新的手机页面
 */
public class AmendPhoneThreeActivity extends MvpActivity<ActivityAmendPhoneThreeBinding, AmendPhoneThreeContract.Presenter> implements AmendPhoneThreeContract.View {

    /**
     * The new number being verified. Both the code request and the final change use it instead of
     * the stored phone.
     */
    private String mUserPhone;

    public static void launcher(Context context, String userPhone) {
        context.startActivity(new Intent(context, AmendPhoneThreeActivity.class).putExtra("userPhone", userPhone));
    }

    @NonNull
    @Override
    public AmendPhoneThreeContract.Presenter createPresenter() {
        return new AmendPhoneThreePresenter();
    }

    private String mMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_phone_three;
    }

    @Override
    protected void initView() {
        // This is null when the activity is launched without the extra. The masking, the code
        // request and the change request each check it with TextUtils.isEmpty first.
        mUserPhone = getIntent().getStringExtra("userPhone");

        String _userPhone;

        // Same masking as the verification step: "12345678901" shows as "123****8901", and any
        // other length shows only the hint.
        if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11) {
            _userPhone = getString(R.string.amend_authentication_hint) + mUserPhone.substring(0, 3) + "****" + mUserPhone.substring(7);
        } else {
            _userPhone = getString(R.string.amend_authentication_hint);
        }
        mViewBinding.tvAuthenticationHint.setText(_userPhone);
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
                // Every edit refreshes mMessage and the confirm button's style.
                mMessage = mViewBinding.etMessage.getText().toString();
                showConfirmButton();
            }
        });

        mViewBinding.tvGetMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                sendValidateCode();

                mViewBinding.tvGetMessage.setEnabled(false);

                // Counts 1 to 60 at one-second steps with no initial delay, so the label reads
                // "59s" down to "0s". On completion the button is enabled again and its original
                // text returns.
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

        mViewBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // There is no emptiness check here because reSetPhone itself refuses an empty code
                // or number.
                reSetPhone();
            }
        });
    }

    private void showConfirmButton() {
        if (!TextUtils.isEmpty(mMessage)) {
            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    private void sendValidateCode() {
        if (!TextUtils.isEmpty(mUserPhone)) {
            getPresenter().sendValidateCode(mContext, mUserPhone);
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
     * Sends "2" where the verification step sends "1", together with the new number and the
     * entered code. A user id other than -1 is required.
     */
    private void reSetPhone() {
        if (!TextUtils.isEmpty(mUserPhone)
                && !TextUtils.isEmpty(mMessage)
                && SpUtil.getUserId() != -1) {
            showLoadingDialog();
            getPresenter().reSetPhone(mContext, mUserPhone, "2", mMessage, String.valueOf(SpUtil.getUserId()));
        }
    }

    @Override
    public void reSetPhoneSuccess() {
        // The number is saved before the dialog, so the stored phone already holds the new number
        // when PersonalInfoActivity opens. AmendPhoneOneActivity reads this same stored value.
        SpUtil.setUserPhone(mUserPhone);
        // The dialog is built with setAlertCancelable(false). Only its positive action navigates;
        // the negative handler does nothing.
        new AlertCommon().setType(AlertCommon.TYPE.SURE)
                .setAlertCancelable(false)
                .setContentStr(getString(R.string.amend_phone_success))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String value) {
                        PersonalInfoActivity.launcher(mContext, true);
                    }

                    @Override
                    public void onNegative() {

                    }
                })
                .show(getSupportFragmentManager(), "newPhone");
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
