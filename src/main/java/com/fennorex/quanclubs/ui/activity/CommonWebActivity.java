/*
 * Hosts an X5 WebView that loads the url extra, with the title extra in the header, and can show
 * an accept/decline agreement bar whose choice goes back to the caller as an isSelect boolean.
 * initView adds user query parameters for certain paths and loads the page with a userKey header.
 * MyWebViewClint then catches navigations that start WeChat sharing, open app deep links or a
 * weixin pay link, or begin a two-step presenter check (player info, then equity info) that can
 * end in ApplyMmdsActivity. MyWebChromeClient moves a page's fullscreen view into a black
 * FullscreenHolder and back, sharing customView, fullscreenContainer and customViewCallback as
 * state. The back arrow and back key step through web history before finishing.
 */
package com.fennorex.quanclubs.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityCommonWebBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.CommonWebContract;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.presenter.CommonWebPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommodityShare;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class CommonWebActivity extends MvpActivity<ActivityCommonWebBinding, CommonWebContract.Presenter> implements CommonWebContract.View {

    /**
     * mUrl is rewritten in initView with extra query parameters before it is loaded.
     */
    private String mUrl, mTitle;
    /**
     * A value of -1 means the screen was started without a result code; any other value both shows
     * the agreement bar and is the code passed to setResult.
     */
    private int mResultCode = -1;//用来判断是否返回接受服务协议

    /**
     * Non-null only while a fullscreen view is shown; onShowCustomView turns away a second request
     * while it is set, and onHideCustomView does nothing while it is null.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    /**
     * Saved so onHideCustomView can tell the page that its fullscreen view was closed.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Sends no resultCode extra, so mResultCode stays -1 and the agreement bar stays hidden.
     */
    public static void launcher(Context context, String url, String title) {
        context.startActivity(new Intent(context, CommonWebActivity.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    /**
     * resultCode is the code the agreement buttons hand to setResult, while requestCode is what
     * the caller's onActivityResult receives to match the reply.
     */
    public static void launcherForResult(Activity activity, String url, String title, int requestCode, int resultCode) {
        activity.startActivityForResult(new Intent(activity, CommonWebActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("resultCode", resultCode), requestCode);
    }

    @Override
    @NonNull
    public CommonWebContract.Presenter createPresenter() {
        return new CommonWebPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing keys give "" here; if there are no extras at all, mUrl and mTitle stay null,
            // which TextUtils.isEmpty also treats as empty, so no page loads.
            mUrl = extras.getString("url", "");
            mTitle = extras.getString("title", "");
            mResultCode = extras.getInt("resultCode", -1);
        }

        if (!TextUtils.isEmpty(mTitle)) {
            // A 15-character title becomes its first 12 characters plus "...", and a title of 12
            // characters or fewer is kept as is.
            mTitle = mTitle.length() > 12 ? mTitle.substring(0, 12) + "..." : mTitle;
            mViewBinding.icTitle.tvTitle.setText(mTitle);
        } else {
            mViewBinding.icTitle.tvTitle.setText("");
        }

        //设置WebView属性，能够执行Javascript脚本
        WebSettings settings = mViewBinding.xwvLoad.getSettings();
        settings.setMixedContentMode(0);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        //是否支持变焦
        settings.setSupportZoom(false);
        //是否支持多窗口
        settings.setSupportMultipleWindows(false);
        //是否支持javascript自动打开
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        mViewBinding.xwvLoad.setWebViewClient(new MyWebViewClint());//设置H5界面不调起系统浏览器

        mViewBinding.xwvLoad.setWebChromeClient(new MyWebChromeClient());
        mViewBinding.xwvLoad.addJavascriptInterface(new JSInterface(), "loadAndroid");//注册JS和Java交互类对象

        if (mResultCode == -1) {
            mViewBinding.rlAgreement.setVisibility(View.GONE);
        } else {
            mViewBinding.rlAgreement.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mUrl)) {
            // The match is a plain substring test anywhere in the url. For example, a url ending
            // in /about, with user id 7 and invite code AB, gets "?memberId=7&invitationCode=AB";
            // if it already has a query, "&" is used instead, and a logged-out user (-1) gets an
            // empty memberId.
            if (mUrl.contains("about")) {
                mUrl = mUrl + (!mUrl.contains("?") ? "?" : "&")
                        + "memberId=" + (SpUtil.getUserId() != -1 ? SpUtil.getUserId() : "")
                        + "&invitationCode=" + SpUtil.getInviteCode();
            } else if (mUrl.contains("wap/member/orders/list")) {
                // The orders list gets an empty ordersState plus the stored user id, phone and
                // password, joined with the same "?" or "&" choice.
                mUrl = mUrl + (!mUrl.contains("?") ? "?" : "&")
                        + "ordersState=&userId=" + (SpUtil.getUserId() != -1 ? SpUtil.getUserId() : "")
                        + "&mobile=" + SpUtil.getUserPhone()
                        + "&password=" + SpUtil.getUserPassword();
            }
            // These headers go only with this first request; pages reached later by navigation are
            // loaded by the WebView without them.
            Map<String, String> map = new HashMap<>();
            map.put("userKey", SpUtil.getDeviceId());
            mViewBinding.xwvLoad.loadUrl(mUrl, map);
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finishThis();
            }
        });

        // This depends on initView having already set the bar's visibility; if the bar is hidden,
        // the two buttons get no listeners.
        if (mViewBinding.rlAgreement.getVisibility() == View.VISIBLE) {
            mViewBinding.tvTrue.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // Both buttons finish the screen; the caller reads isSelect true as accepted
                    // and false as declined.
                    if (mResultCode != -1) {
                        setResult(mResultCode, new Intent().putExtra("isSelect", true));
                    }
                    finish();
                }
            });

            mViewBinding.tvFalse.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (mResultCode != -1) {
                        setResult(mResultCode, new Intent().putExtra("isSelect", false));
                    }
                    finish();
                }
            });
        }
    }

    private class MyWebViewClint extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs on each page start, including redirects, and onPageFinished hides the overlay
            // again.
            showLoadingView(mViewBinding.rlLoading, 15);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            loadingComplete(mViewBinding.rlLoading);
            // the page url may carry the user's password, keep it out of the log
            LogUtils.d("commonWeb", s == null ? null : s.replaceAll("password=[^&#]*", "password=***"));
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling makes any page with a certificate error fail to load instead of
            // continuing.
            sslErrorHandler.cancel();
        }

        /**
         * Returning true consumes the navigation so the WebView does not load it, and returning
         * false lets it load normally. The checks run in order and the first match wins.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            LogUtils.d("currentUrl:" + url);
            if (url.contains("shareCommodity")) {
                // A logged-out user is sent to login and a user without an invite code gets a
                // toast; both cases consume the navigation.
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                    return true;
                }
                if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
                    ToastUtil.show(R.string.please_join_circle);
                    return true;
                }
                // If any of the four words is missing, the url falls through to the later checks.
                // Once all four are present, the navigation is consumed even when a parsed
                // parameter is empty and no dialog is shown.
                if (url.contains("title") && url.contains("url") && url.contains("pic") && url.contains("desc")) {
                    Uri uri = Uri.parse(url);
                    String shareTitle = uri.getQueryParameter("title");
                    String shareLink = uri.getQueryParameter("url");
                    String sharePic = uri.getQueryParameter("pic");
                    String shareDesc = uri.getQueryParameter("desc");
                    if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareLink) && !TextUtils.isEmpty(sharePic) && !TextUtils.isEmpty(shareDesc)) {
                        // The invite code is added to the shared link, so "p/1" becomes
                        // "p/1?invitedCode=AB", and "p/1?x=2" becomes "p/1?x=2&invitedCode=AB".
                        String shareUrl = shareLink + (shareLink.contains("?") ? "&" : "?") + "invitedCode=" + SpUtil.getInviteCode();
                        new AlertCommodityShare()
                                .setOnClick(new AlertCommodityShare.OnCommodityShareListener() {
                                    @Override
                                    public void onWeChatClick() {
                                        shareWeChat(shareTitle, shareUrl, sharePic, shareDesc);
                                    }

                                    @Override
                                    public void onWeChatMomentsClick() {
                                        shareWeChatMoments(shareTitle, shareUrl, sharePic, shareDesc);
                                    }
                                }).show(getSupportFragmentManager(), "shareFriends");
                    }
                    return true;
                }
            }

            // Starts the player-info check and keeps the WebView from loading this scheme.
            if (url.contains("quanclubs://homePublicFundAndroid/")) {
                getPlayerInfo();
                return true;
            }

            // The deep link is handed to the system; if starting it throws, the error is printed
            // and the navigation is still consumed.
            if (url.contains("quanclubs://app/")) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // This one fixed page closes the screen instead of being shown.
            if (url.equals("https://api.shop.example/h5/index.html#/download")) {
                finish();
                return true;
            }

            // The pay link is passed to the system, RESULT_OK is reported, and the screen closes
            // right away.
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Shows a toast and stops when the WeChat client is not available; otherwise it shares the
     * title, link, image url and text. The listener methods are empty, so success, failure and
     * cancel leave this screen unchanged.
     */
    private void shareWeChat(String title, String url, String imageUrl, String msg) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (!platform.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(4);
        params.setTitle(title);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        params.setText(msg);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.share(params);
    }

    /**
     * Same as shareWeChat, but for the Moments platform.
     */
    private void shareWeChatMoments(String title, String url, String imageUrl, String msg) {
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!platform.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(4);
        params.setTitle(title);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        params.setText(msg);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.share(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键按下
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routes the hardware back key through finishThis, so it walks web history first.
            finishThis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishThis() {
        // Goes back one page while the WebView has history and closes the screen only at the first
        // page.
        if (mViewBinding.xwvLoad.canGoBack()) {
            mViewBinding.xwvLoad.goBack();
        } else {
            finish();
        }
    }

    public class JSInterface {
        @JavascriptInterface
        public String readPackage() {
            return "fennorex";
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            return super.onJsAlert(webView, url, message, result);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            // A second request while one view is already fullscreen is refused at once by telling
            // its callback the view was hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The holder is put on the window's decor view so it covers the title bar and the
            // WebView, not just the content area.
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            fullscreenContainer = new FullscreenHolder(CommonWebActivity.this);
            fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
            customView = view;
            setStatusBarVisibility(false);
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            if (customView == null) {
                return;
            }

            // Undoes onShowCustomView in reverse order: status bar back, holder removed, state
            // cleared, then the page is told the view was closed.
            setStatusBarVisibility(true);
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            decorView.removeView(fullscreenContainer);
            fullscreenContainer = null;
            customView = null;
            customViewCallback.onCustomViewHidden();
            mViewBinding.xwvLoad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Black backdrop for fullscreen content that takes every touch, so taps never reach the
     * WebView underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Returning true claims each touch that reaches the holder itself.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the WebView together with the activity lifecycle.
        if (mViewBinding.xwvLoad != null) {
            mViewBinding.xwvLoad.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewBinding.xwvLoad != null) {
            mViewBinding.xwvLoad.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding.xwvLoad != null) {
            // Frees the WebView once the activity itself is torn down.
            mViewBinding.xwvLoad.destroy();
        }
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags only changes bits in the FLAG_FULLSCREEN mask: false sets the flag and hides
        // the status bar, true clears it, and other window flags are left alone.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * First step of the check. The userId field is a JSON array with one string, so user id 7 is
     * sent as ["7"].
     */
    private void getPlayerInfo() {
        showLoadingDialog();
        String[] userIds = new String[]{String.valueOf(SpUtil.getUserId())};
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        map.put("userId", GsonUtil.buildGson().toJson(userIds));
        getPresenter().getPlayerInfo(mContext, map);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data) {
        // Only the first entry is read; a flag of 1 moves on to the equity query, and any other
        // value shows a toast. An empty or null list does nothing.
        if (data != null && data.size() > 0) {
            GetPlayerInfoBean bean = data.get(0);
            if (bean == null) return;
            if (bean.getbMaMa() == 1) {
                getMyEquityInfo();
            } else {
                ToastUtil.show("没有申请权限");
            }
        }
    }

    @Override
    public void getPlayerInfoFail() {
        // Both the fail and end callbacks close the loading dialog, so it is closed whichever one
        // arrives.
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    private void getMyEquityInfo() {
        showLoadingDialog();
        getPresenter().getMyEquityInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getMyEquityInfoSuccess(List<GetMyEquityInfoBean> data) {
        // The loop stops at the first null item or the first item with checkStatus 0, which shows
        // a toast. The apply screen opens only if no item stops it, so statuses [1, 0] give the
        // toast, while [1, 2] or an empty list open ApplyMmdsActivity.
        if (data == null) return;
        for (GetMyEquityInfoBean item : data) {
            if (item == null) return;
            if (item.getCheckStatus() == 0) {
                ToastUtil.show("正在审核中");
                return;
            }
        }
        ApplyMmdsActivity.launcher(mContext);
    }

    @Override
    public void getMyEquityInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getMyEquityInfoEnd() {
        closeLoadingDialog();
    }
}
