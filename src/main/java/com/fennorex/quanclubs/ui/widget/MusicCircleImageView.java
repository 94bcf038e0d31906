/*
 * Round image that spins one full turn every 10 seconds, repeating without end, while it plays.
 * Pause holds the current angle, and stop resets the image to upright.
 */
package com.fennorex.quanclubs.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round cover of the audio player: it turns while the music plays.
 */
public class MusicCircleImageView extends CircleImageView {
    private ObjectAnimator mAnimator;

    public MusicCircleImageView(Context context) {
        super(context);
    }

    public MusicCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playMusic() {
        // The first play creates and starts the animator; later plays resume from the paused
        // angle.
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            mAnimator.setDuration(10000);
            // Linear speed keeps the rotation even, with no easing at each loop.
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.start();
        } else {
            mAnimator.resume();
        }
    }

    public void pauseMusic() {
        if (mAnimator != null) {
            mAnimator.pause();
        }
    }

    public void stopMusic() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Dropping the animator makes the next playMusic start a fresh turn from 0 degrees.
            mAnimator = null;
        }
        // Runs even when there is no animator, so stop always leaves the image upright.
        setRotation(0f);
    }
}
