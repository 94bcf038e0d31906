/*
 * Contract for a star rating control: it reads the rating, star count and padding, and sets the
 * minimum rating, the rating, the filled and empty star images (by resource id or by drawable),
 * the padding and the star count.
 */
package com.fennorex.quanclubs.interfaces;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

/**
 * 打分控件接口类
 */
public interface IRatingBar {

    float getRating();

    int getNumStars();

    int getStarPadding();

    void setMinRating(float rating);

    void setRating(float rating);

    void setFilledDrawableRes(@DrawableRes int res);

    void setFilledDrawable(Drawable drawable);

    void setEmptyDrawableRes(@DrawableRes int res);

    void setEmptyDrawable(Drawable drawable);

    void setStarPadding(int starPadding);

    void setNumStars(int numStars);
}
