/*
 * Plays one audio file, whose path arrives as the audioPath extra, with a play/pause button, a
 * progress bar and an animated cover. The first playAudio call, made from initView, prepares the
 * source through the VoicePlayerHelper and starts playback in onPrepared. Later button presses
 * toggle between pause and start on the same helper. currentPlayer marks whether a source has been
 * started: it is set when playback starts and cleared on completion, so the next press after a
 * track ends prepares the source again. onDestroy stops the cover animation and releases the
 * helper.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityCommonVoiceBinding;
import com.fennorex.quanclubs.interfaces.OnPlayListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.VoicePlayerHelper;

public class CommonVoiceActivity extends BaseActivity<ActivityCommonVoiceBinding> {
    private String audioPath;
    private VoicePlayerHelper voicePlayerHelper;
    /**
     * Taken from MediaPlayer.getDuration, so it is in milliseconds; it becomes the progress bar's
     * maximum.
     */
    private int currentTotalDuration;
    private int currentDuration;
    private String currentPlayer;
    //是否已经准备完成
    private boolean isPrepared = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_voice;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.audio_player);
        audioPath = getIntent().getStringExtra("audioPath");
        // The bar stays disabled and unselected while nothing plays and is switched on each time
        // playback starts.
        mViewBinding.ttsrProgress.setEnabled(false);
        mViewBinding.ttsrProgress.setSelected(false);
        BindingUtils.loadImage(mContext, mViewBinding.civCover, R.mipmap.icon_voice_bg);
        playAudio();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.ivPlayPause.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Presses made before preparation finishes, or after it returned a duration of 0
                // or less, do nothing.
                if (!isPrepared)
                    return;
                playAudio();
            }
        });
    }

    private void playAudio() {
        // Fetched lazily and then reused, so pause, start and release all act on the same helper
        // object.
        if (voicePlayerHelper == null) {
            voicePlayerHelper = VoicePlayerHelper.getInstance(mContext);
        }
        // With an empty or missing path nothing is prepared and isPrepared stays false, so the
        // button stays inert.
        if (TextUtils.isEmpty(audioPath)) {
            return;
        }
        // A non-empty value means a source was already started, so the press only toggles pause
        // and start instead of preparing again.
        if (!TextUtils.isEmpty(currentPlayer)) {
            if (voicePlayerHelper != null) {
                if (voicePlayerHelper.isPlaying()) {
                    voicePlayerHelper.pause();
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.icon_play_player);
                    mViewBinding.civCover.pauseMusic();
                    mViewBinding.ttsrProgress.setEnabled(false);
                    mViewBinding.ttsrProgress.setSelected(false);
                } else {
                    voicePlayerHelper.start();
                    mViewBinding.ivPlayPause.setImageResource(R.mipmap.icon_play_pause);
                    currentPlayer = audioPath;
                    mViewBinding.civCover.playMusic();
                    mViewBinding.ttsrProgress.setEnabled(true);
                    mViewBinding.ttsrProgress.setSelected(true);
                }
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                }
            });
            // The listener drives the UI: onPlay moves the progress, onPrepared sets the maximum
            // and starts playback, and onCompletion resets the controls.
            voicePlayerHelper.prepareDataSource(audioPath, new OnPlayListener() {
                @Override
                public void onPlay(MediaPlayer mediaPlayer) {
                    if (null != mediaPlayer) {
                        // Uses the same millisecond unit as the maximum, so a position of 15000
                        // against a duration of 60000 fills a quarter of the bar.
                        currentDuration = mediaPlayer.getCurrentPosition();
                        mViewBinding.ttsrProgress.setProgress(currentDuration);
                    }
                }

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadingDialog();
                        }
                    });
                    if (null != mediaPlayer) {
                        currentDuration = mediaPlayer.getCurrentPosition();
                        currentTotalDuration = mediaPlayer.getDuration();
                        mViewBinding.ttsrProgress.setProgress(currentDuration);
                        mViewBinding.ttsrProgress.setMax(currentTotalDuration);

                        // A duration of 60000 enables the button, while -1, which MediaPlayer
                        // returns when the duration is unknown, leaves it disabled.
                        isPrepared = currentTotalDuration > 0;
                        if (true) {
                            // Starts playback only when it is not already running, so start is not
                            // called on a player that is already playing.
                            if (voicePlayerHelper != null && !voicePlayerHelper.isPlaying()) {
                                voicePlayerHelper.start();
                                mViewBinding.ttsrProgress.setEnabled(true);
                                mViewBinding.ttsrProgress.setSelected(true);
                                currentPlayer = audioPath;
                                mViewBinding.ivPlayPause.setImageResource(R.mipmap.icon_play_pause);
                                mViewBinding.civCover.playMusic();
                            }
                        }
                    }
                }

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Also reached with null when the source cannot be opened: the loading dialog
                    // shown above closes here then.
                    closeLoadingDialog();
                    if (null != mediaPlayer) {
                        // Clearing this routes the next playAudio call back into the prepare
                        // branch.
                        currentPlayer = "";
                        mViewBinding.civCover.pauseMusic();

                        currentTotalDuration = mediaPlayer.getDuration();
                        mViewBinding.ivPlayPause.setImageResource(R.mipmap.icon_play_player);
                        // Setting the progress to the total duration leaves the bar full at the
                        // end of the track.
                        mViewBinding.ttsrProgress.setProgress(currentTotalDuration);
                    }
                }
            });
        }
    }

    public static void launcher(Context context, String audioPath) {
        context.startActivity(new Intent(context, CommonVoiceActivity.class)
                .putExtra("audioPath", audioPath));
    }

    private void playStop() {
        mViewBinding.civCover.stopMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the cover animation is stopped and then the helper is
        // released on the way out.
        playStop();
        if (voicePlayerHelper != null) {
            voicePlayerHelper.release();
        }
    }
}
