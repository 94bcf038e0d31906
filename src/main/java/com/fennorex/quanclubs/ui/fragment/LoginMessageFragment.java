/*
 * Drives a login by phone number and SMS code, hosted in LoginMainActivity, as a chain of
 * presenter calls and their callbacks. Text watchers cache the phone and code and change the login
 * button's background, and the code button starts a 60 second countdown. A login click, which
 * needs the agreement box ticked, starts the chain: shopLogin, then getUserInfoById, a remark file
 * download, shopGetTokenValue and userInit, each step saving its results through SpUtil before
 * calling the next. The last step connects IM, and its callback opens the main screen, returns a
 * result or opens a market web page.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.ActivityLoginMessageBinding;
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
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class LoginMessageFragment extends MvpFragment<ActivityLoginMessageBinding, LoginContract.Presenter> implements LoginContract.View {

    /**
     * Last text of the phone field, refreshed by its watcher; null until the user first types,
     * which the TextUtils.isEmpty checks treat as empty.
     */
    private String mUserPhone;

    /**
     * Last text of the code field, refreshed by its watcher; the phone watcher also reads it, so
     * both fields must be filled before the button takes the active background.
     */
    private String mMessage;

    /**
     * Request code passed when opening registration from the title bar's right button.
     */
    private final int REQUEST_CODE = 100;

    private final String LOGIN_TYPE = "2";

    /**
     * Request code for the agreement and privacy pages; onActivityResult reacts only when it
     * matches and the page answers with mResultCode.
     */
    private int mRequestCode = 101;

    private int mResultCode = 102;

    /**
     * Mirrors the agreement checkbox and is the only condition the login click itself checks.
     */
    private boolean mIsSelect = false;

    public static LoginMessageFragment newInstance() {
        return new LoginMessageFragment();
    }

    @NonNull
    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_login_message;
    }

    @Override
    protected void initView() {
        // Turns the title bar's right text into a link to registration, handled in initListener.
        mViewBinding.icTitle.tvRight.setText(getString(R.string.go_register));
        mViewBinding.icTitle.tvRight.setTextColor(getResources().getColor(R.color.color10B992));
        initRules();
    }

    @Override
    protected void initListener() {
        // OnSingleClickListener is used for every tap handler here, so presenter calls and screen
        // launches go through its onSingleClick.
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

        // The two focus listeners colour the line under each field, green while focused and grey
        // otherwise.
        mViewBinding.etUserPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBinding.vUserPhone
                        .setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
            }
        });

        mViewBinding.etMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBinding.vMessage
                        .setBackgroundColor(hasFocus ? getResources().getColor(R.color.color10B992) : getResources().getColor(R.color.colorEEEEEE));
            }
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
                // The active background needs exactly 11 characters in the phone field and any
                // non-empty code; characters are not checked to be digits.
                mUserPhone = mViewBinding.etUserPhone.getText().toString();
                if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11 && !TextUtils.isEmpty(mMessage)) {
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.shape_login);
                } else {
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.shape_login_transparency);
                }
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
                // Same rule as the phone watcher, so the button look is right whichever field is
                // edited last.
                if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() == 11 && !TextUtils.isEmpty(mMessage)) {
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

        mViewBinding.tvGetMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same 11 character rule as the watchers; the request is sent only when it passes,
                // otherwise a toast asks for a correct number.
                if (TextUtils.isEmpty(mUserPhone) || mUserPhone.length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }

                getPresenter().sendValidateCode(mContext, mUserPhone);

                // The button stays disabled until the countdown completes, so a new request cannot
                // be made during it.
                mViewBinding.tvGetMessage.setEnabled(false);
                // intervalRange emits 1 to 60, the first at once and then one per second, so the
                // label reads 59s, 58s and so on down to 0s. On completion the button is
                // re-enabled and its text restored; the subscription goes to addDisposable.
                addDisposable(Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(along -> mViewBinding.tvGetMessage.setText((60 - along) + "s"))
                        .doOnComplete(() -> {
                            mViewBinding.tvGetMessage.setEnabled(true);
                            mViewBinding.tvGetMessage.setText(getString(R.string.login_message_click));
                        }).subscribe());
            }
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
                // The field watchers only change the background, so this handler sends whatever
                // phone and code are cached once the box is ticked.
                if (!mIsSelect) {
                    ToastUtil.show(R.string.register_select_agreement);
                    return;
                }
                showLoadingDialog();

                // Arguments go in this order: LOGIN_TYPE, an empty string, the typed code, the
                // phone and the device UUID. The dialog shown above is closed by getTokenFail, or
                // later by a fail or end callback further down the chain.
                getPresenter().shopLogin(mContext, LOGIN_TYPE, "", mMessage, mUserPhone, DeviceUtil.getUUID());
            }
        });

        mViewBinding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked on the box that just changed keeps the same state and only restates
                // it; mIsSelect is the value the login click reads.
                mIsSelect = isChecked;
                mViewBinding.cbAgree.setChecked(mIsSelect);
            }
        });

        // The cast requires the host to be LoginMainActivity, which shows its fragment at index 0
        // in place of this one.
        mViewBinding.tvLoginPassword.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ((LoginMainActivity) mActivity).switchFragment(0);
            }
        });
    }

    /**
     * Makes parts of the rules text clickable: characters 3 to 9 open the user agreement and 10 to
     * the end open the privacy policy. Both pages report back through onActivityResult. The
     * offsets assume the layout's text; with fewer than 10 characters setSpan throws
     * IndexOutOfBoundsException.
     */
    private void initRules() {
        String rules = mViewBinding.tvAppRules.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(rules);
        ClickableSpan styleClick1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CommonWebActivity.launcherForResult(mActivity, "http://app.example/registerAgreement.html", "用户协议", mRequestCode, mResultCode);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Each span draws green on white without underline; updateDrawState runs when the
                // text is laid out.
                ds.setUnderlineText(false);//是否显示下划线
                ds.setColor(getResources().getColor(R.color.green_quan));//设置文件颜色
                ds.bgColor = Color.WHITE;//设置背景颜色
            }
        };
        style.setSpan(styleClick1, 3, 9, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan styleClick2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                CommonWebActivity.launcherForResult(mActivity, "http://app.example/privacyAgreement.html", "隐私政策", mRequestCode, mResultCode);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//是否显示下划线
                ds.setColor(getResources().getColor(R.color.green_quan));//设置文件颜色
                ds.bgColor = Color.WHITE;//设置背景颜色
            }
        };
        style.setSpan(styleClick2, 10, mViewBinding.tvAppRules.getText().toString().length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //这句代码也要必须要添加否则不能响应点击事件
        mViewBinding.tvAppRules.setMovementMethod(LinkMovementMethod.getInstance());
        // The styled builder replaces the plain text; without LinkMovementMethod set above, taps
        // would not reach the spans.
        mViewBinding.tvAppRules.setText(style);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When an agreement page returns, its boolean "isSelect" extra sets the box, defaulting to
        // false. setChecked also fires the checkbox listener, which stores the same value in
        // mIsSelect.
        if (requestCode == mRequestCode && resultCode == mResultCode) {
            if (data != null) {
                mIsSelect = data.getBooleanExtra("isSelect", false);
                mViewBinding.cbAgree.setChecked(mIsSelect);
            }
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

    @Override
    public void getTokenSuccess(ShopLoginBean bean) {
        // A null bean does nothing, so the loading dialog stays up until getTokenFail or another
        // callback closes it.
        if (bean != null) {
            String userId = bean.getUserId();
            // The id is stored as an int only when isNumer accepts it, but the raw string is still
            // passed to getUserInfoById either way.
            if (BigDecimalUtil.isNumer(userId)) {
                SpUtil.setUserId(Integer.parseInt(userId));
            }
            SpUtil.setExpiresIn(bean.getExpiresIn());
            // Next step of the chain: its success callback stores the profile and starts the
            // remark download.
            getPresenter().getUserInfoById(mContext, userId);

            PushTokenUtil.savePushToken(SpUtil.getMobilePlat(), SpUtil.getRegId(), 3, 1);
        }
    }

    @Override
    public void getTokenFail() {
        closeLoadingDialog();
    }

    @Override
    public void getTokenEnd() {

    }

    @Override
    public void getUserInfoByIdSuccess(GetPlayerInfoBean bean) {
        if (bean != null) {
            // Overwrites the stored user id with the profile's nUid, so later steps that read
            // SpUtil.getUserId use this value rather than the one parsed from the login reply.
            SpUtil.setUserPhone(bean.getVisiblePhone());
            SpUtil.setInviteCode(bean.getSCode());
            SpUtil.setAvatar(bean.getSHeadimgurl());
            SpUtil.setNickName(bean.getSNickname());
            SpUtil.setUserId(bean.getNUid());
            // The flag is true only when the field equals 1; any other value stores false.
            SpUtil.setBNomalagent(bean.getbNomalagent() == 1 ? true : false);
            SpUtil.setAgentLv(bean.getNLv());
        } else {
            // Without a profile the chain stops here and no download or token request follows.
            ToastUtil.show("找不到用户信息");
            return;
        }
        downloadRemark();
    }

    /**
     * The remote and local names both carry the stored id, so for user 42 the file is
     * remark_42.txt in both places. Error and completed both go on to shopGetTokenValue, so a
     * missing remark file does not block login.
     */
    private void downloadRemark() {
        String fromFile = "http://files.example/app_im_file/remark_" + SpUtil.getUserId() + ".txt";
        String toFile = PathUtil.getInstance(mContext).getFilePath() + "/remark_" + SpUtil.getUserId() + ".txt";
        // Shows the dialog again, since the previous step may already have closed it through its
        // end callback.
        showLoadingDialog();

        FileDownloadTaskHelper.getInstance().downloadSingleTask(fromFile, toFile, false, new FileDownloadResultListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void error() {
                getPresenter().shopGetTokenValue(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));
            }

            @Override
            public void completed(long size) {
                // The token request is sent first, and the downloaded text is then read from the
                // local path into SpUtil.
                getPresenter().shopGetTokenValue(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));

                String result = FileUtil.readTxtFromFile(toFile);
                SpUtil.setRemark(result);
            }

            @Override
            public void progress(long curByte, long totalByte) {

            }
        });
    }

    @Override
    public void getUserInfoByIdFail() {
        closeLoadingDialog();
    }

    @Override
    public void getUserInfoByIdEnd() {
        closeLoadingDialog();
    }

    @Override
    public void shopGetTokenValueSuccess(TokenBean bean) {
        // The token is saved only for a non-null bean, but getUserInit runs in both cases.
        if (bean != null) {
            SpUtil.setToken(bean.getAccessToken());
        }
        getUserInit();
    }

    @Override
    public void shopGetTokenValueFail() {
        closeLoadingDialog();
    }

    @Override
    public void shopGetTokenValueEnd() {
        closeLoadingDialog();
    }

    private void getUserInit() {
        showLoadingDialog();
        // Sends the literal "UserInit" with the stored user id and device id; the answer arrives
        // in userInitSuccess.
        getPresenter().userInit(mContext, "UserInit", String.valueOf(SpUtil.getUserId()), SpUtil.getDeviceId());
    }

    @Override
    public void userInitSuccess(UserInitBean bean) {
        // A missing bean or data section returns without connecting, so nothing is navigated to
        // and only userInitEnd closes the dialog.
        if (bean == null) return;
        SpUtil.setImKey(bean.getKey());
        UserInitBean.DataBean data = bean.getData();
        if (data == null) return;
        // Host, port, db and auth are all saved before connectIm, which reads the auth value back
        // from SpUtil.
        SpUtil.setImHost(data.getHost());
        SpUtil.setImPort(data.getPort());
        SpUtil.setImDb(data.getDb());
        SpUtil.setImAuth(data.getAuth());

        connectIm();
    }

    private void connectIm() {
        // Stops when no user id is stored (-1) or the auth from userInit is empty; in both cases
        // no callback runs and the screen stays open.
        if (SpUtil.getUserId() == -1) return;
        if (TextUtils.isEmpty(SpUtil.getImAuth())) return;

        // Below Android O the Jedis helper is used. Its callback navigates only when canConnect
        // is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().connectPushJedis();
            ImHelper.getInstance().connectGroupJedis();
            ImHelper.getInstance().connectMessageJedis(new ImConnectionListener() {
                @Override
                public void callBack(boolean canConnect) {
                    // On failure the stored data is cleared only when the host has no webUrl, that
                    // is when login was not started from a web page.
                    if (!canConnect) {
                        ToastUtil.show(R.string.login_fail);
                        if (TextUtils.isEmpty(((LoginMainActivity) mActivity).webUrl)) SpUtil.cleanData();
                        return;
                    }
                    // With no webUrl the host either starts MainActivity or returns RESULT_OK, and
                    // then closes. With a webUrl the user id is appended to it directly, so user
                    // 42 gets webUrl followed by 42, and the login screen stays open.
                    String webUrl = ((LoginMainActivity) mActivity).webUrl;
                    if (TextUtils.isEmpty(webUrl)) {
                        if (((LoginMainActivity) mActivity).launcherMain) {
                            MainActivity.launcher(mContext);
                        } else {
                            mActivity.setResult(Activity.RESULT_OK);
                        }
                        mActivity.finish();
                    } else {
                        MarketWebActivity.launcher(mContext, webUrl + SpUtil.getUserId());
                    }
                }
            });
        } else {
            LogUtils.i("dev18--> canConnect");
            // From Android O up the other helper is used: connectSubIM runs first, then connectIM
            // reports through the callback, whose branches match the ones above.
            ImLettuceHelper.getInstance().connectSubIM();
            ImLettuceHelper.getInstance().connectIM(new ImConnectionListener() {
                @Override
                public void callBack(boolean canConnect) {
                    if (canConnect) {
                        String webUrl = ((LoginMainActivity) mActivity).webUrl;
                        if (TextUtils.isEmpty(webUrl)) {
                            if (((LoginMainActivity) mActivity).launcherMain) {
                                MainActivity.launcher(mContext);
                            } else {
                                mActivity.setResult(Activity.RESULT_OK);
                            }
                            mActivity.finish();
                        } else {
                            MarketWebActivity.launcher(mContext, webUrl + SpUtil.getUserId());
                        }
                    } else {
                        ToastUtil.show(R.string.login_fail);
                        if (TextUtils.isEmpty(((LoginMainActivity) mActivity).webUrl)) SpUtil.cleanData();
                    }
                }
            });
        }
    }

    @Override
    public void userInitFail() {
        // userInitFail and userInitEnd both close the dialog, the last one shown by getUserInit.
        closeLoadingDialog();
    }

    @Override
    public void userInitEnd() {
        closeLoadingDialog();

    }


}
