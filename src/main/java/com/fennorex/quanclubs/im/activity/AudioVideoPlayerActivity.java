/*
 * Plays one audio or video URL. launcher packs the URL and title into Intent extras, and initView
 * reads them back and shows the title in the activity's title bar. The GSY player is configured
 * only when the URL is non-empty. Playback is paused in onPause and the player is released in
 * onDestroy.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityAudioVideoPlayerBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class AudioVideoPlayerActivity extends BaseActivity<ActivityAudioVideoPlayerBinding> {

    private String url, title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_video_player;
    }

    @Override
    protected void initView() {
        // Extras are null if the activity is started without them. url and title then stay null,
        // the title bar gets null text, and isEmpty(null) keeps the player unconfigured.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The two-argument getString also returns "" when the key holds null, so launcher(ctx,
            // url, null) still yields an empty title.
            url = bundle.getString("url", "");
            title = bundle.getString("title", "");
        }
        mViewBinding.layoutTitle.tvTitle.setText(title);

        if (!TextUtils.isEmpty(url)) {
            initPlayer(url, title);
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    private void initPlayer(String url, String title) {
        mViewBinding.sgpPlay.setIsTouchWiget(true);
        // The player's own back and fullscreen buttons are hidden; leaving goes through rlBack in
        // the title bar.
        mViewBinding.sgpPlay.getBackButton().setVisibility(View.GONE);
        mViewBinding.sgpPlay.getFullscreenButton().setVisibility(View.GONE);
        mViewBinding.sgpPlay.getTitleTextView().setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.sgpPlay.getTitleTextView().setText(title);
        }
        mViewBinding.sgpPlay.setUp(url, true, "");

        mViewBinding.sgpPlay.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding.sgpPlay != null) {
            mViewBinding.sgpPlay.release();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mViewBinding.sgpPlay != null) {
            mViewBinding.sgpPlay.onVideoPause();
        }
    }


    /**
     * These extra keys must stay identical to the ones read in initView.
     */
    public static void launcher(Context context, String url, String title) {
        Intent intent = new Intent(context, AudioVideoPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

}
