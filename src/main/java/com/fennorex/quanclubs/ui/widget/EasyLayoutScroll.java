/*
 * Notice bar that shows one child view at a time and flips upward to the next every three seconds.
 * setEasyViews replaces the children and wires each click to the listener with that item's index.
 * It also stops flipping, so startScroll has to be called again after each new set.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.fennorex.quanclubs.interfaces.EasyLayoutListener;

import java.util.List;

/**
 * 上下滚动的公告栏：setEasyViews 放入条目，startScroll 每3秒向上切换一条
 */
public class EasyLayoutScroll extends ViewFlipper {

    private EasyLayoutListener.OnItemClickListener onItemClickListener;

    public EasyLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEasyViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            View view = views.get(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after the
                    // views.
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position, v);
                }
            });
            addView(view);
        }
    }

    public void startScroll() {
        // With zero or one item there is nothing to flip, so no animation or timer is set.
        if (getChildCount() < 2) return;
        // The new item slides in from one of its own heights below, and the old one leaves by one
        // height upward, both over 500 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setFlipInterval(3000);
        startFlipping();
    }

    public void setOnItemClickListener(EasyLayoutListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
