/*
 * Main screen: initView fills llBottom with five tabs from TAB_NAMES, and TAB_FRAMES maps four of
 * them to fragments in fl_content and the circle tab to CircleMainActivity. It then stores a
 * device id if none exists and starts the startup requests: app info, site coefficients,
 * bottom-bar styling, latest version, signedition and, with a stored user id, a shop token.
 * Success callbacks mostly copy server values into SpUtil. The token answer chains the user-init
 * call, whose answer connects the chat, and a newer version opens the update and download dialogs.
 * The fail and end callbacks do nothing.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.ActivityHomeBinding;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.OnUpdateAppListener;
import com.fennorex.quanclubs.mvp.contract.MainContract;
import com.fennorex.quanclubs.mvp.model.BottomBean;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.RefreshTokenBean;
import com.fennorex.quanclubs.mvp.model.SelectByLastBean;
import com.fennorex.quanclubs.mvp.model.SiteCoefficientBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
import com.fennorex.quanclubs.mvp.presenter.MainPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.alert.AlertDownloadApk;
import com.fennorex.quanclubs.ui.alert.AlertUpdateApp;
import com.fennorex.quanclubs.ui.fragment.ClassificationFragment;
import com.fennorex.quanclubs.ui.fragment.HomeFragment;
import com.fennorex.quanclubs.ui.fragment.MineFragment;
import com.fennorex.quanclubs.ui.fragment.ShoppingCartFragment;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DeviceUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

/**
 * desc : 主页面, the tab host: home, classification, circle (its own screen), shopping cart and mine.
 */
public class MainActivity extends MvpActivity<ActivityHomeBinding, MainContract.Presenter> implements MainContract.View, OnUpdateAppListener {

    /**
     * Indexes here are frame numbers, not tab positions, because the circle tab has no fragment.
     */
    private final MvpFragment[] fragments = {
            HomeFragment.newInstance(),
            ClassificationFragment.newInstance(),
            ShoppingCartFragment.newInstance(),
            MineFragment.newInstance(),
    };

    /**
     * Must keep the same length and order as TAB_FRAMES, since refreshBottom indexes TAB_FRAMES by
     * each tab's child position.
     */
    private static final int[] TAB_NAMES = {R.string.start_tab_home, R.string.start_tab_classification,
            R.string.start_tab_circle, R.string.start_tab_cart, R.string.start_tab_mine};

    /**
     * Frame shown by each bottom tab; the circle tab (-1) opens CircleMainActivity instead.
     */
    private static final int[] TAB_FRAMES = {0, 1, -1, 2, 3};

    /**
     * Null until the first showFrame; refreshBottom compares the fragments against it to find the
     * selected tab.
     */
    private MvpFragment currentFragment;

    /**
     * Null until featureBottomSuccess accepts an enabled answer; until then refreshBottom loads no
     * tab images.
     */
    private BottomBean bottomBean;

    public static void launcher(Context context) {
        launcher(context, false);
    }

    /**
     * An existing main page is brought back (the screens above it close); isShop shows the home frame.
     */
    public static void launcher(Context context, boolean isShop) {
        Intent intent = new Intent(context, MainActivity.class);
        // Because SINGLE_TOP is added, the existing instance is kept and receives this intent in
        // onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isShop", isShop);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Generated once and stored, so later starts reuse the same device id for signedition and
        // the token calls.
        if (TextUtils.isEmpty(SpUtil.getDeviceId())) {
            SpUtil.setDeviceId(DeviceUtil.getUUID());
        }
        ImConstant.isLaunch = true;

        for (int i = 0; i < TAB_NAMES.length; i++) {
            // Each tab is inflated with attachToRoot false and then added explicitly, so child
            // index i in llBottom is tab i, which refreshBottom relies on.
            View tab = LayoutInflater.from(mContext).inflate(R.layout.item_main_tab, mViewBinding.llBottom, false);
            ((TextView) tab.findViewById(R.id.tv_tab)).setText(TAB_NAMES[i]);
            // Copied into a final local because the anonymous listener cannot capture the changing
            // loop variable.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, tab 2 maps to -1 and opens the circle screen while the current
                    // frame stays; tab 3 maps to frame 2, the shopping cart.
                    if (TAB_FRAMES[position] == -1) {
                        CircleMainActivity.launcher(mContext);
                    } else {
                        showFrame(TAB_FRAMES[position]);
                    }
                }
            });
            mViewBinding.llBottom.addView(tab);
        }
        showFrame(0);

        getPresenter().getAppInfo(mContext, "GetInfo");
        getPresenter().siteCoefficient(mContext);
        getPresenter().featureBottom(mContext);
        getPresenter().selectByLast(mContext);
        getPresenter().signedition(mContext, "signedition", SpUtil.getDeviceId(), Build.VERSION.SDK_INT);
        // With the stored id -1 the shop token request is not sent, and neither is user init,
        // which only follows its success.
        if (SpUtil.getUserId() != -1) {
            getPresenter().shopGetTokenValue(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.ivSuspension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskCenterActivity.launcher(mContext);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch with isShop true returns to the home frame; otherwise the current frame
        // stays.
        if (intent.getBooleanExtra("isShop", false)) {
            showFrame(0);
        }
    }

    /**
     * Fragments are hidden and shown, never replaced, as in LoginMainActivity.switchFragment.
     */
    public void showFrame(int position) {
        // position is a frame number from 0 to 3, not a tab index.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // The first show adds the fragment to fl_content; later shows reveal the same instance
        // with its state kept.
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.fl_content, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commit();
        // Set before the asynchronous commit has run, so refreshBottom already marks the new tab.
        currentFragment = fragments[position];
        refreshBottom();
    }

    /**
     * Relies on frame 0 being the HomeFragment; reordering fragments would make this cast fail.
     */
    public void notifyHomeRefreshBottom() {
        ((HomeFragment) fragments[0]).isShowBottom();
    }

    /**
     * Marks the tab of the current frame; the server's nav images (featureBottom) replace the plain ones.
     */
    private void refreshBottom() {
        // For example, with frame 2 current only child 3 is selected, because TAB_FRAMES[3] is 2;
        // child 2, the circle tab, is never selected.
        for (int i = 0; i < mViewBinding.llBottom.getChildCount(); i++) {
            View tab = mViewBinding.llBottom.getChildAt(i);
            boolean selected = TAB_FRAMES[i] != -1 && fragments[TAB_FRAMES[i]] == currentFragment;
            ((TextView) tab.findViewById(R.id.tv_tab)).setTextColor(getResources().getColor(selected ? R.color.colorPrimary : R.color.color999999));
            // Nav entries are matched to tabs by position, and tabs beyond the list's size get no
            // image loaded.
            if (bottomBean != null && bottomBean.getNav() != null && i < bottomBean.getNav().size()) {
                BottomBean.NavBean nav = bottomBean.getNav().get(i);
                ImageView iv = tab.findViewById(R.id.iv_tab);
                iv.setVisibility(View.VISIBLE);
                BindingUtils.loadImage(mContext, iv, selected ? nav.getActivedFilesNameUrl() : nav.getFilesNameUrl());
            }
        }
    }

    @Override
    public void getAppInfoSuccess(GetAppInfoBean bean) {
        if (bean == null) {
            return;
        }
        SpUtil.setInviteRegisterUrl(bean.getInviteRegisterUrl());
        SpUtil.setCustomerPhone(bean.getCustomerPhone());
        // Stores the share kept after tax: for example, NTax 0.2 stores 0.8.
        SpUtil.setTaxRate(1 - bean.getNTax());
        SpUtil.setProfitRankPercent(bean.gettProfit_Rank_Percent());
        // The rank and pot tables are stored as JSON strings, so readers must parse them back.
        SpUtil.setProfitRankJson(GsonUtil.buildGson().toJson(bean.getTProfit_Rank()));
        SpUtil.setProfitPotJson(GsonUtil.buildGson().toJson(bean.getTProfit_Pot()));
    }

    @Override
    public void getAppInfoFail(List<ResponseBean.MessageListBean> messages) {
    }

    @Override
    public void getAppInfoEnd() {
    }

    @Override
    public void shopGetTokenValueSuccess(TokenBean bean) {
        if (bean != null) {
            SpUtil.setToken(bean.getAccessToken());
        }
        // Requested even when bean is null, so user init follows every successful token answer,
        // and a failed token call skips it.
        getPresenter().userInit(mContext, "UserInit", String.valueOf(SpUtil.getUserId()), SpUtil.getDeviceId());
    }

    @Override
    public void shopGetTokenValueFail() {
    }

    @Override
    public void shopGetTokenValueEnd() {
    }

    /**
     * Stores the chat address as the login screens do, then connects the chat.
     */
    @Override
    public void userInitSuccess(UserInitBean bean) {
        // A missing data block leaves the stored chat settings unchanged and opens no connection.
        if (bean == null || bean.getData() == null) {
            return;
        }
        SpUtil.setImKey(bean.getKey());
        SpUtil.setImHost(bean.getData().getHost());
        SpUtil.setImPort(bean.getData().getPort());
        SpUtil.setImDb(bean.getData().getDb());
        SpUtil.setImAuth(bean.getData().getAuth());
        // The settings are stored before connecting. API level 26 (O) and later use
        // ImLettuceHelper, and earlier levels use ImHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ImLettuceHelper.getInstance().connectSubIM();
            ImLettuceHelper.getInstance().connectIM(null);
        } else {
            ImHelper.getInstance().connectPushJedis();
            ImHelper.getInstance().connectGroupJedis();
            ImHelper.getInstance().connectMessageJedis(null);
        }
    }

    @Override
    public void userInitFail() {
    }

    @Override
    public void userInitEnd() {
    }

    @Override
    public void refreshTokenSuccess(RefreshTokenBean bean) {
        // Both tokens are replaced together, and a null answer keeps the old pair.
        if (bean != null) {
            SpUtil.setToken(bean.getAccessToken());
            SpUtil.setRefreshToken(bean.getRefreshToken());
        }
    }

    @Override
    public void refreshTokenFail() {
    }

    @Override
    public void refreshTokenEnd() {
    }

    @Override
    public void siteCoefficientSuccess(SiteCoefficientBean bean) {
        if (bean == null) {
            return;
        }
        SpUtil.setIntegral(bean.getIntegral());
        SpUtil.setRebate(bean.getRebate());
        SpUtil.setRebateSuperior(bean.getRebateSuperior());
        SpUtil.setRebateSuperiorUp(bean.getRebateSuperiorUp());
    }

    @Override
    public void siteCoefficientFail() {
    }

    @Override
    public void siteCoefficientEnd() {
    }

    @Override
    public void updateTokenTimeSuccess() {
    }

    @Override
    public void updateTokenTimeFail() {
    }

    @Override
    public void updateTokenTimeEnd() {
    }

    /**
     * A newer version than this one opens the update prompt, unless one is already open or downloading.
     */
    @Override
    public void selectByLastSuccess(SelectByLastBean bean) {
        // For example, server versionCode 42 with 41 installed opens the prompt, while an equal or
        // lower code or a null bean returns.
        if (bean == null || bean.getVersionCode() <= AppUtils.getAppVersionCode() || UrlConfig.isUpdate || UrlConfig.isDownload) {
            return;
        }
        // This activity is the listener of both dialogs; updateNow and startInstall below are its
        // callbacks.
        new AlertUpdateApp().setDescription(bean.getDescription())
                .setMandatoryUpdate(bean.isMandatoryUpdate())
                .setUpdateUrl(bean.getUpdateUrl())
                .setOnUpdateAppListener(this)
                .show(getSupportFragmentManager(), "AlertUpdateApp");
    }

    @Override
    public void selectByLastFail() {
    }

    @Override
    public void selectByLastEnd() {
    }

    @Override
    public void updateNow(String downloadPath) {
        new AlertDownloadApk().setUpdateUrl(downloadPath)
                .setOnUpdateAppListener(this)
                .show(getSupportFragmentManager(), "AlertDownloadApk");
    }

    @Override
    public void startInstall(String apkFilePath) {
        AppUtils.installApp(apkFilePath);
    }

    /**
     * The server may colour the bar, put an image on each tab and show a floating image.
     */
    @Override
    public void featureBottomSuccess(BottomBean bean) {
        // Only enable == 1 applies. Any other value keeps the default bar and leaves bottomBean
        // null or at its last value.
        if (bean == null || bean.getEnable() != 1) {
            return;
        }
        bottomBean = bean;
        // bgColor and suspensionFileUrl are untyped, so each is used only when it is a non-empty
        // String; the colour must be in a form Color.parseColor accepts, such as #RRGGBB.
        if (bean.getBgColor() instanceof String && !TextUtils.isEmpty((String) bean.getBgColor())) {
            mViewBinding.llBottom.setBackgroundColor(Color.parseColor((String) bean.getBgColor()));
        }
        if (bean.getSuspensionFileUrl() instanceof String && !TextUtils.isEmpty((String) bean.getSuspensionFileUrl())) {
            mViewBinding.ivSuspension.setVisibility(View.VISIBLE);
            BindingUtils.loadImage(mContext, mViewBinding.ivSuspension, (String) bean.getSuspensionFileUrl());
        }
        // Reapplies the tab colours together with the new nav images for the current frame.
        refreshBottom();
    }

    @Override
    public void featureBottomFail() {
    }

    @Override
    public void featureBottomEnd() {
    }
}
