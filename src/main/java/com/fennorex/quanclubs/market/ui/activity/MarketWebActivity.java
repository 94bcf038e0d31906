package com.fennorex.quanclubs.market.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alipay.sdk.app.EnvUtils;
import com.chinapnr.android.adapay.AdaPay;
import com.chinapnr.android.adapay.PayCallback;
import com.chinapnr.android.adapay.bean.PayResult;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityMarketWebBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.activity.ChatShareListActivity;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.model.JsAdaPayBean;
import com.fennorex.quanclubs.im.model.LauncherChatBean;
import com.fennorex.quanclubs.im.util.FileDownloadTaskHelper;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.FileDownloadResultListener;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.ImConnectionListener;
import com.fennorex.quanclubs.interfaces.OnJoinCircleListener;
import com.fennorex.quanclubs.mvp.contract.MarketWebContract;
import com.fennorex.quanclubs.mvp.model.AdapayBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.MarketAlipayAppBean;
import com.fennorex.quanclubs.mvp.model.MiniProgramBean;
import com.fennorex.quanclubs.mvp.model.PathBean;
import com.fennorex.quanclubs.mvp.model.ShopLoginBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
import com.fennorex.quanclubs.mvp.presenter.MarketWebPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.AuthenticationOneActivity;
import com.fennorex.quanclubs.ui.activity.AuthenticationTwoActivity;
import com.fennorex.quanclubs.ui.activity.LoginMainActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.ui.alert.AlertJoinCircle;
import com.fennorex.quanclubs.ui.alert.AlertMarketConfirm;
import com.fennorex.quanclubs.util.ActivityManagerUtil;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.DeviceUtil;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.PayResultCallbackImpl;
import com.fennorex.quanclubs.util.PayUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SaveImageUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;
import com.fennorex.quanclubs.zxing.android.CaptureActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MarketWebActivity extends MvpActivity<ActivityMarketWebBinding, MarketWebContract.Presenter> implements MarketWebContract.View {

    /**
     * type, commonId and password are filled only from the deep-link query. launchUrl is the
     * link's target, and mUrl is the address handed to loadUrl; userInitSuccess and
     * startLoginIfFail rebuild mUrl from launchUrl later.
     */
    private String type, commonId, password, mUrl, launchUrl;
    /**
     * mMaxAmounts is the page's image limit and mSelectNum is how many images it already holds.
     * Their difference is the number of free slots: the default 9 with 6 chosen leaves 3.
     * jsOpenCamera, pickFromGallery and setImageUrls all read this difference.
     */
    private int mMaxAmounts = 9, mSelectNum;
    private DbController dbController;
    /**
     * Request code for the scanner screen; onActivityResult matches on it to read the scanned
     * text.
     */
    private final int REQUEST_CODE_SCAN = 111;
    /**
     * Picks the page callback that receives uploaded image URLs: 0 calls callJSGetImgUrl, 1 calls
     * callJSGetImgUrl1, and any other value sends nothing to the page.
     */
    private int mType = 0;
    /**
     * Set by jsLauncherNewActivity before a child window opens. onResume reloads the page once and
     * clears the flag, so data changed in the child shows on return.
     */
    private boolean isReloadWeb = false;

    /**
     * Passes one id, which initView appends under a query name chosen by the URL's market path,
     * such as comId or ordersId. launcherMode is absent, so it reads as 0.
     */
    public static void launcher(Context context, String url, String id) {
        Intent intent = new Intent(context, MarketWebActivity.class);
        intent.putExtra("launcherUrl", url);
        intent.putExtra("launcherId", id);
        context.startActivity(intent);
    }

    /**
     * Adds a second id, which initView appends as ordersId, tUserId or similar, depending on the
     * path.
     */
    public static void launcher(Context context, String url, String id, String id2) {
        Intent intent = new Intent(context, MarketWebActivity.class);
        intent.putExtra("launcherUrl", url);
        intent.putExtra("launcherId", id);
        intent.putExtra("launcherId2", id2);
        context.startActivity(intent);
    }

    /**
     * Passes no ids. In mode 0 an unknown path loads unchanged, while a known path still gets its
     * id parameters appended with empty values, e.g. comId=.
     */
    public static void launcher(Context context, String url) {
        Intent intent = new Intent(context, MarketWebActivity.class);
        intent.putExtra("launcherUrl", url);
        context.startActivity(intent);
    }

    /**
     * newWindow is read back as launcherMode. Mode 1 appends popVC=1, plus userId when the URL
     * lacks one. Mode 2 loads the URL exactly as given.
     */
    public static void launcher(Context context, String url, int newWindow) {
        Intent intent = new Intent(context, MarketWebActivity.class);
        intent.putExtra("launcherUrl", url);
        intent.putExtra("launcherMode", newWindow);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public MarketWebContract.Presenter createPresenter() {
        return new MarketWebPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_web;
    }

    @Override
    protected void initView() {
        // A stored id of -1 is treated as no user and becomes "". An empty userId sends the user
        // to login at the end of this method, unless the type "1" deep-link branch overrides it.
        String userId = SpUtil.getUserId() == -1 ? "" : String.valueOf(SpUtil.getUserId());
        //支付宝支付环境配置
        EnvUtils.setEnv(UrlConfig.IsDebug ? EnvUtils.EnvEnum.SANDBOX : EnvUtils.EnvEnum.ONLINE);
        // Sends the first push-token update and starts its repeating schedule as soon as the
        // screen is built.
        updatePushTokenTime();
        WebSettings webSettings = mViewBinding.xwvLoad.getSettings();
        //允许同时加载http和https内容
        webSettings.setMixedContentMode(0);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        // 本地启用dom
        webSettings.setDomStorageEnabled(true);
        //设置字符集编码，解决中文乱码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //允许js代码加载h5
        webSettings.setJavaScriptEnabled(true);
        // 设置允许js弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缓存策略为无缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mViewBinding.xwvLoad.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        mViewBinding.xwvLoad.setBackgroundResource(R.color.colorEEEEEE);
        // Clearing the cache here, together with LOAD_NO_CACHE above, makes every page load fetch
        // fresh content from the network.
        mViewBinding.xwvLoad.clearCache(true);
        mViewBinding.xwvLoad.setLongClickable(true);
        mViewBinding.xwvLoad.setWebViewClient(new MyWebViewClint());
        mViewBinding.xwvLoad.setWebChromeClient(new MyWebChromeClient());
        // Registers JSInterface as loadAndroid, so every @JavascriptInterface method below can be
        // called by script on any page this view loads.
        mViewBinding.xwvLoad.addJavascriptInterface(new JSInterface(), "loadAndroid");
        Intent intent = getIntent();
        // A non-null data URI means the screen was opened from a link. Otherwise the launcher
        // extras are read instead.
        Uri data = intent.getData();
        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            String path = data.getPath();
            if ("quanclubs".equals(scheme) && "app".equals(host) && "/market".equals(path)) {
                launchUrl = data.getQueryParameter("launchUrl");
                type = data.getQueryParameter("type");
                String userName = data.getQueryParameter("username");
                password = data.getQueryParameter("password");
                commonId = data.getQueryParameter("commonId");
                String linkUserId = data.getQueryParameter("userId");
                // Logs the link's target, type, commonId and userId for debugging.
                LogUtils.i("devlog", "devlog645--> " + launchUrl + "," + type + "," + commonId + "," + linkUserId);
                // only the market's own pages get the page bridge; a link's launchUrl elsewhere is not loaded
                if (!TextUtils.isEmpty(launchUrl) && launchUrl.matches("https?://market(\\.shop)?\\.example/.*")) {
                    // Type "1" logs in as the link's account. It drops the current IM connection
                    // (ImHelper below Android O, ImLettuceHelper from O on), clears stored data
                    // and sends a shop login. userId becomes "-1" so the check below does not open
                    // login, and mUrl stays unset until userInitSuccess loads the page.
                    if ("1".equals(type)) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            ImHelper.getInstance().removeMessageListener();
                        } else {
                            ImLettuceHelper.getInstance().disConnectionIM();
                        }
                        SpUtil.cleanData();
                        getPresenter().shopLogin(mContext, "1", password, "", userName, DeviceUtil.getUUID());
                        userId = "-1";
                    } else {
                        mUrl = launchUrl + (launchUrl.contains("?") ? "&" : "?") + "userId=" + userId;
                    }
                }
            }
        } else {
            String launcherUrl = getIntent().getStringExtra("launcherUrl");
            // Missing ids become "", so the URLs built below carry empty parameter values rather
            // than the text null.
            String launcherId = TextUtils.isEmpty(getIntent().getStringExtra("launcherId")) ? "" : getIntent().getStringExtra("launcherId");
            String launcherId2 = TextUtils.isEmpty(getIntent().getStringExtra("launcherId2")) ? "" : getIntent().getStringExtra("launcherId2");
            int launcherMode = getIntent().getIntExtra("launcherMode", 0);
            if (!TextUtils.isEmpty(launcherUrl)) {
                // Mode 0 maps known market paths to the query names each page expects and adds
                // popVC=1. Mode 1 adds popVC and userId, and mode 2 keeps the URL as given. Any
                // other mode leaves mUrl unset, so nothing loads.
                switch (launcherMode) {
                    case 0:
                        if (launcherUrl.contains("market/goods/snapshot") || launcherUrl.contains("market/goods/detail") || launcherUrl.contains("market/goods/preview")) {
                            // Example: .../market/goods/detail with id 42 and user 7 becomes
                            // .../market/goods/detail?comId=42&userId=7&popVC=1. When the URL
                            // already has a query, the first separator is & instead of ?.
                            mUrl = launcherUrl + (launcherUrl.contains("?") ? "&" : "?") + "comId=" + launcherId + "&userId=" + userId + "&popVC=1";
                        } else if (launcherUrl.contains("market/orders/refunds") || launcherUrl.contains("market/orders/sellrefundDetail")) {
                            mUrl = launcherUrl + (launcherUrl.contains("?") ? "&" : "?") + "refundId=" + launcherId + "&ordersId=" + launcherId2 + "&userId=" + userId + "&popVC=1";
                        } else if (launcherUrl.contains("market/orders/apply") || launcherUrl.contains("market/orders/details")
                                || launcherUrl.contains("market/orderPay/orderInfo") || launcherUrl.contains("market/orders/moneys")
                                || launcherUrl.contains("market/orders/buymoney") || launcherUrl.contains("market/deliver/index") || launcherUrl.contains("market/im/editPrice")
                                || launcherUrl.contains("/market/orders/refundMoney") || launcherUrl.contains("market/orders/refund")) {
                            mUrl = launcherUrl + (launcherUrl.contains("?") ? "&" : "?") + "ordersId=" + launcherId + "&userId=" + userId + "&popVC=1";
                        } else if (launcherUrl.contains("market/im/evaluate") || launcherUrl.contains("market/im/seeEvaluate")) {
                            mUrl = launcherUrl + (launcherUrl.contains("?") ? "&" : "?") + "goodsId=" + launcherId + "&ordersId=" + launcherId2 + "&userId=" + userId + "&popVC=1";
                        } else if (launcherUrl.contains("market/manager/homePage")) {
                            mUrl = launcherUrl + (launcherUrl.contains("?") ? "&" : "?") + "userId2=" + launcherId + "&userId=" + userId + "&popVC=1";
                        } else if (launcherUrl.contains("market/im/standard") || launcherUrl.contains("market/im/notice")) {
                            mUrl = launcherUrl + (launcherUrl.contains("?") ? "&" : "?") + "userId=" + userId + "&popVC=1";
                        } else if (launcherUrl.contains("market/orderPay/goodsInfo")) {
                            mUrl = launcherUrl + (launcherUrl.contains("?") ? "&" : "?") + "comId=" + launcherId + "&userId=" + userId + "&tUserId=" + launcherId2 + "&popVC=1";
                        } else {
                            mUrl = launcherUrl;
                        }
                        break;
                    case 1:
                        // Example: .../page?x=1&userId=5 becomes .../page?x=1&userId=5&popVC=1,
                        // because a userId is already present. Plain .../page for user 7 becomes
                        // .../page?popVC=1&userId=7.
                        mUrl = launcherUrl + (launcherUrl.contains("?") ? "&" : "?") + "popVC=1" + (launcherUrl.contains("userId=") ? "" : "&userId=" + userId);
                        break;
                    case 2:
                        mUrl = launcherUrl;
                        break;
                }
            }
        }
        // Runs after both branches. An empty userId opens login for a result and closes this
        // screen. Otherwise the page loads only if a branch produced mUrl.
        if (TextUtils.isEmpty(userId)) {
            LoginMainActivity.launcherForResult(mActivity);
            //未登录
            finishThis();
        } else {
            if (!TextUtils.isEmpty(mUrl)) {
                LogUtils.i("devlog", "devlog646--> " + mUrl);
                mViewBinding.xwvLoad.loadUrl(mUrl);
            }
        }
    }

    @Override
    protected void initListener() {
        if (mViewBinding.xwvLoad != null) {
            // Returning true consumes every long press, so the WebView's own long-press handling
            // never runs.
            mViewBinding.xwvLoad.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }

    /**
     * Steps back in the page history when there is one, otherwise closes the screen.
     */
    private void goBackThis() {
        if (mViewBinding.xwvLoad.canGoBack()) {
            mViewBinding.xwvLoad.goBack();
        } else {
            finishThis();
        }
    }

    /**
     * Guards finish, so repeated close requests arriving while the screen is already finishing do
     * not call finish again.
     */
    private void finishThis() {
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Shows the loading overlay when each page starts and hides it when the page finishes. It also
     * hands WeChat wap-pay links to the system and refuses pages with certificate errors.
     */
    private class MyWebViewClint extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoadingView(mViewBinding.rlLoading, 15);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingComplete(mViewBinding.rlLoading);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // cancel() stops the load on any SSL error, so a page with a bad certificate is never
            // shown.
            sslErrorHandler.cancel();
        }
    }

    /**
     * Only delegates to the default file-chooser handling. Image picking for pages goes through
     * jsOpenCamera and the picture library instead.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Shares a web-page card to a WeChat chat. When the client is missing, only a toast appears.
     * The listener callbacks are empty, so the page never learns whether the share succeeded.
     */
    private void shareWeChatFriends(String title, String link, String imageUrl, String text) {
        Platform weChatFriends = ShareSDK.getPlatform(Wechat.NAME);
        if (!weChatFriends.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams sharePar = new Platform.ShareParams();
        sharePar.setShareType(Platform.SHARE_WEBPAGE);
        sharePar.setTitle(title);
        sharePar.setUrl(link);
        sharePar.setImageUrl(imageUrl);
        sharePar.setText(text);
        weChatFriends.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        weChatFriends.share(sharePar);
    }

    /**
     * Same steps as shareWeChatFriends, but targets the moments platform.
     */
    private void shareWeChatMoments(String title, String link, String imageUrl, String text) {
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!weChatMoments.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams sharePar = new Platform.ShareParams();
        sharePar.setShareType(Platform.SHARE_WEBPAGE);
        sharePar.setTitle(title);
        sharePar.setUrl(link);
        sharePar.setImageUrl(imageUrl);
        sharePar.setText(text);
        weChatMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        weChatMoments.share(sharePar);
    }

    /**
     * Downloads the image on a new thread and saves it to the gallery from that thread. Any
     * exception, including a non-HTTP URL failing the HttpURLConnection cast, ends the thread with
     * nothing saved.
     */
    private void saveImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try {
                    URL getUrl = new URL(url);
                    URLConnection connection = getUrl.openConnection();
                    // Reading the content length here opens the connection implicitly. A positive
                    // length becomes the read buffer size, e.g. 20480 bytes gives a 20480-byte
                    // buffer.
                    int fileLength = ((HttpURLConnection) connection).getContentLength();
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    // 长度未知时使用默认缓冲区大小
                    BufferedInputStream bis = fileLength > 0 ? new BufferedInputStream(inputStream, fileLength) : new BufferedInputStream(inputStream);
                    bitmap = BitmapFactory.decodeStream(bis);
                    bis.close();
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                SaveImageUtils.saveBitmapToGallery(mActivity, mContext, bitmap);
            }
        }).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBinding.xwvLoad.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBinding.xwvLoad.onResume();
        // Reloads once after a child market window opened by jsLauncherNewActivity, then clears
        // the flag so later resumes do not reload.
        if (isReloadWeb) {
            mViewBinding.xwvLoad.reload();
            isReloadWeb = false;
        }
    }

    /**
     * Bridge object registered as loadAndroid. Some methods return a value straight to the calling
     * script; others answer later by evaluating a page function.
     */
    public class JSInterface {

        /**
         * Returns the stored device id to the calling script as a plain string.
         */
        @JavascriptInterface
        public String jsGetDeviceId() {
            return SpUtil.getDeviceId();
        }

        /**
         * Stores the page's counts and the callback choice for use when the images come back. The
         * sheet opens only when at least one slot is free; max 9 with 9 chosen opens nothing. The
         * positive choice opens the gallery and the negative choice the camera.
         */
        @JavascriptInterface
        public void jsOpenCamera(int selectNum, int max, int type) {
            mMaxAmounts = max;
            mSelectNum = selectNum;
            mType = type;
            if (mMaxAmounts - mSelectNum > 0) {
                new AlertBottomCommon().setTopContent(getString(R.string.alert_take_photo)).setCenterContent(getString(R.string.alert_photo_album)).setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String value) {
                        pickFromGallery();
                    }

                    @Override
                    public void onNegative() {
                        takePhoto();
                    }
                }).show(getSupportFragmentManager(), "selectPicture");
            }
        }

        @JavascriptInterface
        public void jsLaunchMain() {
            MainActivity.launcher(mContext);
        }

        /**
         * Camera permission uses request code 1001, and onRequestPermissionsResult starts the
         * scanner only if it was granted, so a denial does nothing. Below Android M the scanner
         * opens at once.
         */
        @JavascriptInterface
        public void jsScan() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1001);
                } else {
                    toScan();
                }
            } else {
                toScan();
            }
        }

        /**
         * Location permission uses request code 1002. If it is denied, onRequestPermissionsResult
         * calls the page's callJsGetLocation with null.
         */
        @JavascriptInterface
        public void jsGetLocation() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
                } else {
                    getLocation();
                }
            } else {
                getLocation();
            }
        }

        /**
         * All four fields must be non-empty, or the call is ignored. Without a stored invite code,
         * the join-circle dialog appears instead of the share list.
         */
        @JavascriptInterface
        public void jsShareCircle(String thumbUrl, String titleText, String dataUrl, String desText) {
            if (TextUtils.isEmpty(thumbUrl) || TextUtils.isEmpty(titleText) || TextUtils.isEmpty(dataUrl) || TextUtils.isEmpty(desText))
                return;
            if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
                showJoinCircle();
            } else {
                ChatShareListActivity.launcher(mContext, thumbUrl, titleText, dataUrl, desText);
            }
        }

        /**
         * Ignores the call unless every field is non-empty, then shares a web-page card to a
         * WeChat chat.
         */
        @JavascriptInterface
        public void jsShareWeChatFriends(String title, String link, String imageUrl, String text) {
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(link) || TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(text))
                return;
            shareWeChatFriends(title, link, imageUrl, text);
        }

        /**
         * Same empty-field check as jsShareWeChatFriends, then shares to moments.
         */
        @JavascriptInterface
        public void jsShareWeChatMoments(String title, String link, String imageUrl, String text) {
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(link) || TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(text))
                return;
            shareWeChatMoments(title, link, imageUrl, text);
        }

        /**
         * Copies the text as an unlabelled plain clip and confirms with a toast. Empty text is
         * ignored.
         */
        @JavascriptInterface
        public void jsCopyLink(String url) {
            if (TextUtils.isEmpty(url)) return;
            ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, url);
            if (cmb != null && mClipData != null) {
                cmb.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
            }
        }

        /**
         * Hands the URL to saveImage, which returns at once for an empty URL and otherwise works
         * on a new thread.
         */
        @JavascriptInterface
        public void jsSaveImageToGallery(String url) {
            saveImage(url);
        }

        @JavascriptInterface
        public void jsLauncherNews() {
            MarketNewsActivity.launcher(mContext);
        }

        /**
         * Needs the Alipay app installed. It then requests pay info with bitType 1, and the result
         * arrives in marketAlipayAppSuccess.
         */
        @JavascriptInterface
        public void jsAlipayApp(String ordersId, String goodsId, String tuserId) {
            boolean isAlipayInstalled = PayUtil.isAliPayInstalled(mContext);
            if (!isAlipayInstalled) {
                ToastUtil.show("请先安装支付宝");
                return;
            }
            marketAlipayApp(ordersId, goodsId, tuserId, 1);
        }

        /**
         * Same checks as jsAlipayApp, but bitType 2 routes the request to hotalipayApp instead.
         */
        @JavascriptInterface
        public void jsHotalipayApp(String ordersId, String goodsId, String tuserId) {
            boolean isAlipayInstalled = PayUtil.isAliPayInstalled(mContext);
            if (!isAlipayInstalled) {
                ToastUtil.show("请先安装支付宝");
                return;
            }
            marketAlipayApp(ordersId, goodsId, tuserId, 2);
        }

        /**
         * Returns the stored invite code. jsShareCircle uses the same value, and an empty one
         * means the user must join a circle first.
         */
        @JavascriptInterface
        public String jsGetInviteCode() {
            return SpUtil.getInviteCode();
        }

        /**
         * A cached state of 2 answers the page at once through callJsGetAutonymState. Otherwise
         * the state is fetched, getRealNameInfoSuccess caches it, and Authentication shows the
         * matching dialog.
         */
        @JavascriptInterface
        public void jsGetAutonymState() {
            if (SpUtil.getAutonym() == 2) {
                alreadyAuthentication();
            } else {
                getRealNameInfo();
            }
        }

        /**
         * Looks up the public group through the IM helper for this Android version and passes the
         * raw reply to joinInGroupData. An empty group code only shows a toast.
         */
        @JavascriptInterface
        public void joinInGroup(String groupCode) {
            if (TextUtils.isEmpty(groupCode)) {
                ToastUtil.show("群号为空");
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    ImHelper.getInstance().getPublicGroupInfo(groupCode, new ImCmdCallbackListener() {
                        @Override
                        public void callback(String data) {
                            joinInGroupData(groupCode, data);
                        }
                    });
                } else {
                    ImLettuceHelper.getInstance().getPublicGroupInfo(true, groupCode, new ImCmdCallbackListener() {
                        @Override
                        public void callback(String data) {
                            joinInGroupData(groupCode, data);
                        }
                    });
                }
            }
        }

        /**
         * The join request needs the group owner's nickname. It comes from the local IM user table
         * when cached; otherwise getPlayerInfo fetches it and getPlayerInfoSuccess caches it
         * before calling groupSet. An empty reply shows a failure toast, and a reply with no owner
         * does nothing.
         */
        private void joinInGroupData(String groupCode, String dataStr) {
            if (TextUtils.isEmpty(dataStr)) {
                ToastUtil.show("加群失败");
                return;
            }
            GroupInfoBean infoBean = GsonUtil.buildGson().fromJson(dataStr, GroupInfoBean.class);
            if (infoBean != null) {
                String nOwner = infoBean.getnOwner();
                if (!TextUtils.isEmpty(nOwner)) {
                    if (dbController == null) {
                        dbController = DbController.getInstance(mContext);
                    }
                    List<ImUserInfoBean> list = dbController.queryImUserInfo(SpUtil.getUserId(), nOwner);
                    if (list != null && list.size() > 0) {
                        ImUserInfoBean userInfoBean = list.get(0);
                        if (userInfoBean != null) {
                            groupSet(userInfoBean.getSNickname(), nOwner, groupCode);
                        }
                    } else {
                        getPlayerInfo(Arrays.asList(nOwner), nOwner, groupCode);
                    }
                }
            }
        }

        /**
         * Refreshes or creates the group's local conversation record in setGroupInfoAndJoin, which
         * then opens the chat.
         */
        @JavascriptInterface
        public void goToGroupChat(String groupCode) {
            getGroupInfoAndJoin(groupCode);
        }

        /**
         * Returns "1" when the page should show its start window and "0" otherwise. The answer is
         * "1" when no time is stored or DateUtils.getHours between now and the stored time exceeds
         * 8; a result of 9 gives "1" and 8 gives "0". Each "1" stores the current time as the new
         * reference.
         */
        @JavascriptInterface
        public String jsIsStartWindow() {
            String currentDate = DateUtils.getStringDate();
            if (TextUtils.isEmpty(currentDate)) {
                return "0";
            } else {
                String time = SpUtil.getMarketTime();
                if (TextUtils.isEmpty(time)) {
                    SpUtil.setMarketTime(currentDate);
                    return "1";
                } else {
                    if (DateUtils.getHours(currentDate, time) > 8) {
                        SpUtil.setMarketTime(currentDate);
                        return "1";
                    } else return "0";
                }
            }
        }

        /**
         * @param url Web页面传过来的url
         */
        @JavascriptInterface
        public void jsLauncherNewActivity(String url) {
            // Setting the flag before launching makes this page reload in onResume after the new
            // window. Mode 2 opens the page's URL unchanged.
            isReloadWeb = true;
            MarketWebActivity.launcher(mContext, url, 2);
        }

        /**
         * Closes the screen. This is the page's way out, because onBackPressed ignores the back
         * key.
         */
        @JavascriptInterface
        public void jsGoBack() {
            finishThis();
        }

        /**
         * serializeNulls only affects writing, so parsing works like plain Gson, and null or empty
         * JSON yields null and the call is ignored. When isFinishActivity is set, this screen
         * closes after the chat opens.
         */
        @JavascriptInterface
        public void jsLauncherChat(String dataJson) {
            LauncherChatBean launcherChatBean = new Gson().newBuilder().serializeNulls().create().fromJson(dataJson, LauncherChatBean.class);
            if (launcherChatBean == null) return;
            MarketChatActivity.launcher(mContext, launcherChatBean.getTitle(), launcherChatBean.getGoodsId(), launcherChatBean.getPromulgatorId(),
                    launcherChatBean.getBuyerId(), launcherChatBean.getGoodsCoverUrl(), launcherChatBean.getAvatar(), launcherChatBean.getOrdersId(), launcherChatBean.gettUserId());
            if (launcherChatBean.isFinishActivity()) {
                finishThis();
            }
        }

        /**
         * Checks for the Alipay app, parses the order JSON and turns each missing field into "".
         * adaPay then reorders the fields into the presenter's parameter order.
         */
        @JavascriptInterface
        public void jsAdaPay(String dataJson) {
            boolean isAlipayInstalled = PayUtil.isAliPayInstalled(mContext);
            if (!isAlipayInstalled) {
                ToastUtil.show("请先安装支付宝");
                return;
            }
            JsAdaPayBean adaPayBean = new Gson().newBuilder().serializeNulls().create().fromJson(dataJson, JsAdaPayBean.class);
            if (adaPayBean == null) return;
            String addressId = TextUtils.isEmpty(adaPayBean.getAddressId()) ? "" : adaPayBean.getAddressId();
            String ordersId = TextUtils.isEmpty(adaPayBean.getOrdersId()) ? "" : adaPayBean.getOrdersId();
            String tUserId = TextUtils.isEmpty(adaPayBean.getTuserId()) ? "" : adaPayBean.getTuserId();
            String amount = TextUtils.isEmpty(adaPayBean.getAmount()) ? "" : adaPayBean.getAmount();
            String orderCreateTime = TextUtils.isEmpty(adaPayBean.getOrderCreateTime()) ? "" : adaPayBean.getOrderCreateTime();
            String commonName = TextUtils.isEmpty(adaPayBean.getCommonName()) ? "" : adaPayBean.getCommonName();
            String commonDesc = TextUtils.isEmpty(adaPayBean.getCommonDesc()) ? "" : adaPayBean.getCommonDesc();
            adaPay(addressId, ordersId, tUserId, amount, orderCreateTime, commonName, commonDesc);
        }

        /**
         * Needs the WeChat client installed. It copies the page's order fields into a PathBean and
         * adds the client type android, the device id, the user id and the payChannel wx_lite.
         */
        @JavascriptInterface
        public void jsMiniProgram(String dataJson) {
            Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
            if (!weChat.isClientValid()) {
                ToastUtil.show(R.string.please_install_wechat_app);
                return;
            }
            MiniProgramBean miniProgramBean = new Gson().newBuilder().serializeNulls().create().fromJson(dataJson, MiniProgramBean.class);
            if (miniProgramBean == null) return;
            PathBean pathBean = new PathBean();
            pathBean.setAddressId(miniProgramBean.getAddressId());
            pathBean.setOrdersId(miniProgramBean.getOrdersId());
            pathBean.setTuserId(miniProgramBean.getTuserId());
            pathBean.setAmount(miniProgramBean.getAmount());
            pathBean.setCommonName(miniProgramBean.getCommonName());
            pathBean.setCommonDesc(miniProgramBean.getCommonDesc());
            pathBean.setOrderCreateTime(miniProgramBean.getOrderCreateTime());
            pathBean.setClientType("android");
            pathBean.setEquipmentNo(SpUtil.getDeviceId());
            pathBean.setStrAmount(miniProgramBean.getAmount());
            pathBean.setUserId(String.valueOf(SpUtil.getUserId()));
            pathBean.setPayChannel("wx_lite");
            // The page's path gets the PathBean JSON appended directly, with unset fields written
            // as null. An empty page path sends "" without the JSON.
            String pathInfo = new Gson().newBuilder().serializeNulls().create().toJson(pathBean);
            String path = TextUtils.isEmpty(miniProgramBean.getPath()) ? "" : (miniProgramBean.getPath() + pathInfo);
            miniProgram(path);
        }
    }

    /**
     * Calls the page's goHome and then clearFinish. runOnUiThread lets this run from any thread,
     * since the calls post to the main thread.
     */
    private void goMarketHome() {
        runOnUiThread(() -> {
            mViewBinding.xwvLoad.evaluateJavascript("javascript:goHome()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
            mViewBinding.xwvLoad.evaluateJavascript("javascript:clearFinish()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        });
    }

    /**
     * Same pattern as goMarketHome, calling closeChild and then clearFinish.
     */
    private void closeMarketDialog() {
        runOnUiThread(() -> {
            mViewBinding.xwvLoad.evaluateJavascript("javascript:closeChild()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
            mViewBinding.xwvLoad.evaluateJavascript("javascript:clearFinish()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        });
    }

    /**
     * Same pattern again, calling the page's back and then clearFinish.
     */
    private void closeMarketRelease() {
        runOnUiThread(() -> {
            mViewBinding.xwvLoad.evaluateJavascript("javascript:back()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
            mViewBinding.xwvLoad.evaluateJavascript("javascript:clearFinish()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        });
    }

    /**
     * Releases the WebView after the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.xwvLoad.destroy();
    }

    /**
     * 销毁不必要的页面
     */
    private void destroyLastMarketWeb() {
        // Passes this class to ActivityManagerUtil.finishActivitiy. It is called from
        // userInitSuccess right after the logged-in page starts loading.
        ActivityManagerUtil.getInstance().finishActivitiy(MarketWebActivity.class);
    }

    /**
     * Left empty, so the system back key neither navigates the page nor closes the screen. Leaving
     * goes through jsGoBack.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The captured photo comes back to onActivityResult under one of the picture library's request
     * codes.
     */
    private void takePhoto() {
        PictureSelectUtil.startTakePicture(mActivity);
    }

    private void pickFromGallery() {
        // Limits the gallery to the free slots, e.g. a maximum of 9 with 6 chosen allows 3.
        if (mMaxAmounts - mSelectNum > 0) {
            PictureSelectUtil.startSelectPicture(mActivity, null, mMaxAmounts - mSelectNum);
        }
    }

    /**
     * Checks the permission again rather than reading grantResults. Code 1002 either fetches the
     * location or tells the page it failed; code 1001 starts the scanner only when granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                } else {
                    callJsGetLocationFail();
                }
            }
        } else if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    toScan();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or scan sends nothing to the page.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                setImageUrls(data);
            } else if (requestCode == REQUEST_CODE_SCAN) {
                if (data == null) return;
                String codeContent = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(codeContent)) {
                    // 扫码内容作为js字符串字面量传入，避免被当作脚本执行
                    mViewBinding.xwvLoad.evaluateJavascript("javascript:callJsScan(" + JSONObject.quote(codeContent) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Drops the whole selection when it exceeds the free slots; 4 images with 3 slots uploads
     * none. Otherwise it keeps the paths whose files exist and uploads them in one request.
     */
    private void setImageUrls(Intent intent) {
        if (intent == null) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
        if (selectList != null && selectList.size() > 0) {
            if (selectList.size() > mMaxAmounts - mSelectNum) return;
            List<String> files = new ArrayList<>();
            for (LocalMedia media : selectList) {
                if (media == null) continue;
                String imagePath = StringUtils.getImagePath(media);
                if (TextUtils.isEmpty(imagePath)) continue;
                File file = new File(imagePath);
                if (file.exists()) {
                    files.add(imagePath);
                }
            }
            if (files.size() > 0) {
                uploadCommonMany(files);
            }
        }
    }

    /**
     * Reports a location failure by calling the page's callJsGetLocation with null on the main
     * thread.
     */
    private void callJsGetLocationFail() {
        runOnUiThread(() -> {
            mViewBinding.xwvLoad.evaluateJavascript("javascript:callJsGetLocation(null)", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        });
    }

    private void getLocation() {
    }

    /**
     * The dialog passes the entered code to inviteCode. On success the code is stored, so a later
     * jsShareCircle reaches the share list.
     */
    private void showJoinCircle() {
        new AlertJoinCircle().setContentStr("请先加入圈子!").setOnClick(new OnJoinCircleListener() {
            @Override
            public void joinCircle(String code) {
                inviteCode(code);
            }
        }).show(getSupportFragmentManager(), "showJoinCircle");
    }

    /**
     * Builds the join request for groupId: the owner's nickname and uid, this user as tid, the
     * user's own nickname and code "1004". groupSetEnd or groupSetFail closes the loading dialog
     * shown here.
     */
    private void groupSet(String unickname, String uid, String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", ImConstant.CMD_GROUPSET);
        map.put("unickname", unickname);
        map.put("uid", uid);
        map.put("groupId", groupId);
        map.put("tid", SpUtil.getUserId());
        map.put("code", "1004");
        map.put("nickName", SpUtil.getNickName());
        showLoadingDialog();
        getPresenter().groupSet(mContext, map);
    }

    /**
     * Caches the fetched owner in the local IM user table, so the next join of a group with the
     * same owner skips getPlayerInfo. Empty nickname, avatar or phone fields are left unset.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean mData) {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
        imUserInfoBean.setNUid(String.valueOf(mData.getNUid()));
        imUserInfoBean.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(mData.getSNickname()))
            imUserInfoBean.setSNickname(mData.getSNickname());
        if (!TextUtils.isEmpty(mData.getSHeadimgurl()))
            imUserInfoBean.setSHeadimgurl(mData.getSHeadimgurl());
        if (!TextUtils.isEmpty(mData.getNPhone()))
            imUserInfoBean.setNPhone(mData.getNPhone());
        imUserInfoBean.setBRealName(mData.getbRealName());
        dbController.insertOrReplace(imUserInfoBean);
    }

    /**
     * Skips empty paths and sends nothing when none remain. uploadCommonManyEnd or
     * uploadCommonManyFail closes the loading dialog.
     */
    private void uploadCommonMany(List<String> list) {
        List<File> files = new ArrayList<>();
        for (String url : list) {
            if (TextUtils.isEmpty(url)) continue;
            files.add(new File(url));
        }
        if (files.size() > 0) {
            showLoadingDialog();
            getPresenter().uploadCommonMany(mContext, files);
        }
    }

    /**
     * The returned URL count must equal size, so a partial upload shows a failure toast and sends
     * nothing. Matching URLs are joined with commas: a and b give ",a,b", then "a,b" once the
     * leading comma is dropped. The result goes to the page callback chosen by mType.
     */
    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean beans, int size) {
        if (beans == null) return;
        List<String> strings = new ArrayList<>();
        for (UploadCommonManyBean.ListBean listBean : beans.getList()) {
            if (listBean != null) strings.add(listBean.getUrl());
        }
        if (strings.size() == size && strings.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String url : strings) {
                builder.append(",").append(url);
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(0);
            }
            String datas = builder.toString();
            switch (mType) {
                case 0:
                    mViewBinding.xwvLoad.evaluateJavascript("javascript:callJSGetImgUrl('" + datas + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                    break;
                case 1:
                    mViewBinding.xwvLoad.evaluateJavascript("javascript:callJSGetImgUrl1('" + datas + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                    break;
            }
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

    /**
     * bitType 1 marketAlipayApp，2 hotalipayApp
     */
    private void marketAlipayApp(String orderId, String comId, String tUserId, int bitType) {
        // All three ids and a logged-in user are required, or nothing is sent. bitType 1 uses
        // marketAlipayApp, 2 uses hotalipayApp, and any other value sends nothing.
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(comId) && !TextUtils.isEmpty(tUserId)) {
            if (SpUtil.getUserId() == -1) return;
            if (bitType == 1) getPresenter().marketAlipayApp(mContext, orderId, comId, tUserId, String.valueOf(SpUtil.getUserId()));
            else if (bitType == 2) getPresenter().hotalipayApp(mContext, orderId, comId, tUserId, String.valueOf(SpUtil.getUserId()));
        }
    }

    /**
     * Hands the server's pay info to PayUtil.aliPay. Its success and failure callbacks tell the
     * page through paySuccess() or payError(). A null bean or empty pay info does nothing.
     */
    @Override
    public void marketAlipayAppSuccess(MarketAlipayAppBean bean) {
        if (bean == null) return;
        if (TextUtils.isEmpty(bean.getPayInfo())) return;
        new PayUtil(mActivity, new PayResultCallbackImpl() {
            @Override
            public void onPaySuccess(String tag, int type) {
                //H5完成支付回调
                mViewBinding.xwvLoad.evaluateJavascript("javascript:paySuccess()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }

            @Override
            public void onPayFail(String tag, int type) {
                //H5支付失败回调
                mViewBinding.xwvLoad.evaluateJavascript("javascript:payError()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }).aliPay(bean.getPayInfo());
    }

    @Override
    public void marketAlipayAppFail() {

    }

    @Override
    public void marketAlipayAppEnd() {

    }

    private void getRealNameInfo() {
        if (SpUtil.getUserId() == -1) return;
        getPresenter().getRealNameInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    private void miniProgram(String path) {
        // Registers a receiver that registers the app id again whenever the WeChat refresh
        // broadcast arrives. A new receiver is added on every call.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, UrlConfig.wxAppId);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxapi.registerApp(UrlConfig.wxAppId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // Launches the release build of the configured mini program at the given path.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = UrlConfig.miNiUserName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxapi.sendReq(req);
    }

    /**
     * Maps the first record to the cached state. No record or a null record gives 0, check_status
     * 1 gives 2, and any other status gives 1. Authentication reads this state afterwards.
     */
    @Override
    public void getRealNameInfoSuccess(List<GetRealNameInfoBean> list) {
        if (list != null && list.size() > 0) {
            GetRealNameInfoBean getRealNameInfoBean = list.get(0);
            if (getRealNameInfoBean == null) {
                SpUtil.setAutonym(0);
                return;
            }
            if (getRealNameInfoBean.getCheck_status() == 1) {
                SpUtil.setAutonym(2);
            } else {
                SpUtil.setAutonym(1);
            }
        } else {
            SpUtil.setAutonym(0);
        }
    }

    /**
     * Also shows the dialog for whatever state was cached before, since a failed fetch leaves the
     * state unchanged.
     */
    @Override
    public void getRealNameInfoFail() {
        Authentication();
    }

    /**
     * Shows the dialog for the state just cached by getRealNameInfoSuccess.
     */
    @Override
    public void getRealNameInfoEnd() {
        Authentication();
    }

    /**
     * Calls the page's callJsGetAutonymState on the main thread, and returns early if the WebView
     * is null.
     */
    private void alreadyAuthentication() {
        if (mViewBinding.xwvLoad == null) return;
        runOnUiThread(() -> {
            mViewBinding.xwvLoad.evaluateJavascript("javascript:callJsGetAutonymState()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        });
    }

    /**
     * State 0 offers to start verification, and 1 says review is pending with a link to the second
     * verification screen. State 2 answers the page directly; other values do nothing.
     */
    private void Authentication() {
        switch (SpUtil.getAutonym()) {
            case 0:
                new AlertMarketConfirm().setContent("未实名认证").setConfirm("去实名").setCancel("取消").setOnAlertMarketConfirmListener(new AlertMarketConfirm.OnAlertMarketConfirmListener() {
                    @Override
                    public void setOnConfirmClickListener() {
                        AuthenticationOneActivity.launcher(mContext);
                    }

                    @Override
                    public void setOnCancelClickListener() {

                    }
                }).show(getSupportFragmentManager(), "toAutonym");
                break;
            case 1:
                new AlertMarketConfirm().setContent("实名认证审核中").setConfirm("查看").setCancel("取消").setOnAlertMarketConfirmListener(new AlertMarketConfirm.OnAlertMarketConfirmListener() {
                    @Override
                    public void setOnConfirmClickListener() {
                        AuthenticationTwoActivity.launcher(mContext);
                    }

                    @Override
                    public void setOnCancelClickListener() {

                    }
                }).show(getSupportFragmentManager(), "seeAutonym");
                break;
            case 2:
                alreadyAuthentication();
                break;
        }
    }

    /**
     * The result returns to onActivityResult under REQUEST_CODE_SCAN, with the text in the
     * codedContent extra.
     */
    private void toScan() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Sends the ids as a JSON array, e.g. ["123"]. groupUid and groupId travel with the request so
     * getPlayerInfoSuccess can continue the join.
     */
    private void getPlayerInfo(List<String> userIds, String groupUid, String groupId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        map.put("userId", GsonUtil.buildGson().toJson(userIds));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, map, groupUid, groupId);
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    /**
     * Uses only the first player: caches it and sends the join request with its nickname. An empty
     * list ends the join silently.
     */
    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> itemList, String groupUid, String groupId) {
        if (itemList != null && itemList.size() > 0) {
            GetPlayerInfoBean infoBean = itemList.get(0);
            if (infoBean != null) {
                saveImGroupUserInfoData(infoBean);
                groupSet(infoBean.getSNickname(), groupUid, groupId);
            }
        }
    }

    @Override
    public void updateTokenTimeEnd() {

    }

    @Override
    public void updateTokenTimeFail() {

    }

    @Override
    public void updateTokenTimeSuccess() {

    }

    @Override
    public void groupSetEnd() {
        closeLoadingDialog();
    }

    @Override
    public void groupSetFail() {
        closeLoadingDialog();
    }

    @Override
    public void inviteCodeEnd() {
        closeLoadingDialog();
    }

    /**
     * Shows the first server message when one exists, otherwise a generic failure toast.
     */
    @Override
    public void inviteCodeFail(List<ResponseBean.MessageListBean> messageListBean) {
        closeLoadingDialog();
        if (messageListBean != null && messageListBean.size() > 0) {
            ResponseBean.MessageListBean bean = messageListBean.get(0);
            if (bean != null) {
                ToastUtil.show(bean.getMessage());
            }
        } else {
            ToastUtil.show(R.string.join_circle_fail);
        }
    }

    /**
     * A returned code is stored as the user's invite code. A null bean or empty code counts as
     * failure.
     */
    @Override
    public void inviteCodeSuccess(InviteCodeBean inviteCodeBean) {
        if (inviteCodeBean != null && !TextUtils.isEmpty(inviteCodeBean.getCode())) {
            ToastUtil.show(R.string.join_circle_success);
            SpUtil.setInviteCode(inviteCodeBean.getCode());
        } else {
            ToastUtil.show(R.string.join_circle_fail);
        }
    }

    /**
     * Needs a logged-in user and a non-empty code. inviteCodeEnd or inviteCodeFail closes the
     * loading dialog.
     */
    private void inviteCode(String inviteCode) {
        if (SpUtil.getUserId() == -1 || TextUtils.isEmpty(inviteCode)) return;
        showLoadingDialog();
        getPresenter().inviteCode(mContext, "InviteCode", SpUtil.getUserId(), inviteCode);
    }

    @Override
    public void groupSetSuccess() {
        ToastUtil.show("加群成功");
    }

    /**
     * Asks the IM helper for this Android version for the group, then continues in
     * setGroupInfoAndJoin with the raw reply.
     */
    private void getGroupInfoAndJoin(String groupId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(groupId, new ImCmdCallbackListener() {
                @Override
                public void callback(String data) {
                    setGroupInfoAndJoin(groupId, data);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, groupId, new ImCmdCallbackListener() {
                @Override
                public void callback(String data) {
                    setGroupInfoAndJoin(groupId, data);
                }
            });
        }
    }

    /**
     * Updates this user's stored conversation for the group, or creates one keyed by the group id.
     * It is marked removed when the user's id is not among the members. Type 1 groups also copy
     * icon, lecturer, live time and invite mode. The chat opens whenever a non-empty reply
     * arrived, even one that did not parse.
     */
    private void setGroupInfoAndJoin(String groupId, String dataStr) {
        if (TextUtils.isEmpty(dataStr)) return;
        GroupInfoBean infoBean = GsonUtil.buildGson().fromJson(dataStr, GroupInfoBean.class);
        if (infoBean != null) {
            if (dbController == null) {
                dbController = DbController.getInstance(mContext);
            }
            ConversationBean conversationBean;
            List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), groupId);
            if (conversationBeans != null && conversationBeans.size() > 0) {
                conversationBean = conversationBeans.get(0);
            } else {
                conversationBean = new ConversationBean();
                conversationBean.setConversationId(groupId);
                conversationBean.setGroupId(groupId);
            }
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(infoBean.getnOwner());
            conversationBean.setRemove(!infoBean.getMember().contains(String.valueOf(SpUtil.getUserId())));
            conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(infoBean.getMember()));
            conversationBean.setNType(infoBean.getnType());
            GroupInfoBean.InfoBean info = infoBean.getInfo();
            if (info != null) {
                if (!TextUtils.isEmpty(info.getConversationName())) {
                    conversationBean.setNickName(info.getConversationName());
                }
                if (infoBean.getnType() == 1) {
                    if (!TextUtils.isEmpty(conversationBean.getTopmsg()))
                        conversationBean.setTopmsg(conversationBean.getTopmsg());
                    if (!TextUtils.isEmpty(info.getIcon()))
                        conversationBean.setAvatar(info.getIcon());
                    if (!TextUtils.isEmpty(info.getLecturerName()))
                        conversationBean.setLecturerName(info.getLecturerName());
                    if (!TextUtils.isEmpty(info.getLiveTime()))
                        conversationBean.setLiveTime(info.getLiveTime());
                    conversationBean.setInviteMode(info.getInviteMode());
                }
            }
            // Chooses update or insert from the same lookup done above, so an existing row is
            // never inserted twice here.
            if (conversationBeans != null && conversationBeans.size() > 0) {
                dbController.update(conversationBean);
            } else {
                dbController.insert(conversationBean);
            }
        }
        ChatRoomActivity.launcher(mContext, groupId, true);
    }

    /**
     * Parameter names differ from the caller's fields: tUserId arrives as storeId, commonName as
     * merchantName and commonDesc as commodityName. A missing user is sent as "".
     */
    private void adaPay(String addressId, String orderId, String storeId, String amount, String orderCreateTime, String merchantName, String commodityName) {
        getPresenter().adapay(mContext, addressId, amount, orderId, storeId, SpUtil.getUserId() == -1 ? "" : String.valueOf(SpUtil.getUserId()),
                orderCreateTime, merchantName, commodityName, SpUtil.getDeviceId());
    }

    /**
     * Serializes the whole server bean, null fields included, as the AdaPay parameter JSON. The
     * pay callback is empty, so the page is not told the outcome from here.
     */
    @Override
    public void adapaySuccess(AdapayBean adapayBean) {
        if (adapayBean == null) return;
        String payParams = new Gson().newBuilder().serializeNulls().create().toJson(adapayBean);
        AdaPay.doPay(mActivity, payParams, new PayCallback() {
            @Override
            public void onPayment(PayResult payResult) {
            }
        });
    }

    @Override
    public void adapayFail() {

    }

    @Override
    public void adapayEnd() {

    }

    /**
     * Re-reads the group and opens its chat, the same way goToGroupChat does.
     */
    @Override
    public void groupSetExt(String groupId) {
        getGroupInfoAndJoin(groupId);
    }

    /**
     * Stores the logged-in user's profile, including the numeric user id, and continues the login
     * chain with downloadRemark. A null bean sends the user to login.
     */
    @Override
    public void getUserInfoByIdSuccess(GetPlayerInfoBean bean) {
        if (bean == null) {
            startLoginIfFail();
            return;
        }
        SpUtil.setUserPhone(bean.getVisiblePhone());
        SpUtil.setInviteCode(bean.getSCode());
        SpUtil.setAvatar(bean.getSHeadimgurl());
        SpUtil.setNickName(bean.getSNickname());
        SpUtil.setUserId(bean.getNUid());
        SpUtil.setBNomalagent(bean.getbNomalagent() == 1);
        SpUtil.setAgentLv(bean.getNLv());
        downloadRemark();
    }

    @Override
    public void getUserInfoByIdEnd() {

    }

    @Override
    public void getUserInfoByIdFail() {
        startLoginIfFail();
    }

    /**
     * Login chain step: a numeric userId replaces the stored id, and the link's password is saved.
     * The profile is then requested even when the id was not numeric. A null bean goes to login.
     */
    @Override
    public void getTokenSuccess(ShopLoginBean shopLoginBean) {
        if (shopLoginBean != null) {
            String userId = shopLoginBean.getUserId();
            if (BigDecimalUtil.isNumer(userId)) {
                SpUtil.setUserId(Integer.parseInt(userId));
            }
            SpUtil.setExpiresIn(shopLoginBean.getExpiresIn());
            SpUtil.setUserPassword(password);
            getPresenter().getUserInfoById(mContext, userId);
        } else {
            startLoginIfFail();
        }
    }

    @Override
    public void getTokenFail() {
        startLoginIfFail();
    }

    @Override
    public void getTokenEnd() {

    }

    /**
     * Last login step: stores the IM key and connection settings and connects IM. It then loads
     * the link's target with type, comId and the new user id, e.g. .../p?type=1&comId=3&userId=7.
     * A null data part stops before loading.
     */
    @Override
    public void userInitSuccess(UserInitBean userInitBean) {
        if (userInitBean == null) {
            startLoginIfFail();
            return;
        }
        SpUtil.setImKey(userInitBean.getKey());
        UserInitBean.DataBean dataBean = userInitBean.getData();
        if (dataBean == null) return;
        SpUtil.setImHost(dataBean.getHost());
        SpUtil.setImPort(dataBean.getPort());
        SpUtil.setImDb(dataBean.getDb());
        SpUtil.setImAuth(dataBean.getAuth());
        connectIm();
        mUrl = launchUrl + (launchUrl.contains("?") ? "&" : "?") + "type=" + type + "&comId=" + commonId + "&userId=" + SpUtil.getUserId();
        mViewBinding.xwvLoad.loadUrl(mUrl);
        destroyLastMarketWeb();
    }

    @Override
    public void userInitFail() {
        startLoginIfFail();
    }

    @Override
    public void userInitEnd() {
        closeLoadingDialog();
    }

    /**
     * Stores the access token and then always continues to getUserInit. A null bean also starts
     * login, which finishes this screen.
     */
    @Override
    public void shopGetTokenValueSuccess(TokenBean bean) {
        if (bean != null) {
            SpUtil.setToken(bean.getAccessToken());
        } else {
            startLoginIfFail();
        }
        getUserInit();
    }

    @Override
    public void shopGetTokenValueFail() {
        startLoginIfFail();
    }

    @Override
    public void shopGetTokenValueEnd() {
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
     * Rebuilds the link's target with an empty userId, hands it to the login screen and closes
     * this one.
     */
    private void startLoginIfFail() {
        mUrl = launchUrl + (launchUrl.contains("?") ? "&" : "?") + "type=" + type + "&comId=" + commonId + "&userId=";
        LoginMainActivity.launcherFromWeb(mContext, mUrl);
        finish();
    }

    /**
     * Fetches this user's remark file into the app's file path, and a successful download also
     * stores its text. Both success and error move on to shopGetTokenValue, so a missing file does
     * not stop the login chain.
     */
    private void downloadRemark() {
        String url = "http://files.example/app_im_file/remark_" + SpUtil.getUserId() + ".txt";
        String filePath = PathUtil.getInstance(mContext).getFilePath() + "/remark_" + SpUtil.getUserId() + ".txt";
        showLoadingDialog();
        FileDownloadTaskHelper.getInstance().downloadSingleTask(url, filePath, false, new FileDownloadResultListener() {
            @Override
            public void progress(long progress, long max) {

            }

            @Override
            public void completed(long max) {
                getPresenter().shopGetTokenValue(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));
                String content = FileUtil.readTxtFromFile(filePath);
                SpUtil.setRemark(content);
            }

            @Override
            public void error() {
                getPresenter().shopGetTokenValue(mContext, SpUtil.getDeviceId(), String.valueOf(SpUtil.getUserId()));
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Needs a user and IM auth. Below Android O it opens three connections through ImHelper. From
     * O on, it subscribes through ImLettuceHelper and fetches one message with the stored token.
     */
    private void connectIm() {
        if (SpUtil.getUserId() == -1) return;
        if (TextUtils.isEmpty(SpUtil.getImAuth())) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().connectPushJedis();
            ImHelper.getInstance().connectGroupJedis();
            ImHelper.getInstance().connectMessageJedis(new ImConnectionListener() {
                @Override
                public void callBack(boolean success) {
                }
            });
        } else {
            LogUtils.i("devlog15--> canConnect");
            ImLettuceHelper.getInstance().connectSubIM();
            ImLettuceHelper.getInstance().getOneMessage(SpUtil.getToken());
        }
    }

    /**
     * Sends the UserInit command with the user id and the device UUID. userInitEnd closes the
     * loading dialog.
     */
    private void getUserInit() {
        showLoadingDialog();
        getPresenter().userInit(mContext, "UserInit", String.valueOf(SpUtil.getUserId()), DeviceUtil.getUUID());
    }

    //每隔30秒上送pushToken到服务器
    private void updatePushTokenTime() {
        // Sends one update right away. The range then emits 30 ticks one second apart, the first
        // with no delay. On completion the method calls itself, which sends the next update and
        // starts a new range.
        getPresenter().updateTokenTime(mContext, SpUtil.getUserId(), 2, 0);
        addDisposable(Flowable.intervalRange(0, 30, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        updatePushTokenTime();
                    }
                })
                .subscribe());
    }
}
