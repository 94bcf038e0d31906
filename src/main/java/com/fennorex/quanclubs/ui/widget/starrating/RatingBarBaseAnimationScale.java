/*
 * Same behavior as BaseRatingBar; only its inflation constructor is declared here.
 */
package com.fennorex.quanclubs.ui.widget.starrating;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 评价列表用的星级评分条(同 BaseRatingBar)
 */
public class RatingBarBaseAnimationScale extends BaseRatingBar {

    public RatingBarBaseAnimationScale(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
