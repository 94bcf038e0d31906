/*
 * Base for every data-binding activity. onCreate locks portrait, keeps the screen on, inflates the
 * layout into mViewBinding, creates the dialogs and sets the status bar, then calls initView and
 * initListener in that order. Rx subscriptions registered through addDisposable are disposed in
 * onDestroy. Paging helpers merge fetched pages into a shared list and drive the adapter's
 * load-more state. onResume reconnects messaging for a logged-in user returning from background,
 * shows a stored top notice, and schedules a clipboard check that decodes a "$"-delimited command
 * on the server and shows it in AlertCommand.
 */
package com.fennorex.quanclubs.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ServiceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.mvp.model.CommandBean;
import com.fennorex.quanclubs.mvp.model.UnencodeStrBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.service.MessageService;
import com.fennorex.quanclubs.ui.activity.GuideActivity;
import com.fennorex.quanclubs.ui.activity.LoginMainActivity;
import com.fennorex.quanclubs.ui.activity.SplashManisActivity;
import com.fennorex.quanclubs.ui.activity.SplashTencentActivity;
import com.fennorex.quanclubs.ui.activity.ZjSplashActivity;
import com.fennorex.quanclubs.ui.alert.AlertCommand;
import com.fennorex.quanclubs.ui.alert.AlertTopNotice;
import com.fennorex.quanclubs.ui.alert.LoadingDialog;
import com.fennorex.quanclubs.util.ActivityManagerUtil;
import com.fennorex.quanclubs.util.ClipBoardUtils;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.NetWorkUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * T is the generated binding type for the layout returned by getLayoutId.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;
    protected T mViewBinding;
    /**
     * Collects the subscriptions added through addDisposable, including every request in
     * unencodeStr. Disposing it in onDestroy stops callbacks from reaching a destroyed activity.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    /**
     * The three loading dialogs are separate instances with the same text, so each show/close pair
     * affects only its own dialog.
     */
    private LoadingDialog loadDialog;
    private LoadingDialog loadCompressDialog;
    private LoadingDialog uploadDialog;
    private AlertTopNotice alertTopNotice;
    private AlertCommand mAlertCommand;
    /**
     * Message 1 runs the clipboard check. onResume sends it 500 ms delayed and onPause removes it,
     * so leaving the screen within half a second cancels the check. Returning false lets the
     * Handler fall through to its own handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                showAlertCommand();
            }
            return false;
        }
    });


    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    public void addDisposable(Disposable subscription) {
        mCompositeSubscription.add(subscription);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持常亮状态

        mContext = this;
        mActivity = this;

        // The binding is set before initView runs, so subclasses can use mViewBinding there.
        mViewBinding = DataBindingUtil.setContentView(mActivity, getLayoutId());

        // Each dialog is created here, not at field declaration, because the dialogs need
        // mContext, which is assigned just above.
        if (loadDialog == null) {
            loadDialog = new LoadingDialog(mContext, getString(R.string.loading));
        }
        if (loadCompressDialog == null) {
            loadCompressDialog = new LoadingDialog(mContext, getString(R.string.loading));
        }
        if (uploadDialog == null) {
            uploadDialog = new LoadingDialog(mContext, getString(R.string.loading));
        }
        if (alertTopNotice == null) {
            alertTopNotice = new AlertTopNotice();
        }
        if (mAlertCommand == null) {
            mAlertCommand = new AlertCommand();
        }

        // This runs before initView, so a subclass can switch to setWhiteStatusBar inside initView
        // and its choice wins.
        setBlackStatusBar();//设置状态栏颜色

        initView();
        initListener();
    }

    /**
     * 状态栏文字黑色
     */
    protected void setBlackStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, null);
        StatusBarUtil.setLightMode(mActivity);//状态栏字体设置为黑色
    }

    /**
     * 状态栏文字白色
     */
    protected void setWhiteStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, null);
        StatusBarUtil.setDarkMode(mActivity);//状态栏字体设置为白色
    }

    /**
     * Installs the empty view only once. Later calls, even with different text, do nothing because
     * getEmptyView is then non-null. This variant hides the image.
     */
    protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter mAdapter, String emptyString) {
        if (mAdapter.getEmptyView() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view, recyclerView, false);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            iv_empty.setVisibility(View.GONE);
            tv_empty.setText(emptyString);
            // With this set to true, headers stay visible while the empty view shows.
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Same as the text-only version, but shows iv_resId as the image background. It is also a
     * no-op once an empty view exists.
     */
    protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter mAdapter, String emptyString, int iv_resId) {
        if (mAdapter.getEmptyView() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view, recyclerView, false);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            tv_empty.setText(emptyString);
            iv_empty.setBackgroundResource(iv_resId);
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }
        // Glide's application-scoped request manager is shared by all activities, so this pauses
        // image loads for the whole app. The thread check guards the call when onDestroy runs off
        // the main thread.
        if (Util.isOnMainThread()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }

        if (mAlertCommand != null) {
            mAlertCommand.dismiss();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeMessages(1);
        // The notice is dismissed only while ImConstant.noticeMessageShow reports it as shown.
        closeAlertTopNotice();
        closeLoadingDialog();
        closeUploadDialog();
        closeLoadCompressDialog();
    }

    //下拉刷新加载更多的数据处理(常规&&带延迟)
    protected void setLoadListData(List originList, List fetchList, RecyclerView mRecyclerView, BaseQuickAdapter mAdapter, int stage, int total) {
        if (stage == 1 && originList.size() > 0) {
            originList.clear();
        }

        if (fetchList == null) {
            if (stage != 1) {
                mAdapter.loadMoreFail();
            } else {
                mAdapter.setNewData(originList);
            }
            return;
        }

        if (fetchList.size() > 0) {
            originList.addAll(fetchList);
        }

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (stage == 1) {
                    mAdapter.setNewData(originList);
                }

                List data = mAdapter.getData();
                int currentLoadCount = data != null ? data.size() : 0;
                // The load-more state changes only when the adapter holds as many items as
                // originList, i.e. it is showing this merged list.
                if (currentLoadCount == originList.size()) {//防止重复加载
                    if (originList.size() >= total) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }
        }, 500);//延迟0.5s
    }

    //下拉刷新加载更多的数据处理(常规简单)
    protected void setLoadListData(List originList, List fetchList, BaseQuickAdapter mAdapter, int stage) {
        if (stage == 1 && originList.size() > 0) {
            originList.clear();
        }

        if (fetchList != null && fetchList.size() > 0) {
            originList.addAll(fetchList);
        }

        if (stage == 1) {
            mAdapter.setNewData(originList);
        }

        List data = mAdapter.getData();
        int currentLoadCount = data != null ? data.size() : 0;
        if (currentLoadCount == originList.size()) {//防止重复加载
            if (fetchList != null && fetchList.size() > 0) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    //下拉刷新加载更多的数据处理(带延迟)
    protected void setLoadMore(List originList, List fetchList, RecyclerView mRecyclerView, BaseQuickAdapter mAdapter,
                               int page) {
        // Page 1 clears and replaces the data. After 200 ms, a non-empty fetch calls
        // loadMoreComplete and an empty one calls loadMoreEnd, again only when the adapter count
        // matches originList.
        if (page == 1 && originList.size() > 0) {
            originList.clear();
        }

        // fetchList must be non-null here because size() is called on it before the delayed
        // check.
        if (fetchList.size() > 0) {
            originList.addAll(fetchList);
        }

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    mAdapter.setNewData(originList);
                }

                List data = mAdapter.getData();
                int currentLoadCount = data != null ? data.size() : 0;
                if (currentLoadCount == originList.size()) {//防止重复加载
                    if (fetchList != null && fetchList.size() > 0) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        }, 200);//延迟0.2s
    }

    /* ********************** 弹窗提醒 ********************** */

    public void showAlertTopNotice() {
        // Shows the notice only if the top activity is a BaseActivity and the notice is not
        // already flagged as shown. It uses this activity's fragment manager, whichever activity
        // is on top.
        Activity activity = ActivityManagerUtil.getInstance().getTopActivity();
        if (activity != null && activity instanceof BaseActivity && alertTopNotice != null && !ImConstant.noticeMessageShow) {
            alertTopNotice.show(getSupportFragmentManager(), "alertTopNotice");
        }
    }

    public void closeAlertTopNotice() {
        if (alertTopNotice != null && ImConstant.noticeMessageShow) {
            alertTopNotice.dismiss();
        }
    }

    /**
     * Each show/close method posts to the UI thread, so it can be called from background
     * callbacks. The isShowing checks make repeated calls harmless.
     */
    public void showLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadDialog != null && !loadDialog.isShowing()) {
                    loadDialog.show();
                }
            }
        });
    }

    public void closeLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            }
        });
    }

    public void showLoadCompressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadCompressDialog != null && !loadCompressDialog.isShowing()) {
                    loadCompressDialog.show();
                }
            }
        });
    }

    public void closeLoadCompressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadCompressDialog != null && loadCompressDialog.isShowing()) {
                    loadCompressDialog.dismiss();
                }
            }
        });
    }

    public void showUploadDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadDialog != null && !uploadDialog.isShowing()) {
                    uploadDialog.show();
                }
            }
        });
    }

    public void closeUploadDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
            }
        });
    }

    /* ********************** 复制 ********************** */

    protected void setClipData(String clip) {
        // Copies clip as plain text under the label "Label", then confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", clip);
        cmb.setPrimaryClip(mClipData);
        ToastUtil.show(R.string.copy_success);
    }

    /* ********************** Jedis重连 ********************** */

    @Override
    protected void onResume() {
        super.onResume();

        // A stored user id of -1 skips all messaging work, including starting MessageService.
        if (SpUtil.getUserId() != -1) {
            boolean isFormBack = ActivityManagerUtil.getInstance().isFormBack();
            LogUtils.i("zxhhh400--> " + isFormBack + " , " + ImConstant.isLaunch);
            // Reconnects only when returning from background after ImConstant.isLaunch is set.
            // Below Android O the three Jedis connections are rebuilt; from O on, the Lettuce
            // helper resubscribes and fetches messages with the saved token.
            if (isFormBack && ImConstant.isLaunch) {
                NetWorkUtil.getNetTime(mContext);
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    //重新连接jedis
                    ImHelper.getInstance().reconnectionGroupJedis();
                    ImHelper.getInstance().reconnectionMessageJedis();
                    ImHelper.getInstance().reconnectionPushJedis();
                } else {
                    //重新订阅并拉取消息
                    ImLettuceHelper.getInstance().connectSubIM();
                    ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
                }
            }

            //前台时确保消息服务在运行
            if (ActivityManagerUtil.getInstance().isForeground()) {
                boolean serviceRunning = ServiceUtils.isServiceRunning(MessageService.class.getName());
                LogUtils.i("zxhhh401--> " + serviceRunning);
                if (!serviceRunning) {
                    startService(new Intent(mContext, MessageService.class));
                }
            }
        }

        // A stored notice is moved into ImConstant.noticeMessageJson and shown. The stored value
        // is then cleared so the next resume does not show it again.
        if (!TextUtils.isEmpty(SpUtil.getNoticeData())) {
            ImConstant.noticeMessageJson = SpUtil.getNoticeData();
            showAlertTopNotice();
            SpUtil.setNoticeData("");
        }

        String name = mActivity.getClass().getSimpleName();
        // Guide and splash screens never schedule the clipboard check.
        if (!name.equals(GuideActivity.class.getSimpleName()) && !name.equals(SplashManisActivity.class.getSimpleName())
                && !name.equals(SplashTencentActivity.class.getSimpleName()) && !name.equals(ZjSplashActivity.class.getSimpleName())) {
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * Extracts the text between the first two "$" signs of the clipboard. For example, "ab$XYZ$cd"
     * becomes "XYZ$cd" and then "XYZ". A clip with no second "$", or of length 2 or less, does
     * nothing.
     */
    private void showAlertCommand() {
        String clipContent = ClipBoardUtils.getClipContent(mContext);
        if (!TextUtils.isEmpty(clipContent)) {
            String text = "";
            if (clipContent.contains("$") && clipContent.length() > 2) {
                text = clipContent.substring(clipContent.indexOf("$") + 1);
            }

            if (!TextUtils.isEmpty(text)) {
                if (text.contains("$") && text.length() > 1 && mAlertCommand != null) {
                    text = text.substring(0, text.indexOf("$"));

                    // The top activity is checked again here because 500 ms have passed since
                    // onResume. This list excludes LoginMainActivity instead of ZjSplashActivity.
                    Activity activity = ActivityManagerUtil.getInstance().getTopActivity();
                    if (activity != null) {
                        String simpleName = activity.getClass().getSimpleName();
                        if (!GuideActivity.class.getSimpleName().equals(simpleName)
                                && !SplashManisActivity.class.getSimpleName().equals(simpleName)
                                && !SplashTencentActivity.class.getSimpleName().equals(simpleName)
                                && !LoginMainActivity.class.getSimpleName().equals(simpleName)) {
                            unencodeStr(text, clipContent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the command to the unencodeStr endpoint on an IO thread and handles the reply on the
     * main thread. Only responseCode "100" is acted on. The returned unencodeStr is parsed as a
     * CommandBean, which fills AlertCommand together with the full clipboard text.
     */
    private void unencodeStr(String command, String clipContent) {
        if (TextUtils.isEmpty(command)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("str", command);
        String json = new Gson().newBuilder().serializeNulls().create().toJson(map);
        // FormBody inherits RequestBody's static create, so the body is the raw JSON string
        // {"str": command} with a JSON media type, not form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        Api.getInstance().service.unencodeStr(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UnencodeStrBean>>(mContext) {
                    @Override
                    protected void onSuccess(ResponseBean<UnencodeStrBean> t) {
                        if ("100".equals(t.getResponseCode())) {

                            UnencodeStrBean data = t.getData();
                            if (data == null) {
                                return;
                            }
                            String unencodeStr = data.getUnencodeStr();
                            if (unencodeStr == null) {
                                return;
                            }
                            CommandBean mCommandBean = new Gson().newBuilder().serializeNulls().create().fromJson(unencodeStr, CommandBean.class);
                            if (mCommandBean == null) {
                                return;
                            }
                            mAlertCommand.setNickName(mCommandBean.getNickname())
                                    .setImageUrl(mCommandBean.getImage())
                                    .setText(clipContent)
                                    .setInnerAndroid(mCommandBean.getInnerAndroid())
                                    .show(getSupportFragmentManager(), "AlertCommand");
                            // Clearing the clipboard after the dialog shows stops the same command
                            // from triggering again on the next resume.
                            ClipBoardUtils.copyToClip(mContext, "");
                        }
                    }

                    @Override
                    protected void onStart(Disposable d) {
                        // Registering the subscription here means onDestroy's dispose cancels a
                        // request still in flight.
                        addDisposable(d);
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                    }
                });
    }


}
