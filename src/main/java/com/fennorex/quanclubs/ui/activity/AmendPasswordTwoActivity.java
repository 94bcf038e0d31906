/*
 * Second step of changing the password: takes the SMS code from the intent, collects a new
 * password twice, and submits it through the presenter. Text watchers keep mPassword and
 * mPasswordAffirm up to date and restyle the confirm button. Focus listeners recolour the
 * underline beneath each field. On confirm, the two entries must match; the password is then
 * hashed and sent with the stored phone and the code. The hash is saved locally only after the
 * user acknowledges the success dialog.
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
import com.fennorex.quanclubs.databinding.ActivityAmendPasswordTwoBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.FindPasswordContract;
import com.fennorex.quanclubs.mvp.presenter.FindPasswordPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.MD5Util2;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

public class AmendPasswordTwoActivity extends MvpActivity<ActivityAmendPasswordTwoBinding, FindPasswordContract.Presenter> implements FindPasswordContract.View {

    private String mPassword;
    private String mPasswordAffirm;
    /**
     * SMS code passed in by AmendPasswordOneActivity under the key "message".
     */
    private String mMessage;
    /**
     * Hash sent in the last request; it is kept so the success dialog can save the same value with
     * SpUtil.
     */
    private String mMd5Password;

    public static void launcher(Context context, String message) {
        context.startActivity(new Intent(context, AmendPasswordTwoActivity.class)
                .putExtra("message", message));
    }

    @NonNull
    @Override
    public FindPasswordContract.Presenter createPresenter() {
        return new FindPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_password_two;
    }

    @Override
    protected void initView() {
        mMessage = getIntent().getStringExtra("message");
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline uses the colour color10B992 while its field has focus and
                // colorEEEEEE otherwise.
                mViewBinding.vPassword.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
            }
        });
        mViewBinding.etPasswordAffirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBinding.vPasswordAffirm.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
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
                mPassword = mViewBinding.etPassword.getText().toString();
                showAffirmButton();
            }
        });
        mViewBinding.etPasswordAffirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPasswordAffirm = mViewBinding.etPasswordAffirm.getText().toString();
                showAffirmButton();
            }
        });

        mViewBinding.tvAffirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Empty entries are ignored silently. Entries that differ show the
                // register_confirm toast and send nothing.
                if (TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mPasswordAffirm))
                    return;

                if (!mPassword.equals(mPasswordAffirm)) {
                    ToastUtil.show(R.string.register_confirm);
                    return;
                }

                reSetPasswd();
            }
        });
    }

    /**
     * The button style only shows that both fields are filled; it does not show whether they
     * match.
     */
    private void showAffirmButton() {
        if (!TextUtils.isEmpty(mPassword) && !TextUtils.isEmpty(mPasswordAffirm)) {
            mViewBinding.tvAffirm.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvAffirm.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    private void reSetPasswd() {
        // Nothing is sent, and no loading dialog appears, if the stored phone, the password or the
        // code is empty.
        if (TextUtils.isEmpty(SpUtil.getUserPhone()) || TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mMessage))
            return;
        showLoadingDialog();
        // The password is hashed twice: md5_32 of the UTF bytes, then md5_32 of that result's
        // bytes. The server receives the second hash, never the plain text.
        mMd5Password = MD5Util2.md5_32(MD5Util2.md5_32(mPassword.getBytes()).getBytes());
        getPresenter().reSetPasswd(mContext, SpUtil.getUserPhone(), mMd5Password, mMessage);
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

    @Override
    public void reSetPasswdSuccess() {
        // The dialog cannot be cancelled. Only its positive button writes mMd5Password to SpUtil
        // and opens the personal info screen, so leaving the dialog some other way keeps the old
        // stored password.
        new AlertCommon().setType(AlertCommon.TYPE.SURE)
                .setAlertCancelable(false).setContentStr(getString(R.string.amend_password_success))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String type) {
                        SpUtil.setUserPassword(mMd5Password);
                        PersonalInfoActivity.launcher(mContext, true);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "newPassword");
    }

    @Override
    public void reSetPasswdFail() {
        // Failure and end both just close the loading dialog; no error message is shown here.
        closeLoadingDialog();
    }

    @Override
    public void reSetPasswdEnd() {
        closeLoadingDialog();
    }
}
