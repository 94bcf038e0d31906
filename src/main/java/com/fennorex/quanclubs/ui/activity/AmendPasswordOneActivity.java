/*
 * First step of changing the password: sends an SMS code to the stored phone number and collects
 * the code the user types. initView shows the hint with the phone masked. The get-code button
 * sends the request and starts a 60-second countdown that blocks further taps. Next hands the
 * typed code to AmendPasswordTwoActivity without checking it here, and every presenter callback is
 * left empty.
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
import com.fennorex.quanclubs.databinding.ActivityAmendPasswordOneBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.FindPasswordContract;
import com.fennorex.quanclubs.mvp.presenter.FindPasswordPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AmendPasswordOneActivity extends MvpActivity<ActivityAmendPasswordOneBinding, FindPasswordContract.Presenter> implements FindPasswordContract.View {

    /**
     * Code typed by the user, refreshed on every edit of etMessage.
     */
    private String mMessage;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AmendPasswordOneActivity.class));
    }

    @NonNull
    @Override
    public FindPasswordContract.Presenter createPresenter() {
        return new FindPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_password_one;
    }

    @Override
    protected void initView() {
        String amendPhone = SpUtil.getUserPhone();
        String amendContent = getString(R.string.amend_authentication_hint);
        // Only an 11-digit number is masked: "13812345678" becomes "138****5678", appended to the
        // hint. Any other value, or an empty one, leaves only the hint text.
        if (!TextUtils.isEmpty(amendPhone) && amendPhone.length() == 11) {
            amendContent += amendPhone.substring(0, 3) + "****" + amendPhone.substring(7);
        } else {
            amendContent = getString(R.string.amend_authentication_hint);
        }
        mViewBinding.tvAuthenticationHint.setText(amendContent);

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
                mMessage = mViewBinding.etMessage.getText().toString();
                showNextButton();
            }
        });

        mViewBinding.tvGetMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The button is disabled and the countdown starts even when sendValidateCode sends
                // nothing because no phone is stored.
                sendValidateCode();
                mViewBinding.tvGetMessage.setEnabled(false);
                // intervalRange(1, 60, 0, 1) emits 1 to 60, the first at once and then one per
                // second. The label therefore counts from "59s" down to "0s" and is restored, and
                // the button re-enabled, about 59 seconds after the tap.
                addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mViewBinding.tvGetMessage.setText((60 - aLong) + "s");
                            }
                        }).doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                mViewBinding.tvGetMessage.setEnabled(true);
                                mViewBinding.tvGetMessage.setText(getString(R.string.login_message_click));
                            }
                        }).subscribe());
            }
        });

        mViewBinding.tvNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Any non-empty code moves on; its format and length are checked nowhere on this
                // screen.
                if (TextUtils.isEmpty(mMessage))
                    return;
                AmendPasswordTwoActivity.launcher(mContext, mMessage);
            }
        });
    }

    /**
     * Only the background reflects whether a code has been entered; the click handler does the
     * real check.
     */
    private void showNextButton() {
        if (!TextUtils.isEmpty(mMessage)) {
            mViewBinding.tvNext.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvNext.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    /**
     * The request goes to the phone stored by SpUtil, not to anything the user types.
     */
    private void sendValidateCode() {
        if (!TextUtils.isEmpty(SpUtil.getUserPhone()))
            getPresenter().sendValidateCode(mContext, SpUtil.getUserPhone());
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

    }

    @Override
    public void reSetPasswdFail() {

    }

    @Override
    public void reSetPasswdEnd() {

    }
}
