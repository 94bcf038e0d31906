/*
 * Runs the launch gate: it shows the privacy agreement until it is accepted, then on API 23 and
 * above requests missing storage, phone-state and location permissions and asks for a push token
 * on EMUI, and finally routes to a splash screen or MainActivity. The permission paths end in
 * goSplashActivity, which starts the on/off query through the presenter and, 500 ms later, reads
 * the advert type and content saved through SpUtil to pick the next activity. selectOnOffSuccess
 * stores those values and the jump link fields, so the page chosen depends on whether the response
 * lands within that delay. mFromPermissionSettings carries a trip to system settings over to
 * onResume.
 */
package com.fennorex.quanclubs.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGuideBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.mvp.contract.GuideContract;
import com.fennorex.quanclubs.mvp.model.SelectOnOffBean;
import com.fennorex.quanclubs.mvp.presenter.GuidePresenter;
import com.fennorex.quanclubs.net.PushTokenUtil;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertPrivacyAgreement;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.NetWorkUtil;
import com.fennorex.quanclubs.util.RomUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * desc : 引导页
 */

public class GuideActivity extends MvpActivity<ActivityGuideBinding, GuideContract.Presenter> implements GuideContract.View {

    /**
     * Jump link handed to SplashTimesActivity. selectOnOff empties these fields, and
     * selectOnOffSuccess fills them for jump type "1" (inside address) or "2" (outside address
     * plus title). Before any query they are null.
     */
    private String mLinkType, mLinkValue, mTitle;

    /**
     * Set just before the app settings page is opened, so the next onResume, when the user comes
     * back, goes on to the splash once and clears the flag.
     */
    private boolean mFromPermissionSettings;

    @Override
    protected void onResume() {
        super.onResume();
        if (mFromPermissionSettings) {
            mFromPermissionSettings = false;
            goSplashActivity();
        }
    }

    @NonNull
    @Override
    public GuideContract.Presenter createPresenter() {
        return new GuidePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        SpUtil.setAdvertisingOpenTime(0);

        // When the launcher starts this activity again on top of an existing task, it closes
        // itself, so the running task comes forward instead of the flow starting over.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // Until the agreement is accepted, the dialog holds the flow: declining closes the
        // activity, and accepting continues with nextStep.
        if (!SpUtil.getAgreementRead()) {
            new AlertPrivacyAgreement().setOnClick(new IOnClick() {
                @Override
                public void onNegative() {
                    finish();
                }

                @Override
                public void onPositive(String data) {
                    nextStep();
                }
            }).show(getSupportFragmentManager(), "agreement");
        } else {
            nextStep();
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 下一步
     */
    private void nextStep() {
        // Below API 23 permissions are granted at install, so the flow goes straight to the
        // splash. The token request runs on its own thread alongside the permission request,
        // whatever the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
            // 初始化华为 Push
            initHWPush();
        } else {
            goSplashActivity();
        }
    }

    /**
     * 初始化华为推送
     */
    private void initHWPush() {
        // 不为华为rom时直接return,不再申请华为push的token
        if (!RomUtil.isEmui()) {
            return;
        }
        // 发送请求申请token
        new Thread() {
            @Override
            public void run() {
                // The token call runs off the main thread. mContext is read from this worker
                // thread.
                try {
                    AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(mContext);
                    String appId = config.getString("client/app_id");
                    // 申请token
                    String token = HmsInstanceId.getInstance(mContext).getToken(appId, "HCM");
                    LogUtils.d("get token: " + token);
                    // The token is saved even when it is empty. An ApiException is logged, and a
                    // failed request saves nothing and is not retried.
                    PushTokenUtil.savePushToken(1, token, 3, 1);
                    if (!TextUtils.isEmpty(token)) {
                    }
                } catch (ApiException e) {
                    LogUtils.d("get token failed: " + e.getStatusCode() + " " + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * 判断并申请权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted. If all three are held, the flow goes
        // straight on, and otherwise the system dialog asks just for the rest.
        List<String> lackedPermission = new ArrayList<>();
        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (lackedPermission.size() == 0) {
            // 跳转
            goSplashActivity();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 is matched in onRequestPermissionsResult, and any other code there
            // is handled like a denial.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * 前往启动页
     */
    private void goSplashActivity() {
        // The query is only started here and is not awaited; its result reaches selectOnOffSuccess
        // asynchronously.
        selectOnOff();
        // After 500 ms, both advert values must be non-empty for goNextPage to pick a splash;
        // otherwise MainActivity opens. The activity finishes either way, so it does not stay on
        // the back stack. The subscription is tracked through addDisposable.
        addDisposable(Flowable.just("goSplash")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        if (!TextUtils.isEmpty(SpUtil.getAdvType()) && !TextUtils.isEmpty(SpUtil.getAdvContent())) {
                            goNextPage();
                        } else {
                            MainActivity.launcher(mContext);
                        }
                        finish();
                    }
                }));
    }

    /**
     * 去下一页
     */
    private void goNextPage() {
        // goSplashActivity calls this only when both values are non-empty. Type "1" picks one of
        // three splash activities by exact content value, with MainActivity for any other content.
        // Type "2" opens SplashTimesActivity with the jump link fields, and any other type opens
        // MainActivity.
        switch (SpUtil.getAdvType()) {
            case "1":
                switch (SpUtil.getAdvContent()) {
                    case "821053353":
                        SplashManisActivity.launcher(mContext);
                        break;
                    case "3070064913197886":
                        SplashTencentActivity.launcher(mContext);
                        break;
                    case "J8072577659":
                        ZjSplashActivity.launcher(mContext);
                        break;
                    default:
                        MainActivity.launcher(mContext);
                        break;
                }
                break;

            case "2":
                SplashTimesActivity.launcher(mContext, mLinkType, mLinkValue, mTitle);
                break;

            default:
                MainActivity.launcher(mContext);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Anything other than code 1024 with every entry granted goes to getNeedOpenPermission,
        // which checks the current permission state again itself.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            goSplashActivity();
        } else {
            getNeedOpenPermission();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void getNeedOpenPermission() {
        // need collects display names of missing permissions, comma-separated after the first.
        // Only storage is checked, so with storage granted the flow continues straight to the
        // splash.
        String need = "";
        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            need += TextUtils.isEmpty(need) ? "存储" : ",存储";
        }

        if (!TextUtils.isEmpty(need)) {
            // Declining the dialog continues to the splash without the permission.
            new AlertCommon()
                    .setContentStr("应用缺少" + need + "权限！\n请点击\"权限\"，开启所需要的权限。")
                    .setPositiveStr(getString(R.string.go_open))
                    .setNegativeStr(getString(R.string.no_go_open))
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative() {
                            goSplashActivity();
                        }

                        @Override
                        public void onPositive(String data) {
                            // The positive choice opens this app's page in system settings and
                            // moves on to the splash when the user returns.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            // The flag must be set before startActivity so that the onResume after
                            // the return sees it.
                            mFromPermissionSettings = true;
                            startActivity(intent);
                        }
                    })
                    .show(getSupportFragmentManager(), "notificationPermission");
        } else {
            goSplashActivity();
        }
    }

    /**
     * 判断所有获取的权限是否都同意
     *
     * @param grantResults 返回的权限信息
     * @return 是否都同意
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Returns false at the first denial. An empty array yields true, because the loop never
        // runs.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen and then ends the whole process with System.exit,
        // instead of returning to an earlier screen.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these key-down events instead of passing them to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否开启广告等
     */
    private void selectOnOff() {
        // Without a network no query is sent and the link fields keep their earlier values, so
        // goSplashActivity routes by the advert values already saved through SpUtil.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            return;
        }
        // The link fields are emptied before each query, so a response without a usable jump type
        // leaves no link from a previous query.
        mLinkType = "";
        mLinkValue = "";
        mTitle = "";
        getPresenter().selectOnOff(mContext);
    }

    @Override
    public void selectOnOffSuccess(SelectOnOffBean bean) {
        // A null bean leaves the saved values untouched. Otherwise type and content are stored as
        // received, even when empty, and an empty value sends the routing to MainActivity.
        if (bean == null) {
            return;
        }
        SpUtil.setAdvType(bean.getType());
        SpUtil.setAdvContent(bean.getContent());
        // Only jump types "1" and "2" fill the link. Other types keep the empty values set in
        // selectOnOff.
        if (bean.getJumpType() != null) {
            switch (bean.getJumpType()) {
                case "1":
                    mLinkType = bean.getJumpType();
                    mLinkValue = bean.getInsideAddressAndroid();
                    break;
                case "2":
                    mLinkType = bean.getJumpType();
                    mLinkValue = bean.getOutAddress();
                    mTitle = bean.getOutAddressTitle();
                    break;
            }
        }
    }

    /**
     * A failed query changes nothing, so routing uses whatever advert values were saved before.
     */
    @Override
    public void selectOnOffFail() {

    }

    @Override
    public void selectOnOffEnd() {

    }

}
