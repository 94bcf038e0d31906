/*
 * Resets a password from a phone number, a verification code requested for that phone and a new
 * password typed twice. A TextWatcher on each input copies its text into a field and restyles the
 * confirm button, and a focus listener recolors each input's underline view. The code button asks
 * the presenter to send a code, then disables itself for a 60-second countdown. Confirm checks the
 * inputs again, requires both passwords to match, hashes the password twice with md5_32 and passes
 * phone, hash and code to the presenter. Success shows an alert whose confirm button finishes the
 * activity.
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
import com.fennorex.quanclubs.databinding.ActivityFindPasswordBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.FindPasswordContract;
import com.fennorex.quanclubs.mvp.presenter.FindPasswordPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.MD5Util2;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FindPasswordActivity extends MvpActivity<ActivityFindPasswordBinding, FindPasswordContract.Presenter> implements FindPasswordContract.View {

    /**
     * Latest text of the four inputs, set by their TextWatchers; each stays null until its input
     * is first edited, which is why every check uses TextUtils.isEmpty.
     */
    private String mUserPhone, mPassword, mMessage, mPasswordAffirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @NonNull
    @Override
    public FindPasswordContract.Presenter createPresenter() {
        return new FindPasswordPresenter();
    }

    public static void launcher(Context context) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        //输入框焦点
        mViewBinding.etUserPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each underline view takes one color while its input has focus and another
                // otherwise; the other three inputs follow the same pattern.
                mViewBinding.vUserPhone.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
            }
        });
        mViewBinding.etMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBinding.vMessage.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
            }
        });
        mViewBinding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBinding.vPassword.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
            }
        });
        mViewBinding.etPasswordAffirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBinding.vPasswordAffirm.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
            }
        });

        //输入框变化
        mViewBinding.etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored before showConfirmButton runs so the button state reflects this edit.
                mUserPhone = mViewBinding.etUserPhone.getText().toString();
                showConfirmButton();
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
                // The code is kept as typed and sent unchanged in reSetPasswd.
                mMessage = mViewBinding.etMessage.getText().toString();
                showConfirmButton();
            }
        });

        mViewBinding.etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compared with mPasswordAffirm only when confirm is tapped, not on each edit.
                mPassword = mViewBinding.etPassword.getText().toString();
                showConfirmButton();
            }
        });

        mViewBinding.etPasswordAffirm.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPasswordAffirm = mViewBinding.etPasswordAffirm.getText().toString();
                showConfirmButton();
            }
        });

        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Setting empty text fires the phone TextWatcher, so mUserPhone becomes empty and
                // the confirm button restyles.
                mViewBinding.etUserPhone.setText("");
            }
        });

        mViewBinding.tvGetMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Only an empty phone blocks the request; the eleven-digit rule is enforced only
                // on confirm.
                if (TextUtils.isEmpty(mUserPhone)) {
                    return;
                }
                sendValidateCode();

                // Disabled before the timer starts so repeat taps cannot send more codes or start
                // overlapping countdowns.
                mViewBinding.tvGetMessage.setEnabled(false);
                // intervalRange(1, 60, 0, 1, SECONDS) emits 1 to 60, the first at once and then
                // one per second; observeOn moves each tick to the main thread before the views
                // are touched.
                addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // The first tick is 1, so the label reads 59s; the last tick is
                                // 60, so it reads 0s.
                                long surplus = 60 - aLong;
                                mViewBinding.tvGetMessage.setText(surplus + "s");
                            }
                        }).doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                // After the last tick the button is enabled again and its original
                                // label restored.
                                mViewBinding.tvGetMessage.setEnabled(true);
                                mViewBinding.tvGetMessage.setText(getString(R.string.login_message_click));
                            }
                        }).subscribe());
            }
        });

        //确定
        mViewBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            // A phone that is not eleven characters long, or any empty field, returns with no
            // message; only a password mismatch shows a toast.
            @Override
            protected void onSingleClick(View view) {
                //检验手机号
                if (TextUtils.isEmpty(mUserPhone) || mUserPhone.length() != 11) {
                    return;
                }

                //检验密码
                if (TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mPasswordAffirm) || TextUtils.isEmpty(mMessage)) {
                    return;
                }
                if (!mPassword.equals(mPasswordAffirm)) {//这里判断密码是否一致
                    ToastUtil.show(R.string.register_confirm);
                    return;
                }
                // Reached only when all four fields are filled and both passwords are equal.
                reSetPasswd();
            }
        });
    }

    /**
     * 确定按钮
     */
    private void showConfirmButton() {
        //检验手机号、密码和验证码
        if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11 && !TextUtils.isEmpty(mPassword) &&
                !TextUtils.isEmpty(mPasswordAffirm) && !TextUtils.isEmpty(mMessage)) {
            // Uses the same checks as the confirm handler except the password match, so the button
            // can look active while the two passwords differ.
            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    /**
     * The send result is not used: the countdown started in the click handler runs whether or not
     * the code went out.
     */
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
     * 获取验证码
     */
    private void sendValidateCode() {
        // Repeats the caller's empty check so this method can be called on its own.
        if (!TextUtils.isEmpty(mUserPhone)) {
            getPresenter().sendValidateCode(mContext, mUserPhone);
        }
    }

    private void reSetPasswd() {
        if (TextUtils.isEmpty(mUserPhone) || TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mMessage)) {
            return;
        }
        // The dialog is closed by reSetPasswdFail or reSetPasswdEnd.
        showLoadingDialog();

        // md5_32 is applied to the password's bytes (default charset of getBytes) and then to the
        // resulting string; only the second result is sent, never the raw password.
        String md5str = MD5Util2.md5_32(mPassword.getBytes());
        String password = MD5Util2.md5_32(md5str.getBytes());
        getPresenter().reSetPasswd(mContext, mUserPhone, password, mMessage);
    }

    @Override
    public void reSetPasswdSuccess() {
        // The alert cannot be cancelled, so it is left through its confirm button, which finishes
        // the activity.
        AlertCommon alert = new AlertCommon()
                .setType(AlertCommon.TYPE.SURE)
                .setAlertCancelable(false)
                .setContentStr(getString(R.string.amend_password_success))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String str) {
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
        alert.show(getSupportFragmentManager(), "newPassword");
    }

    @Override
    public void reSetPasswdFail() {
        closeLoadingDialog();
    }

    @Override
    public void reSetPasswdEnd() {
        closeLoadingDialog();
    }
}
