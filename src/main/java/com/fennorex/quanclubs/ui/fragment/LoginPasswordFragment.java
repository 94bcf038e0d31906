/*
 * Signs a user in with phone number and password, then walks a chain of presenter callbacks before
 * leaving the login screen. The login click stores a double-MD5 of the password and calls
 * shopLogin. From getTokenSuccess the chain runs on: user info, then the remark download, then a
 * shop token, then IM init, and last the IM connection, whose result picks the next screen. Each
 * step writes its results into SpUtil, and later steps read them back from there, such as the user
 * id and the IM host and auth. One loading dialog spans the chain and is closed by fail callbacks,
 * early returns, the IM callback or onPause.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.ActivityLoginBinding;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.ImConnectionListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.mvp.contract.LoginContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.ShopLoginBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
import com.fennorex.quanclubs.mvp.presenter.LoginPresenter;
import com.fennorex.quanclubs.net.PushTokenUtil;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.ui.activity.FindPasswordActivity;
import com.fennorex.quanclubs.ui.activity.LoginMainActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.RegisterActivity;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.DeviceUtil;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.MD5Util2;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;

public class LoginPasswordFragment extends MvpFragment<ActivityLoginBinding, LoginContract.Presenter> implements LoginContract.View {

    /**
     * Kept in step with the two input fields by their text watchers, so the login click reads
     * these instead of the views.
     */
    private String mUserPhone;
    private String mPassword;
    private boolean isPasswordShow;
    /**
     * Request code used only when opening registration; onActivityResult here does not check for
     * it.
     */
    private final int REQUEST_CODE = 100;
    /**
     * Double-MD5 of the typed password, set on the login click and saved to SpUtil only once
     * getTokenSuccess runs.
     */
    private String mMd5PassWord;
    private final String LOGIN_TYPE = "1";
    /**
     * Whether the agreement box is ticked; login is refused while false, and it is set both by the
     * checkbox and by results from the agreement pages.
     */
    private boolean mIsSelect = false;
    /**
     * This request and result code pair must both match in onActivityResult for an agreement
     * page's answer to be applied.
     */
    private int mRequestCode = 101;
    private int mResultCode = 102;

    public static LoginPasswordFragment newInstance() {
        return new LoginPasswordFragment();
    }

    @Override
    public void getUserInfoByIdSuccess(GetPlayerInfoBean playerInfoBean) {
        // A null bean stops the chain here after the toast, so no remark download or token request
        // follows.
        if(playerInfoBean == null){
            ToastUtil.show("找不到用户信息");
            return;
        }
        SpUtil.setUserPhone(playerInfoBean.getVisiblePhone());
        SpUtil.setInviteCode(playerInfoBean.getSCode());
        SpUtil.setAvatar(playerInfoBean.getSHeadimgurl());
        SpUtil.setNickName(playerInfoBean.getSNickname());
        SpUtil.setUserId(playerInfoBean.getNUid());
        // Stored as true only when the flag equals 1; any other value stores false.
        SpUtil.setBNomalagent(playerInfoBean.getbNomalagent()==1);
        downloadRemark();
    }

    /**
     * Fetches a per-user remark file named from the stored user id, for example id 42 gives
     * remark_42.txt both remotely and under the local file path. Both completed and error go on to
     * shopGetTokenValue, so a missing remark never blocks login.
     */
    private void downloadRemark() {
        String remoteURL = "http://files.example/app_im_file/remark_" + SpUtil.getUserId()+".txt";
        String localAbsolutePath = PathUtil.getInstance(mContext).getFilePath()+ File.separator +"remark_" + SpUtil.getUserId()+".txt";
        // Opens the dialog again, even though the login click already opened it; it closes only
        // further down the chain.
        showLoadingDialog();
        FileDownloadTaskHelper.getInstance().downloadSingleTask(
                remoteURL,
                localAbsolutePath,
                false,
                new FileDownloadResultListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void completed(long totalBytes) {
                        getPresenter().shopGetTokenValue(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));
                        // The token request is sent before the file is read into SpUtil, so the
                        // remark is stored while that request is still running.
                        SpUtil.setRemark(FileUtil.readTxtFromFile(localAbsolutePath));
                    }

                    @Override
                    public void progress(long currentBytes, long totalBytes) {

                    }

                    @Override
                    public void error() {
                        getPresenter().shopGetTokenValue(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));
                    }
                });
    }

    @Override
    public void getUserInfoByIdFail() {
        closeLoadingDialog();
    }

    @Override
    public void getUserInfoByIdEnd() {
    }

    @Override
    public void getTokenSuccess(ShopLoginBean shopLoginBean) {
        if (null != shopLoginBean) {
            String userId = shopLoginBean.getUserId();
            // The id is saved as an int only when it passes the numeric check; the raw string
            // still goes to getUserInfoById either way.
            if (BigDecimalUtil.isNumer(userId)) {
                SpUtil.setUserId(Integer.parseInt(userId));
            }
            SpUtil.setExpiresIn(shopLoginBean.getExpiresIn());
            SpUtil.setUserPassword(mMd5PassWord);
            getPresenter().getUserInfoById(mContext, userId);
            PushTokenUtil.savePushToken(SpUtil.getMobilePlat(), SpUtil.getRegId(), 3, 1);
        }
    }

    @Override
    public void getTokenEnd() {
    }

    @Override
    public void getTokenFail() {
        closeLoadingDialog();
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
     * Needs the user id that getUserInfoByIdSuccess stored, and sends it as a string together with
     * the device UUID.
     */
    private void getUserInit() {
        getPresenter().userInit(mContext, "UserInit",
                String.valueOf(
                        SpUtil.getUserId()), DeviceUtil.getUUID());
    }

    @Override
    public void userInitSuccess(UserInitBean bean) {
        // Every early return closes the dialog, because the chain ends there and no later step
        // would close it.
        if (null == bean) {
            closeLoadingDialog();
            return;
        }

        // The key is saved before data is checked, so it is kept even when data is null.
        SpUtil.setImKey(bean.getKey());

        UserInitBean.DataBean data = bean.getData();

        if (null == data) {
            closeLoadingDialog();
            return;
        }

        SpUtil.setImHost(data.getHost());
        SpUtil.setImPort(data.getPort());
        SpUtil.setImDb(data.getDb());
        SpUtil.setImAuth(data.getAuth());

        connectIm();
    }

    /**
     * Refuses to connect without a stored user id (-1 means none) or IM auth, both written earlier
     * in the chain. On API 26 and above it uses the Lettuce helper, and below that the Jedis
     * helpers. The two callbacks differ only in structure, not in outcome.
     */
    private void connectIm() {
        if (SpUtil.getUserId() == -1) {
            closeLoadingDialog();
            return;
        }
        if (TextUtils.isEmpty(SpUtil.getImAuth())) {
            closeLoadingDialog();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtils.i("tag19--> canConnect");
            ImLettuceHelper.getInstance().connectSubIM();

            ImLettuceHelper.getInstance().connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean isSuccess) {
                    // The dialog close is posted with runOnUiThread, so it runs on the main thread
                    // no matter which thread calls back.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadingDialog();
                        }
                    });
                    if (isSuccess) {
                        // The cast assumes the host is LoginMainActivity; any other host throws
                        // ClassCastException here.
                        String outUrl = ((LoginMainActivity) mActivity).webUrl;
                        if (!TextUtils.isEmpty(outUrl)) {
                            // A non-empty webUrl opens the market page with the user id appended,
                            // for example a url ending "uid=" and id 42 gives "uid=42". The login
                            // activity is not finished in this branch.
                            MarketWebActivity.launcher(mContext, outUrl+SpUtil.getUserId());
                        } else {
                            // With no webUrl, launcherMain decides between opening MainActivity
                            // and returning RESULT_OK to the caller; both then finish the login
                            // activity.
                            if (((LoginMainActivity) mActivity).launcherMain) {
                                MainActivity.launcher(mContext);
                            }else {
                                mActivity.setResult(Activity.RESULT_OK);
                            }
                            mActivity.finish();
                        }
                    } else {
                        ToastUtil.show(R.string.login_fail);
                        if (TextUtils.isEmpty(((LoginMainActivity) mActivity).webUrl)) {
                            // Stored login data is wiped only when no webUrl was given.
                            SpUtil.cleanData();
                        }
                    }
                }
            });
        } else {
            // The push and group connections are opened without waiting for them, and only the
            // message connection reports success or failure.
            ImHelper.getInstance().connectPushJedis();
            ImHelper.getInstance().connectGroupJedis();

            ImHelper.getInstance().connectMessageJedis(new ImConnectionListener() {
                @Override
                public void callBack(boolean isSuccess) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadingDialog();
                        }
                    });
                    // On failure the toast and conditional cleanup run, and the early return skips
                    // all navigation.
                    if (!isSuccess) {
                        ToastUtil.show(R.string.login_fail);
                        if (TextUtils.isEmpty(((LoginMainActivity) mActivity).webUrl)) {
                            SpUtil.cleanData();
                        }
                        return;
                    }
                    String outUrl = ((LoginMainActivity) mActivity).webUrl;
                    if (!TextUtils.isEmpty(outUrl)) {
                        MarketWebActivity.launcher(mContext, outUrl+SpUtil.getUserId());
                    } else {
                        if (((LoginMainActivity) mActivity).launcherMain) {
                            MainActivity.launcher(mContext);
                        }else {
                            mActivity.setResult(Activity.RESULT_OK);
                        }
                        mActivity.finish();
                    }
                }
            });
        }
    }

    @Override
    public void userInitEnd() {

    }

    @Override
    public void userInitFail() {
        closeLoadingDialog();
    }

    @Override
    public void shopGetTokenValueSuccess(TokenBean bean) {
        if (null != bean) {
            SpUtil.setToken(bean.getAccessToken());
        }
        // Runs even when the bean is null, so IM init goes ahead with whatever token was already
        // stored.
        getUserInit();
    }

    @Override
    public void shopGetTokenValueEnd() {

    }

    @Override
    public void shopGetTokenValueFail() {
        closeLoadingDialog();
    }

    @NonNull
    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvRight.setText(getString(R.string.go_register));
        mViewBinding.icTitle.tvRight.setTextColor(getResources().getColor(R.color.color10B992));
        // Sets the eye icon and masking for the starting hidden state before any toggle.
        setPasswordState();
        initRules();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mActivity.finish();
            }
        });
        mViewBinding.icTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                RegisterActivity.launcherForResult(mActivity, REQUEST_CODE);
            }
        });
        // The underline under each field is highlighted while that field has focus and turns grey
        // when focus leaves.
        mViewBinding.etUserPhone.setOnFocusChangeListener((v, hasFocus) -> {
            mViewBinding.vUserPhone.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
        });

        mViewBinding.etPassword.setOnFocusChangeListener((v, hasFocus) -> {
            mViewBinding.vPassword.setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
        });


        mViewBinding.etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mUserPhone = mViewBinding.etUserPhone.getText().toString();
                // The button only looks enabled when the phone has exactly 11 characters and a
                // password is present; for example 10 digits shows the transparent background. The
                // click handler checks the same rule again, because the background does not block
                // clicks.
                if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11 && !TextUtils.isEmpty(mPassword)) {
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.shape_login);
                } else {
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.shape_login_transparency);
                }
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
                // Both watchers use the same condition, so the button state is correct whichever
                // field the user edits last.
                mPassword = mViewBinding.etPassword.getText().toString();
                if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11 && !TextUtils.isEmpty(mPassword)) {
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.shape_login);
                } else {
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.shape_login_transparency);
                }
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mViewBinding.etUserPhone.setText("");
            }
        });
        mViewBinding.ivShowOrHide.setOnClickListener(v -> {
            isPasswordShow = !isPasswordShow;
            setPasswordState();
        });
        mViewBinding.tvForget.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                FindPasswordActivity.launcher(mContext);
            }
        });
        mViewBinding.tvLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // An invalid form is ignored without any message, which matches the transparent
                // button look; only a missing agreement tick shows a toast.
                if (TextUtils.isEmpty(mUserPhone) || TextUtils.isEmpty(mPassword) || mUserPhone.length() != 11) {
                    return;
                }
                if (!mIsSelect) {
                    ToastUtil.show(R.string.register_select_agreement);
                    return;
                }
                showLoadingDialog();
                // The second MD5 is applied to the string output of the first, not to raw digest
                // bytes, so the server must expect the same two-step result.
                String passWord2Md5 = MD5Util2.md5_32(mPassword.getBytes()); //第一次MD5加
                mMd5PassWord = MD5Util2.md5_32(passWord2Md5.getBytes());//第二次MD5加
                // The keyboard is hidden before the request so it does not cover the loading
                // dialog.
                hideInput(mViewBinding.rlContainer);
                getPresenter().shopLogin(mContext, LOGIN_TYPE, mMd5PassWord, "", mUserPhone, DeviceUtil.getUUID());
            }
        });
        // Records the tick in mIsSelect, which the login click reads.
        mViewBinding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsSelect = isChecked;
                mViewBinding.cbAgree.setChecked(mIsSelect);
            }
        });
        mViewBinding.tvLoginMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ((LoginMainActivity)mActivity).switchFragment(1);
            }
        });
    }

    /**
     * Makes two ranges of the rules text tappable: characters 3 to 9 open the user agreement page,
     * and 10 to the end open the privacy page. Both open for a result, so the page can send back
     * an agreement choice. The text must be at least 10 characters long, or setSpan throws.
     */
    private void initRules() {
        // 创建一个 SpannableStringBuilder对象
        // 设置点击事件
        SpannableStringBuilder ssb = new SpannableStringBuilder(mViewBinding.tvAppRules.getText().toString());
        //文案中的关键字点击事件监听
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.launcherForResult(mActivity,"http://agreements.example/registerAgreement.html","用户协议",mRequestCode,mResultCode);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The underline is turned off and the link colour and a white background are set,
                // so the link does not use the default tap styling.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.green_quan));
                ds.bgColor = Color.WHITE;
            }
        }, 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.launcherForResult(mActivity,"http://agreements.example/privacyAgreement.html","隐私政策",mRequestCode,mResultCode);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.green_quan));
                ds.bgColor = Color.WHITE;
            }
        }, 10, mViewBinding.tvAppRules.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文本可点击
        mViewBinding.tvAppRules.setMovementMethod(LinkMovementMethod.getInstance());
        //设置文本
        mViewBinding.tvAppRules.setText(ssb);
    }

    /**
     * Switches masking to match isPasswordShow. The icon shows the action a tap will do next, not
     * the current state.
     */
    private void setPasswordState() {
        if (isPasswordShow) {
            mViewBinding.ivShowOrHide.setImageResource(R.mipmap.ic_hidden);
            mViewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mViewBinding.ivShowOrHide.setImageResource(R.mipmap.ic_show);
            mViewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the caret back to the end after the transformation changes, for example to index 8
        // for an 8-character password.
        mViewBinding.etPassword.setSelection(mViewBinding.etPassword.getText().length());
    }

    private void hideInput(View v) {
        // A null manager is skipped, so a missing service just leaves the keyboard open.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode && resultCode == mResultCode) {
            if (null != data) {
                // The extra defaults to false, so a result without it unticks the box and blocks
                // login until the user ticks it again.
                mIsSelect = data.getBooleanExtra("isSelect", false);
                mViewBinding.cbAgree.setChecked(mIsSelect);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any dialog left open when the user leaves mid-chain, so it is not showing when
        // the screen comes back.
        closeLoadingDialog();
    }
}
