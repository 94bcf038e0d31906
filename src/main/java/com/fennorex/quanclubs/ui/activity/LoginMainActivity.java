/*
 * Runs the login screen and, after a login result arrives, a chain of server calls that store the
 * user's session and profile before the screen closes. One of two login fragments is shown in a
 * single container, and switching between them hides one and shows the other. A successful result
 * for request code 100 starts shopLogin. The presenter callbacks then run as a chain:
 * getTokenSuccess, getUserInfoByIdSuccess, downloadRemark, shopGetTokenValueSuccess and
 * userInitSuccess each store values through SpUtil and start the next request. The loading dialog
 * stays up through the chain and is closed by the fail and end callbacks.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.ActivityLoginMainBinding;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.mvp.contract.LoginContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.ShopLoginBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
import com.fennorex.quanclubs.mvp.presenter.LoginPresenter;
import com.fennorex.quanclubs.net.PushTokenUtil;
import com.fennorex.quanclubs.ui.fragment.LoginMessageFragment;
import com.fennorex.quanclubs.ui.fragment.LoginPasswordFragment;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.DeviceUtil;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

/**
 * description ：登录
 */
public class LoginMainActivity extends MvpActivity<ActivityLoginMainBinding, LoginContract.Presenter> implements LoginContract.View {


    /**
     * Built once when the activity is created, so switching back to a position reuses the same
     * fragment instance; switchFragment positions index into this array.
     */
    private final MvpFragment[] fragments = {
            LoginPasswordFragment.newInstance(),
            LoginMessageFragment.newInstance(),
    };

    /**
     * Null until the first switchFragment call; a result with code 102 is forwarded to this
     * fragment.
     */
    private MvpFragment currentFragment;

    /**
     * Holds the "url" extra passed by launcherFromWeb, and null when started any other way.
     */
    public String webUrl;

    /**
     * Only compared in onActivityResult: a RESULT_OK result with this code carries the "password"
     * and "phone" extras used to log in.
     */
    private final int REQUEST_CODE = 100;//请求码

    /**
     * Decides the exit in userInitSuccess: true opens MainActivity, false returns RESULT_OK to the
     * caller.
     */
    public boolean launcherMain = false;//跳转主页面

    public static void launcher(Context context, String text, boolean launcherMain) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        intent.putExtra("text", text);
        intent.putExtra("launcherMain", launcherMain);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launcherForResult(Activity activity) {
        Intent intent = new Intent(activity, LoginMainActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity in the task forward
        // instead of stacking a new one; launcherMain is not passed, so it stays false and the
        // screen ends with RESULT_OK.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 401);
    }

    public static void launcherFromWeb(Context context, String url) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initView() {
        launcherMain = getIntent().getBooleanExtra("launcherMain", false);

        String text = getIntent().getStringExtra("text");
        webUrl = getIntent().getStringExtra("url");
        // A toast appears only when the caller passed a non-empty message.
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.show(text);
        }
        switchFragment(0);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Adds a fragment the first time it is used and later only hides and shows, so each fragment
     * keeps its state. For example, switchFragment(0) adds fragment 0; switchFragment(1) then
     * hides 0 and adds 1; switchFragment(0) again hides 1 and shows 0.
     */
    public void switchFragment(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (!fragments[position].isAdded()) {
            // 第一次使用switchFragment()时currentFragment为null，所以要判断一下
            if (currentFragment == null) {
                transaction.add(R.id.fl_fragment, fragments[position]).commit();
            } else {
                transaction.hide(currentFragment).add(R.id.fl_fragment, fragments[position]).commit();
            }
        } else {
            if (currentFragment == null) {
                transaction.show(fragments[position]).commit();
            } else {
                transaction.hide(currentFragment).show(fragments[position]).commit();
            }
        }
        // Recorded after the commit so that the next call hides this fragment.
        currentFragment = fragments[position];
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE && data != null) {
                String code = data.getStringExtra("password");
                String phone = data.getStringExtra("phone");
                showLoadingDialog();
                // The dialog shown here stays up until a fail or end callback in the chain closes
                // it.
                getPresenter().shopLogin(mContext, "1", code, "", phone, DeviceUtil.getUUID());
            }
        } else if (resultCode == 102) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @NonNull
    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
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
    public void getUserInfoByIdSuccess(GetPlayerInfoBean data) {
        if (data == null) {
            ToastUtil.show("找不到用户信息");
            return;
        }
        SpUtil.setUserPhone(data.getVisiblePhone());
        SpUtil.setInviteCode(data.getSCode());
        SpUtil.setAvatar(data.getSHeadimgurl());
        SpUtil.setNickName(data.getSNickname());
        SpUtil.setUserId(data.getNUid());
        // Stored as true only when the value is exactly 1.
        SpUtil.setBNomalagent(data.getbNomalagent() == 1);
        SpUtil.setAgentLv(data.getNLv());
        downloadRemark();
    }

    /**
     * Both the URL and the local path are built from the stored user id, so setUserId must run
     * first. Completion and error both request the token value, so a missing remark file does not
     * stop login; the file is read only on completion.
     */
    private void downloadRemark() {
        String imgUrl = "http://files.example/app_im_file/remark_" + SpUtil.getUserId() + ".txt";
        String imgPath = PathUtil.getInstance(mContext).getFilePath() + "/remark_" + SpUtil.getUserId() + ".txt";
        showLoadingDialog();
        FileDownloadTaskHelper.getInstance().downloadSingleTask(imgUrl, imgPath, false,
                new FileDownloadResultListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void progress(long progress, long total) {

                    }

                    @Override
                    public void completed(long total) {
                        getPresenter().shopGetTokenValue(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));
                        SpUtil.setRemark(FileUtil.readTxtFromFile(imgPath));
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
        if (shopLoginBean != null) {
            String userId = shopLoginBean.getUserId();
            // The id is stored as an int only when it is numeric, but the raw string is passed to
            // getUserInfoById either way.
            if (BigDecimalUtil.isNumer(userId)) {
                SpUtil.setUserId(Integer.parseInt(userId));
            }
            SpUtil.setExpiresIn(shopLoginBean.getExpiresIn());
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

    /**
     * Called from shopGetTokenValueSuccess, after the access token has been stored.
     */
    private void getUserInit() {
        showLoadingDialog();
        getPresenter().userInit(mContext, "UserInit", String.valueOf(SpUtil.getUserId()), DeviceUtil.getUUID());
    }

    @Override
    public void userInitSuccess(UserInitBean bean) {
        // If either the bean or its data is null, the activity neither navigates nor finishes; the
        // key is stored even when data is null.
        if (bean == null) {
            return;
        }
        SpUtil.setImKey(bean.getKey());
        UserInitBean.DataBean data = bean.getData();
        if (data == null) {
            return;
        }
        SpUtil.setImHost(data.getHost());
        SpUtil.setImPort(data.getPort());
        SpUtil.setImDb(data.getDb());
        SpUtil.setImAuth(data.getAuth());
        if (launcherMain) {
            MainActivity.launcher(mContext);
        } else {
            mActivity.setResult(RESULT_OK);
        }
        mActivity.finish();
    }

    @Override
    public void userInitFail() {
        closeLoadingDialog();
    }

    @Override
    public void userInitEnd() {
        closeLoadingDialog();
    }

    @Override
    public void shopGetTokenValueSuccess(TokenBean bean) {
        if (bean != null) {
            SpUtil.setToken(bean.getAccessToken());
        }
        // Runs even when bean is null, in which case the previously stored token is kept.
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
}
