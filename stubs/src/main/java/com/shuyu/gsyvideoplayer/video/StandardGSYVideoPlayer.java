// Stand-in for GSYVideoPlayer (com.shuyu, not served): only the members this project calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * A video player view: a VideoView with a title, back and fullscreen buttons and a start button
 * that plays and pauses. While playing it reports progress once a second; with touch controls on,
 * a tap shows the system seek controls.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView startButton;
    private GSYVideoProgressListener progressListener;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (!videoView.isPlaying()) return;
            int duration = videoView.getDuration();
            int position = videoView.getCurrentPosition();
            if (progressListener != null) {
                progressListener.onProgress(duration > 0 ? (int) (100L * position / duration) : 0,
                        videoView.getBufferPercentage(), position, duration);
            }
            postDelayed(this, 1000);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // The stub plays through the platform VideoView rather than the library's own player
        // kernels, such as IJK or ExoPlayer.
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        titleParams.topMargin = dp(12);
        addView(titleTextView, titleParams);
        fullscreenButton = button(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        startButton = button(android.R.drawable.ic_media_play, Gravity.CENTER);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    onVideoPause();
                } else {
                    videoView.start();
                    startButton.setImageResource(android.R.drawable.ic_media_pause);
                    removeCallbacks(progress);
                    post(progress);
                }
            }
        });
        videoView.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                startButton.setImageResource(android.R.drawable.ic_media_play);
            }
        });
    }

    private ImageView button(int drawable, int gravity) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(drawable);
        int padding = dp(10);
        button.setPadding(padding, padding, padding, padding);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** With touch controls on, a tap on the video shows the seek bar and play controls. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // The library uses this flag to turn on swipe gestures that seek and change volume and
        // brightness; this stub has no gestures and only attaches the system MediaController,
        // which shows on tap.
        if (isTouchWiget) {
            MediaController controller = new MediaController(getContext());
            controller.setAnchorView(this);
            videoView.setMediaController(controller);
        } else {
            videoView.setMediaController(null);
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /** Loads the url (streamed by the VideoView, so cacheWithPlay changes nothing); a non-empty title is shown. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (title != null && !title.isEmpty()) titleTextView.setText(title);
        videoView.setVideoURI(Uri.parse(url));
        return true;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void onVideoPause() {
        videoView.pause();
        startButton.setImageResource(android.R.drawable.ic_media_play);
        removeCallbacks(progress);
    }

    public void release() {
        removeCallbacks(progress);
        videoView.stopPlayback();
    }
}
