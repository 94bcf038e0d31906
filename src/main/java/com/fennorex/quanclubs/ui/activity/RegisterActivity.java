/*
 * Drives the sign-up screen. Four text fields and an agreement checkbox feed cached strings, and
 * every change calls showRegisterButton to restyle the register button. The code button checks for
 * an 11-character phone, asks the presenter to send a code, and runs a 60-second countdown that
 * locks the button. The register button re-checks the same fields, compares the two passwords and
 * checks the agreement flag, then hashes the password and passes phone, hash and code to the
 * presenter. On success the hash is stored and returned to the caller with the phone as the
 * activity result, and the agreement state can also come back from the web pages opened from the
 * rules text.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityRegisterBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.RegisterContract;
import com.fennorex.quanclubs.mvp.model.RegisterBean;
import com.fennorex.quanclubs.mvp.model.UserInfoBean;
import com.fennorex.quanclubs.mvp.presenter.RegisterPresenter;
import com.fennorex.quanclubs.util.MD5Util2;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends MvpActivity<ActivityRegisterBinding, RegisterContract.Presenter> implements RegisterContract.View {

    /**
     * Agreement state; setSelect copies it into cbAgree, and the checkbox listener and
     * onActivityResult write it back.
     */
    private boolean mIsSelect = false;
    /**
     * Request and result codes passed to CommonWebActivity for both agreement pages;
     * onActivityResult accepts a result only when both match.
     */
    private int mRequestCode = 101;
    private int mResultCode = 102;

    /**
     * Cached field text is null until the matching field first changes, and TextUtils.isEmpty
     * treats null as empty. register sets mMd5Password and registerSuccess reads it later.
     */
    private String mUserPhone, mPassword, mPasswordAffirm, mMessage, mMd5Password;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * Use this entry when the caller needs the phone and hashed password that registerSuccess
     * returns with RESULT_OK.
     */
    public static void launcherForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RegisterActivity.class), requestCode);
    }

    @NonNull
    @Override
    public RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Syncs the checkbox to mIsSelect, then makes the two links in the rules text clickable.
        setSelect();
        initRules();
    }


    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // Each focus listener colours the underline view of its own field, with one colour while
        // focused and the other otherwise.
        mViewBinding.etUserPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBinding.vUserPhone.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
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
        mViewBinding.etMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBinding.vMessage.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
            }
        });

        // Each watcher copies the whole field text into its cached field after every edit and then
        // re-evaluates the register button style.
        mViewBinding.etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mUserPhone = mViewBinding.etUserPhone.getText().toString();
                showRegisterButton();
            }
        });

        mViewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPassword = mViewBinding.etPassword.getText().toString();
                showRegisterButton();
            }
        });
        mViewBinding.etPasswordAffirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPasswordAffirm = mViewBinding.etPasswordAffirm.getText().toString();
                showRegisterButton();
            }
        });
        mViewBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mMessage = mViewBinding.etMessage.getText().toString();
                showRegisterButton();
            }
        });

        // setChecked only notifies when the state changes, so the setSelect call here does not
        // fire this listener again.
        mViewBinding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsSelect = isChecked;
                setSelect();
                showRegisterButton();
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Clearing the text fires the phone watcher, which resets mUserPhone and the
                // button style.
                mViewBinding.etUserPhone.setText("");
            }
        });

        mViewBinding.tvGetMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only the length is checked, so any 11 characters pass.
                if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11) {
                    sendValidateCode();
                    // Disabled before the countdown so repeated taps cannot request more codes
                    // while it runs.
                    mViewBinding.tvGetMessage.setEnabled(false);
                    // Emits 1 to 60, the first at once and then one per second, so the label goes
                    // from 59s down to 0s. On completion the button is re-enabled and its default
                    // text restored.
                    addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    mViewBinding.tvGetMessage.setText((60 - aLong) + "s");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mViewBinding.tvGetMessage.setEnabled(true);
                                    mViewBinding.tvGetMessage.setText(getString(R.string.login_message_click));
                                }
                            })
                            .subscribe()
                    );
                } else {
                    ToastUtil.show("请输入正确的手机号");
                }
            }
        });

        mViewBinding.tvRegister.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // If a field is missing or the phone is not 11 characters, the tap does nothing;
                // only a password mismatch or an unaccepted agreement shows a message. The button
                // style does not gate the tap, so this check has to match the one in
                // showRegisterButton.
                if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11
                        && !TextUtils.isEmpty(mPassword)
                        && !TextUtils.isEmpty(mPasswordAffirm)
                        && !TextUtils.isEmpty(mMessage)) {
                    if (!mPassword.equals(mPasswordAffirm)) {
                        ToastUtil.show(R.string.register_confirm);
                        return;
                    }
                    if (!mIsSelect) {
                        ToastUtil.show(R.string.register_select_agreement);
                        return;
                    }
                    register();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the agreement pages opened in initRules carry both codes; a missing
        // extra counts as not accepted.
        if (requestCode == mRequestCode && resultCode == mResultCode && data != null) {
            mIsSelect = data.getBooleanExtra("isSelect", false);
            setSelect();
        }
    }

    /**
     * setChecked fires the cbAgree listener when the state changes, and that listener stores the
     * same value and refreshes the button style.
     */
    private void setSelect() {
        mViewBinding.cbAgree.setChecked(mIsSelect);

    }

    private void initRules() {
        // Span offsets index into the layout's text for tvAppRules: characters 3 to 9 open the
        // user agreement page and 10 to the end open the privacy page. The text must be at least
        // 10 characters long or setSpan throws IndexOutOfBoundsException, so a change to that
        // string resource needs new offsets.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mViewBinding.tvAppRules.getText().toString());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opened for a result so that onActivityResult can read an isSelect flag from the
                // returned data.
                CommonWebActivity.launcherForResult(mActivity, "http://app.example/registerAgreement.html", "用户协议", mRequestCode, mResultCode);
            }

            //修改显示样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去掉下划线
                ds.setColor(getResources().getColor(R.color.green_quan)); //设置字体颜色
                ds.bgColor = Color.WHITE; //设置背景颜色
            }
        }, 3, 9, 33);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.launcherForResult(mActivity, "http://app.example/privacyAgreement.html", "隐私政策", mRequestCode, mResultCode);
            }

            //修改显示样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去掉下划线
                ds.setColor(getResources().getColor(R.color.green_quan)); //设置字体颜色
                ds.bgColor = Color.WHITE; //设置背景颜色
            }
        }, 10, mViewBinding.tvAppRules.getText().toString().length(), 33);

        // Without LinkMovementMethod the ClickableSpans are drawn but do not receive taps.
        mViewBinding.tvAppRules.setMovementMethod(LinkMovementMethod.getInstance());//支持点击跳转
        mViewBinding.tvAppRules.setText(spannableString);
    }

    /**
     * Only changes the background; the button stays clickable either way. Example: a 10-character
     * phone with all other fields filled and the agreement checked still gives the transparent
     * style.
     */
    private void showRegisterButton() {
        if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11
                && !TextUtils.isEmpty(mPassword)
                && !TextUtils.isEmpty(mPasswordAffirm)
                && !TextUtils.isEmpty(mMessage)
                && mIsSelect) {
            mViewBinding.tvRegister.setBackgroundResource(R.drawable.shape_login);
        } else {
            mViewBinding.tvRegister.setBackgroundResource(R.drawable.shape_login_transparency);
        }
    }

    //发送验证码
    private void sendValidateCode() {
        // The outcome arrives in sendValidateCodeSuccess, sendValidateCodeEnd or
        // sendValidateCodeFail, and none of them acts here.
        getPresenter().sendValidateCode(mContext, mUserPhone);
    }

    //注册
    private void register() {
        // The loading dialog stays up until registerEnd or registerFail closes it.
        showLoadingDialog();
        // md5_32 is applied twice, first to the password bytes and then to the bytes of that
        // result string. The field keeps the hash for registerSuccess.
        mMd5Password = MD5Util2.md5_32(MD5Util2.md5_32(mPassword.getBytes()).getBytes());
        getPresenter().register(mContext, mUserPhone, mMd5Password, mMessage);
    }


    @Override
    public void sendValidateCodeSuccess() {
    }

    @Override
    public void sendValidateCodeEnd() {
    }

    @Override
    public void sendValidateCodeFail() {
    }

    @Override
    public void registerSuccess(RegisterBean registerBean) {
        // A null bean leaves the screen open with no result set.
        if (registerBean == null) {
            return;
        }

        // Stores the hashed password, not the plain one, and returns it with the phone to the
        // caller. Only callers that used launcherForResult receive this result.
        SpUtil.setUserPassword(mMd5Password);

        Intent intent = new Intent();
        intent.putExtra("password", mMd5Password);
        intent.putExtra("phone", mUserPhone);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void registerEnd() {
        closeLoadingDialog();
    }

    @Override
    public void registerFail() {
        closeLoadingDialog();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoEnd() {

    }

    @Override
    public void getUserInfoFail() {

    }
}
