/*
 * An AppCompatRatingBar that reports rating changes through its own listener type, which receives
 * this bar and the new rating.
 */
package com.fennorex.quanclubs.ui.widget.starrating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 星级评分条，评分变化时回调 OnRatingChangeListener
 */
public class BaseRatingBar extends AppCompatRatingBar {

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        // Replaces any listener set earlier. It fires for changes made by the user and by code
        // alike, since fromUser is dropped, and a null listener leaves changes unreported.
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (listener != null) listener.onRatingChange(BaseRatingBar.this, rating);
            }
        });
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }
}
