/*
 * Shows the logged-in player's profile and lets the user change the avatar and birthday, open the
 * other account screens, log out, or cancel the account. Each server action follows one pattern:
 * show a loading dialog, call the presenter, then handle the Success, Fail or End callback on this
 * view, and every End callback closes the dialog. Birthday changes and avatar uploads both go
 * through reSetPersonInfo with a field key and a value. Confirming its success dialog fetches the
 * profile again, which refreshes the screen and the values cached in SpUtil. Logout and a
 * successful cancellation both clear SpUtil data and disconnect IM, choosing the IM helper by SDK
 * level.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.qqtheme.framework.picker.DatePicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityPersonalInfoBinding;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.PersonalInfoContract;
import com.fennorex.quanclubs.mvp.model.CancellationBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.PersonalInfoPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.ui.alert.AlertCancellation;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.ActivityManagerUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe : 个人信息
 */
public class PersonalInfoActivity extends MvpActivity<ActivityPersonalInfoBinding, PersonalInfoContract.Presenter>
        implements PersonalInfoContract.View {

    /**
     * Request code for the payment password screens. When one of them returns RESULT_OK,
     * onActivityResult runs walletPwdExist again so the payment rows match the new state.
     */
    private final int REQUEST_CODE_FOR_PAYMENT_PWD = 1;
    /**
     * Both back paths set this value as the result. When a screen started with this request code
     * returns RESULT_OK, onActivityResult fetches the profile again.
     */
    private final int REQUEST_CODE_LOGIN = 101;

    /**
     * Built once in initView and reused for every birthday tap. The birthday click handler and the
     * date callback registration both check it for null, so neither acts if initView has not run.
     */
    private DatePicker mDatePicker;

    @NonNull
    @Override
    public PersonalInfoContract.Presenter createPresenter() {
        return new PersonalInfoPresenter();
    }

    /**
     * The isRefresh extra is only read in onNewIntent. A first launch always fetches in initView,
     * whatever the flag.
     */
    public static void launcher(Context context, boolean isRefresh) {
        Intent intent = new Intent(context, PersonalInfoActivity.class).putExtra("isRefresh", isRefresh);
        context.startActivity(intent);
    }

    /**
     * Sends no isRefresh extra, so onNewIntent reads it as false and keeps the data already shown.
     */
    public static void launcher(Context context) {
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent() reads the new extras. Without it, the flag
        // from the first launch would be checked again.
        setIntent(intent);
        // Only a relaunch with isRefresh true re-fetches. The no-flag launcher reuses the current
        // data.
        if (getIntent().getBooleanExtra("isRefresh", false)) {
            getPlayerInfo();
        }
    }

    @Override
    protected void initView() {
        // initView fetches the profile and checks for a payment password. Each call opens its own
        // loading dialog, and each End callback closes one.
        mViewBinding.icTitle.tvTitle.setText(R.string.personal_title);

        //日期控件
        mDatePicker = new DatePicker(this);
        mDatePicker.setSubmitText(getString(R.string.amend_complete));
        mDatePicker.setSubmitTextColor(getResources().getColor(R.color.color007AFF));
        mDatePicker.setCancelTextColor(getResources().getColor(R.color.color007AFF));
        mDatePicker.setTopBackgroundColor(getResources().getColor(R.color.colorF2F2F2));
        mDatePicker.setTopLineColor(getResources().getColor(R.color.color4DA0FB));
        mDatePicker.setTopLineVisible(false);
        mDatePicker.setTextColor(getResources().getColor(R.color.color5C5C5C), getResources().getColor(R.color.colorBBBBBB));
        mDatePicker.setDividerColor(getResources().getColor(R.color.colorBBBBBB));
        // Birthdays can be picked from 1900-01-01 up to today's date when the screen was created.
        mDatePicker.setRangeStart(1900, 1, 1);
        int[] ymd = DateUtils.getYMD();
        mDatePicker.setRangeEnd(ymd[0], ymd[1], ymd[2]);

        //获取玩家数据
        getPlayerInfo();

        //判断提现密码是否存在
        walletPwdExist();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result code is REQUEST_CODE_LOGIN (101), reused as a result value here.
            // super.onKeyDown still runs after finish().
            setResult(REQUEST_CODE_LOGIN);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Gives the same 101 result as the hardware back key, so the caller sees one
                // outcome for both exits.
                setResult(REQUEST_CODE_LOGIN);
                finish();
            }
        });

        // Pull-to-refresh only re-fetches the profile. The spinner stops in getPlayerInfoFail or
        // getPlayerInfoEnd, not in getPlayerInfoSuccess.
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPlayerInfo();
            }
        });

        //头像
        mViewBinding.rlHeadImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                //弹窗
                new AlertBottomCommon()
                        .setTopContent(PersonalInfoActivity.this.getString(R.string.alert_take_photo))
                        .setCenterContent(PersonalInfoActivity.this.getString(R.string.alert_photo_album))
                        .setOnClick(new IOnClick() {
                            // In this chooser, onNegative opens the camera and onPositive opens
                            // the gallery. The bundle argument is not read. Both paths end in
                            // onActivityResult, which uploads the picked image.
                            @Override
                            public void onNegative() {
                                takePhoto();
                            }

                            @Override
                            public void onPositive(String bundle) {
                                pickFromGallery();
                            }
                        })
                        .show(getSupportFragmentManager(), "selectPicture");
            }
        });

        //昵称
        mViewBinding.rlNickName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The nickname is edited on another screen. This screen shows a new nickname only
                // after a later getPlayerInfo, for example from pull-to-refresh.
                AmendNameActivity.launcher(mContext);
            }
        });

        //生日
        mViewBinding.rlBirthday.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // mDatePicker is only created in initView.
                if (mDatePicker == null) {
                    return;
                }

                // If a part is not a number, or there are fewer than three parts, parseInt or the
                // index access throws. The catch only logs it, so the picker stays closed. For
                // example, "1990-5" splits into two parts and fails on split[2].
                try {
                    String birthday = mViewBinding.tvBirthday.getText().toString();
                    String s;
                    // The shown birthday is parsed as year-month-day, e.g. "1990-5-12" gives 1990,
                    // 5, 12. A string without "-" uses today instead, such as the "please select"
                    // placeholder.
                    if (!TextUtils.isEmpty(birthday) && birthday.contains("-")) {
                        s = birthday;
                        String[] split = s.split("-");
                        mDatePicker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    } else {
                        s = DateUtils.getNowDateStr("yyyy-MM-dd");
                        String[] split = s.split("-");
                        //设置当前日期为默认值
                        mDatePicker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    }
                    mDatePicker.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //生日选择回调
        if (mDatePicker != null) {
            // The listener is attached only if mDatePicker already exists at this point. With a
            // picker that was never built, no birthday is ever sent.
            mDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day)) {
                        return;
                    }

                    // Parts are joined exactly as the picker returns them and sent as "sBirthday".
                    String birthday = year + "-" + month + "-" + day;
                    // Any non-empty year, month and day goes to the server unchanged. The success
                    // text passed here is what reSetPersonInfoSuccess is expected to show before
                    // the profile is fetched again.
                    reSetPersonInfo("sBirthday", birthday, getString(R.string.amend_birthday_success));
                }
            });
        }

        //手机
        mViewBinding.rlPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The same screen opens with 1 from the forget-payment-password row. The second
                // argument is the only difference between the two entries.
                AmendPhoneOneActivity.launcher(mContext, 0);
            }
        });

        //修改登录密码
        mViewBinding.rlModification.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                AmendPasswordOneActivity.launcher(mContext);
            }
        });

        //退出登录
        mViewBinding.tvExit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The dialog is set not cancelable, so it closes through its buttons. Cancel does
                // nothing, and confirm starts the logout request.
                new AlertCommon()
                        .setAlertCancelable(false)
                        .setContentStr("确定要退出登录吗？")
                        .setPositiveStr(getString(R.string.confirm))
                        .setNegativeStr(getString(R.string.cancel))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative() {
                            }

                            @Override
                            public void onPositive(String bundle) {
                                showLoadingDialog();
                                // The loading dialog shown here is closed by the fail or end
                                // callbacks of logout.
                                getPresenter().shopLogout(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));
                            }
                        })
                        .show(getSupportFragmentManager(), "logout");
            }
        });

        //注销
        mViewBinding.tvCancellationExit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Cancel does nothing. Confirm calls cancellation(), and the returned bean then
                // decides between cancellationSuccess and cancellationFail and which dialog
                // follows.
                new AlertCancellation()
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative() {
                            }

                            @Override
                            public void onPositive(String bundle) {
                                //调取注销接口
                                cancellation();
                            }
                        })
                        .show(getSupportFragmentManager(), "cancellationExit");
            }
        });

        //支付密码设置
        mViewBinding.rlPaymentPassword.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The two launchers differ: this one passes the Activity, the request code and a 0
                // argument. The modify launcher passes only the context and the request code.
                PaymentPasswordSettingActivity.launcher(mActivity, REQUEST_CODE_FOR_PAYMENT_PWD, 0);
            }
        });

        //支付密码修改
        mViewBinding.rlModifyPaymentPassword.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                PaymentPasswordSettingActivity.launcher(mContext, REQUEST_CODE_FOR_PAYMENT_PWD);
            }
        });

        //忘记支付密码
        mViewBinding.rlForgetPaymentPassword.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                AmendPhoneOneActivity.launcher(mContext, 1);
            }
        });

        //隐私协议
        mViewBinding.rlPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens the privacy agreement page in the in-app web screen, titled with the
                // localized privacy policy string.
                CommonWebActivity.launcher(mContext, "http://www.app.example/privacyAgreement.html", getString(R.string.privacy_policy));
            }
        });
    }

    //清除cookie
    private void cleanCookie() {
        // createInstance must run before CookieSyncManager.getInstance() in the pre-21 branch.
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21, flush() persists the removal. Older versions need CookieSyncManager.sync()
        // for the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Session cookies are removed with no completion callback, then all cookies are
            // removed. Both branches do the same removal and differ only in how it is persisted.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    //清除localstorage
    private void cleanLocalstorage() {
        // Deletes all data held in the web engine's storage, so pages opened after a new login do
        // not see the previous user's stored values.
        WebStorage.getInstance().deleteAllData();
    }

    //获取玩家数据
    private void getPlayerInfo() {
        // The dialog opened here is closed in getPlayerInfoFail or getPlayerInfoEnd. The same
        // callbacks also stop a running pull-to-refresh spinner.
        showLoadingDialog();
        String[] userIds = new String[1];
        userIds[0] = String.valueOf(SpUtil.getUserId());

        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "GetPlayerInfo");
        // The server expects the id list as a JSON array, e.g. user 42 is sent as ["42"]. Only the
        // first entry of the reply is read.
        params.put("userId", GsonUtil.buildGson().toJson(userIds));

        getPresenter().getPlayerInfo(mContext, params);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> listBeans) {
        // The loading dialog and pull-to-refresh spinner are not closed here. getPlayerInfoEnd
        // closes them.
        if (listBeans != null && listBeans.size() > 0) {
            // Only the first bean is read, matching the single id sent. A getbNomalagent value of
            // 1 is cached as agent; any other value, such as 0 or 2, is cached as not an agent.
            GetPlayerInfoBean getPlayerInfoBean = listBeans.get(0);
            if (getPlayerInfoBean != null) {
                //存储，用于首页及个人中心页显示
                SpUtil.setAvatar(getPlayerInfoBean.getSHeadimgurl());
                SpUtil.setNickName(getPlayerInfoBean.getSNickname());
                //存储邀请码
                SpUtil.setInviteCode(getPlayerInfoBean.getSCode());
                //存储全民豆
                SpUtil.setNQuanBag(getPlayerInfoBean.getnQuanBag());
                //存储是否为代理
                SpUtil.setBNomalagent(getPlayerInfoBean.getbNomalagent() == 1);
                //存储代理等级
                SpUtil.setAgentLv(getPlayerInfoBean.getNLv());

                //显示数据
                BindingUtils.loadImg(mContext, mViewBinding.ivHeadImage, getPlayerInfoBean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
                // A null or empty nickname or phone shows as blank. An empty birthday shows the
                // please-select text, and the birthday click handler then falls back to today
                // unless that text contains "-".
                mViewBinding.tvNickName.setText(TextUtils.isEmpty(getPlayerInfoBean.getSNickname()) ? "" : getPlayerInfoBean.getSNickname());
                mViewBinding.tvBirthday.setText(TextUtils.isEmpty(getPlayerInfoBean.getSBirthday()) ? getString(R.string.please_select) : getPlayerInfoBean.getSBirthday());
                mViewBinding.tvPhone.setText(TextUtils.isEmpty(getPlayerInfoBean.getNPhone()) ? "" : getPlayerInfoBean.getNPhone());
            } else {
                //存储，用于首页及个人中心页显示
                SpUtil.setAvatar("");
                // This branch and the empty-list branch below clear only the cached avatar,
                // nickname and invite code. The agent flag, agent level, bean count and on-screen
                // fields keep their earlier values.
                SpUtil.setNickName("");
                SpUtil.setInviteCode("");
            }
        } else {
            //存储，用于首页及个人中心页显示
            SpUtil.setAvatar("");
            SpUtil.setNickName("");
            SpUtil.setInviteCode("");
        }
    }

    @Override
    public void getPlayerInfoFail() {
        // Closes the dialog and stops the spinner so that a failed fetch, whether from initView,
        // pull-to-refresh or a relaunch, does not leave either one running.
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    //判断提现密码是否存在
    private void walletPwdExist() {
        // Runs when the screen starts and again after a payment password screen returns OK. The
        // dialog closes in walletPwdExistFail or walletPwdExistEnd.
        showLoadingDialog();
        getPresenter().walletPwdExist(mContext);
    }

    @Override
    public void walletPwdExistSuccess(FlagBean flagBean) {
        // flagBean is dereferenced without a null check. When the flag is false, the current row
        // visibility is left unchanged.
        if (!flagBean.isFlag()) {
            return;
        }

        //有支付密码，显示忘记密码和修改密码，隐藏去设置
        mViewBinding.rlForgetPaymentPassword.setVisibility(View.VISIBLE);
        mViewBinding.rlModifyPaymentPassword.setVisibility(View.VISIBLE);
        mViewBinding.rlPaymentPassword.setVisibility(View.GONE);
    }

    @Override
    public void walletPwdExistFail() {
        closeLoadingDialog();
    }

    @Override
    public void walletPwdExistEnd() {
        closeLoadingDialog();
    }

    //上传头像
    private void uploadCommonMany(String picturePath) {
        // onActivityResult calls this only after confirming the file exists. The empty check also
        // guards any other caller.
        if (TextUtils.isEmpty(picturePath)) {
            return;
        }

        // The list always holds exactly one file, so the size check below always passes.
        List<File> files = new ArrayList<>();
        files.clear();
        File file = new File(picturePath);
        files.add(file);

        if (files.size() == 1) {
            showLoadingDialog();
            // The presenter takes a list even though one file is sent. uploadCommonManySuccess
            // then expects exactly one URL back.
            getPresenter().uploadCommonMany(mContext, files);
        }
    }

    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        if (bean == null) {
            return;
        }

        List<String> picUrlList = new ArrayList<>();
        picUrlList.clear();

        // Each non-null entry adds its URL, even if that URL is null or empty. For example, a
        // reply with two entries gives two URLs and is rejected below.
        List<UploadCommonManyBean.ListBean> list = bean.getList();
        // bean.getList() is iterated without a null check. Null entries are skipped.
        for (UploadCommonManyBean.ListBean listBean : list) {
            if (listBean != null) {
                picUrlList.add(listBean.getUrl());
            }
        }

        //修改头像
        if (picUrlList.size() == 1) {
            // Runs only when exactly one URL came back, which then becomes the new sHeadimgurl.
            // With zero or several URLs, the upload-failed toast shows and the avatar on the
            // server is left unchanged.
            reSetPersonInfo("sHeadimgurl", picUrlList.get(0), getString(R.string.amend_head_success));
        } else {
            ToastUtil.show(R.string.upload_image_false);
        }
    }

    @Override
    public void uploadCommonManyFail() {
        closeLoadingDialog();
    }

    @Override
    public void uploadCommonManyEnd() {
        closeLoadingDialog();
    }

    //修改个人信息
    private void reSetPersonInfo(String cmd, String data, String success) {
        // cmd is the field key sent to the server, such as "sBirthday" or "sHeadimgurl", and data
        // is its new value. The user id always comes from SpUtil. The dialog opened here closes in
        // reSetPersonInfoFail or reSetPersonInfoEnd.
        showLoadingDialog();
        getPresenter().reSetPersonInfo(mContext, String.valueOf(SpUtil.getUserId()), cmd, data, success);
    }

    @Override
    public void reSetPersonInfoSuccess(String success) {
        // An empty message skips the dialog, and then the screen is not refreshed.
        if (!TextUtils.isEmpty(success)) {
            // The SURE-type dialog is set not cancelable, so the re-fetch waits for the user to
            // confirm. Without confirmation the screen keeps showing the old value.
            new AlertCommon()
                    .setType(AlertCommon.TYPE.SURE)
                    .setAlertCancelable(false)
                    .setContentStr(success)
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive(String bundle) {
                            // Re-fetching after the user confirms updates both the fields shown
                            // and the values cached in SpUtil.
                            getPlayerInfo();
                        }
                    })
                    .show(getSupportFragmentManager(), "personalHint");
        }
    }

    @Override
    public void reSetPersonInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void reSetPersonInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void shopLogoutSuccess() {
        // Cookie and web storage cleanup runs off the UI thread. Its failures are only logged and
        // do not stop logout.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    cleanCookie();
                    cleanLocalstorage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        //提示
        ToastUtil.show("退出登录成功");
        // Result 102 tells the caller the user logged out. It must be set before finish() to be
        // delivered.
        setResult(102);
        //清除数据
        SpUtil.cleanData();

        //断开IM连接
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below API 26 only the ImHelper message listener is removed. From API 26 on,
            // ImLettuceHelper disconnects. showCancellation repeats the same split.
            ImHelper.getInstance().removeMessageListener();
        } else {
            ImLettuceHelper.getInstance().disConnectionIM();
        }

        // finish() runs right away and does not wait for the cookie and storage cleanup thread
        // started above. SpUtil data is already cleared at this point.
        finish();
    }

    @Override
    public void shopLogoutFail() {
        closeLoadingDialog();
    }

    @Override
    public void shopLogoutEnd() {
        closeLoadingDialog();
    }

    @Override
    public void cancellationSuccess(CancellationBean bean) {
        // A null bean shows no dialog and clears nothing. The loading dialog still closes in
        // cancellationEnd.
        if (bean == null) {
            return;
        }

        //余额>0
        if (bean.getNMoney() > 0) {
            // Any balance above 0, for example 3, gets the balance wording. Both branches pass
            // isClean true, so local data and IM are cleared either way.
            showCancellation(true, getString(R.string.cancellation_apply_balance));
        } else {
            showCancellation(true, getString(R.string.cancellation_apply_success));
        }
    }

    @Override
    public void cancellationFail(CancellationBean bean) {
        if (bean == null) {
            return;
        }

        // Only a balance of 10 or more shows a dialog. Other failures just close the loading
        // dialog in cancellationEnd.
        if (bean.getNMoney() >= 10) {
            // With isClean false nothing is cleared, and confirming only closes the dialog. For
            // example, a balance of 12 shows this dialog, while 5 shows nothing.
            showCancellation(false, getString(R.string.cancellation_apply_fail));
        }
    }

    @Override
    public void cancellationEnd() {
        closeLoadingDialog();
    }

    /**
     * isClean true means the account is gone. Local data and the IM connection are cleared before
     * the dialog appears. Confirming then closes every activity.
     */
    private void showCancellation(boolean isClean, String s) {
        //如果是退出操作
        if (isClean) {
            //清除数据
            SpUtil.cleanData();
            //断开IM连接
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ImHelper.getInstance().removeMessageListener();
            } else {
                ImLettuceHelper.getInstance().disConnectionIM();
            }
        }

        // The dialog is set not cancelable. When isClean is true, the confirm button is the path
        // that closes the app's activities.
        new AlertCommon()
                .setTitleStr(getString(R.string.cancellation_apply))
                .setAlertCancelable(false)
                .setType(AlertCommon.TYPE.SURE)
                .setContentStr(s)
                .setOnClick(new IOnClick() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive(String bundle) {
                        if (isClean) {
                            // Ends every activity tracked by ActivityManagerUtil, then finishes
                            // this one directly as well.
                            ActivityManagerUtil.getInstance().finishAllActivities();
                            finish();
                        }
                    }
                })
                .show(getSupportFragmentManager(), "showCancellation");
    }

    //调取注销接口
    private void cancellation() {
        showLoadingDialog();
        // The literal "cancellation" goes to the presenter along with the user id from SpUtil. The
        // outcome arrives in cancellationSuccess or cancellationFail with a CancellationBean.
        getPresenter().cancellation(mContext, "cancellation", String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 100 is treated as the camera permission. A grant retries takePhoto, and a
        // denial or empty result shows the permission toast. Any other code goes to the
        // superclass.
        switch (requestCode) {
            //相机权限
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtil.show(R.string.please_open_camera_permission);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    //打开相机
    private void takePhoto() {
        // The captured image comes back through onActivityResult, where it is uploaded as the new
        // avatar.
        PictureSelectUtil.startTakePicture(mActivity, true);
    }

    //打开相册
    private void pickFromGallery() {
        // A gallery pick comes back through onActivityResult and is handled the same way as a
        // camera result.
        PictureSelectUtil.startSelectPicture(mActivity, null, 1, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                //相册、拍照返回
                case 188:
                case 909:
                    // Both request codes are read with PictureSelector.obtainMultipleResult, and
                    // only the first item is used. It is uploaded only if its path is non-empty
                    // and the file exists; otherwise nothing happens and no dialog opens.
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList != null && localMediaList.size() > 0) {
                        LocalMedia localMedia = localMediaList.get(0);
                        if (localMedia != null) {
                            String picturePath = StringUtils.getImagePath(localMedia);
                            if (!TextUtils.isEmpty(picturePath)) {
                                File file = new File(picturePath);
                                if (file.exists()) {
                                    uploadCommonMany(picturePath);
                                }
                            }
                        }
                    }
                    break;
                // Returning from the payment password screen re-checks whether a password now
                // exists, so the right rows are shown.
                case REQUEST_CODE_FOR_PAYMENT_PWD:
                    // Whichever payment screen returned, only the has-password check runs. If it
                    // reports a password, the forget and modify rows appear and the set row hides.
                    walletPwdExist();
                    break;
                // 101 is used both as a result code set by this screen and as a request code here.
                case REQUEST_CODE_LOGIN:
                    // Runs after a screen started with request code 101 returns RESULT_OK. It
                    // refreshes the shown fields and the SpUtil cache.
                    getPlayerInfo();
                    break;
            }
        }
    }
}
