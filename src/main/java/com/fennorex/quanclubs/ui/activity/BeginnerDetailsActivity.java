/*
 * Shows an HTML string passed in the "webContent" extra in a com.tencent.smtt WebView, laid out as
 * a single column with zoom turned off. Download requests are handed to an external app that can
 * view the URL. The view's pause, resume and destroy calls follow the activity's lifecycle.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityBeginnerDetailsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;

public class BeginnerDetailsActivity extends BaseActivity<ActivityBeginnerDetailsBinding> {

    /**
     * The HTML travels inside the Intent itself, so its size is bounded by the Binder transaction
     * limit on Intent extras.
     */
    public static void launcher(Context context, String webContent) {
        context.startActivity(new Intent(context, BeginnerDetailsActivity.class)
                .putExtra("webContent", webContent));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beginner_details;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.guidance_title));
        WebSettings webSettings = mViewBinding.xwvLoad.getSettings();
        webSettings.setMixedContentMode(0);//支持http和https
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setSupportZoom(false);//不支持缩放

        String webContent = getIntent().getStringExtra("webContent");

        // A missing or empty extra leaves the view blank rather than loading anything.
        if (!TextUtils.isEmpty(webContent)) {
            // With a null base URL, relative links and resources in the content have no page
            // address to resolve against.
            mViewBinding.xwvLoad.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null);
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

        mViewBinding.xwvLoad.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // In the WebView API this class mirrors, pauseTimers acts on the whole process rather than
        // one view, so it is always paired with resumeTimers in onResume.
        if (mViewBinding.xwvLoad != null) {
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
            // destroy releases the web view's native resources; the view is unusable afterwards,
            // which matches the activity ending here.
            mViewBinding.xwvLoad.destroy();
        }
    }
}
