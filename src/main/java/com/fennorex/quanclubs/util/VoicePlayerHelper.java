/*
 * Plays one voice clip at a time through a single shared MediaPlayer, which each prepareDataSource
 * call recreates along with the listener. Callers prepare, wait for onPrepared, then call start.
 * While playing, the progress runnable reposts itself on the main-thread handler every 200 ms and
 * calls onPlay; pause, stop, completion and release each remove it.
 */
package com.fennorex.quanclubs.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.fennorex.quanclubs.interfaces.OnPlayListener;

/**
 * 语音播放(MediaPlayer)：准备数据源、开始、暂停、停止；播放中每200ms回调 onPlay 报告进度
 */
public class VoicePlayerHelper {

    private static VoicePlayerHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private OnPlayListener listener;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once playback ends or the player is gone, so a stale loop ends on
            // its own.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (listener != null) listener.onPlay(mediaPlayer);
                handler.postDelayed(this, 200);
            }
        }
    };

    public static synchronized VoicePlayerHelper getInstance(Context context) {
        if (instance == null) instance = new VoicePlayerHelper();
        return instance;
    }

    /** 异步准备本地路径或网络地址，准备好回调 onPrepared，播完回调 onCompletion；数据源打不开时回调 onCompletion(null) 并释放播放器 */
    public void prepareDataSource(String path, OnPlayListener playListener) {
        // Releasing first drops the previous player and clears the old listener, so that listener
        // gets no further callbacks.
        release();
        listener = playListener;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (listener != null) listener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progress);
                if (listener != null) listener.onCompletion(mp);
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("VoicePlayerHelper", "prepareDataSource: " + e);
            // The listener may start a new preparation inside onCompletion(null), so the failed
            // player is released and cleared only if it is still the current one, leaving any
            // replacement intact.
            MediaPlayer failed = mediaPlayer;
            if (listener != null) listener.onCompletion(null);
            if (mediaPlayer == failed) {
                mediaPlayer = null;
                failed.release();
            }
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            // Removing before posting keeps a single progress loop when start is called again.
            handler.removeCallbacks(progress);
            handler.post(progress);
        }
    }

    public void pause() {
        if (isPlaying()) mediaPlayer.pause();
        handler.removeCallbacks(progress);
    }

    public void stopAudio() {
        if (isPlaying()) mediaPlayer.stop();
        handler.removeCallbacks(progress);
    }

    public void release() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        listener = null;
    }
}
