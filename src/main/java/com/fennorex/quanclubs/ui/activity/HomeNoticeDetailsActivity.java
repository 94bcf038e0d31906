/*
 * Loads a single notice by the id in the launching intent and shows its title and HTML body.
 * initView reads the id, sets up the web view and calls noticeInfo. The presenter answers through
 * noticeInfoSuccess, noticeInfoFail and noticeInfoEnd, and the last two both close the loading
 * dialog. The web view's timers and state follow the activity's pause, resume and destroy.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityHomeNoticeDetailsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.HomeNoticeDetailsContract;
import com.fennorex.quanclubs.mvp.model.NoticeInfoBean;
import com.fennorex.quanclubs.mvp.presenter.HomeNoticeDetailsPresenter;
import com.tencent.smtt.sdk.WebSettings;

/**
 * desc : 首页-通知详情
 */

public class HomeNoticeDetailsActivity extends MvpActivity<ActivityHomeNoticeDetailsBinding, HomeNoticeDetailsContract.Presenter> implements HomeNoticeDetailsContract.View {

    private String mNoticeId;

    public static void launcher(Context context, String noticeId) {
        context.startActivity(new Intent(context, HomeNoticeDetailsActivity.class)
                .putExtra("noticeId", noticeId));
    }

    @NonNull
    @Override
    public HomeNoticeDetailsContract.Presenter createPresenter() {
        return new HomeNoticeDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_notice_details;
    }

    @Override
    protected void initView() {
        // With a missing or empty id, noticeInfo sends no request and the page stays blank with no
        // loading dialog.
        mNoticeId = getIntent().getStringExtra("noticeId");

        WebSettings settings = mViewBinding.xwvLoad.getSettings();
        settings.setMixedContentMode(0);
        // Single-column layout and overview mode fit the body to the screen width, and zoom is
        // turned off to match the non-scalable viewport set in the wrapper page.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);

        noticeInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.xwvLoad != null) {
            // pauseTimers acts on every web view in the process, not only this one, so it is
            // paired with resumeTimers in onResume.
            mViewBinding.xwvLoad.pauseTimers();
            mViewBinding.xwvLoad.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewBinding.xwvLoad != null) {
            mViewBinding.xwvLoad.resumeTimers();
            mViewBinding.xwvLoad.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding.xwvLoad != null) {
            mViewBinding.xwvLoad.destroy();
        }
    }

    /**
     * 通知详情
     */
    private void noticeInfo() {
        if (!TextUtils.isEmpty(mNoticeId)) {
            showLoadingDialog();
            getPresenter().noticeInfo(mContext, mNoticeId);
        }
    }

    @Override
    public void noticeInfoSuccess(NoticeInfoBean bean) {
        if (bean == null) {
            return;
        }
        String noticeTitle = bean.getNoticeTitle();
        if (!TextUtils.isEmpty(noticeTitle)) {
            // Titles longer than 12 characters are cut to their first 12 and followed by "..."; a
            // 20-character title shows 12 characters plus the ellipsis. An empty title leaves the
            // bar text unchanged.
            mViewBinding.icTitle.tvTitle.setText(noticeTitle.length() > 12 ? (noticeTitle.substring(0, 12) + "...") : noticeTitle);
        }

        String noticeDetailed = bean.getNoticeDetailed();
        if (!TextUtils.isEmpty(noticeDetailed)) {
            // The body is wrapped in a full HTML page with a device-width, non-scalable viewport,
            // images capped at the view width and long words broken, so wide notice content does
            // not overflow sideways.
            noticeDetailed = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"apple-mobile-web-app-capable\" content=\"yes\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                    "maximum-scale=1.0, user-scalable=no\"/><style>img{max-width:100%;height:auto}</style></head><body style=\"word-wrap: break-word;word-break: break-all;\">"
                    + noticeDetailed + "</body></html>";
            // The base URL and history URL are null, so relative links in the body have nothing to
            // resolve against. The content is loaded as UTF-8 HTML.
            mViewBinding.xwvLoad.loadDataWithBaseURL(null, noticeDetailed, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void noticeInfoFail() {
        // A failure only closes the dialog, and the title and body stay as laid out.
        closeLoadingDialog();
    }

    @Override
    public void noticeInfoEnd() {
        closeLoadingDialog();
    }

}
