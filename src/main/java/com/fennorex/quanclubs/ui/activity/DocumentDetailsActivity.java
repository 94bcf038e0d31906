/*
 * Shows one document's title and HTML body in a Tencent X5 web view. The body is wrapped in a
 * minimal HTML page so that images fit the screen width and long words wrap, and the web view is
 * paused, resumed and destroyed along with the activity.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityDocumentsDetailsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.tencent.smtt.sdk.WebSettings;

public class DocumentDetailsActivity extends BaseActivity<ActivityDocumentsDetailsBinding> {

    /**
     * DocumentsActivity opens this screen with the clicked document's title and HTML content.
     */
    public static void launcher(Context context, String title, String docContent) {
        context.startActivity(new Intent(context, DocumentDetailsActivity.class).putExtra("title", title).putExtra("docContent", docContent));
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String docContent = getIntent().getStringExtra("docContent");
        WebSettings webSettings = mViewBinding.xwvLoad.getSettings();
        webSettings.setMixedContentMode(0);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);

        if (!TextUtils.isEmpty(title)) {
            // Long titles are cut to 12 characters plus an ellipsis, so a 20-character title shows
            // as its first 12 characters followed by "...".
            mViewBinding.icTitle.tvTitle.setText(title.length() > 12 ? title.substring(0, 12) + "..." : title);
        }

        if (!TextUtils.isEmpty(docContent)) {
            // The viewport meta disables user zoom, the style limits images to the page width, and
            // the body style breaks long unbroken strings so they do not overflow.
            String html = "<!DOCTYPE html>" + "<html>" + "<head>" + "<meta charset=\"utf-8\">" + "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\" />" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=1.0, user-scalable=no\"/>" + "<style>img{max-width:100%;height:auto}</style>" + "</head>" + "<body style=\"word-wrap: break-word;word-break: break-all;\">" + docContent + "</body>" + "</html>";
            // With a null base URL there is nothing to resolve relative links against, so only
            // absolute URLs inside the content can load.
            mViewBinding.xwvLoad.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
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
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_documents_details;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.xwvLoad != null) {
            // Timers and the view are paused while the screen is hidden, and onResume restores
            // them in the same order.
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
            // Destroyed after super.onDestroy, once the activity has finished its own teardown.
            mViewBinding.xwvLoad.destroy();
        }
    }
}
