/*
 * Shows an advertising web page in a Tencent X5 web view and, once a viewing timer runs out,
 * reports a watch task for the logged-in user. launcher packs the title, URL, advertising type, a
 * finished flag and a time limit into the intent, and initView reads them back. initView then
 * configures and loads the page and, unless the task is already finished, starts a per-second
 * timer whose completion calls taskWatch. taskWatch turns the stored type into a task id and hands
 * it to the presenter, whose result callbacks are left empty here.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityAdvertisingWebBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AdvertisingWebContract;
import com.fennorex.quanclubs.mvp.presenter.AdvertisingWebPresenter;
import com.fennorex.quanclubs.util.SpUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AdvertisingWebActivity extends MvpActivity<ActivityAdvertisingWebBinding, AdvertisingWebContract.Presenter> implements AdvertisingWebContract.View {

    /**
     * Advertising type from the intent; initView sets it and taskWatch reads it later to pick the
     * task id.
     */
    private String mType;

    /**
     * The intent keys written here must match the ones initView reads; maxTime counts seconds of
     * viewing before the task is reported.
     */
    public static void launcher(Context context, String title, String url, String type, boolean haveFinished, int maxTime) {
        context.startActivity(new Intent(context, AdvertisingWebActivity.class)
                .putExtra("title", title).putExtra("url", url)
                .putExtra("type", type).putExtra("haveFinished", haveFinished)
                .putExtra("maxTime", maxTime));
    }

    @NonNull
    @Override
    public AdvertisingWebContract.Presenter createPresenter() {
        return new AdvertisingWebPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising_web;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        mType = getIntent().getStringExtra("type");
        boolean haveFinished = getIntent().getBooleanExtra("haveFinished", false);
        // If no limit was passed, the timer runs for 10 seconds.
        int maxTime = getIntent().getIntExtra("maxTime", 10);
        // Cuts the title at its first "(", so "Video (3/5)" shows as "Video ". A title that starts
        // with "(" ends up as an empty string.
        if (!TextUtils.isEmpty(title) && title.contains("(") && title.length() > 1)
            title = title.substring(0, title.indexOf("("));
        mViewBinding.icTitle.tvTitle.setText(title);

        WebSettings ws = mViewBinding.xwvLoad.getSettings();
        // The settings below fit the page to the screen width, turn off zoom, and enable DOM
        // storage and JavaScript so that script-driven ad pages work.
        ws.setMixedContentMode(0);

        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        ws.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        ws.setSupportZoom(false);
        ws.setUseWideViewPort(true);//将图片调整到适合webview的大小
        ws.setDomStorageEnabled(true);   //设置支持DomStorage

        ws.setDefaultTextEncodingName("UTF-8");

        //加载JS
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        // A plain WebViewClient keeps links opening inside this view instead of handing them to
        // another app.
        mViewBinding.xwvLoad.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.xwvLoad.loadUrl(url.trim());
            // Report the watch task once the viewing time has elapsed
            if (!haveFinished && maxTime > 0)
                addDisposable(Flowable.intervalRange(0, maxTime, 1, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                            }
                        }).doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                taskWatch();
                            }
                        }).subscribe());
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Returning true consumes the long press, so the web view's own long-press handling never
        // runs.
        mViewBinding.xwvLoad.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view is paused and resumed along with the activity, and destroyed after the
        // activity's own onDestroy.
        mViewBinding.xwvLoad.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBinding.xwvLoad.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.xwvLoad.destroy();
    }

    /**
     * Sends nothing when the stored user id is -1 or the type is empty. The types "A", "B" and "D"
     * map to task ids 2, 3 and 6, and any other type falls through the switch without a request.
     */
    private void taskWatch() {
        if (SpUtil.getUserId() == -1)
            return;
        if (TextUtils.isEmpty(mType))
            return;
        // Map the advertising type to its task id
        switch (mType) {
            case "A":
                getPresenter().taskWatch(mContext, SpUtil.getUserId(), 2);
                break;
            case "B":
                getPresenter().taskWatch(mContext, SpUtil.getUserId(), 3);
                break;
            case "D":
                getPresenter().taskWatch(mContext, SpUtil.getUserId(), 6);
                break;
        }
    }

    @Override
    public void taskWatchSuccess() {

    }

    @Override
    public void taskWatchFail() {

    }

    @Override
    public void taskWatchEnd() {

    }
}
