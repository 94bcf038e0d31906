/*
 * Full-screen player page. launcher passes the address in the url extra, and initView hides the
 * fullscreen button and title before loading it. The player's back button finishes the page.
 * Playback is paused in onPause and the player is released in onDestroy, which ties it to the page
 * lifecycle.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityViewVideoBinding;

/**
 * Plays one video full screen; the player's back button closes it. The poster is not shown.
 */
public class ViewVideoActivity extends BaseActivity<ActivityViewVideoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_video;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        mViewBinding.sgpPlay.getFullscreenButton().setVisibility(View.GONE);
        mViewBinding.sgpPlay.getTitleTextView().setVisibility(View.GONE);
        // With an empty or missing URL, the player is left without a source.
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.sgpPlay.setUp(url, true, "");
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.sgpPlay.getBackButton().setOnClickListener(v -> finish());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the page leaves the foreground.
        mViewBinding.sgpPlay.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.sgpPlay.release();
    }

    /**
     * Only url goes into the intent, and initView reads it back.
     */
    public static void launcher(Context context, String url, String poster) {
        Intent intent = new Intent(context, ViewVideoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
